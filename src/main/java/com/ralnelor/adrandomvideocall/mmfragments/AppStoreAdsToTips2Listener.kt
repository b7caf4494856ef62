/*
 * Handles a close of appStoreCustomAdsDialog the same way as AppStoreAdsToTips1Listener but ends
 * on mm_Tips2: it removes the dialog if it is held, nulls the activity's reference, calls
 * fullScreenAdsLoading for "full_ads_common" and starts mm_Tips2.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_Tips2

class AppStoreAdsToTips2Listener(private val fragment: mm_HomeFrag) :
    InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {

    }

    override fun onInterstitialAdsFailedAds() {

    }

    override fun onInterstitialAdsClose() {

        // The check protects the !! below; the reference is cleared either way, so a repeated
        // close has nothing to remove.
        if ((fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog != null){
            fragment.requireActivity().supportFragmentManager.beginTransaction().remove((fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog!!).commit()
        }
        (fragment.requireActivity() as mm_MainAct).appStoreCustomAdsDialog = null
        (fragment.requireActivity() as mm_MainAct).fullScreenAdsLoading(
            appAdsId(
                fragment.requireActivity(),
                "full_ads_common"
            ), false, "full_ads_common")
        // Starting the next screen from the fragment needs it still attached, as the
        // requireActivity calls above also do.
        fragment.startActivity(Intent(fragment.activity, mm_Tips2::class.java))

    }

}
