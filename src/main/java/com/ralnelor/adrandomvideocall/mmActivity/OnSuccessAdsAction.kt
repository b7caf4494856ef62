/*
 * Acts as a no-argument callback that picks which full-screen ad to show on the mm_RandomChat
 * screen before the call screen opens. It compares a stored count from preferences with a count
 * from adsMainDataDao. When the DAO count reaches the stored count, it shows the custom
 * interstitial, or failing that the app-store dialog, and leaves opening RanFakeCallActivity to
 * that ad's close listener. Otherwise it starts a full-screen ad load and opens the call screen at
 * once.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import android.content.Intent
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.database.getIceServer
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

class OnSuccessAdsAction(private val chat: mm_RandomChat):(()->Unit) {
    override fun invoke() {
        showAds()
    }
    private fun showAds(){
        // Reread on every call; a missing preferences object or key yields 0.
        chat.countAdsAll = chat.preferences?.getInt("full_ads_common_count", 0) ?: 0
        // Both sides fall back to 0, so with no DAO count and no stored count the test is 0 >= 0
        // and a prepared custom interstitial is shown.
        if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (chat.countAdsAll ?: 0) && chat.customInterstitialAds != null) {
            customIntertitialShow_with_Valid(chat, chat.customInterstitialAds)
            // The call screen opens only when SuccessCustomAdsCloseListener receives the close
            // event, not here.
            chat.customInterstitialAds?.customAdsListener(SuccessCustomAdsCloseListener(chat))
        } else if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (chat.countAdsAll ?: 0) && chat.appStoreCustomAdsDialog != null) {
            chat.appStoreCustomAdsDialog?.show(chat.supportFragmentManager, "appStoreCustomAdsDialog")
            chat.appStoreCustomAdsDialog?.customAdsListener(SuccessAppStoreAdsCloseListener(chat))
        } else {
            // Reached when the threshold is not met or neither custom ad exists; getIceServer()
            // must be non-null or the !! below throws.
            chat.fullScreenAdsLoading(appAdsId(chat, "full_ads_common"), false, "full_ads_common")
            chat.startActivity(
                Intent(chat, RanFakeCallActivity::class.java).putExtra("IceServer", getIceServer()!!.data)
                    .putExtra("USERID", chat.otherUserData.userId)
            )
        }
    }
}
