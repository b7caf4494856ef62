/*
 * Network job that posts a report through the birbit job queue. The queue runs onRun once a
 * network is available, and because the job is persisted, a pending report is kept across app
 * restarts. Any exception from onRun sends the job back to the queue with a growing delay.
 */
package com.elrevan.callinglivetalk.jobs

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import com.elrevan.callinglivetalk.APP_SECRET
import com.elrevan.callinglivetalk.APP_SECRET_VALUE
import com.elrevan.callinglivetalk.APP_SOCKET_CONNECTION
import com.elrevan.callinglivetalk.CONTENT_MEDIA_TYPE
import com.elrevan.callinglivetalk.PRIORITY_HIGH
import com.elrevan.callinglivetalk.VCallApp
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends a user report (json, with eventName "report") to the server's user/ endpoint, then tells
 * the user that name is blocked. A failed send is retried with backoff.
 */
class RanReportUserTask(private val json: String, private val name: String) :
    Job(Params(PRIORITY_HIGH).requireNetwork().persist()) {

    override fun onAdded() {
    }

    override fun onRun() {
        // resolve follows URL rules: a base path /a/b/ gives /a/b/user/, while /a/b gives
        // /a/user/.
        val request = Request.Builder()
            .url(APP_SOCKET_CONNECTION.toHttpUrl().resolve("user/")!!)
            .header(APP_SECRET, APP_SECRET_VALUE)
            .post(json.toRequestBody(CONTENT_MEDIA_TYPE))
            .build()
        OkHttpClient().newCall(request).execute().use {
            // A non-2xx status throws, so the notification is skipped and the retry rule below
            // applies; use closes the response either way.
            if (!it.isSuccessful) throw IOException("report not accepted: ${it.code}")
        }
        VCallApp.getInstance().shoNotification(name, 0)
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint =
        RetryConstraint.createExponentialBackoff(runCount, 1000)
}
