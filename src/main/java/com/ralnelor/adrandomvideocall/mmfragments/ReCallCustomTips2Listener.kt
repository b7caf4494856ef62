/*
 * Finishes the custom interstitial path to mm_Tips2: on close it removes the interstitial
 * fragment, clears the activity field, loads a full screen ad and starts mm_Tips2.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_Tips2

class ReCallCustomTips2Listener(private val fragment: mm_ReCallFrag) : InterstitialAdsListenerData {
    override fun onInterstitialAdsClose() {
        // commit() only schedules the removal, but the field is set to null at once. The next gate
        // therefore already sees no interstitial and falls through to the dialog or the full
        // screen path.
        if ((fragment.requireActivity() as mm_MainAct).customInterstitialAds != null) {
            fragment.requireActivity().supportFragmentManager.beginTransaction()
                .remove((fragment.requireActivity() as mm_MainAct).customInterstitialAds!!)
                .commit()
        }

        (fragment.requireActivity() as mm_MainAct).customInterstitialAds = null
        (fragment.requireActivity() as mm_MainAct).fullScreenAdsLoading(
            (fragment.requireActivity() as mm_MainAct).appAdsId("full_ads_common"),
            false,
            "full_ads_common"
        )
        fragment.startActivity(
            Intent(fragment.activity, mm_Tips2::class.java)
        )
    }

    /**
     * Failure and load events are ignored.
     */
    override fun onInterstitialAdsFailedAds() {

    }

    override fun onInterstitialAdsLoaded() {

    }
}
