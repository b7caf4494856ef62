/*
 * Responds to the custom interstitial closing. It takes that fragment off the fragment manager,
 * sets customInterstitialAds to null, begins the "full_ads_common" full-screen load and finishes
 * with actionToCall.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct

public class SuccessCustomInterstitialListener(private val frag: mm_HomeFrag) :
    InterstitialAdsListenerData {
    /**
     * The loaded and failed callbacks have no effect; the flow continues only on close.
     */
    public override fun onInterstitialAdsLoaded() {}
    public override fun onInterstitialAdsFailedAds() {}
    public override fun onInterstitialAdsClose() {
        if ((frag.context as mm_MainAct).customInterstitialAds != null) {
            frag.requireActivity().supportFragmentManager
                .beginTransaction()
                .remove((frag.context as mm_MainAct).customInterstitialAds!!).commit()
        }
        (frag.context as mm_MainAct).customInterstitialAds = null
        (frag.context as mm_MainAct).fullScreenAdsLoading(
            (frag.context as mm_MainAct).appAdsId("full_ads_common"),
            false, "full_ads_common"
        )
        frag.actionToCall()
    }
}
