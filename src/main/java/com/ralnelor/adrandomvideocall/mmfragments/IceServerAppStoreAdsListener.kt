/*
 * Reacts to the app-store ad dialog that an mm_ReCallFrag showed being closed. It removes the
 * dialog from the host activity, clears the activity's reference to it, asks the activity to load
 * the next common full-screen ad and starts RanFakeCallActivity. The load and failure callbacks do
 * nothing, so only closing the dialog moves the flow on.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct

class IceServerAppStoreAdsListener(private val fragment: mm_ReCallFrag) : InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {}
    override fun onInterstitialAdsClose() {
        // The fragment must still be attached to an mm_MainAct, or the cast throws.
        if ((fragment.context as mm_MainAct).appStoreCustomAdsDialog != null) {
            fragment.requireActivity().supportFragmentManager.beginTransaction().remove((fragment.context as mm_MainAct).appStoreCustomAdsDialog!!).commit()
        }
        (fragment.context as mm_MainAct).appStoreCustomAdsDialog = null
        (fragment.context as mm_MainAct).fullScreenAdsLoading(appAdsId(fragment.context as mm_MainAct, "full_ads_common"), false, "full_ads_common")
        // Request code 105 sends the call screen's result back to this fragment's
        // onActivityResult.
        fragment.startActivityForResult(Intent(fragment.activity, RanFakeCallActivity::class.java).putExtra("BYRANDOM", true), 105)
    }
    override fun onInterstitialAdsFailedAds() {}
}
