/*
 * Handles the close of the custom interstitial shown before a chat. It removes the ad fragment and
 * clears its field, loads the common full-screen ad again, and has the fragment open the chat.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_RandomBase

class ChatAdsListener(private val frag: mm_HistoryFrag) : InterstitialAdsListenerData {

    override fun onInterstitialAdsLoaded() {}

    override fun onInterstitialAdsFailedAds() {}

    override fun onInterstitialAdsClose() {
        // Removes the ad only if one is held; the field is set to null either way.
        if ((frag.context as mm_RandomBase).customInterstitialAds != null) {
            frag.requireActivity().supportFragmentManager.beginTransaction()
                .remove((frag.context as mm_RandomBase).customInterstitialAds!!).commit()
        }
        (frag.context as mm_RandomBase).customInterstitialAds = null

        (frag.context as mm_RandomBase).fullScreenAdsLoading(
            appAdsId(frag.context as mm_RandomBase, "full_ads_common"),
            false,
            "full_ads_common"
        )

        frag.startChatActivity()
    }
}
