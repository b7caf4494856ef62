/*
 * Decides what happens after a recall by checking ads first. Each action reads a stored threshold
 * and the ad count from the local database, then takes exactly one path. If the count has reached
 * the threshold, it shows the custom interstitial or the app store dialog and registers a close
 * listener. Otherwise it loads a full screen ad and moves on right away. Both actions expect the
 * fragment to live in mm_MainAct, and they read and change ad state only through that activity's
 * fields.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent
import android.view.View
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_Tips1
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

/**
 * Ends at mm_Tips1. Overriding invoke lets the fragment pass this object wherever a () -> Unit
 * callback is expected.
 */
internal class ReCallAdsAction(private val fragment: mm_ReCallFrag) : () -> Unit {
    override fun invoke() {
        showAds()
    }

    fun showAds() {
        // A missing preference or preferences object reads as 0, so any ad count, even the 0 from
        // a missing DAO, passes the gate. Example: with a threshold of 3 and a count of 2 the else
        // branch runs; with a count of 3 the interstitial shows if it is set.
        fragment.countAdsAll =
            (fragment.requireActivity() as mm_MainAct).preferences?.getInt(
                "full_ads_common_count",
                0
            ) ?: 0

        // Once the stored ad count is reached, prefer the custom interstitial, then the
        // app store dialog; otherwise load the full screen ad and go straight on.
        if ((randomDataVideoChat?.adsMainDataDao()
                ?.getAdsCount("full_ads_common") ?: 0) >= (fragment.countAdsAll ?: 0) &&
            (fragment.requireActivity() as mm_MainAct).customInterstitialAds != null
        ) {
            customIntertitialShow_with_Valid(
                fragment.requireActivity(),
                (fragment.requireActivity() as mm_MainAct).customInterstitialAds
            )
            (fragment.requireActivity() as mm_MainAct).customInterstitialAds?.customAdsListener(
                ReCallCustomTips1Listener(fragment)
            )
        } else if ((randomDataVideoChat?.adsMainDataDao()
                ?.getAdsCount("full_ads_common") ?: 0) >= (fragment.countAdsAll
                ?: 0) && (fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog != null
        ) {
            (fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog?.show(
                fragment.requireActivity().supportFragmentManager,
                "appStoreCustomAdsDialog"
            )
            (fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog?.customAdsListener(
                ReCallAppStoreTips1Listener(fragment)
            )
        } else {
            (fragment.requireActivity() as mm_MainAct).fullScreenAdsLoading(
                (fragment.requireActivity() as mm_MainAct).appAdsId("full_ads_common"),
                false,
                "full_ads_common"
            )

            // Only this branch starts mm_Tips1 itself; the two ad branches hand control to their
            // listeners.
            fragment.startActivity(
                Intent(fragment.activity, mm_Tips1::class.java)
            )
        }
    }
}

/**
 * The ad gate of the recall button, before a new call. Implements () -> Unit so it can be passed
 * as a plain callback. It tries the interstitial, then the app-store dialog, then falls back to
 * loading a full-screen ad.
 */
class ReCallingAdsAction(val fragment: mm_ReCallFrag) : (() -> Unit) {

    override fun invoke() {
        showAds()
    }

    private fun showAds() {
        // The fragment must be attached here, since a null context cannot be cast to mm_MainAct.
        fragment.countAdsAll = (fragment.context as mm_MainAct).preferences?.getInt("full_ads_common_count", 0) ?: 0
        var intValue =
            randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0
        // The return after each ad branch keeps only one path running. With a count of 3, a
        // threshold of 3 and an interstitial set, the dialog and full screen paths are both
        // skipped.
        if (intValue >= fragment.countAdsAll?:0 && (fragment.context as mm_MainAct).customInterstitialAds != null) {
            customIntertitialShow_with_Valid(
                fragment.requireActivity(),
                (fragment.requireActivity() as mm_MainAct).customInterstitialAds
            )
            (fragment.context as mm_MainAct).customInterstitialAds?.customAdsListener(
                CustomInterstitialCloseListener(
                    fragment
                )
            )
            return
        }


        intValue =
            randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0
        if (intValue >= fragment.countAdsAll?:0 && (fragment.context as mm_MainAct).appStoreCustomAdsDialog != null) {
            // If the dialog is already visible, nothing is shown or registered again, and the
            // return below still skips the ad load and the call start.
            if ((fragment.context as mm_MainAct).appStoreCustomAdsDialog?.isVisible == false) {
                (fragment.context as mm_MainAct).appStoreCustomAdsDialog?.show(
                    fragment.requireActivity().supportFragmentManager,
                    "appStoreCustomAdsDialog"
                )

                (fragment.context as mm_MainAct).appStoreCustomAdsDialog?.customAdsListener(
                    AppStoreDialogCloseListener(fragment)
                )
            }
            return
        }


        (fragment.context as mm_MainAct).fullScreenAdsLoading(
            appAdsId(
                fragment.context as mm_MainAct,
                "full_ads_common"
            ), false, "full_ads_common"
        )
        // Only the full screen path hides the game layout, countdown and find text, just before
        // startCallActivity runs.
        fragment.binding.llGameLayout.visibility = View.GONE
        fragment.binding.countdowntext.visibility = View.GONE
        fragment.binding.findTxt.visibility = View.GONE
        fragment.startCallActivity()
    }
}
