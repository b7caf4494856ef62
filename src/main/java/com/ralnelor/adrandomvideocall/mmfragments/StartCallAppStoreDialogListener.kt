/*
 * Finishes the start-call flow after the app-store custom ads dialog closes. It removes the dialog
 * fragment, clears the activity's reference, starts loading the full-screen ad and calls
 * actionToCall.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct

public class StartCallAppStoreDialogListener(private val frag: mm_HomeFrag) :
    InterstitialAdsListenerData {
    /**
     * Only the close event moves the flow on; the loaded and failed events do nothing.
     */
    public override fun onInterstitialAdsLoaded() {}
    public override fun onInterstitialAdsFailedAds() {}
    public override fun onInterstitialAdsClose() {
        if ((frag.context as mm_MainAct).appStoreCustomAdsDialog != null) {
            frag.requireActivity().supportFragmentManager
                .beginTransaction()
                .remove((frag.context as mm_MainAct).appStoreCustomAdsDialog!!).commit()
        }
        (frag.context as mm_MainAct).appStoreCustomAdsDialog = null
        (frag.context as mm_MainAct).fullScreenAdsLoading(
            (frag.context as mm_MainAct).appAdsId("full_ads_common"),
            false,
            "full_ads_common"
        )
        frag.actionToCall()
    }
}
