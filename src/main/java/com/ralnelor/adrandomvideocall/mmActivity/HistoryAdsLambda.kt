/*
 * Decides what happens on the way to the history screen. It reads the ad threshold from
 * preferences and compares it with the stored "full_ads_common" ad count. It then shows the held
 * custom interstitial, else the app-store dialog, else preloads the next ad and navigates straight
 * away. In the two ad branches, navigation is left to the attached close listener.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.R
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

/**
 * Implements ()->Unit so the instance can be passed as a plain callback, and invoking it runs
 * showAds.
 */
class HistoryAdsLambda(var mainAct:mm_MainAct):()->Unit{
    override fun invoke() {
        showAds()
    }
    /**
     * Each branch ends on history: the fallback navigates directly, the ad branches through their
     * close listeners.
     */
    fun showAds(){

        // A missing preference gives a threshold of 0, so any ad count passes, including the 0
        // fallback when the database is absent.
        mainAct.countAdsAll=mainAct.preferences?.getInt("full_ads_common_count",0)?:0

        // Show the custom interstitial first, then the app store dialog, once the stored ad count reaches the limit
        if
        ( ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common")?:0) >= (mainAct.countAdsAll?:0) && mainAct.customInterstitialAds!=null
                    )
        )
        {

            // Reached when the count is at least the threshold and an interstitial is held. For
            // example, 5 stored ads against a threshold of 5 passes, while 4 against 5 skips both
            // ad branches. The helper skips the show if the fragment is already added.
            customIntertitialShow_with_Valid(mainAct,mainAct.customInterstitialAds)

            // The listener is attached after show is called, so the history navigation waits for
            // its close callback.
            mainAct.customInterstitialAds?.customAdsListener(HistoryInterstitialListener(mainAct))


        }
        else  if(
            ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common")?:0)>=(mainAct.countAdsAll?:0)
                    && mainAct.appStoreCustomAdsDialog!=null)
        )
        {
            // Only reached when no custom interstitial is held; the count is queried from the
            // database a second time for this test.
            mainAct.appStoreCustomAdsDialog?.show(mainAct.supportFragmentManager,"appStoreCustomAdsDialog")

            // Each call attaches a new HistoryAppStoreDialogListener to the same dialog.
            mainAct.appStoreCustomAdsDialog?.customAdsListener(HistoryAppStoreDialogListener(mainAct))
        }
        else
        {

            // Fallback path: start loading the next full-screen ad and go straight to history
            // without waiting for any close event.
            mainAct.fullScreenAdsLoading(appAdsId(mainAct,"full_ads_common"),false,"full_ads_common")
            mainAct.navController?.navigate(R.id.nav_history)
        }


    }
}
