/*
 * Job that requires network and is persisted. It posts an UNBLOCK event with the reporter and
 * reported ids to the main API. Only when the reply's "code" is 200 does it delete the matching
 * NvUserBlockDetail row and show a notification for name.
 */
package com.ralnelor.adrandomvideocall.mmjob

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.elrevan.callinglivetalk.PRIORITY_HIGH
import com.birbit.android.jobqueue.RetryConstraint
import com.elrevan.callinglivetalk.REPORT_BY
import com.elrevan.callinglivetalk.REPORT_TO
import com.elrevan.callinglivetalk.VCallApp
import com.google.gson.JsonObject
import com.ralnelor.adrandomvideocall.mmutils.ApiClient
import com.ralnelor.adrandomvideocall.mmutils.UNBLOCK
import com.ralnelor.adrandomvideocall.mmutils.ranRoomDataBase

/**
 * Sends the unblock of reportTo by reportBy, drops the local block row and posts the "Unblock"
 * notification for name.
 */
class mm_UnblockDataTask(
    private val reportTo: String,
    private val reportBy: String,
    private val name: String
) : Job(Params(PRIORITY_HIGH).requireNetwork().persist()) {

    override fun onAdded() {
    }

    override fun onRun() {
        val json = JsonObject()
        json.addProperty("eventName", UNBLOCK)
        json.addProperty(REPORT_BY, reportBy)
        json.addProperty(REPORT_TO, reportTo)
        // execute blocks on the job's worker thread. A null service or body skips both the delete
        // and the notification.
        val body = ApiClient.getApiClientService()?.randomCallApi(json)?.execute()?.body()
        // A missing "code" or a different value, such as 500, leaves the local block row in place.
        if (body?.get("code")?.asInt == 200) {
            ranRoomDataBase?.userBlockDetailDao()?.deleteBlockUser(reportTo, reportBy)
            VCallApp.getInstance().shoNotification(name, 1)
        }
    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint? {
        return null
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
    }
}
