/*
 * Reacts to the app store ad dialog closing during a call request from the history screen. It
 * removes the dialog, reloads the common full-screen ad and opens RanFakeCallActivity for the
 * chosen user.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.database.getIceServer
import com.elrevan.callinglivetalk.model.HistoryData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct

/**
 * Holds the fragment, used to reach its host activity, and the history entry whose userId goes
 * into the call Intent.
 */
class CallAppStoreAdsListener(
    private val frag: mm_HistoryFrag,
    private val dataCall: HistoryData
) : InterstitialAdsListenerData {

    /**
     * Load and failure events need no action here; only closing the ad moves the flow on.
     */
    override fun onInterstitialAdsLoaded() {}

    override fun onInterstitialAdsFailedAds() {}

    override fun onInterstitialAdsClose() {
        if ((frag.context as mm_MainAct).appStoreCustomAdsDialog != null) {
            frag.requireActivity().supportFragmentManager.beginTransaction()
                .remove((frag.context as mm_MainAct).appStoreCustomAdsDialog!!).commit()
        }
        (frag.context as mm_MainAct).appStoreCustomAdsDialog = null

        (frag.context as mm_MainAct).fullScreenAdsLoading(
            appAdsId(frag.context as mm_MainAct, "full_ads_common"),
            false,
            "full_ads_common"
        )

        frag.startActivity(
            Intent(frag.activity, RanFakeCallActivity::class.java)
                .putExtra("IceServer", getIceServer()!!.data)
                .putExtra("USERID", dataCall.userId)
        )
    }
}
