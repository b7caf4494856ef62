/*
 * Decides what happens when a call from the history list goes ahead. It compares a count stored in
 * preferences with the count in the local ad database, and shows a custom interstitial or the app
 * store dialog when one is held. Otherwise it reloads the common full-screen ad and starts the
 * call at once. In the ad paths, the call is started later by the listener attached to that ad
 * when the ad closes.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.database.getIceServer
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.model.HistoryData
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

class CallSuccessAction(
    private val frag: mm_HistoryFrag,
    private val dataCall: HistoryData
) : () -> Unit {

    // Custom interstitial first, then the app store dialog, otherwise the call starts right away.
    override fun invoke() {
        val main = frag.context as mm_MainAct
        // Saves the threshold on the fragment. With no preferences it is 0, so any count from the
        // database passes the checks below.
        frag.countAdsAll = main.preferences?.getInt("full_ads_common_count", 0) ?: 0
        val adDataCount = randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0

        // Example: a threshold of 3 with a database count of 3 shows the custom ad. A count of 2
        // skips both ad branches and goes straight to the call.
        if (adDataCount >= (frag.countAdsAll ?: 0) && (frag.context as mm_MainAct).customInterstitialAds != null) {
            customIntertitialShow_with_Valid(
                frag.requireActivity(),
                (frag.requireActivity() as mm_MainAct).customInterstitialAds
            )
            (frag.context as mm_MainAct).customInterstitialAds?.customAdsListener(
                mm_HistoryFragCallCustomAdsListener(frag, dataCall)
            )
            // Returning here leaves starting the call to the attached listener.
            return
        }

        val adDataCount1 = randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0
        if (adDataCount1 >= (frag.countAdsAll ?: 0) && (frag.context as mm_MainAct).appStoreCustomAdsDialog != null) {
            (frag.context as mm_MainAct).appStoreCustomAdsDialog?.show(
                frag.requireActivity().supportFragmentManager, "appStoreCustomAdsDialog"
            )
            (frag.context as mm_MainAct).appStoreCustomAdsDialog?.customAdsListener(
                CallAppStoreAdsListener(frag, dataCall)
            )
            return
        }

        (frag.context as mm_MainAct).fullScreenAdsLoading(
            appAdsId(frag.context as mm_MainAct, "full_ads_common"),
            false,
            "full_ads_common"
        )

        // getIceServer()!! throws if no ICE server data is held when the call starts.
        frag.startActivity(
            Intent(frag.activity, RanFakeCallActivity::class.java)
                .putExtra("IceServer", getIceServer()!!.data)
                .putExtra("USERID", dataCall.userId)
        )
    }
}
