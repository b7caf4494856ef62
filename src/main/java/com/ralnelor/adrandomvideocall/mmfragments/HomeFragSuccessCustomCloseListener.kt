/*
 * Close handler for the custom interstitial that neither removes nor clears it. It only requests a
 * new full-screen ad for the shared key and then resumes the home fragment's action.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct

class HomeFragSuccessCustomCloseListener(private val frag: mm_HomeFrag) : InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {}
    override fun onInterstitialAdsFailedAds() {}

    override fun onInterstitialAdsClose() {

        (frag.context as mm_MainAct).fullScreenAdsLoading(appAdsId((frag.context as mm_MainAct), "full_ads_common"), false, "full_ads_common")
        frag.actionToCall()
    }
}
