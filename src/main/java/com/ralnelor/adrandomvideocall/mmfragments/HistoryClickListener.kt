/*
 * Routes taps on history list items to the fragment by action code. Each handled action first
 * stores the tapped item as the fragment's dataCall, then asks for a chat, a call or the report
 * dialog. Calls need camera and microphone permissions, plus Bluetooth scan and connect on Android
 * 12 and later.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.Manifest
import android.os.Build
import com.elrevan.callinglivetalk.database.hasPermissions
import com.elrevan.callinglivetalk.model.HistoryData
import com.ralnelor.adrandomvideocall.mmutils.OnRecycleAdapterListener

class HistoryClickListener(private val frag: mm_HistoryFrag) : OnRecycleAdapterListener {

    // Actions: 1 = chat, 2 = call, 3 = report user.
    override fun <T> onAdapterClickListener(item: T, action: Int) {
        // Action codes other than 1, 2 and 3 are ignored.
        when (action) {
            1 -> {
                // item must be a HistoryData, or the cast throws ClassCastException.
                frag.dataCall = item as HistoryData
                frag.requestForChat()
            }

            2 -> {
                frag.dataCall = item as HistoryData
                // Android 12 (API 31) added the runtime Bluetooth permissions, so they are checked
                // only from that level up.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (hasPermissions(frag.context,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.CAMERA,
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_CONNECT
                        )
                    ) {
                        frag.requestForCall(frag.dataCall)
                    } else {
                        // If any of the four is missing, a request for all of them is launched,
                        // and no call is placed in this branch.
                        frag.requestMultiplePermissions.launch(
                            arrayOf(
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA,
                                Manifest.permission.BLUETOOTH_SCAN,
                                Manifest.permission.BLUETOOTH_CONNECT
                            )
                        )
                    }
                } else {
                    // Below API 31 the Bluetooth permissions are not requested at runtime here.
                    if (hasPermissions(frag.context,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        frag.requestForCall(frag.dataCall)
                    } else {
                        frag.requestMultiplePermissions.launch(
                            arrayOf(
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA
                            )
                        )
                    }
                }
            }

            3 -> {
                frag.dataCall = item as HistoryData
                frag.reportUserDialog()
            }
        }
    }

    /**
     * Live clicks are ignored by this listener.
     */
    override fun <T> onAdapterClickListenerlive(item: T, action: Int) {}

}
