/*
 * Runs when the custom interstitial shown on the way to profile is closed. It removes the
 * fragment, nulls customInterstitialAds, queues the next "full_ads_common" load and navigates to
 * profile.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.R

class ProfileInterstitialListener(var mainAct:mm_MainAct): InterstitialAdsListenerData {
    override fun onInterstitialAdsClose() {
        if(mainAct.customInterstitialAds!=null)
        {
            // Removing the fragment and then clearing the reference makes later ProfileAdsLambda
            // runs skip the custom interstitial branch.
            mainAct.supportFragmentManager.beginTransaction().remove(mainAct.customInterstitialAds!!).commit()
        }
        mainAct.customInterstitialAds=null
        // Preload the next full-screen ad, then land on profile.
        mainAct.fullScreenAdsLoading(appAdsId(mainAct,"full_ads_common"),false,"full_ads_common")
        // With a null navController the ad closes but the screen stays where it was.
        mainAct.navController?.navigate(R.id.nav_profile)
    }
    override fun onInterstitialAdsLoaded() {
    }

    override fun onInterstitialAdsFailedAds() {
    }
}
