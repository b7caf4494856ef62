/*
 * Close handler for the activity's app-store ads dialog. It removes the dialog fragment, clears
 * the activity's reference, requests a new full-screen ad for the shared key and then resumes the
 * fragment's pending action.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct

class HomeFragAppStoreCloseListener(private val frag: mm_HomeFrag) : InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {}
    override fun onInterstitialAdsFailedAds() {}

    override fun onInterstitialAdsClose() {
        // The removal reads this field, so it must run before the null assignment below.
        if ((frag.context as mm_MainAct).appStoreCustomAdsDialog != null) {
            frag.requireActivity().supportFragmentManager.beginTransaction()
                .remove((frag.context as mm_MainAct).appStoreCustomAdsDialog!!).commit()
        }
        (frag.context as mm_MainAct).appStoreCustomAdsDialog = null
        (frag.context as mm_MainAct).fullScreenAdsLoading(appAdsId((frag.context as mm_MainAct), "full_ads_common"), false, "full_ads_common")
        frag.actionToCall()
    }
}
