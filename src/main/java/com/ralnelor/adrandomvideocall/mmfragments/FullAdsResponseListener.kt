/*
 * Decides what happens after an API request raised by mm_HomeFrag, usually showing a full-screen
 * ad before the call starts. On failure it only resets isStartClick. On success it also resets
 * that flag, then checks whether "full_ads_common" is enabled and whether the stored ad count has
 * reached frag.countAdsAll. If both hold, show runs with the activity's placementKey, and its
 * callback tries a custom interstitial first, then the app-store dialog, and otherwise loads the
 * full-screen ad and calls actionToCall. When a custom ad is shown, a listener registered on it
 * does the loading and the actionToCall later, when that ad closes.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import com.afgi.mg.lib.show
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.elrevan.callinglivetalk.utils.isAdsEnable
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmutils.ResponseApiListener
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid
import com.ralnelor.adrandomvideocall.mmutils.isStartClick

public class FullAdsResponseListener(private val frag: mm_HomeFrag) : ResponseApiListener {

    override fun onFailListener() {
        // Nothing else happens on failure: no ad is loaded and actionToCall is not reached.
        isStartClick = false
    }

    public override fun onSuccessListener() {
        isStartClick = false

        if (isAdsEnable("full_ads_common")) {
            // A missing database or DAO yields 0, and a null countAdsAll also counts as 0, so with
            // both null the test is 0 >= 0 and the ad path is taken.
            val intValue = randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0
            if (intValue >= (frag.countAdsAll ?: 0)) {
                show(
                    frag.context as mm_MainAct,
                    (frag.context as mm_MainAct).placementKey
                ) {
                    // The threshold is reloaded from preferences, default 0, before the checks
                    // below; for example, with 2 ads counted and a stored value of 3, both
                    // custom-ad branches are skipped.
                    frag.countAdsAll =
                        (frag.context as mm_MainAct).preferences
                            ?.getInt("full_ads_common_count", 0) ?: 0
                    if ((randomDataVideoChat?.adsMainDataDao()
                            ?.getAdsCount("full_ads_common") ?: 0) >= (frag.countAdsAll ?: 0)
                    ) {
                        // The custom interstitial takes priority over the app-store dialog
                        // whenever the activity holds one.
                        if ((frag.context as mm_MainAct).customInterstitialAds != null) {
                            customIntertitialShow_with_Valid(
                                frag.requireActivity(),
                                (frag.requireActivity() as mm_MainAct).customInterstitialAds
                            )
                            (frag.context as mm_MainAct).customInterstitialAds?.customAdsListener(
                                StartCallCustomInterstitialListener(frag)
                            )
                            // This leaves only the show callback;
                            // StartCallCustomInterstitialListener handles loading and actionToCall
                            // once the ad closes.
                            return@show
                        }
                    }
                    // The same count test is repeated here; this point is reached only when no
                    // custom interstitial was set.
                    if ((randomDataVideoChat?.adsMainDataDao()
                            ?.getAdsCount("full_ads_common") ?: 0) >= (frag.countAdsAll ?: 0)
                    ) {
                        if ((frag.context as mm_MainAct).appStoreCustomAdsDialog != null) {
                            (frag.context as mm_MainAct).appStoreCustomAdsDialog?.show(
                                frag.requireActivity().supportFragmentManager,
                                "appStoreCustomAdsDialog"
                            )
                            (frag.context as mm_MainAct).appStoreCustomAdsDialog?.customAdsListener(
                                StartCallAppStoreDialogListener(frag)
                            )
                            // As above, the dialog's close listener continues the flow.
                            return@show
                        }
                    }
                    (frag.context as mm_MainAct).fullScreenAdsLoading(
                        (frag.context as mm_MainAct).appAdsId("full_ads_common"),
                        false,
                        "full_ads_common"
                    )
                    // This is the fallback when neither custom ad exists or the reloaded threshold
                    // has not been reached.
                    frag.actionToCall()
                }
            } else {
                (frag.context as mm_MainAct).fullScreenAdsLoading(
                    (frag.context as mm_MainAct).appAdsId("full_ads_common"),
                    false,
                    "full_ads_common"
                )
                // The count is below the threshold, so show is skipped and the call starts
                // straight away.
                frag.actionToCall()
            }
        } else {
            (frag.context as mm_MainAct).fullScreenAdsLoading(
                (frag.context as mm_MainAct).appAdsId("full_ads_common"),
                false,
                "full_ads_common"
            )
            // With the ads flag off, the same load and call steps run without any count check.
            frag.actionToCall()
        }
    }
}
