/*
 * Handles the close of the app store ad dialog shown before a chat. It removes the dialog and
 * clears its field, loads the common full-screen ad again, and has the fragment open the chat.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_RandomBase

class ChatAppStoreAdsListener(private val frag: mm_HistoryFrag) : InterstitialAdsListenerData {

    override fun onInterstitialAdsLoaded() {}

    override fun onInterstitialAdsFailedAds() {}

    override fun onInterstitialAdsClose() {
        if ((frag.context as mm_RandomBase).appStoreCustomAdsDialog != null) {
            frag.requireActivity().supportFragmentManager.beginTransaction()
                .remove((frag.context as mm_RandomBase).appStoreCustomAdsDialog!!).commit()
        }
        (frag.context as mm_RandomBase).appStoreCustomAdsDialog = null

        (frag.context as mm_RandomBase).fullScreenAdsLoading(
            appAdsId(frag.context as mm_RandomBase, "full_ads_common"),
            false,
            "full_ads_common"
        )

        // The chat opens only after the dialog closes; the load and failure callbacks do nothing.
        frag.startChatActivity()
    }
}
