/*
 * When the custom interstitial shown by HomeAdsLambda closes, this removes its fragment and nulls
 * customInterstitialAds, so later home checks fall to the app-store dialog or direct navigation.
 * It then calls fullScreenAdsLoading for full_ads_common with false and navigates home.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.R

class HomeInterstitialListener(private val mainAct: mm_MainAct)  : InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {

    }

    override fun onInterstitialAdsFailedAds() {

    }

    override fun onInterstitialAdsClose() {
        if (mainAct.customInterstitialAds != null) {
            mainAct.supportFragmentManager.beginTransaction().remove(mainAct.customInterstitialAds!!).commit()
        }
        mainAct.customInterstitialAds = null
        mainAct.fullScreenAdsLoading(mainAct.appAdsId("full_ads_common"), false, "full_ads_common")
        mainAct.navController?.navigate(R.id.navigation_home)
    }

}
