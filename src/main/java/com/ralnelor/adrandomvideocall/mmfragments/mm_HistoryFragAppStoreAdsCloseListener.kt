/*
 * Handles the close of the app store ads dialog opened from the history screen. It removes the
 * dialog from the activity's fragment manager, clears the dialog reference on mm_MainAct, and
 * starts loading the next "full_ads_common" full screen ad. Every step casts requireActivity(), so
 * the fragment must be attached to mm_MainAct.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct

class mm_HistoryFragAppStoreAdsCloseListener(private val frag: mm_HistoryFrag) :
    InterstitialAdsListenerData {
    override fun onInterstitialAdsClose() {
        if ((frag.requireActivity() as mm_MainAct).appStoreCustomAdsDialog != null) {
            frag.requireActivity().supportFragmentManager.beginTransaction()
                .remove((frag.requireActivity() as mm_MainAct).appStoreCustomAdsDialog!!).commit()
        }
        (frag.requireActivity() as mm_MainAct).appStoreCustomAdsDialog = null
        (frag.requireActivity() as mm_MainAct).fullScreenAdsLoading(
            (frag.requireActivity() as mm_MainAct).appAdsId("full_ads_common"),
            false,
            "full_ads_common"
        )
        // Back navigation runs last, after the dialog is gone and the reload is requested, so
        // leaving the screen never leaves the dialog attached.
        frag.requireActivity().onBackPressed()
    }

    override fun onInterstitialAdsLoaded() {

    }

    override fun onInterstitialAdsFailedAds() {

    }

}
