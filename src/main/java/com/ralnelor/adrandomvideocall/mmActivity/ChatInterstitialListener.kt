/*
 * Listener for the custom interstitial shown on the way to chat. Loaded and failed events only
 * log. Close tears down the interstitial fragment, starts loading the next "full_ads_common" ad
 * and opens chat. The activity's customInterstitialAds field is state shared with the ad-choosing
 * lambdas, which read it to pick a branch.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import android.util.Log
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.R

class ChatInterstitialListener(private val mainAct: mm_MainAct) : InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {
        Log.e("TAG", "onCreate: ----------5")
    }

    override fun onInterstitialAdsFailedAds() {
        Log.e("TAG", "onCreate: ----------6")
    }

    /**
     * This takes the same close path as the home listener but lands on the chat screen.
     */
    override fun onInterstitialAdsClose() {
       Log.e("TAG", "onCreate: ----------7")
        if (mainAct.customInterstitialAds != null) {
            // The fragment manager commits the removal asynchronously, while the field below is
            // cleared at once.
            mainAct.supportFragmentManager.beginTransaction().remove(mainAct.customInterstitialAds!!).commit()
        }
        // This is cleared so the next ChatAdsLambda call tries the app-store dialog or a plain load
        // instead.
        mainAct.customInterstitialAds = null
        mainAct.fullScreenAdsLoading(mainAct.appAdsId("full_ads_common"), false, "full_ads_common")
        // With a null navController the ad still closes and the preload still starts, but no
        // navigation happens.
        mainAct.navController?.navigate(R.id.nav_chat)
    }

}
