/*
 * Fetches Firebase Remote Config and parses the JSON string stored under "ad_dAtA". It copies
 * seven fields of the "live" object into shared globals and stores each one as a row in the app
 * config table. It then queues follow-up jobs. onRun only starts the fetch, and all parsing and
 * chaining happen later in the completion listener. The globals written here are read at request
 * time by the Retrofit helpers in mmutils.
 */
package com.ralnelor.adrandomvideocall.mmjob

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.elrevan.callinglivetalk.PRIORITY_HIGH
import com.birbit.android.jobqueue.RetryConstraint
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.elrevan.callinglivetalk.APP_SECRET_API_VALUE
import com.elrevan.callinglivetalk.APP_SECRET_VALUE
import com.elrevan.callinglivetalk.APP_SOCKET_CONNECTION
import com.elrevan.callinglivetalk.APPSTORELINK
import com.elrevan.callinglivetalk.CUSTOM_AD_PATH
import com.elrevan.callinglivetalk.GAME_LINK_PATH
import com.elrevan.callinglivetalk.NODE_CONNECTION
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.table.RanAppConfigSet
import com.ralnelor.adrandomvideocall.mmCallApp
import com.ralnelor.adrandomvideocall.mmutils.FIELD_APPSTORELINK
import com.ralnelor.adrandomvideocall.mmutils.FIELD_APP_SECRET_VALUE
import com.ralnelor.adrandomvideocall.mmutils.FIELD_APP_SECRET_API_VALUE
import com.ralnelor.adrandomvideocall.mmutils.FIELD_APP_SOCKET_CONNECTION
import com.ralnelor.adrandomvideocall.mmutils.FIELD_CUSTOM_AD_PATH
import com.ralnelor.adrandomvideocall.mmutils.FIELD_GAME_LINK_PATH
import com.ralnelor.adrandomvideocall.mmutils.FIELD_NODE_CONNECTION
import org.json.JSONException
import org.json.JSONObject

/**
 * The job is persisted and only runs with network; isFirstTime only decides whether the
 * privacy-policy and ads-data jobs are chained after the config is read.
 */
class mm_RandomConfigTask(
    private val isFirstTime: Boolean
) : Job(Params(PRIORITY_HIGH).requireNetwork().persist()) {

    //insert config value
    private fun insertData(field: Int, data: String) {
        // The row id is one of the FIELD_* constants, so each config value has a fixed row; if
        // randomDataVideoChat or its DAO is null the safe calls skip the insert silently.
        val appConfigSettings = RanAppConfigSet()

        appConfigSettings.id = field
        appConfigSettings.data = data
        randomDataVideoChat?.AppConfigSettingDao()?.insertAdsAppSettings(appConfigSettings)
    }

    override fun onAdded() {

    }

    override fun onRun() {
        try {

            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

            // With a 3600-second minimum, a fetch within an hour of the last one serves cached
            // values instead of contacting the server.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

            // The listener runs when the task completes, whether or not the fetch succeeded, so it
            // parses whatever values are active; onRun has already returned by then.
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {

                val adsData = mFirebaseRemoteConfig.getString("ad_dAtA")

                try {

                    val jsonObject = JSONObject(adsData)

                    // getJSONObject and getString throw JSONException on a missing key, which
                    // stops the remaining assignments: globals assigned before the failing key
                    // keep their new values, but no rows are inserted.
                    val jsonSub = jsonObject.getJSONObject("live")

                    APP_SOCKET_CONNECTION = jsonSub.getString("socket_url")
                    APP_SECRET_VALUE = jsonSub.getString("secret_key")
                    APP_SECRET_API_VALUE = "YOUR_API_SECRET_VALUE"
                    NODE_CONNECTION = jsonSub.getString("node")
                    CUSTOM_AD_PATH = jsonSub.getString("custom_ads_new_url")
                    GAME_LINK_PATH = jsonSub.getString("custom_ads_path")
                    APPSTORELINK = jsonSub.getString("appstore_url")



                    // Rows are written only after all seven globals parsed, so the table is
                    // updated all together or not at all by this run.
                    insertData(FIELD_APP_SOCKET_CONNECTION, APP_SOCKET_CONNECTION)
                    insertData(FIELD_APP_SECRET_API_VALUE, APP_SECRET_API_VALUE)
                    insertData(FIELD_APP_SECRET_VALUE, APP_SECRET_VALUE)
                    insertData(FIELD_APPSTORELINK, APPSTORELINK)
                    insertData(FIELD_NODE_CONNECTION, NODE_CONNECTION)
                    insertData(FIELD_CUSTOM_AD_PATH, CUSTOM_AD_PATH)
                    insertData(FIELD_GAME_LINK_PATH, GAME_LINK_PATH)

                } catch (e: JSONException) {
                    e.printStackTrace()
                } finally {

                    // Inside finally, so install tracking is queued even when parsing threw.
                    mmCallApp.getInstance().jobManager?.addJobInBackground(mm_InstallTrackTask())

                    // Example: isFirstTime = false queues three jobs in total (install tracking,
                    // privacy policy, ads data); true queues only install tracking.
                    if (!isFirstTime) {
                        mmCallApp.getInstance().jobManager?.addJobInBackground(mm_RandomPrivacyPolicyTask())

                        mmCallApp.getInstance().jobManager?.addJobInBackground(mm_AdsDataTask())
                    }
                }
            }
        } catch (ex: NullPointerException) {
            // Only catches NullPointerException from the synchronous setup; exceptions thrown
            // later inside the listener are not caught here.
            ex.printStackTrace()
        }

    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint? {
        return null
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {

    }


}
