/*
 * When customInterstitialAdsExit closes, this removes its fragment and clears the field, calls
 * fullScreenAdsLoadingExit with true for full_src_exit, then shows the custom exit dialog.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId

class ExitInterstitialListener(private val mainAct: mm_MainAct) : InterstitialAdsListenerData {
    /**
     * Load and failure events are ignored, so only a close moves the exit flow on.
     */
    override fun onInterstitialAdsLoaded() {}

    override fun onInterstitialAdsFailedAds() {}

    override fun onInterstitialAdsClose() {
        if (mainAct.customInterstitialAdsExit != null) {
            mainAct.supportFragmentManager.beginTransaction().remove(mainAct.customInterstitialAdsExit!!).commit()
        }
        mainAct.customInterstitialAdsExit = null
        mainAct.fullScreenAdsLoadingExit(mainAct.appAdsId("full_src_exit"), true, "full_src_exit")
        mainAct.customExitDialog()
    }
}
