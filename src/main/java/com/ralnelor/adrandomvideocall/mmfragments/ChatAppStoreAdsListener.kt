package com.ralnelor.adrandomvideocall.mmfragments

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
// The history screen is also hosted by mm_SubAct: the members used live in mm_RandomBase.
import com.ralnelor.adrandomvideocall.mmActivity.mm_RandomBase as mm_MainAct

/**
 * Chat counterpart for the app-store dialog. Loaded and failed events are ignored.
 */
class ChatAppStoreAdsListener(private val frag: mm_HistoryFrag) : InterstitialAdsListenerData {

    override fun onInterstitialAdsLoaded() {}

    override fun onInterstitialAdsFailedAds() {}

    override fun onInterstitialAdsClose() {
        // Clearing the field means the next click skips the dialog route until a new dialog is
        // assigned.
        if ((frag.context as mm_MainAct).appStoreCustomAdsDialog != null) {
            frag.requireActivity().supportFragmentManager.beginTransaction()
                .remove((frag.context as mm_MainAct).appStoreCustomAdsDialog!!).commit()
        }
        (frag.context as mm_MainAct).appStoreCustomAdsDialog = null

        (frag.context as mm_MainAct).fullScreenAdsLoading(
            appAdsId(frag.context as mm_MainAct, "full_ads_common"),
            false,
            "full_ads_common"
        )

        frag.startChatActivity()
    }
}
