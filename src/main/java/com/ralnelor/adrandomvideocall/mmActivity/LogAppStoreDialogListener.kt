package com.ralnelor.adrandomvideocall.mmActivity

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.R

class LogAppStoreDialogListener(private val mainAct: mm_MainAct) : InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {

    }

    override fun onInterstitialAdsFailedAds() {

    }

    override fun onInterstitialAdsClose() {
        if (mainAct.appStoreCustomAdsDialog != null) {
            val fm = mainAct.supportFragmentManager
            val ts = fm.beginTransaction()
            // Detaching the closed dialog keeps a later LogAdsLambda call from showing it again.
            ts.remove(mainAct.appStoreCustomAdsDialog!!).commit()
        }
        mainAct.appStoreCustomAdsDialog = null
        mainAct.fullScreenAdsLoading(mainAct.appAdsId("full_ads_common"), false, "full_ads_common")
        // The chat screen opens only after the dialog closes.
        mainAct.navController?.navigate(R.id.nav_chat)
    }
}
