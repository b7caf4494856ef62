/*
 * Runs when the app-store dialog shown on the way to chat is closed. It removes the dialog
 * fragment, clears the activity's appStoreCustomAdsDialog reference, starts loading the next
 * "full_ads_common" full-screen ad, then navigates to chat. Loaded and failed events do nothing.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.R

class ChatAppStoreDialogListener(private val mainAct: mm_MainAct) : InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {

    }

    override fun onInterstitialAdsFailedAds() {

    }

    override fun onInterstitialAdsClose() {
        if (mainAct.appStoreCustomAdsDialog != null) {
            // Detaching the closed dialog keeps a later ChatAdsLambda call from showing it again.
            mainAct.supportFragmentManager.beginTransaction().remove(mainAct.appStoreCustomAdsDialog!!).commit()
        }
        // Cleared even when it was already null, so the field is always null after a close.
        mainAct.appStoreCustomAdsDialog = null
        mainAct.fullScreenAdsLoading(mainAct.appAdsId("full_ads_common"), false, "full_ads_common")
        // The chat screen opens only after the dialog closes.
        mainAct.navController?.navigate(R.id.nav_chat)
    }
}
