/*
 * Handles the close of a custom interstitial for mm_ReCallFrag. It removes the interstitial
 * fragment from the activity and clears its reference. It then requests the next full-screen ad
 * for the "full_ads_common" key, hides the searching views and starts the call screen.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.view.View
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct

class CustomInterstitialCloseListener(private val fragment: mm_ReCallFrag) :
    InterstitialAdsListenerData {

    override fun onInterstitialAdsClose() {
        if ((fragment.context as mm_MainAct).customInterstitialAds != null) {
            fragment.requireActivity().supportFragmentManager.beginTransaction()
                .remove((fragment.context as mm_MainAct).customInterstitialAds!!).commit()
        }
        (fragment.context as mm_MainAct).customInterstitialAds = null
        (fragment.context as mm_MainAct).fullScreenAdsLoading(appAdsId(fragment.context as mm_MainAct, "full_ads_common"), false, "full_ads_common")
        // Unlike the app-store close path, this path leaves the button row and continue button as
        // they were.
        fragment.binding.llGameLayout.visibility = View.GONE
        fragment.binding.countdowntext.visibility = View.GONE
        fragment.binding.findTxt.visibility = View.GONE
        fragment.startCallActivity()
    }

    override fun onInterstitialAdsLoaded() {

    }

    override fun onInterstitialAdsFailedAds() {

    }
}
