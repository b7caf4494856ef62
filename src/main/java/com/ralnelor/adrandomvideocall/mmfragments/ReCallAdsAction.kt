package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_Tips1
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

/**
 * Implements () -> Unit so an instance can be passed wherever a plain callback is expected. invoke
 * only forwards to showAds.
 */
internal class ReCallAdsAction(private val fragment: mm_ReCallFrag) : () -> Unit {
    override fun invoke() {
        showAds()
    }

    fun showAds() {
        // If the preferences object or the key is missing, the threshold is 0. Any non-negative
        // stored count then passes the checks below, so an available custom ad is always tried
        // first.
        fragment.countAdsAll =
            (fragment.requireActivity() as mm_MainAct).preferences?.getInt(
                "full_ads_common_count",
                0
            ) ?: 0

        // Once the stored ad count is reached, prefer the custom interstitial, then the
        // app store dialog; otherwise load the full screen ad and go straight on.
        if ((randomDataVideoChat?.adsMainDataDao()
                ?.getAdsCount("full_ads_common") ?: 0) >= (fragment.countAdsAll ?: 0) &&
            (fragment.requireActivity() as mm_MainAct).customInterstitialAds != null
        ) {
            // This branch and the next one never navigate themselves. mm_Tips1 opens from the
            // matching listener's close callback.
            customIntertitialShow_with_Valid(
                fragment.requireActivity() as mm_MainAct,
                (fragment.requireActivity() as mm_MainAct).customInterstitialAds
            )
            (fragment.requireActivity() as mm_MainAct).customInterstitialAds?.customAdsListener(
                ReCallCustomAdsListener(fragment)
            )
        } else if ((randomDataVideoChat?.adsMainDataDao()
                ?.getAdsCount("full_ads_common") ?: 0) >= (fragment.countAdsAll
                ?: 0) && (fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog != null
        ) {
            (fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog?.show(
                fragment.requireActivity().supportFragmentManager,
                "appStoreCustomAdsDialog"
            )
            (fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog?.customAdsListener(
                ReCallAppStoreAdsListener(fragment)
            )
        } else {
            (fragment.requireActivity() as mm_MainAct).fullScreenAdsLoading(
                (fragment.requireActivity() as mm_MainAct).appAdsId("full_ads_common"),
                false,
                "full_ads_common"
            )

            // Example: threshold 3 with a stored count of 2 lands here. mm_Tips1 then opens right
            // after the full screen ad load is started, with no ad shown first.
            fragment.startActivity(
                Intent(fragment.activity, mm_Tips1::class.java)
            )
        }
    }
}
