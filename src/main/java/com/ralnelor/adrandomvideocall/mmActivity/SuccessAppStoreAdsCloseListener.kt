/*
 * Reacts when the app-store dialog shown by OnSuccessAdsAction is closed. It removes the dialog
 * fragment, sets the screen's field to null, begins a full-screen ad load and opens
 * RanFakeCallActivity carrying the ICE server data and the other user's id. Load and failure
 * events are ignored.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import android.content.Intent
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.database.getIceServer
import com.elrevan.callinglivetalk.utils.appAdsId

class SuccessAppStoreAdsCloseListener(private val chat: mm_RandomChat):InterstitialAdsListenerData {
    override fun onInterstitialAdsClose() {
        if (chat.appStoreCustomAdsDialog!=null){
            chat.supportFragmentManager.beginTransaction().apply {
                remove(chat.appStoreCustomAdsDialog!!).commit()
            }
        }
        // Nulling the field stops a later ad choice from reusing the dismissed dialog.
        chat.appStoreCustomAdsDialog=null
        chat.fullScreenAdsLoading(appAdsId(chat, "full_ads_common"), false, "full_ads_common")
        chat.startActivity(
            Intent(chat, RanFakeCallActivity::class.java).putExtra("IceServer", getIceServer()!!.data)
                .putExtra("USERID", chat.otherUserData.userId)
        )
    }

    override fun onInterstitialAdsLoaded() {

    }

    override fun onInterstitialAdsFailedAds() {

    }
}
