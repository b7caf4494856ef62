/*
 * Reacts to the close of the custom interstitial fragment held by mm_MainAct. It removes that
 * fragment, clears customInterstitialAds, calls fullScreenAdsLoading with the "full_ads_common" id
 * and then opens mm_Tips1. The loaded and failed callbacks are empty, so only a close leads on to
 * the tips screen.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_Tips1

class CustomAdsToTips1Listener(private val fragment: mm_HomeFrag) :
    InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {

    }

    override fun onInterstitialAdsFailedAds() {

    }

    override fun onInterstitialAdsClose() {

        // Removing and then nulling the reference means showFullAdsAction no longer treats this ad
        // as available.
        if ((fragment.requireActivity() as mm_MainAct).customInterstitialAds != null){
            // The remove is committed before the reference is nulled, while the fragment instance
            // is still reachable through the activity.
            fragment.requireActivity().supportFragmentManager.beginTransaction().remove((fragment.requireActivity() as mm_MainAct).customInterstitialAds!!).commit()
        }
        (fragment.requireActivity() as mm_MainAct).customInterstitialAds = null
        (fragment.requireActivity() as mm_MainAct).fullScreenAdsLoading(
            appAdsId(
                fragment.requireActivity(),
                "full_ads_common"
            ), false, "full_ads_common")
        // This is where the tips screen opens after showFullAdsAction has returned early.
        fragment.startActivity(Intent(fragment.activity, mm_Tips1::class.java))

    }

}
