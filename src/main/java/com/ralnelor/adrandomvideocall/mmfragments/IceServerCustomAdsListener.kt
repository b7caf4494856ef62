/*
 * Reacts to the custom interstitial that an mm_ReCallFrag showed being closed. It removes that
 * fragment from the host activity, sets the activity's reference to null, asks the activity to
 * load the next common full-screen ad and opens RanFakeCallActivity for a result. The load and
 * failure callbacks are empty, so nothing follows a failed ad.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct

class IceServerCustomAdsListener(private val fragment: mm_ReCallFrag) : InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {}
    override fun onInterstitialAdsClose() {
        // The check is needed because the !! below would throw if the reference were already null.
        if ((fragment.context as mm_MainAct).customInterstitialAds != null) {
            fragment.requireActivity().supportFragmentManager.beginTransaction().remove((fragment.context as mm_MainAct).customInterstitialAds!!).commit()
        }
        (fragment.context as mm_MainAct).customInterstitialAds = null
        (fragment.context as mm_MainAct).fullScreenAdsLoading(appAdsId(fragment.context as mm_MainAct, "full_ads_common"), false, "full_ads_common")
        // The result arrives in the fragment under request code 105.
        fragment.startActivityForResult(Intent(fragment.activity, RanFakeCallActivity::class.java).putExtra("BYRANDOM", true), 105)
    }
    override fun onInterstitialAdsFailedAds() {}
}
