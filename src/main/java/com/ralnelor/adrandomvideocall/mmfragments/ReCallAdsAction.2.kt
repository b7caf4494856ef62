package com.ralnelor.adrandomvideocall.mmfragments

import android.view.View
import com.elrevan.callinglivetalk.database.getRandomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

/**
 * Implements () -> Unit so it can be passed as a plain callback. It tries the interstitial, then
 * the app-store dialog, then falls back to loading a full-screen ad.
 */
class ReCallAdsAction(val fragment: mm_ReCallFrag) : (() -> Unit) {

    override fun invoke() {
        showAds()
    }

    private fun showAds() {
        // Threshold defaults to 0 when missing or when preferences is null. Any non-negative count
        // then passes.
        fragment.countAdsAll = (fragment.context as mm_MainAct).preferences?.getInt("full_ads_common_count", 0) ?: 0
        var intValue =
            getRandomDataVideoChat()?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0
        // Example: threshold 3 and count 2 skips both ad branches and goes straight to the
        // fallback.
        if (intValue >= fragment.countAdsAll?:0 && (fragment.context as mm_MainAct).customInterstitialAds != null) {
            customIntertitialShow_with_Valid(
                fragment.requireActivity() as mm_MainAct,
                (fragment.requireActivity() as mm_MainAct).customInterstitialAds
            )
            (fragment.context as mm_MainAct).customInterstitialAds?.customAdsListener(
                CustomInterstitialCloseListener(
                    fragment
                )
            )
            // Returns without starting the call; CustomInterstitialCloseListener starts it once
            // the ad closes.
            return
        }


        intValue =
            getRandomDataVideoChat()?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0
        if (intValue >= fragment.countAdsAll?:0 && (fragment.context as mm_MainAct).appStoreCustomAdsDialog != null) {
            // When the dialog is already visible, nothing is shown or attached and the method
            // still returns without starting the call.
            if ((fragment.context as mm_MainAct).appStoreCustomAdsDialog?.isVisible == false) {
                (fragment.context as mm_MainAct).appStoreCustomAdsDialog?.show(
                    fragment.requireActivity().supportFragmentManager,
                    "appStoreCustomAdsDialog"
                )

                (fragment.context as mm_MainAct).appStoreCustomAdsDialog?.customAdsListener(
                    AppStoreDialogCloseListener(fragment)
                )
            }
            return
        }


        (fragment.context as mm_MainAct).fullScreenAdsLoading(
            appAdsId(
                fragment.context as mm_MainAct,
                "full_ads_common"
            ), false, "full_ads_common"
        )
        fragment.binding.llGameLayout.visibility = View.GONE
        fragment.binding.countdowntext.visibility = View.GONE
        fragment.binding.findTxt.visibility = View.GONE
        fragment.startCallActivity()
    }
}
