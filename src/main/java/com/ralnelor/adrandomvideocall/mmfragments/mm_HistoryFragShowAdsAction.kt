/*
 * Chooses what precedes going back from the history screen. It loads a threshold from mm_MainAct's
 * preferences into frag.countAdsAll and compares it with the stored "full_ads_common" ad count. If
 * the count has reached the threshold, it shows the custom interstitial, or else the app store
 * dialog, each with a close listener that later reloads the ad and goes back. Otherwise it reloads
 * the ad and goes back at once.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

class mm_HistoryFragShowAdsAction(private val frag: mm_HistoryFrag) : () -> Unit {

    override fun invoke() {
        // A missing key or null preferences gives 0. With a threshold of 0, any count of 0 or more
        // passes, so the choice then depends only on which ad object exists.
        frag.countAdsAll =
            (frag.requireActivity() as mm_MainAct).preferences?.getInt("full_ads_common_count", 0) ?: 0
        // Custom ads are shown only once the stored ads count reaches the configured threshold
        if ((randomDataVideoChat?.adsMainDataDao()
                ?.getAdsCount("full_ads_common") ?: 0) >= (frag.countAdsAll ?: 0) &&
            (frag.requireActivity() as mm_MainAct).customInterstitialAds != null
        ) {
            // The custom interstitial takes priority when both ads exist. Its close listener is
            // attached right after showing, and that listener performs the back navigation.
            customIntertitialShow_with_Valid(frag.requireActivity(),
                (frag.requireActivity() as mm_MainAct).customInterstitialAds
            )
            (frag.requireActivity() as mm_MainAct).customInterstitialAds?.customAdsListener(
                mm_HistoryFragCustomAdsCloseListener(frag)
            )
        } else if ((randomDataVideoChat?.adsMainDataDao()
                ?.getAdsCount("full_ads_common") ?: 0) >= (frag.countAdsAll ?: 0) &&
            (frag.requireActivity() as mm_MainAct).appStoreCustomAdsDialog != null
        ) {
            (frag.requireActivity() as mm_MainAct).appStoreCustomAdsDialog?.show(
                frag.requireActivity().supportFragmentManager,
                "appStoreCustomAdsDialog"
            )
            (frag.requireActivity() as mm_MainAct).appStoreCustomAdsDialog
                ?.customAdsListener(mm_HistoryFragAppStoreAdsCloseListener(frag))
        } else {
            (frag.requireActivity() as mm_MainAct).fullScreenAdsLoading(
                (frag.requireActivity() as mm_MainAct).appAdsId("full_ads_common"),
                false,
                "full_ads_common"
            )
            // Reached when neither ad exists or the count is below the threshold. For example, a
            // count of 2 with a threshold of 5 fails 2 >= 5 and lands here.
            frag.requireActivity().onBackPressed()
        }
    }

}
