/*
 * Runs on the close of the custom interstitial shown from mm_ReCallFrag. It removes the
 * interstitial fragment and nulls mainAct.customInterstitialAds, so later showAds calls skip that
 * branch. It then queues the next "full_ads_common" load and starts mm_Tips1 from the fragment.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_Tips1

/**
 * Unlike the other listeners, close leads to mm_Tips1 through startActivity, so no result comes
 * back to the fragment.
 */
class ReCallCustomTips1Listener(private val fragment: mm_ReCallFrag) :
    InterstitialAdsListenerData {
    /**
     * Only the close event has any effect; load and fail do nothing.
     */
    override fun onInterstitialAdsLoaded() {}
    override fun onInterstitialAdsClose() {
        // requireActivity throws IllegalStateException if the fragment is detached when the ad
        // closes. A host other than mm_MainAct throws ClassCastException.
        if ((fragment.requireActivity() as mm_MainAct).customInterstitialAds != null) {
            // The fragment manager commits the removal asynchronously, while the null assignment
            // below takes effect at once.
            fragment.requireActivity().supportFragmentManager
                .beginTransaction()
                .remove((fragment.requireActivity() as mm_MainAct).customInterstitialAds!!)
                .commit();
        }
        (fragment.requireActivity() as mm_MainAct).customInterstitialAds = null
        (fragment.requireActivity() as mm_MainAct).fullScreenAdsLoading(
            appAdsId(
                fragment.requireActivity(),
                "full_ads_common"
            ), false, "full_ads_common"
        )
        // Started from the fragment after the preload is queued.
        fragment.startActivity(Intent(fragment.activity, mm_Tips1::class.java))

    }

    override fun onInterstitialAdsFailedAds() {}
}
