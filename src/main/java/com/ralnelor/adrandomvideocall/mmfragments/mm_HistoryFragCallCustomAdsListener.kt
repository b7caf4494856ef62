/*
 * Mirrors the app store call listener, but for the custom interstitial fragment. When that
 * interstitial closes, it is removed from the fragment manager and cleared on mm_RandomBase. The
 * "full_ads_common" ad is then reloaded, and RanFakeCallActivity opens for dataCall.userId. The
 * call therefore starts only after the ad has been dismissed.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.database.getIceServer
import com.elrevan.callinglivetalk.model.HistoryData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_RandomBase

/**
 * Close handler for the custom interstitial shown before a call from a history entry. It casts
 * frag.context, so the fragment must be attached to mm_RandomBase.
 */
class mm_HistoryFragCallCustomAdsListener(
    private val frag: mm_HistoryFrag,
    private val dataCall: HistoryData
) :
    InterstitialAdsListenerData {
    override fun onInterstitialAdsClose() {
        // The removal is guarded, so a close after the reference was cleared skips straight to the
        // reset and the reload.
        if ((frag.context as mm_RandomBase).customInterstitialAds != null) {
            frag.requireActivity().supportFragmentManager.beginTransaction()
                .remove((frag.context as mm_RandomBase).customInterstitialAds!!).commit()
        }
        (frag.context as mm_RandomBase).customInterstitialAds = null
        (frag.context as mm_RandomBase).fullScreenAdsLoading(
            (frag.context as mm_RandomBase).appAdsId("full_ads_common"),
            false,
            "full_ads_common"
        )
        // getIceServer() must hold data here, because `!!` throws on null. The history entry's
        // userId is sent as "USERID".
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
