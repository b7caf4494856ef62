/*
 * Close handler for the activity's custom interstitial. It removes that fragment from the
 * activity, clears the reference, requests a new full-screen ad for the shared key and then
 * resumes the home fragment's action.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct

class HomeFragCustomAdsCloseListener(private val frag: mm_HomeFrag) : InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {}
    override fun onInterstitialAdsFailedAds() {}

    override fun onInterstitialAdsClose() {
        // The removal reads this field, so it has to run before the null assignment that follows.
        if ((frag.context as mm_MainAct).customInterstitialAds != null) {
            frag.requireActivity().supportFragmentManager.beginTransaction().remove((frag.context as mm_MainAct).customInterstitialAds!!).commit()
        }
        (frag.context as mm_MainAct).customInterstitialAds = null
        (frag.context as mm_MainAct).fullScreenAdsLoading(appAdsId((frag.context as mm_MainAct), "full_ads_common"), false, "full_ads_common")
        frag.actionToCall()
    }
}
