/*
 * Downloads every URL in paths into filesDir/app_custom on an AsyncTask, storing each file under
 * the text after its last slash. It then tells the listener on the main thread whether all files
 * are now present. doInBackground loops downloading over the paths, and onPostExecute maps the
 * result string to onLoaded or onFailedAssert.
 */
package com.elrevan.callinglivetalk.promotion

import android.content.Context
import android.os.AsyncTask
import android.os.Process
import android.os.Process.THREAD_PRIORITY_URGENT_DISPLAY
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class RanPromotionDatasDownloadingfull(val context: Context, private val paths: ArrayList<String>, private val customDataListener: RanPromotionDataListener) :
    AsyncTask<String, Int, String>() {

    override fun doInBackground(vararg params: String): String {
        Process.setThreadPriority(THREAD_PRIORITY_URGENT_DISPLAY)
        val assets = ArrayList<String>()
        for (i in paths.indices){
            if (downloading(paths[i])){
                assets.add(paths[i])
            }
        }
        // The task reports "done" only if every path succeeded. Three paths with two successes
        // give "failed"; an empty list gives "done".
        return if (assets.size == paths.size){
            "done"
        }else{
            "failed"
        }
    }

    /**
     * Reports success per link, so one failure makes the whole task fail without stopping the
     * remaining downloads.
     */
    private fun downloading(link: String):Boolean{
        var stringInDownloadLocation = ""
        var fileOutput: FileOutputStream? = null
        try {
            val url = URL(link)
            val cacheDir = File(File(context.filesDir.toString()), "app_custom")
            if (!cacheDir.exists()) {
                cacheDir.mkdir()
            }
            val mArchiveName = link.substring(link.lastIndexOf('/') + 1)
            val localFile = File(cacheDir, mArchiveName)
            // An existing file counts as downloaded. This holds up because incomplete files are
            // deleted below.
            if (localFile.exists()) {
                return true
            }
            stringInDownloadLocation = localFile.absolutePath
            val urlc = url.openConnection() as HttpURLConnection
            urlc.requestMethod = "GET"
            var inputStream: InputStream? = null
            urlc.connect()
            if (urlc.responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = urlc.inputStream
            }
            // Read after connecting. The check below compares it with the bytes actually copied to
            // detect a truncated transfer.
            val contentLength = urlc.contentLength
            fileOutput = FileOutputStream(localFile)
            val buffer = ByteArray(64000)
            var total: Long = 0
            var len1: Int
            if (inputStream != null) {
                while (inputStream.read(buffer).also { len1 = it } > 0) {
                    fileOutput.write(buffer, 0, len1)
                    total += len1.toLong()
                }
            }
            fileOutput.close()
            // Content-Length 8000 with 8000 bytes copied returns true. With 6000 copied, the file
            // is removed and false is returned.
            if (contentLength == total.toInt()) {
                return true
            } else {
                if (localFile.exists()){
                    localFile.delete()
                }
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Closing before deleting releases the handle. Deleting keeps a partial file from
            // being treated as cached next time.
            fileOutput?.close()
            val fileNames = File(stringInDownloadLocation)
            if (fileNames.exists()) {
                fileNames.delete()
            }
            return false
        }
    }

    /**
     * AsyncTask calls this on the main thread after doInBackground returns its result string.
     */
    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)
        if (result == "done") {
            customDataListener.onLoaded()
        } else {
            customDataListener.onFailedAssert()
        }

    }

}
