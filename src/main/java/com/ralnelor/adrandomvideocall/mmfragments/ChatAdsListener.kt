package com.ralnelor.adrandomvideocall.mmfragments

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
// The history screen is also hosted by mm_SubAct: the members used live in mm_RandomBase.
import com.ralnelor.adrandomvideocall.mmActivity.mm_RandomBase as mm_MainAct

/**
 * Chat counterpart for the custom interstitial. Only the close event does anything.
 */
class ChatAdsListener(private val frag: mm_HistoryFrag) : InterstitialAdsListenerData {

    override fun onInterstitialAdsLoaded() {}

    override fun onInterstitialAdsFailedAds() {}

    /**
     * The interstitial is removed and the field cleared before chat opens, so a later click cannot
     * reuse a closed ad.
     */
    override fun onInterstitialAdsClose() {
        if ((frag.context as mm_MainAct).customInterstitialAds != null) {
            frag.requireActivity().supportFragmentManager.beginTransaction()
                .remove((frag.context as mm_MainAct).customInterstitialAds!!).commit()
        }
        (frag.context as mm_MainAct).customInterstitialAds = null

        (frag.context as mm_MainAct).fullScreenAdsLoading(
            appAdsId(frag.context as mm_MainAct, "full_ads_common"),
            false,
            "full_ads_common"
        )

        frag.startChatActivity()
    }
}
