/*
 * Runs when the app-store dialog shown on the way to profile is closed. It detaches the dialog
 * fragment, nulls the activity's reference, queues the next "full_ads_common" load and navigates
 * to profile.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.R

class ProfileAppStoreDialogListener(var mainAct:mm_MainAct): InterstitialAdsListenerData {
    override fun onInterstitialAdsClose() {
        if(mainAct.appStoreCustomAdsDialog!=null)
        {
            // Removing the dialog and then clearing the reference means later ProfileAdsLambda
            // runs no longer take the app store branch.
            mainAct.supportFragmentManager.beginTransaction().remove(mainAct.appStoreCustomAdsDialog!!).commit()
        }
        mainAct.appStoreCustomAdsDialog=null
        // Same close handling as the custom interstitial: preload the next ad, then go to profile.
        mainAct.fullScreenAdsLoading(appAdsId(mainAct,"full_ads_common"),false,"full_ads_common")
        mainAct.navController?.navigate(R.id.nav_profile)
    }
    /**
     * Load and fail events are ignored; only close moves the flow on.
     */
    override fun onInterstitialAdsLoaded() {
    }

    override fun onInterstitialAdsFailedAds() {
    }
}
