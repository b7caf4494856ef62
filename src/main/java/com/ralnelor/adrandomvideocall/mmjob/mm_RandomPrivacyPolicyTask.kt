/*
 * Background job that requires network and is persisted across restarts. It posts one "event_name"
 * request per page to the server at NODE_CONNECTION and stores each reply's "data" string as a
 * config row. Those rows are what mm_SplashAct's wait loop polls for.
 */
package com.ralnelor.adrandomvideocall.mmjob

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.elrevan.callinglivetalk.PRIORITY_HIGH
import com.birbit.android.jobqueue.RetryConstraint
import com.elrevan.callinglivetalk.NODE_CONNECTION
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.table.RanAppConfigSet
import com.google.gson.JsonObject
import com.ralnelor.adrandomvideocall.mmutils.FIELD_POLICY_POLICY
import com.ralnelor.adrandomvideocall.mmutils.FIELD_TERMS_USE
import com.ralnelor.adrandomvideocall.mmutils.PRIVACY_POLICY
import com.ralnelor.adrandomvideocall.mmutils.TERM_OF_USE
import com.ralnelor.adrandomvideocall.mmutils.getApiService

/**
 * Fetches the privacy policy and terms of use HTML ("data" of the reply) into config rows 0 and 2,
 * which mm_PolicyFrag and mm_TofUseFrag show.
 */
class mm_RandomPrivacyPolicyTask : Job(Params(PRIORITY_HIGH).requireNetwork().persist()) {

    private fun fetchPage(eventName: String, field: Int) {
        val json = JsonObject()
        json.addProperty("event_name", eventName)
        // A null service or null body returns without writing. An exception thrown by execute
        // propagates out of onRun.
        val body = getApiService(NODE_CONNECTION)?.getData(json)?.execute()?.body() ?: return
        // A reply without "data" leaves the row unwritten, so the splash keeps waiting until its
        // time runs out.
        if (body.has("data")) {
            val appConfigSet = RanAppConfigSet()
            appConfigSet.id = field
            // asString throws when "data" is a JSON object rather than a string.
            appConfigSet.data = body.get("data").asString
            randomDataVideoChat?.AppConfigSettingDao()?.insertAdsAppSettings(appConfigSet)
        }
    }

    override fun onAdded() {
    }

    override fun onRun() {
        // Pages are fetched in order; if the first throws, the second is not attempted in that
        // run.
        fetchPage(PRIVACY_POLICY, FIELD_POLICY_POLICY)
        fetchPage(TERM_OF_USE, FIELD_TERMS_USE)
    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint? {
        return null
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
    }
}
