/*
 * Chooses which interstitial to show before the home fragment's call action runs. It reads the
 * threshold from preferences and compares it with the stored ad count. It tries the activity's
 * custom interstitial first, then the app-store dialog, and each of these attaches a close
 * listener that calls actionToCall later. The fallback calls it at once.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

internal class HomeFragCallAdsAction(private val frag: mm_HomeFrag) : () -> Unit {
    override fun invoke() {
        // A missing preference or a missing preferences object gives a threshold of 0, so any
        // stored count, even 0, passes the checks below whenever an ad object exists.
        frag.countAdsAll = (frag.context as mm_MainAct).preferences?.getInt("full_ads_common_count", 0) ?: 0
        // Custom ads are shown once the stored ad count reaches the configured threshold
        if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common")
                ?: 0) >= (frag.countAdsAll
                ?: 0) && (frag.context as mm_MainAct).customInterstitialAds != null
        ) {
            customIntertitialShow_with_Valid(frag.requireActivity(), (frag.requireActivity() as mm_MainAct).customInterstitialAds)
            (frag.context as mm_MainAct).customInterstitialAds?.customAdsListener(HomeFragCustomAdsCloseListener(frag))
        } else if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common")
                ?: 0) >= (frag.countAdsAll
                ?: 0) && (frag.context as mm_MainAct).appStoreCustomAdsDialog != null
        ) {
            (frag.context as mm_MainAct).appStoreCustomAdsDialog?.show(
                frag.requireActivity().supportFragmentManager,
                "appStoreCustomAdsDialog"
            )
            (frag.context as mm_MainAct).appStoreCustomAdsDialog?.customAdsListener(HomeFragAppStoreCloseListener(frag))
        } else {
            (frag.context as mm_MainAct).fullScreenAdsLoading(appAdsId((frag.context as mm_MainAct), "full_ads_common"), false, "full_ads_common")
            // Example: a stored count of 2 against a threshold of 5 lands here, so the action runs
            // without waiting for an ad to close.
            frag.actionToCall()
        }
    }
}
