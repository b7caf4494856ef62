/*
 * Picks an interstitial to show before mm_Tips2 is opened from the home fragment. It uses the same
 * threshold test as the call path: the custom interstitial first, then the app-store dialog, each
 * handing off to its own close listener. Otherwise a full-screen ad is requested and mm_Tips2
 * starts immediately. The fragment must be attached to an mm_MainAct, or requireActivity and the
 * casts throw.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_Tips2
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

internal class HomeFragShowAds(private val frag: mm_HomeFrag) : () -> Unit {
    override fun invoke() {
        frag.countAdsAll = (frag.requireActivity() as mm_MainAct).preferences?.getInt("full_ads_common_count", 0) ?: 0
        // Custom ads are shown once the stored ad count reaches the configured threshold
        val count = randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0
        // A missing database or DAO gives a count of 0, which still passes when the threshold is
        // also 0.
        if (count >= (frag.countAdsAll ?: 0) && (frag.requireActivity() as mm_MainAct).customInterstitialAds != null) {
            customIntertitialShow_with_Valid(frag.requireActivity(), (frag.requireActivity() as mm_MainAct).customInterstitialAds)
            (frag.requireActivity() as mm_MainAct).customInterstitialAds?.customAdsListener(CustomAdsToTips2Listener(frag))
        } else if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (frag.countAdsAll
                ?: 0) && (frag.requireActivity() as mm_MainAct).appStoreCustomAdsDialog != null
        ) {
            (frag.requireActivity() as mm_MainAct).appStoreCustomAdsDialog?.show(
                frag.requireActivity().supportFragmentManager,
                "appStoreCustomAdsDialog"
            )
            (frag.requireActivity() as mm_MainAct).appStoreCustomAdsDialog?.customAdsListener(AppStoreAdsToTips2Listener(frag))
        } else {
            (frag.requireActivity() as mm_MainAct).fullScreenAdsLoading(appAdsId(frag.requireActivity(), "full_ads_common"), false, "full_ads_common")
            // Example: a count of 1 against a threshold of 4 fails both tests, so the activity
            // starts with no ad shown.
            frag.startActivity(Intent(frag.activity, mm_Tips2::class.java))
        }
    }
}
