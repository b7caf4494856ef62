/*
 * Close handler for the app-store ads dialog, with the same steps as
 * HomeFragAppStoreCloseListener. It removes the dialog fragment, drops the activity's reference,
 * requests a new full-screen ad for the shared key and then resumes the home fragment's action.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct

class HomeFragSuccessAppStoreCloseListener(private val frag: mm_HomeFrag) : InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {}
    override fun onInterstitialAdsFailedAds() {}

    override fun onInterstitialAdsClose() {
        // The removal reads this field, so it must come before the field is set to null.
        if ((frag.context as mm_MainAct).appStoreCustomAdsDialog != null) {
            frag.requireActivity().supportFragmentManager.beginTransaction()
                .remove((frag.context as mm_MainAct).appStoreCustomAdsDialog!!).commit()
        }
        (frag.context as mm_MainAct).appStoreCustomAdsDialog = null
        (frag.context as mm_MainAct).fullScreenAdsLoading(appAdsId((frag.context as mm_MainAct), "full_ads_common"), false, "full_ads_common")
        frag.actionToCall()
    }
}
