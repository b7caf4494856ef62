/*
 * Counts started activities through lifecycle callbacks to tell when the app returns from the
 * background. It then requests an app-open ad from whichever network the placement's id array
 * names. The constructor registers the callbacks, so creating an instance is enough to start
 * tracking.
 */
package com.ralnelor.adrandomvideocall.mmAds

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.afgi.mg.lib.requestAppOpen
import com.afgi.mg.lib.requestApplovinAppOpen
import com.elrevan.callinglivetalk.APPLOVIN_APP_OPEN
import com.elrevan.callinglivetalk.APP_OPEN
import com.elrevan.callinglivetalk.APP_OPEN_ADS
import com.elrevan.callinglivetalk.utils.appAdsId
import com.elrevan.callinglivetalk.utils.isAdsEnable
import com.elrevan.callinglivetalk.utils.isAdsLibsLoad

/**
 * Shows the app-open ad of the "app_open" placement each time the app comes back to the
 * foreground (an activity starts while none was started).
 */
class mm_AppOpenManager(application: Application) : Application.ActivityLifecycleCallbacks {

    /**
     * Started minus stopped activities; zero means none is visible.
     */
    private var startedActivities = 0
    /**
     * Stays false until every activity has stopped once, so the cold start never shows an ad. It
     * is never reset to false.
     */
    private var wasInBackground = false

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    private fun showAdIfAvailable(activity: Activity) {
        if (!isAdsLibsLoad() || !isAdsEnable(APP_OPEN_ADS)) return
        val ads = appAdsId(activity, APP_OPEN_ADS)
        // ads[0] names the network and ads[1] the unit id. Any other network value requests
        // nothing.
        when (ads[0]) {
            APP_OPEN -> requestAppOpen(activity, ads[1]) {}
            APPLOVIN_APP_OPEN -> requestApplovinAppOpen(activity, ads[1]) {}
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // The post-increment compares the old value, so only a change from 0 to 1 qualifies.
        // Moving between activities starts the new one before the old one stops, which keeps the
        // count above 0 and shows no ad.
        if (startedActivities++ == 0 && wasInBackground) showAdIfAvailable(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0) wasInBackground = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
