/*
 * Runs when the fragment's success callback fires and decides whether to show an ad before the
 * call screen. It reads a threshold from preferences and compares it with the stored count for the
 * common full-screen ad. If the count passes, it shows the activity's custom interstitial or,
 * failing that, its app-store dialog. Otherwise it goes straight to loading the next ad and
 * opening RanFakeCallActivity.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent

import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

internal class OnSuccessAdsAction(private val fragment: mm_ReCallFrag) : Function0<Unit> {
    override fun invoke() {
        showAds()
    }

    // Shows the custom interstitial or the app-store dialog once the stored ad count
    // reaches the configured threshold; otherwise loads the next ad and opens the call.
    private fun showAds() {
        // A missing preference gives a threshold of 0, so any stored count, even 0, passes both
        // checks below.
        fragment.countAdsAll = (fragment.context as mm_MainAct).preferences?.getInt("full_ads_common_count", 0) ?: 0
        val count = randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0
        // Elvis binds tighter than >=, so this reads count >= (countAdsAll ?: 0). With count 2 and
        // threshold 3 both ads are skipped. With 3 and 3 the custom ad is shown if the activity
        // holds one.
        if (count >= fragment.countAdsAll ?: 0) {
            if ((fragment.context as mm_MainAct).customInterstitialAds != null) {
                // The listener is attached after the show call. Its close handler clears the
                // reference and opens the call screen.
                customIntertitialShow_with_Valid(
                    fragment.requireActivity(),
                    (fragment.requireActivity() as mm_MainAct).customInterstitialAds
                )

                (fragment.context as mm_MainAct).customInterstitialAds?.customAdsListener(
                    OnSuccessCustomAdsListener(fragment)
                )
                return
            }
        }
        // This reads the same key against the same threshold, so it passes exactly when the first
        // check did. The dialog is reached only when no custom ad was held.
        val appStoreCount = randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0
        if (appStoreCount >= fragment.countAdsAll ?: 0) {
            if ((fragment.context as mm_MainAct).appStoreCustomAdsDialog != null) {
                (fragment.context as mm_MainAct).appStoreCustomAdsDialog?.show(fragment.requireActivity().supportFragmentManager, "appStoreCustomAdsDialog")
                (fragment.context as mm_MainAct).appStoreCustomAdsDialog?.customAdsListener(OnSuccessAppStoreAdsListener(fragment))
                return
            }
        }
        (fragment.context as mm_MainAct).fullScreenAdsLoading(
            appAdsId(fragment.context as mm_MainAct, "full_ads_common"),
            false,
            "full_ads_common"
        )

        // This fallback runs the same load-and-open steps that the listeners run on close.
        fragment.startActivityForResult(
            Intent(fragment.activity, RanFakeCallActivity::class.java).putExtra(
                "BYRANDOM",
                true
            ), 105
        )
    }
}
