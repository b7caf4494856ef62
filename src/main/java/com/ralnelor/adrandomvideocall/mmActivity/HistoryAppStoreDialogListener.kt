/*
 * When the app-store dialog closes, this detaches it, clears appStoreCustomAdsDialog, calls
 * fullScreenAdsLoading for full_ads_common with false, and navigates to the history destination.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.R

class HistoryAppStoreDialogListener(private val mainAct: mm_MainAct) : InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {

    }

    override fun onInterstitialAdsFailedAds() {

    }

    override fun onInterstitialAdsClose() {
        if (mainAct.appStoreCustomAdsDialog != null) {
            mainAct.supportFragmentManager.beginTransaction().remove(mainAct.appStoreCustomAdsDialog!!).commit()
        }
        // The home ad check in HomeAdsLambda only shows this dialog while the field is non-null,
        // so after this those checks skip it.
        mainAct.appStoreCustomAdsDialog = null
        mainAct.fullScreenAdsLoading(
            mainAct.appAdsId("full_ads_common"),
            false,
            "full_ads_common"
        )
        // If navController is null, the call is skipped and no navigation happens.
        mainAct.navController?.navigate(R.id.nav_history)

    }
}
