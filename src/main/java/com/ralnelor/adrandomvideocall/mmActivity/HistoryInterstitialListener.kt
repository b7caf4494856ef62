/*
 * When customInterstitialAds closes, this removes its fragment, clears the field, calls
 * fullScreenAdsLoading for full_ads_common with false, and then navigates to the history
 * destination.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.R

class HistoryInterstitialListener(private val mainAct: mm_MainAct) : InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {

    }

    override fun onInterstitialAdsFailedAds() {

    }

    override fun onInterstitialAdsClose() {
        if (mainAct.customInterstitialAds != null) {
            mainAct.supportFragmentManager.beginTransaction().remove(mainAct.customInterstitialAds!!).commit()
        }
        // Once the field is null, the customInterstitialAds check in HomeAdsLambda fails, so that
        // path cannot show this ad again.
        mainAct.customInterstitialAds = null
        mainAct.fullScreenAdsLoading(
            mainAct.appAdsId("full_ads_common"),
            false,
            "full_ads_common"
        )
        // If navController is null, no navigation happens.
        mainAct.navController?.navigate(R.id.nav_history)
    }
}
