/*
 * Runs the same ad gate as the recall action, but ends at mm_Tips2. It compares the threshold from
 * preferences with the database ad count. At or above the threshold, it shows the custom
 * interstitial or the app store dialog with a Tips2 listener; on close, that listener removes the
 * ad, clears its field, loads a full screen ad and opens mm_Tips2. Below the threshold, or when
 * neither ad is set, this code does those last two steps itself.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_Tips2
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

internal class ReCallAdsActionTips2(private val fragment: mm_ReCallFrag) : () -> Unit {
    override fun invoke() {
        showAds()
    }

    fun showAds() {
        // If preferences are absent the threshold is 0, so it is met whenever a custom ad exists.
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
            // ReCallCustomTips2Listener looks the ad up again through the activity field on close,
            // so the field must still hold this instance at that point.
            customIntertitialShow_with_Valid(
                fragment.requireActivity(),
                (fragment.requireActivity() as mm_MainAct).customInterstitialAds
            )
            (fragment.requireActivity() as mm_MainAct).customInterstitialAds?.customAdsListener(
                ReCallCustomTips2Listener(fragment)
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
                ReCallAppStoreTips2Listener(fragment)
            )
        } else {
            (fragment.requireActivity() as mm_MainAct).fullScreenAdsLoading(
                (fragment.requireActivity() as mm_MainAct).appAdsId("full_ads_common"),
                false,
                "full_ads_common"
            )

            fragment.startActivity(
                Intent(fragment.activity, mm_Tips2::class.java)
            )
        }
    }
}
