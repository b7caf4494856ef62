/*
 * Handles the close of the app-store ad dialog for mm_ReCallFrag. It removes the dialog fragment
 * held by mm_MainAct and clears that reference, then hides the searching views, shows the buttons
 * and starts the call screen.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.view.View
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct

class AppStoreDialogCloseListener(private val fragment: mm_ReCallFrag) :
    InterstitialAdsListenerData {

    override fun onInterstitialAdsClose() {
        // Each cast assumes the fragment's context is an mm_MainAct; a detached fragment has a
        // null context and the cast throws.
        if ((fragment.context as mm_MainAct).appStoreCustomAdsDialog != null) {
            fragment.requireActivity().supportFragmentManager.beginTransaction()
                .remove((fragment.context as mm_MainAct).appStoreCustomAdsDialog!!).commit()
        }
        (fragment.context as mm_MainAct).appStoreCustomAdsDialog = null
        fragment.binding.llGameLayout.visibility = View.GONE
        fragment.binding.countdowntext.visibility = View.GONE
        fragment.binding.findTxt.visibility = View.GONE
        fragment.binding.llButton.visibility = View.VISIBLE
        fragment.binding.btnCont.visibility = View.VISIBLE
        fragment.startCallActivity()
    }

    override fun onInterstitialAdsLoaded() {

    }

    override fun onInterstitialAdsFailedAds() {

    }
}
