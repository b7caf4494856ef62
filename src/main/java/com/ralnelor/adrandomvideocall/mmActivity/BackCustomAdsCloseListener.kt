/*
 * Ties chat's custom interstitial to the screen's exit: the activity finishes only once the ad is
 * closed, never when the ad loads or fails.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId

class BackCustomAdsCloseListener(private val chat: mm_RandomChat):InterstitialAdsListenerData {
    /**
     * Removes the shown ad fragment, clears the reference, requests the next full-screen ad, then
     * finishes the chat screen.
     */
    override fun onInterstitialAdsClose() {
        if (chat.customInterstitialAds!=null){
            chat.supportFragmentManager.beginTransaction().apply {
                remove(chat.customInterstitialAds!!).commit()
            }
        }
        chat.customInterstitialAds=null
        chat.fullScreenAdsLoading(appAdsId(chat, "full_ads_common"), false, "full_ads_common")
        chat.finish()
    }

    /**
     * Loading and failure need no action; only the close ends the screen.
     */
    override fun onInterstitialAdsLoaded() {

    }

    override fun onInterstitialAdsFailedAds() {

    }
}
