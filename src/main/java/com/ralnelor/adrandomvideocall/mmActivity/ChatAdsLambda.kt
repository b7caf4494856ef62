/*
 * Decides how the main screen opens chat. It reads the threshold from preferences and compares it
 * with the stored count of common full-screen ads. It then shows the custom interstitial if there
 * is one, else the app-store dialog, else it requests a regular full-screen ad and goes to the
 * chat destination at once. In the first two cases, navigation is left to the ad's listener.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import android.util.Log
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.R
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

/**
 * This is the chat-screen counterpart of HomeAdsLambda, and the numbered logs trace which branch
 * ran.
 */
class ChatAdsLambda(private val mainAct: mm_MainAct) : () -> Unit {
    /**
     * Implementing () -> Unit lets an instance be passed wherever a plain callback is expected.
     */
    override fun invoke() {
        showAds()

    }

    private fun showAds() {
        Log.e("TAG", "onCreate: ----------1")
        // The threshold comes from preferences, and a null store or missing key gives 0.
        mainAct.countAdsAll = mainAct.preferences?.getInt("full_ads_common_count", 0) ?: 0
        Log.e("TAG", "onCreate: ----------2")
        // A custom ad is shown only once the stored ad count has reached the configured count
        // With a stored count of 3 and a threshold of 5, both custom ads are skipped and chat
        // opens directly.
        if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (mainAct.countAdsAll ?: 0) && mainAct.customInterstitialAds != null) {
            Log.e("TAG", "onCreate: ----------3")


            customIntertitialShow_with_Valid(mainAct, mainAct.customInterstitialAds)
            Log.e("TAG", "onCreate: ----------4")

            // The listener is attached after showing and navigates only when the ad closes.
            mainAct.customInterstitialAds?.customAdsListener(ChatInterstitialListener(mainAct))
        } else {
            // Reached when the custom interstitial is null or the count is below the threshold;
            // the same check then decides on the dialog. With a count of 5, a threshold of 5 and
            // no custom interstitial, the dialog is shown.
            if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (mainAct.countAdsAll ?: 0) && mainAct.appStoreCustomAdsDialog != null) {
                Log.e("TAG", "onCreate: ----------8")


                mainAct.appStoreCustomAdsDialog?.show(
                    mainAct.supportFragmentManager,
                    "appStoreCustomAdsDialog"
                )
                mainAct.appStoreCustomAdsDialog?.customAdsListener(ChatAppStoreDialogListener(mainAct))
            } else {
                Log.e("TAG", "onCreate: ----------9")


                // No ad is waited on here: a full-screen ad is requested and chat opens right
                // away, while a null navController skips navigation.
                mainAct.fullScreenAdsLoading(
                    mainAct.appAdsId("full_ads_common"),
                    false,
                    "full_ads_common"
                )
                mainAct.navController?.navigate(R.id.nav_chat)
            }
        }
    }
}
