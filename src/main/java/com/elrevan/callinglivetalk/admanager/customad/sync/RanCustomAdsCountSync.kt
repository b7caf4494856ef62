/*
 * Records a click on the custom ad cadId as a job that is saved to disk, waits for a network
 * connection and runs at high priority. The date is fixed when the job object is built, so a job
 * run after midnight still carries the day of the click. onRun assembles the event fields into a
 * JSON object, and any exception raised there is ignored.
 */
package com.elrevan.callinglivetalk.admanager.customad.sync

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import com.google.gson.JsonObject
import com.elrevan.callinglivetalk.CUSTOM_ADS_ID
import com.elrevan.callinglivetalk.PRIORITY_HIGH
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RanCustomAdsCountSync(private val cadId: String) :
    Job(Params(PRIORITY_HIGH).requireNetwork().persist()) {
    private var formattedDate: String? = null

    init {
        val current = Calendar.getInstance().time

        // Uses the ENGLISH locale so the yyyy-MM-dd digits stay ASCII on every device.
        formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(current)
    }

    override fun onAdded() {
    }

    @Throws(Throwable::class)
    override fun onRun() {
        try {
            val json = JsonObject()
            json.addProperty("eventName", "customAdsClick")
            json.addProperty("id", CUSTOM_ADS_ID)
            json.addProperty("clickId", cadId)
            json.addProperty("date", formattedDate)
        } catch (e: Exception) {
        }
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
    }

    override fun shouldReRunOnThrowable(
        throwable: Throwable,
        runCount: Int,
        maxRunCount: Int,
    ): RetryConstraint? {
        return null
    }
}
