/*
 * Handles the close of the exit app-store dialog: it detaches that fragment, drops the activity's
 * reference, calls fullScreenAdsLoadingExit for full_src_exit with true, then opens the custom
 * exit dialog.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId

class ExitAppStoreDialogListener(private val mainAct: mm_MainAct): InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {

    }

    override fun onInterstitialAdsFailedAds() {

    }

    override fun onInterstitialAdsClose() {
        if (mainAct.appStoreCustomAdsDialogExit != null) {
            mainAct.supportFragmentManager.beginTransaction().remove(mainAct.appStoreCustomAdsDialogExit!!).commit()
        }
        // This runs on both paths, so the field is null afterwards whatever it held.
        mainAct.appStoreCustomAdsDialogExit = null
        mainAct.fullScreenAdsLoadingExit(mainAct.appAdsId("full_src_exit"), true, "full_src_exit")
        mainAct.customExitDialog()
    }


}
