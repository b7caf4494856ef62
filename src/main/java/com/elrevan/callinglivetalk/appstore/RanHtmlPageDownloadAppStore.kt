/*
 * Downloads and saves a page on a background AsyncTask, then reports success or failure to a
 * RanHtmlListenerAppStore when it finishes.
 */
package com.elrevan.callinglivetalk.appstore

import android.content.Context
import android.os.AsyncTask
import android.os.Process

class RanHtmlPageDownloadAppStore(
    val context: Context,
    private val mLocationDir: String,
    private val inAppAdvHtmlListener: RanHtmlListenerAppStore
) :
    AsyncTask<String?, Int?, Boolean>() {
    var inAppAdvHtmlTagsSaveJsoup = RanHtmlTagsSaveJsoupAppStore()
    override fun doInBackground(vararg params: String?): Boolean {
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY)
        // The file name is the URL's last path segment; for example, "…/p/store.html" gives
        // "store.html". A null URL makes checkNotNull throw.
        return inAppAdvHtmlTagsSaveJsoup.getPage(
            checkNotNull(params[0]), mLocationDir,
            checkNotNull(params[0]?.substring(checkNotNull(params[0]?.lastIndexOf('/')) + 1))
        )
    }

    override fun onPostExecute(result: Boolean?) {
        super.onPostExecute(result)
        // A null result makes checkNotNull throw instead of reporting failure.
        if (checkNotNull(result)) {
            inAppAdvHtmlListener.onPageDownloaded()
        } else {
            inAppAdvHtmlListener.onPageDownloadFailed()
        }
    }
}
