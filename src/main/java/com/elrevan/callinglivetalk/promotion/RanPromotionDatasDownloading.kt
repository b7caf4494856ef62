/*
 * Downloads each URL in paths into filesDir/app_custom, naming each file after the text following
 * the URL's last slash. It then reports on the main thread whether all files are present.
 * doInBackground first stores getAdsAppSettingsMyData(7) from the AppConfigSettingDao in the
 * shared CUSTOM_ASSET_LOCATION, then calls downloading once per path. onPostExecute turns the
 * result string into onLoaded or onFailedAssert on the listener.
 */
package com.elrevan.callinglivetalk.promotion

import android.content.Context
import android.os.AsyncTask
import android.os.Process
import android.os.Process.THREAD_PRIORITY_URGENT_DISPLAY
import com.elrevan.callinglivetalk.CUSTOM_ASSET_LOCATION
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class RanPromotionDatasDownloading(val context: Context, private val paths: ArrayList<String>, private val customDataListener: RanPromotionDataListener) :
    AsyncTask<String, Int, String>() {

    override fun doInBackground(vararg params: String): String {
        Process.setThreadPriority(THREAD_PRIORITY_URGENT_DISPLAY)
        val assets = ArrayList<String>()
        CUSTOM_ASSET_LOCATION = randomDataVideoChat!!.AppConfigSettingDao().getAdsAppSettingsMyData(7)
        for (i in paths.indices){
            if (downloading(paths[i])){
                assets.add(paths[i])
            }
        }
        // Two paths with one failure give 1 != 2 and "failed". An empty list gives 0 == 0 and
        // "done".
        return if (assets.size == paths.size){
            "done"
        }else{
            "failed"
        }
    }

    /**
     * Returns true when the file already exists, which skips the network, or when the bytes
     * written match the server's Content-Length. Any other outcome deletes the local file and
     * returns false.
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
            if (localFile.exists()) {
                return true
            }
            stringInDownloadLocation = localFile.absolutePath
            val urlc = url.openConnection() as HttpURLConnection
            urlc.requestMethod = "GET"
            var inputStream: InputStream? = null
            urlc.connect()
            // For any status other than 200 the stream stays null, so nothing is copied and total
            // stays 0.
            if (urlc.responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = urlc.inputStream
            }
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
            // Content-Length 5000 with 5000 bytes read keeps the file. With only 4096 read, the
            // partial file is deleted so the next run downloads it again instead of treating it as
            // cached.
            if (contentLength == total.toInt()) {
                return true
            } else {
                if (localFile.exists()){ localFile.delete() }
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Closing and deleting here stops a half-written file from passing the exists check on
            // a later run.
            fileOutput?.close()
            val fileNames = File(stringInDownloadLocation)
            if (fileNames.exists()) {
                fileNames.delete()
            }
            return false
        }
    }

    /**
     * Runs on the main thread, so the listener may update views directly.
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
