/*
 * Moves the home fragment on to mm_Tips1, placing a full-screen ad first when the stored
 * "full_ads_common" count has reached the threshold in preferences. The custom interstitial is
 * tried first, then the app-store dialog. Each is paired with a listener that navigates on close.
 * If the count is too low or neither ad is held, it calls fullScreenAdsLoading and opens mm_Tips1
 * at once. The ad fields on mm_MainAct are shared with those listeners, which clear them after a
 * close.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent

import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_Tips1
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

fun showFullAdsAction(fragment: mm_HomeFrag) {

    // A missing preferences object or key gives a threshold of 0. Because a missing DAO also
    // counts as 0, the test below then passes, since 0 >= 0.
    fragment.countAdsAll = (fragment.requireActivity() as mm_MainAct).preferences?.getInt(
        "full_ads_common_count", 0
    ) ?: 0

    // Example: with a threshold of 3, a stored count of 2 skips both ad branches, while a count of
    // 3 or more tries the ads.
    if ((randomDataVideoChat?.adsMainDataDao()
            ?.getAdsCount("full_ads_common") ?: 0) >= (fragment.countAdsAll ?: 0)
    ) {
        if ((fragment.requireActivity() as mm_MainAct).customInterstitialAds != null) {
            customIntertitialShow_with_Valid(
                fragment.requireActivity(),
                (fragment.requireActivity() as mm_MainAct).customInterstitialAds
            )
            (fragment.requireActivity() as mm_MainAct).customInterstitialAds?.customAdsListener(
                CustomAdsToTips1Listener(fragment)
            )
            // Returning hands navigation to CustomAdsToTips1Listener, which starts mm_Tips1 only
            // when the ad closes.
            return
        }


    }

    // This repeats the same test and is reached only when no custom interstitial is held, so the
    // dialog acts as the fallback.
    if ((randomDataVideoChat?.adsMainDataDao()
            ?.getAdsCount("full_ads_common") ?: 0) >= (fragment.countAdsAll ?: 0)
    ) {
        if ((fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog != null) {
            (fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog?.show(
                fragment.requireActivity().supportFragmentManager,
                "appStoreCustomAdsDialog"
            )
            (fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog?.customAdsListener(
                AppStoreAdsToTips1Listener(fragment)
            )

            // As above, AppStoreAdsToTips1Listener opens mm_Tips1 once the dialog closes.
            return
        }


    }

    (fragment.requireActivity() as mm_MainAct).fullScreenAdsLoading(
        appAdsId(
            fragment.requireActivity(),
            "full_ads_common"
        ), false, "full_ads_common")
    // The direct path, taken when no ad is shown.
    fragment.startActivity(Intent(fragment.activity, mm_Tips1::class.java))
}
