/*
 * Handles the close of the custom interstitial shown by OnSuccessAdsAction. It removes that
 * fragment from the activity's fragment manager, nulls the activity's reference, requests the next
 * common full-screen ad and starts RanFakeCallActivity for a result. The load and failure
 * callbacks do nothing.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct

class OnSuccessCustomAdsListener(private val fragment: mm_ReCallFrag) : InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {}

    override fun onInterstitialAdsClose() {
        // The host context must be an mm_MainAct. The null check keeps the !! removal from
        // throwing.
        if ((fragment.context as mm_MainAct).customInterstitialAds != null) {
            fragment.requireActivity().supportFragmentManager.beginTransaction()
                .remove((fragment.context as mm_MainAct).customInterstitialAds!!).commit()
        }
        (fragment.context as mm_MainAct).customInterstitialAds = null
        (fragment.context as mm_MainAct).fullScreenAdsLoading(
            appAdsId(fragment.context as mm_MainAct, "full_ads_common"),
            false,
            "full_ads_common"
        )

        // Because the reference is nulled first, a later showAds call skips the custom ad until
        // one is set again.
        fragment.startActivityForResult(
            Intent(fragment.activity, RanFakeCallActivity::class.java).putExtra(
                "BYRANDOM",
                true
            ), 105
        )
    }

    override fun onInterstitialAdsFailedAds() {}
}
