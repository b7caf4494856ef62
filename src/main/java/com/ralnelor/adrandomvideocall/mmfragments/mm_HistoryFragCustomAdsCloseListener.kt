/*
 * Handles the close of the custom interstitial shown on leaving the history screen. It drops the
 * fragment, nulls customInterstitialAds on mm_MainAct, and requests the next "full_ads_common" ad.
 * It relies on requireActivity() being mm_MainAct.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct

class mm_HistoryFragCustomAdsCloseListener(private val frag: mm_HistoryFrag) :
    InterstitialAdsListenerData {
    override fun onInterstitialAdsClose() {
        if ((frag.requireActivity() as mm_MainAct).customInterstitialAds != null) {
            frag.requireActivity().supportFragmentManager.beginTransaction()
                .remove((frag.requireActivity() as mm_MainAct).customInterstitialAds!!).commit()
        }
        (frag.requireActivity() as mm_MainAct).customInterstitialAds = null
        (frag.requireActivity() as mm_MainAct).fullScreenAdsLoading(
            (frag.requireActivity() as mm_MainAct).appAdsId("full_ads_common"),
            false,
            "full_ads_common"
        )
        // Going back is deferred to this point, so the screen is left only after the ad closes.
        frag.requireActivity().onBackPressed()
    }

    override fun onInterstitialAdsLoaded() {

    }

    override fun onInterstitialAdsFailedAds() {

    }

}
