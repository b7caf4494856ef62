package com.ralnelor.adrandomvideocall.mmjob

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.elrevan.callinglivetalk.PRIORITY_HIGH
import com.birbit.android.jobqueue.RetryConstraint

/**
 * Persistent job that waits for network, at priority 100. The fetch starts in onRun, once the
 * network is there, and both results are ignored.
 */
class mm_AdsDataTask : Job(
    Params(PRIORITY_HIGH).requireNetwork().persist()
) {
    override fun onAdded() {
    }

    override fun onRun() {
        insertLiveAdDataInDatabase(object : InsertAdListener {
            override fun onAdLoaded() {
            }

            override fun onAdFailed() {
            }
        })
    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint? {
        return null
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
    }
}
