/*
 * Runs on the close of the app-store dialog shown from mm_ReCallFrag. It removes that dialog from
 * the host activity, clears the activity's reference, queues the next "full_ads_common" load, then
 * opens mm_Tips1. Every access goes through requireActivity cast to mm_MainAct.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_Tips1

/**
 * Handles the close of the app store dialog shown by ReCallAdsAction, then opens mm_Tips1. On that
 * path, navigation waits for this close callback.
 */
class ReCallAppStoreTips1Listener(private val fragment: mm_ReCallFrag) : InterstitialAdsListenerData {
    override fun onInterstitialAdsClose() {
        // The field is nulled right after removal. A later showAds then skips the app store branch
        // until the dialog is set again.
        if ((fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog != null) {
            // requireActivity throws IllegalStateException if the fragment is detached when the
            // dialog closes, and the cast fails for a host other than mm_MainAct.
            fragment.requireActivity().supportFragmentManager.beginTransaction()
                .remove((fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog!!)
                .commit()
        }
        (fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog = null

        (fragment.requireActivity() as mm_MainAct).fullScreenAdsLoading(
            (fragment.requireActivity() as mm_MainAct).appAdsId("full_ads_common"),
            false,
            "full_ads_common"
        )
        // Started only after the preload is queued, so the next ad is already loading when
        // mm_Tips1 opens.
        fragment.startActivity(
            Intent(fragment.activity, mm_Tips1::class.java)
        )
    }

    /**
     * Load and fail events are ignored; only close leads on to mm_Tips1.
     */
    override fun onInterstitialAdsFailedAds() {

    }

    override fun onInterstitialAdsLoaded() {

    }
}
