/*
 * Decides what happens when a call is started from the home fragment. It first stores a threshold
 * from preferences in frag.countAdsAll, then compares the saved "full_ads_common" ad count against
 * it. At or above the threshold, it shows the custom interstitial, or failing that the app store
 * dialog, and hands the fragment to a close listener. Otherwise it starts loading a full-screen ad
 * and calls actionToCall at once.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

internal class mm_HomeFragStartCallListener(private val frag: mm_HomeFrag): () -> Unit {
    override fun invoke() {
        // A missing key or null preferences gives a threshold of 0, so even the 0 fallback count
        // passes the check (0 >= 0).
        frag.countAdsAll = (frag.context as mm_MainAct).preferences?.getInt("full_ads_common_count",0) ?: 0
        // Show an interstitial or the app store dialog once the ad count reaches the threshold, otherwise load a full-screen ad and call
        if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (frag.countAdsAll ?: 0)
            && (frag.context as mm_MainAct).customInterstitialAds != null
        ) {
            // When both ads exist, the interstitial is shown, because the dialog branch is reached
            // only when customInterstitialAds is null.
            customIntertitialShow_with_Valid(
                frag.requireActivity(),
                (frag.requireActivity() as mm_MainAct).customInterstitialAds
            )
            (frag.context as mm_MainAct).customInterstitialAds?.customAdsListener(HomeFragCustomAdsCloseListener(frag))
        } else if ((randomDataVideoChat?.adsMainDataDao()
                ?.getAdsCount("full_ads_common") ?: 0) >= (frag.countAdsAll ?: 0)
            && (frag.context as mm_MainAct).appStoreCustomAdsDialog != null
        ) {
            (frag.context as mm_MainAct).appStoreCustomAdsDialog?.show(
                frag.requireActivity().supportFragmentManager,
                "appStoreCustomAdsDialog"
            )
            (frag.context as mm_MainAct).appStoreCustomAdsDialog?.customAdsListener(HomeFragAppStoreCloseListener(frag))
        } else {
            (frag.context as mm_MainAct).fullScreenAdsLoading(
                appAdsId(frag.context as mm_MainAct, "full_ads_common"),
                false,
                "full_ads_common"
            )
            // Only this branch calls actionToCall directly, without waiting for the ad to load.
            frag.actionToCall()
        }
    }

}
