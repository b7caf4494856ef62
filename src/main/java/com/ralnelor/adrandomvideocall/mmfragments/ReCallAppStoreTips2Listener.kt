/*
 * Finishes the app store dialog path to mm_Tips2: on close it drops the dialog fragment, clears
 * the activity's reference, loads a full screen ad and opens mm_Tips2.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_Tips2

class ReCallAppStoreTips2Listener(private val fragment: mm_ReCallFrag) : InterstitialAdsListenerData {
    override fun onInterstitialAdsClose() {


        // The null check guards the !! below. The field is cleared afterwards, so later gates,
        // which need a non-null dialog, skip this path until the field is set again.
        if ((fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog != null) {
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
        fragment.startActivity(
            Intent(fragment.activity, mm_Tips2::class.java)
        )
    }

    /**
     * Ignored; only a close moves the flow on.
     */
    override fun onInterstitialAdsFailedAds() {

    }

    override fun onInterstitialAdsLoaded() {

    }
}
