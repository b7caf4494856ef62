/*
 * Downloads one page with Jsoup and writes its serialized HTML to disk, creating the directory
 * first. The whole download blocks the calling thread. Any exception from connecting, parsing or
 * writing is printed and turned into false.
 */
package com.elrevan.callinglivetalk.appstore

import java.io.File
import org.jsoup.Jsoup

class RanHtmlTagsSaveJsoupAppStore {
    /**
     * Fetches the HTML page at url and saves it as dir/fileName. False when the url is not a
     * page that can be fetched, or the file cannot be written.
     */
    fun getPage(url: String, dir: String, fileName: String): Boolean {
        return try {
            val page = Jsoup.connect(url).get()
            File(dir).mkdirs()
            File(dir, fileName).writeText(page.outerHtml())
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
