/*
 * Acts as a no-argument callback that picks the step before reaching home: the custom interstitial
 * if one is held, otherwise the app-store dialog, otherwise a direct ad load and navigation. Both
 * ad branches need the full_ads_common count from the ads DAO to reach the stored threshold. Each
 * ad it shows gets a listener that does the navigation when the ad closes.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.R
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

class HomeAdsLambda(private val mainAct: mm_MainAct) : () -> Unit {
    override fun invoke() {
        showAds()

    }

    private fun showAds() {
        // If preferences or the key are missing, the threshold is 0, so any DAO count passes (for
        // example, 0 >= 0).
        mainAct.countAdsAll = mainAct.preferences?.getInt("full_ads_common_count", 0) ?: 0
        // A custom ad is shown only once the stored ad count has reached the configured count
        if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (mainAct.countAdsAll ?: 0) && mainAct.customInterstitialAds != null) {

            customIntertitialShow_with_Valid(mainAct, mainAct.customInterstitialAds)
            mainAct.customInterstitialAds?.customAdsListener(HomeInterstitialListener(mainAct))
        } else {
            // The same count check runs again here. For example, count 2 against threshold 3 fails
            // both checks and falls through to the final branch.
            if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (mainAct.countAdsAll ?: 0) && mainAct.appStoreCustomAdsDialog != null) {

                mainAct.appStoreCustomAdsDialog?.show(
                    mainAct.supportFragmentManager,
                    "appStoreCustomAdsDialog"
                )
                mainAct.appStoreCustomAdsDialog?.customAdsListener(HomeAppStoreDialogListener(mainAct))
            } else {
                mainAct.fullScreenAdsLoading(
                    mainAct.appAdsId("full_ads_common"),
                    false,
                    "full_ads_common"
                )
                mainAct.navController?.navigate(R.id.navigation_home)
            }
        }
    }
}
