/*
 * Handles the interstitial-ad close that follows a remote hang-up when the app-store promotion
 * dialog was shown. It removes that dialog fragment if present and clears the reference. It then
 * requests the next full_ads_common full-screen ad and finishes the activity. Failure and load
 * callbacks are empty.
 */
package com.elrevan.callinglivetalk.activity

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId

class RanFakeCallActivityRemoteHangUpAppStoreListener(private val activity: RanFakeCallActivity) :
    InterstitialAdsListenerData {
    override fun onInterstitialAdsFailedAds() {
    }

    override fun onInterstitialAdsLoaded() {
    }

    override fun onInterstitialAdsClose() {
        if (activity.appStoreCustomAdsDialog != null) {
            activity.supportFragmentManager.beginTransaction()
                .remove(activity.appStoreCustomAdsDialog!!).commit()
        }
        // Reset unconditionally so the activity never keeps a reference to a removed dialog.
        activity.appStoreCustomAdsDialog = null
        activity.fullScreenAdsLoading(
            activity.appAdsId("full_ads_common"),
            false, "full_ads_common"
        )
        activity.finish()
    }
}
