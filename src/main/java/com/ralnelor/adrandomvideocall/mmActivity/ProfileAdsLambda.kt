/*
 * Decides what happens on the way to the profile screen. It compares the stored "full_ads_common"
 * ad count with the preference threshold. It shows the held custom interstitial, else the
 * app-store dialog, else preloads the next ad and opens profile directly. The activity's
 * customInterstitialAds and appStoreCustomAdsDialog fields choose the branch, and the close
 * listeners clear them.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.R
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

class ProfileAdsLambda(var mainAct:mm_MainAct):()->Unit{
    override fun invoke() {
        showAds()
    }
    fun showAds(){

        // A missing preference gives a threshold of 0, so any ad count passes, even when the
        // database is absent.
        mainAct.countAdsAll=mainAct.preferences?.getInt("full_ads_common_count",0)?:0

        // Show the custom interstitial first, then the app store dialog, once the stored ad count reaches the limit
        if
        ( ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common")?:0) >= (mainAct.countAdsAll?:0) && mainAct.customInterstitialAds!=null
                    )
        )
        {

            // Example: a count of 2 against a threshold of 0 passes, so a held interstitial is
            // shown. With no interstitial held, the same counts fall to the dialog branch.
            customIntertitialShow_with_Valid(mainAct,mainAct.customInterstitialAds)

            // The close listener also ends on profile, so every branch here reaches the same
            // screen.
            mainAct.customInterstitialAds?.customAdsListener(ProfileInterstitialListener(mainAct))


        }
        else  if(
            ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common")?:0)>=(mainAct.countAdsAll?:0)
                    && mainAct.appStoreCustomAdsDialog!=null)
        )
        {
            // Shown under the tag "appStoreCustomAdsDialog". Navigation to profile then waits for
            // ProfileAppStoreDialogListener's close callback.
            mainAct.appStoreCustomAdsDialog?.show(mainAct.supportFragmentManager,"appStoreCustomAdsDialog")

            mainAct.appStoreCustomAdsDialog?.customAdsListener(ProfileAppStoreDialogListener(mainAct))
        }
        else
        {

            // Fallback path: start loading the next full-screen ad and go straight to profile.
            mainAct.fullScreenAdsLoading(appAdsId(mainAct,"full_ads_common"),false,"full_ads_common")
            mainAct.navController?.navigate(R.id.nav_profile)
        }


    }
}
