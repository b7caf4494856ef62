/*
 * Handles the close of the app-store ad dialog on mm_RandomChat. It removes the dialog fragment,
 * drops the screen's reference to it, starts a full-screen ad load and opens RanFakeCallActivity
 * with the ICE server data and the peer's userId. The load and failure callbacks do nothing.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import android.content.Intent
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.database.getIceServer
import com.elrevan.callinglivetalk.utils.appAdsId

class RequestCallAppStoreAdsCloseListener(private val chat: mm_RandomChat):InterstitialAdsListenerData {
    override fun onInterstitialAdsClose() {
        if (chat.appStoreCustomAdsDialog!=null){
            chat.supportFragmentManager.beginTransaction().apply {
                remove(chat.appStoreCustomAdsDialog!!).commit()
            }
        }
        // With the reference nulled, OnSuccessAdsAction skips its app-store branch until a new
        // dialog is assigned.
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
