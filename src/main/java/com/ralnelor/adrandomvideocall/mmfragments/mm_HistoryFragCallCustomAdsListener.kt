package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.database.getIceServer
import com.elrevan.callinglivetalk.model.HistoryData
import com.elrevan.callinglivetalk.utils.appAdsId
// The history screen is also hosted by mm_SubAct: the members used live in mm_RandomBase.
import com.ralnelor.adrandomvideocall.mmActivity.mm_RandomBase as mm_MainAct

/**
 * Close handler for the custom interstitial shown before a call from a history entry. It casts
 * frag.context, so the fragment must be attached to mm_MainAct.
 */
class mm_HistoryFragCallCustomAdsListener(
    private val frag: mm_HistoryFrag,
    private val dataCall: HistoryData
) :
    InterstitialAdsListenerData {
    override fun onInterstitialAdsClose() {
        if ((frag.context as mm_MainAct).customInterstitialAds != null) {
            frag.requireActivity().supportFragmentManager.beginTransaction()
                .remove((frag.context as mm_MainAct).customInterstitialAds!!).commit()
        }
        (frag.context as mm_MainAct).customInterstitialAds = null
        (frag.context as mm_MainAct).fullScreenAdsLoading(
            (frag.context as mm_MainAct).appAdsId("full_ads_common"),
            false,
            "full_ads_common"
        )
        // The !! throws if ICE server data has not been loaded. The call screen gets that data and
        // the entry's user id.
        frag.startActivity(
            Intent(
                frag.activity,
                RanFakeCallActivity::class.java
            ).putExtra("IceServer", getIceServer()!!.data)
                .putExtra("USERID", dataCall.userId)
        )
    }

    override fun onInterstitialAdsLoaded() {

    }

    override fun onInterstitialAdsFailedAds() {

    }

}
