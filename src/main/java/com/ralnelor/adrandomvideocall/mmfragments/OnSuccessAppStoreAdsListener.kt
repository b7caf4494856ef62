/*
 * Handles the close of the app-store ad dialog shown by OnSuccessAdsAction. It removes the dialog
 * fragment, sets the activity's reference to null so later checks treat it as absent, requests the
 * next common full-screen ad and opens RanFakeCallActivity under request code 105. The load and
 * failure callbacks are left empty.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct

class OnSuccessAppStoreAdsListener(private val fragment: mm_ReCallFrag) : InterstitialAdsListenerData {
    override fun onInterstitialAdsLoaded() {}

    override fun onInterstitialAdsClose() {
        // The null check guards the !! in the removal, since the reference can already have been
        // cleared.
        if ((fragment.context as mm_MainAct).appStoreCustomAdsDialog != null) {
            fragment.requireActivity().supportFragmentManager.beginTransaction()
                .remove((fragment.context as mm_MainAct).appStoreCustomAdsDialog!!).commit()
        }
        (fragment.context as mm_MainAct).appStoreCustomAdsDialog = null
        (fragment.context as mm_MainAct).fullScreenAdsLoading(
            appAdsId(fragment.context as mm_MainAct, "full_ads_common"),
            false,
            "full_ads_common"
        )

        // The call screen opens only after the dialog is closed, never on a load failure.
        fragment.startActivityForResult(
            Intent(fragment.activity, RanFakeCallActivity::class.java).putExtra(
                "BYRANDOM",
                true
            ), 105
        )
    }

    override fun onInterstitialAdsFailedAds() {}
}
