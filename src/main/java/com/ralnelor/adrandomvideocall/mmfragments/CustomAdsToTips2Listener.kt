/*
 * Mirrors CustomAdsToTips1Listener but opens mm_Tips2. On close it removes mm_MainAct's
 * customInterstitialAds fragment if one is held, sets the field to null, calls
 * fullScreenAdsLoading for "full_ads_common" and starts mm_Tips2.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_Tips2

class CustomAdsToTips2Listener(private val fragment: mm_HomeFrag) :
    InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {

    }

    override fun onInterstitialAdsFailedAds() {

    }

    override fun onInterstitialAdsClose() {

        if ((fragment.requireActivity() as mm_MainAct).customInterstitialAds != null){
            // The fragment is removed through the activity's supportFragmentManager, the manager
            // that holds it.
            fragment.requireActivity().supportFragmentManager.beginTransaction().remove((fragment.requireActivity() as mm_MainAct).customInterstitialAds!!).commit()
        }
        (fragment.requireActivity() as mm_MainAct).customInterstitialAds = null
        (fragment.requireActivity() as mm_MainAct).fullScreenAdsLoading(
            appAdsId(
                fragment.requireActivity(),
                "full_ads_common"
            ), false, "full_ads_common")
        // The destination is the only difference from CustomAdsToTips1Listener.
        fragment.startActivity(Intent(fragment.activity, mm_Tips2::class.java))

    }

}
