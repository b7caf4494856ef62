package com.elrevan.callinglivetalk.appstore

import java.io.File
import java.io.IOException
import org.jsoup.Jsoup

class RanHtmlTagsSaveJsoupAppStore {
    /**
     * Fetches the HTML page at url and saves it as dir/fileName. False when it cannot be fetched
     * or saved.
     */
    fun getPage(url: String, dir: String, fileName: String): Boolean {
        return try {
            val page = Jsoup.connect(url).get()
            File(dir).mkdirs()
            File(dir, fileName).writeText(page.outerHtml())
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
