/*
 * Downloads each URL in the constructor list on a background thread into the app's files directory
 * under "app_custom", naming each file by the URL's last path segment. It then reports on the main
 * thread through RanAdsLoaded. The success list keeps input order and holds only URLs whose file
 * already existed or was fully saved. It is handed over with pos, and an empty list triggers
 * onFailed instead.
 */
package com.elrevan.callinglivetalk.admanager.customad.sync

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import android.os.Process
import com.elrevan.callinglivetalk.admanager.customad.callback.RanAdsLoaded
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

@Suppress("DEPRECATION")
class RanAdsLoadingSync(
    @SuppressLint("StaticFieldLeak")
    private val context: Context,
    private val paths: ArrayList<String>,
    private val adsLoaded: RanAdsLoaded,
    private val pos: Int,
) :
    AsyncTask<String, Int,
            ArrayList<String>>() {

    /**
     * The vararg arguments are never read, so callers pass the URLs through the constructor.
     */
    override fun doInBackground(vararg p0: String?): ArrayList<String> {
        // Raises this worker thread's priority so ad images arrive before they are needed on
        // screen.
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY)
        val loadedPaths = ArrayList<String>()
        for (i in paths.indices) {
            // The file name is the text after the last '/', so "img/ads/banner.png" saves as
            // "banner.png", and a URL with no '/' uses the whole string because -1 + 1 is 0.
            if (download(
                    paths[i],
                    paths[i].substring(paths[i].lastIndexOf('/') + 1)
                )
            ) {
                loadedPaths.add(paths[i])
            }
        }

        return loadedPaths
    }

    // Saves the file into the app's "app_custom" folder unless it is already there
    private fun download(address: String, fileName: String): Boolean {
        var file: File? = null
        try {
            val url = URL(address)

            val path =
                "${context.filesDir}"

            val dirFile =
                File(path, "app_custom")
            // mkdir creates only this one level; filesDir itself already exists for the app.
            if (!dirFile.exists()) {
                dirFile.mkdir()
            }

            file =
                File(dirFile, fileName)

            // A file from an earlier run counts as success without any network request.
            if (file.exists()) {
                return true
            }

            val c = url.openConnection() as HttpURLConnection
            c.requestMethod = "GET"
            c.connect()

            var inputStream: InputStream? = null
            if (c.responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = c.inputStream
            }
            // Any other answer saves nothing.
            if (inputStream == null) return false

            val fileOutput = FileOutputStream(file)

            // Copies in chunks of up to 64000 bytes until read returns -1 at end of stream.
            val buffer = ByteArray(64000)

            var len: Int

            if (inputStream != null) {
                while ((inputStream.read(buffer).also { len = it }) > 0) {
                    fileOutput.write(buffer, 0, len)
                }
            }

            fileOutput.close()

            return true
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any exception, including a malformed URL, leaves this URL out of the result, and a file
        // cut short by it is removed.
        file?.delete()
        return false
    }

    override fun onPostExecute(strings: ArrayList<String>) {
        super.onPostExecute(strings)

        // pos goes back unchanged so the caller can match this result to the slot it asked for.
        if (strings.size != 0) adsLoaded.onLoaded(strings, pos)
        else adsLoaded.onFailed()
    }
}
