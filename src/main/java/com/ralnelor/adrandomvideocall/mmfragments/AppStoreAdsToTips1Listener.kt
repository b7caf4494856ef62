/*
 * Handles the close of mm_MainAct's appStoreCustomAdsDialog by removing that fragment, clearing
 * the activity's reference, calling fullScreenAdsLoading for the "full_ads_common" slot and then
 * starting mm_Tips1. The loaded and failed callbacks do nothing, so cleanup and navigation happen
 * only when the ad closes.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_Tips1

class AppStoreAdsToTips1Listener(private val fragment: mm_HomeFrag) :
    InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {

    }

    /**
     * On failure nothing is removed, reset or opened here; only a close moves the user on.
     */
    override fun onInterstitialAdsFailedAds() {

    }

    override fun onInterstitialAdsClose() {

        // Dismiss the dialog, then clear the reference so showFullAdsAction does not show the same
        // instance again.
        if ((fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog != null){
            fragment.requireActivity().supportFragmentManager.beginTransaction().remove((fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog!!).commit()
        }
        (fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog = null
        (fragment.requireActivity() as mm_MainAct).fullScreenAdsLoading(
            appAdsId(
                fragment.requireActivity(),
                "full_ads_common"
            ), false, "full_ads_common")
        // Navigation runs last, so the dialog is already gone and its reference cleared when
        // mm_Tips1 starts.
        fragment.startActivity(Intent(fragment.activity, mm_Tips1::class.java))

    }

}
