/*
 * Handles the interstitial-ad close that follows a remote hang-up. It removes the activity's
 * custom interstitial fragment if one is attached and clears the reference. It then requests the
 * next full_ads_common full-screen ad and finishes the activity. Failure and load callbacks do
 * nothing.
 */
package com.elrevan.callinglivetalk.activity

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId

class RanFakeCallActivityRemoteHangUpAdsListener(private val activity: RanFakeCallActivity) :
    InterstitialAdsListenerData {
    override fun onInterstitialAdsFailedAds() {
    }

    override fun onInterstitialAdsLoaded() {
    }

    override fun onInterstitialAdsClose() {
        if (activity.customInterstitialAds != null) {
            activity.supportFragmentManager.beginTransaction()
                .remove(activity.customInterstitialAds!!).commit()
        }
        // Cleared even when already null, so a later close never tries to remove a stale fragment.
        activity.customInterstitialAds = null
        activity.fullScreenAdsLoading(
            activity.appAdsId("full_ads_common"),
            false, "full_ads_common"
        )
        activity.finish()
    }
}
