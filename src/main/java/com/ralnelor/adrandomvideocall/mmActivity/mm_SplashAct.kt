/*
 * Startup logic, all started from onCreate. It copies saved config rows from the local database
 * into the shared connection globals and records whether this is the first launch. It queues
 * mm_RandomConfigTask, then opens the main activity if the policy was accepted. Otherwise it polls
 * on an IO coroutine until the policy and terms rows exist, then opens the policy screen. open()
 * forwards notification and call extras to activities started on top, then finishes the splash.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import android.content.Intent
import android.os.Bundle
import com.elrevan.callinglivetalk.APPSTORELINK
import com.elrevan.callinglivetalk.APP_SECRET_VALUE
import com.elrevan.callinglivetalk.APP_SOCKET_CONNECTION
import com.elrevan.callinglivetalk.CUSTOM_AD_PATH
import com.elrevan.callinglivetalk.GAME_LINK_PATH
import com.elrevan.callinglivetalk.JsonObject
import com.elrevan.callinglivetalk.NODE_CONNECTION
import com.elrevan.callinglivetalk.VCallApp
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.database.getInstance
import com.ralnelor.adrandomvideocall.databinding.ActivityMmSplashBinding
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_RoomDataBase
import com.ralnelor.adrandomvideocall.mmfragments.mm_PolicyFrag
import com.ralnelor.adrandomvideocall.mmjob.mm_RandomConfigTask
import com.ralnelor.adrandomvideocall.mmjob.mm_RandomPrivacyPolicyTask
import com.ralnelor.adrandomvideocall.mmutils.FIELD_APPSTORELINK
import com.ralnelor.adrandomvideocall.mmutils.FIELD_APP_SECRET_VALUE
import com.ralnelor.adrandomvideocall.mmutils.FIELD_APP_SOCKET_CONNECTION
import com.ralnelor.adrandomvideocall.mmutils.FIELD_CUSTOM_AD_PATH
import com.ralnelor.adrandomvideocall.mmutils.FIELD_GAME_LINK_PATH
import com.ralnelor.adrandomvideocall.mmutils.FIELD_NODE_CONNECTION
import com.ralnelor.adrandomvideocall.mmutils.FIELD_POLICY_POLICY
import com.ralnelor.adrandomvideocall.mmutils.FIELD_TERMS_USE
import com.ralnelor.adrandomvideocall.mmutils.IS_FIRST_TIME_APP
import com.ralnelor.adrandomvideocall.mmutils.IS_FROM_NOTIFICATION
import com.ralnelor.adrandomvideocall.mmutils.IS_PRIVACY_POLICY
import com.ralnelor.adrandomvideocall.mmutils.SHARED_PREFERENCE_NAME
import com.ralnelor.adrandomvideocall.mmutils.sharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Launcher: opens both databases, restores the saved server config into the globals, queues the
 * config refresh, then goes on to the main screen once the policy was accepted, else to the policy once its
 * pages are stored.
 */
class mm_SplashAct : mm_RandomBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMmSplashBinding.inflate(layoutInflater).root)

        // The !! makes a null database throw here, before any config is read.
        val database = getInstance(this)!!
        // The returned instance is not kept here.
        mm_RoomDataBase.getInstance(this)
        // Rows whose id matches none of the six fields are skipped. A field with no row keeps the
        // global's earlier value.
        for (row in database.AppConfigSettingDao().adsAppSettings) {
            when (row.id) {
                FIELD_APP_SOCKET_CONNECTION -> APP_SOCKET_CONNECTION = row.data
                FIELD_APP_SECRET_VALUE -> APP_SECRET_VALUE = row.data
                FIELD_NODE_CONNECTION -> NODE_CONNECTION = row.data
                FIELD_CUSTOM_AD_PATH -> CUSTOM_AD_PATH = row.data
                FIELD_GAME_LINK_PATH -> GAME_LINK_PATH = row.data
                FIELD_APPSTORELINK -> APPSTORELINK = row.data
            }
        }

        // The global is assigned only when unset, so later screens read this same preferences
        // instance.
        if (sharedPreferences == null) {
            sharedPreferences = getSharedPreferences(SHARED_PREFERENCE_NAME, MODE_PRIVATE)
        }
        val isFirstTime = sharedPreferences!!.getBoolean(IS_FIRST_TIME_APP, true)
        // The flag is written false before the job is queued, so only the very first launch passes
        // true. apply writes asynchronously.
        sharedPreferences!!.edit().putBoolean(IS_FIRST_TIME_APP, false).apply()
        // A null jobManager means the config refresh is skipped.
        VCallApp.getInstance().jobManager?.addJobInBackground(mm_RandomConfigTask(isFirstTime))

        // An accepted policy skips polling entirely and goes straight to the main screen.
        if (sharedPreferences!!.getBoolean(IS_PRIVACY_POLICY, false)) {
            open(mm_MainAct::class.java)
            return
        }
        // The privacy page shows config rows 0 and 2, so the splash stays until both are stored. A first start
        // fetches them once the config chain gave the server; with no network it goes on after a short wait (8 s).
        val dao = database.AppConfigSettingDao()
        GlobalScope.launch(Dispatchers.IO) {
            // On later launches fetching starts true, so the policy task is never queued and the
            // loop only waits for rows already stored.
            var fetching = !isFirstTime
            // 40 rounds of 200 ms give the 8 s cap. Example: if both rows appear on the third
            // check, the loop exits after about 400 ms.
            for (i in 0 until 40) {
                if (dao.getAdsAppSettingsMyData(FIELD_POLICY_POLICY) != null && dao.getAdsAppSettingsMyData(FIELD_TERMS_USE) != null) break
                if (!fetching && NODE_CONNECTION.isNotEmpty()) {
                    fetching = true
                    VCallApp.getInstance().jobManager?.addJobInBackground(mm_RandomPrivacyPolicyTask())
                }
                delay(200)
            }
            // Runs whether the rows arrived or the wait ran out, so the policy screen can open
            // before its pages are stored.
            runOnUiThread { open(mm_PolicyFrag::class.java) }
        }
    }

    private fun open(next: Class<*>) {
        // The next screen starts first, so activities started below it stack above it.
        startActivity(Intent(this, next))
        // A tapped chat notification carries the peer (otherUserData) on to its chat, over the main screen.
        if (intent.hasExtra(IS_FROM_NOTIFICATION)) startActivity(Intent(this, mm_RandomChat::class.java).putExtras(intent))
        // A call push carries the caller (JsonObject) on to the call screen, likewise.
        if (intent.hasExtra(JsonObject)) startActivity(Intent(this, RanFakeCallActivity::class.java).putExtras(intent))
        // Finishing removes the splash, so back from the next screen does not return here.
        finish()
    }
}
