/*
 * When the app-store dialog opened by HomeAdsLambda closes, this removes its fragment and nulls
 * appStoreCustomAdsDialog so the home check skips it next time. It then calls fullScreenAdsLoading
 * for full_ads_common with false and navigates home.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.R

class HomeAppStoreDialogListener(private val mainAct: mm_MainAct) : InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {

    }

    override fun onInterstitialAdsFailedAds() {

    }

    override fun onInterstitialAdsClose() {
        if (mainAct.appStoreCustomAdsDialog != null) {
            mainAct.supportFragmentManager.beginTransaction().remove(mainAct.appStoreCustomAdsDialog!!).commit()
        }
        mainAct.appStoreCustomAdsDialog = null
        mainAct.fullScreenAdsLoading(mainAct.appAdsId("full_ads_common"), false, "full_ads_common")
        // This is skipped silently if navController is null.
        mainAct.navController?.navigate(R.id.navigation_home)
    }

}
