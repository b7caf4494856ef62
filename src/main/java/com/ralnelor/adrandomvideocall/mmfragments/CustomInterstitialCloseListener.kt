package com.ralnelor.adrandomvideocall.mmfragments

import android.view.View
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct

class CustomInterstitialCloseListener(private val fragment: mm_ReCallFrag) :
    InterstitialAdsListenerData {

    /**
     * Removes the ad fragment if one is still held and clears the reference so it is not shown
     * again. It then requests a fresh full-screen ad, hides the waiting views and starts the call.
     */
    override fun onInterstitialAdsClose() {
        // Throws if the fragment is detached, because context is then null and the cast fails.
        val context = fragment.context as mm_MainAct
        if (context.customInterstitialAds != null) {
            val requireContext =
                fragment.requireActivity().supportFragmentManager.beginTransaction()
            val context2 = fragment.context as mm_MainAct
            val customInterstitialAds = context2.customInterstitialAds!!
            requireContext.remove(customInterstitialAds).commit()
        }
        (fragment.context as mm_MainAct).customInterstitialAds = null
        val context3 = fragment.context as mm_MainAct
        val context4 = fragment.context as mm_MainAct
        context3.fullScreenAdsLoading(appAdsId(context4, "full_ads_common"), false, "full_ads_common")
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
