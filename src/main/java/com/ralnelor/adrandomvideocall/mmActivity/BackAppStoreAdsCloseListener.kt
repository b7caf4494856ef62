/*
 * Close handler for the app-store ad dialog shown on the chat screen; onInterstitialAdsClose tears
 * the dialog down through chat's fragment manager before chat is finished.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId

class BackAppStoreAdsCloseListener(private val chat: mm_RandomChat):InterstitialAdsListenerData {
    /**
     * Removes the app-store dialog, clears the reference, requests the next full-screen ad, then
     * finishes the chat screen.
     */
    override fun onInterstitialAdsClose() {
        if (chat.appStoreCustomAdsDialog!=null){
            chat.supportFragmentManager.beginTransaction().apply {
                remove(chat.appStoreCustomAdsDialog!!).commit()
            }
        }
        chat.appStoreCustomAdsDialog=null
        chat.fullScreenAdsLoading(appAdsId(chat, "full_ads_common"), false, "full_ads_common")
        chat.finish()
    }

    /**
     * Only the close event matters here; loading and failure are ignored.
     */
    override fun onInterstitialAdsLoaded() {

    }

    override fun onInterstitialAdsFailedAds() {

    }
}
