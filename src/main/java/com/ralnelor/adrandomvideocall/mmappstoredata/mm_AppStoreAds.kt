/*
 * Shows a full-screen promotional interstitial by filling a cached HTML template with rows from
 * the promotion table and loading the result into a WebView. onCreate looks for the template under
 * the app's files directory. If it is missing, RanHtmlPageDownloadAppStore fetches it on an IO
 * coroutine, and its callback continues on the UI thread. In both paths setCustomAdsData fills
 * adsDataArray with selector, attribute and value records. Each record is then written into the
 * Jsoup document before the page is loaded. Tapped links are handed to outside activities, and
 * closing broadcasts an intent with reciverName as its action before the activity finishes.
 */
package com.ralnelor.adrandomvideocall.mmappstoredata

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.elrevan.callinglivetalk.APPSTORELINK
import com.elrevan.callinglivetalk.admanager.customad.RanPromotionAdsUtil
import com.elrevan.callinglivetalk.appstore.RanHtmlListenerAppStore
import com.elrevan.callinglivetalk.appstore.RanHtmlPageDownloadAppStore
import com.elrevan.callinglivetalk.appstore.RanTagsValueStore
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.table.RanCustomAdPlacement1
import com.ralnelor.adrandomvideocall.databinding.MmAppstoreIntertitialBinding

import java.io.File
import java.io.IOException
import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.safety.Safelist

class mm_AppStoreAds : AppCompatActivity() {
    /**
     * Inflated in onCreate before any other use; the download callback and the listeners read it
     * later.
     */
    lateinit var binding : MmAppstoreIntertitialBinding

    /**
     * Filled by setCustomAdsData and read in order by the injection loop; onCreate replaces it
     * with a new empty list before each fill.
     */
    private var adsDataArray = ArrayList<RanTagsValueStore>()

    /**
     * Keeps only what Safelist.basic allows, so database titles, download counts and ratings go in
     * as limited formatting rather than raw markup; null becomes an empty string.
     */
    private fun cleanFragment(html: String?): String {
        return Jsoup.clean(html ?: "", Safelist.basic())
    }

    /**
     * Used as the action of the intent broadcast when the ad is closed by the button or the back
     * key.
     */
    var reciverName = ""

    /**
     * Turns promotion rows into records: appstore == 1 rows feed the banner (img[id=banner],
     * a[id=button]) and appstore == 0 rows feed numbered list slots; rows whose launch-intent
     * lookup is non-null, or whose package equals the excluded name, are skipped.
     */
    private fun setCustomAdsData() {
        val dataList: ArrayList<RanCustomAdPlacement1> =
            (randomDataVideoChat?.customAdPlacementDao1()?.mstPromotion as ArrayList<RanCustomAdPlacement1>?)!!
        var isUseNextAds = false
        // Shuffling randomizes both the banner choice and the list order, because slot numbers
        // come from the shuffled index.
        Collections.shuffle(dataList)
        for (i in dataList.indices) {
            // Removes the store details prefix to get a package name; install values without that
            // prefix stay unchanged.
            var packageName = dataList[i].install.replace("https://play.google.com/store/apps/details?id=", "")
            if (dataList[i].appstore == 1) {
                if (packageName != "com.elrevan.callinglivetalk"
                    && RanPromotionAdsUtil.getLaunchIntent(this, packageName.trim()) == null) {
                    val bannerTags = RanTagsValueStore()
                    bannerTags.idTitle = ""
                    bannerTags.attrTitle = ""
                    bannerTags.dataTitle = ""
                    bannerTags.idImg = "img[id=banner]"
                    bannerTags.attrimg = "src"
                    bannerTags.dataImg = dataList[i].banner
                    bannerTags.idStoreLink = "a[id=button]"
                    bannerTags.attrStoreLink = "href"
                    bannerTags.dataStoreLink = dataList[i].install
                    adsDataArray.add(bannerTags)
                } else {
                    // Banner app unusable here, so the next list app fills the banner slot
                    isUseNextAds = true
                }
            }
            // Runs for every row, banner rows included, but the inner appstore == 0 tests stop a
            // banner row from also becoming a list entry.
            if (packageName != "com.elrevan.callinglivetalk") {
                if (RanPromotionAdsUtil.getLaunchIntent(this, packageName.trim()) == null) {
                    // Example: shuffled rows [A appstore 1 installed, B 0, C 0]. A sets the flag,
                    // and B becomes the banner with no list record. C becomes list slot 3, so slot
                    // 2 gets no record.
                    if (isUseNextAds && dataList[i].appstore == 0) {
                        val nextBannerTags = RanTagsValueStore()
                        nextBannerTags.idTitle = ""
                        nextBannerTags.attrTitle = ""
                        nextBannerTags.dataTitle = ""
                        nextBannerTags.idImg = "img[id=banner]"
                        nextBannerTags.attrimg = "src"
                        nextBannerTags.dataImg = dataList[i].banner
                        nextBannerTags.idStoreLink = "a[id=button]"
                        nextBannerTags.attrStoreLink = "href"
                        nextBannerTags.dataStoreLink = dataList[i].install
                        adsDataArray.add(nextBannerTags)
                        isUseNextAds = false
                    } else {
                        if (dataList[i].appstore == 0) {
                            val listTags = RanTagsValueStore()
                            // Slot numbers are 1-based and tied to the row's position in the
                            // shuffled list, not to how many records were added.
                            listTags.idShowList = "div[id='hide" + (i + 1) + "']"
                            listTags.attrShowList = "style"
                            listTags.dataShowList = "display:block"
                            listTags.idTitle = "div[id='title" + (i + 1) + "']"
                            listTags.attrTitle = "innerHTML"
                            listTags.dataTitle = dataList[i].adsTitle
                            listTags.idImg = "img[id=icon" + (i + 1) + "]"
                            listTags.attrimg = "src"
                            listTags.dataImg = dataList[i].icon
                            listTags.idStoreLink = "a[id=button" + (i + 1) + "]"
                            listTags.attrStoreLink = "href"
                            listTags.dataStoreLink = dataList[i].install
                            listTags.idDownloadLink = "span[id=downloads" + (i + 1) + "]"
                            listTags.attrDownloadLink = "innerHTML"
                            listTags.dataDownloadLink = dataList[i].DOWNLOAD
                            listTags.idRating = "b[id=rating" + (i + 1) + "]"
                            listTags.attrRating = "innerHTML"
                            listTags.dataRating = dataList[i].RATING
                            adsDataArray.add(listTags)
                        }
                    }
                }
            }
        }

    }

    @SuppressLint("SetJavaScriptEnabled", "LongLogTag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero animation resources turn off the transition when this activity opens.
        overridePendingTransition(0, 0)
        binding = MmAppstoreIntertitialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adsDataArray = ArrayList()
        // Cache directory for the template; it also serves as the base URL for the loaded page.
        val htmlPageUrl = filesDir.toString() + File.separator + "app_custom"

        val outputDir = File(htmlPageUrl)
        // Creates the directory if it is missing; the downloader writes into this same directory.
        outputDir.mkdirs()

        // The cached file is named after the last path segment of APPSTORELINK; if that file
        // exists, no download runs.
        if (File(outputDir.toString() + File.separator + APPSTORELINK.substring(APPSTORELINK.lastIndexOf('/') + 1)).exists()) {
            // onCreate already runs on the main thread, so this block runs at once rather than
            // being queued.
            runOnUiThread {
                try {
                    binding.loadProgress.visibility = View.GONE
                    val url = filesDir.toString() + File.separator + "app_custom" + File.separator + APPSTORELINK.substring(
                        APPSTORELINK.lastIndexOf('/') + 1
                    )
                    val doc: Document
                    try {

                        doc = Jsoup.parse(File(url), "utf-8")


                        this.setCustomAdsData()
                        // Records are applied in list order. A selector that matches nothing
                        // leaves the document as it is, and banner records share selectors, so a
                        // later banner overwrites an earlier one.
                        for (ranTagsValueStore in this.adsDataArray) {
                            doc.select(ranTagsValueStore.idImg).attr(
                                ranTagsValueStore.attrimg,
                                ranTagsValueStore.dataImg
                            )
                            // Only list records have a non-empty idTitle, so banner records set
                            // just the image and the link.
                            if (ranTagsValueStore.idTitle != "") {
                                doc.select(ranTagsValueStore.idTitle).html(cleanFragment(ranTagsValueStore.dataTitle))
                                doc.select(ranTagsValueStore.idDownloadLink).html(cleanFragment(ranTagsValueStore.dataDownloadLink))
                                doc.select(ranTagsValueStore.idRating).html(cleanFragment(ranTagsValueStore.dataRating))
                            }
                            if (ranTagsValueStore.idTitle != "") {
                                // Sets display:block to reveal the list slot; slots without a
                                // record keep the template's own style.
                                doc.select(ranTagsValueStore.idShowList)
                                    .attr(ranTagsValueStore.attrShowList, ranTagsValueStore.dataShowList)
                            }
                            doc.select(ranTagsValueStore.idStoreLink)
                                .attr(ranTagsValueStore.attrStoreLink, ranTagsValueStore.dataStoreLink)
                        }
                        binding.webviewAdsCloseAdsNetwork.loadDataWithBaseURL(
                            "file://$htmlPageUrl" + File.separator,
                            doc.outerHtml(),
                            "text/html",
                            "utf-8",
                            null
                        )
                    } catch (e1: IOException) {
                        // On a parse failure the progress view is already hidden and nothing is
                        // loaded.
                        e1.printStackTrace()
                    }

                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                } catch (e1: NullPointerException) {
                    e1.printStackTrace()
                }
            }
        } else {

            // The download runs off the main thread; the callback below switches back before
            // touching views.
            GlobalScope.launch(Dispatchers.IO) {
                val downloadPage = RanHtmlPageDownloadAppStore(this@mm_AppStoreAds, outputDir.toString(), object :
                    RanHtmlListenerAppStore {
                    // Repeats the cached path's parse and injection once the template has been
                    // saved to outputDir.
                    override fun onPageDownloaded() {
                        runOnUiThread {
                            try {
                                binding.loadProgress.visibility = View.GONE
                                val url = filesDir.toString() + File.separator + "app_custom" + File.separator +
                                        APPSTORELINK.substring(APPSTORELINK.lastIndexOf('/') + 1)
                                val doc: Document

                                try {
                                    doc = Jsoup.parse(File(url), "utf-8")

                                    this@mm_AppStoreAds.setCustomAdsData()
                                    for (ranTagsValueStore in this@mm_AppStoreAds.adsDataArray) {
                                        doc.select(ranTagsValueStore.idImg).attr(
                                            ranTagsValueStore.attrimg,
                                            ranTagsValueStore.dataImg
                                        )
                                        if (ranTagsValueStore.idTitle != "") {
                                            doc.select(ranTagsValueStore.idTitle).html(cleanFragment(ranTagsValueStore.dataTitle))
                                            doc.select(ranTagsValueStore.idDownloadLink).html(cleanFragment(ranTagsValueStore.dataDownloadLink))
                                            doc.select(ranTagsValueStore.idRating).html(cleanFragment(ranTagsValueStore.dataRating))
                                        }
                                        if (ranTagsValueStore.idTitle != "") {
                                            doc.select(ranTagsValueStore.idShowList).attr(ranTagsValueStore.attrShowList,
                                                ranTagsValueStore.dataShowList)
                                        }
                                        doc.select(ranTagsValueStore.idStoreLink).attr(ranTagsValueStore.attrStoreLink,
                                            ranTagsValueStore.dataStoreLink)
                                    }
                                    binding.webviewAdsCloseAdsNetwork.loadDataWithBaseURL(
                                        "file://$htmlPageUrl" + File.separator, doc.outerHtml(),
                                        "text/html", "utf-8", null)
                                } catch (e1: IOException) {
                                    e1.printStackTrace()
                                }

                            } catch (e: IndexOutOfBoundsException) {
                                e.printStackTrace()
                            } catch (e1: NullPointerException) {
                                e1.printStackTrace()
                            }
                        }
                    }

                    override fun onPageDownloadFailed() {

                    }
                })
                // APPSTORELINK is both the download source and, through its last segment, the
                // cached file name checked above.
                downloadPage.execute(APPSTORELINK)
            }
        }
        val webSettings = binding.webviewAdsCloseAdsNetwork.settings
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.builtInZoomControls = true
        webSettings.allowFileAccess = true
        webSettings.javaScriptEnabled = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.saveFormData = false

        // Broadcasts the close action before finishing, matching the back-key path in onKeyDown.
        binding.adsCloseAdsNetwork.setOnClickListener {
            val localIntent = Intent()
            localIntent.action = reciverName
            this@mm_AppStoreAds.sendBroadcast(localIntent)
            finish()
        }

        this.binding.webviewAdsCloseAdsNetwork.setBackgroundColor(Color.TRANSPARENT)
        // The page starts fully transparent; the first progress callback fades it in.
        this.binding.webviewAdsCloseAdsNetwork.alpha = 0.0f

        this.binding.webviewAdsCloseAdsNetwork.webViewClient = object : WebViewClient() {
            override fun onReceivedError(webView: WebView, errorCode: Int, description: String, failingUrl: String) {
                // Any load error hides the whole WebView instead of showing an error page.
                binding.webviewAdsCloseAdsNetwork.visibility = View.INVISIBLE
            }

            // Every navigation is sent out as ACTION_VIEW, and returning true keeps the WebView on
            // the ad page; a missing handler is only logged.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }

                return true
            }
        }

        this.binding.webviewAdsCloseAdsNetwork.webChromeClient = object : WebChromeClient() {
            // Each progress update starts a 300 ms fade toward full opacity; repeated calls share
            // the same target, so the view only fades in.
            override fun onProgressChanged(view: WebView, newProgress: Int) {

                view.animate()
                    .alpha(1.0f)
                    .setDuration(300)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
        }
    }


    /**
     * Back is handled like the close button and returns true, so the event counts as consumed;
     * other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var isKeyCodeBack = false

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isKeyCodeBack = true
            val localIntent = Intent()
            localIntent.action = reciverName
            this@mm_AppStoreAds.sendBroadcast(localIntent)
            finish()
        } else {
            isKeyCodeBack = super.onKeyDown(keyCode, event)
        }
        return isKeyCodeBack
    }

    override fun onResume() {
        super.onResume()

        val decorView = window.decorView
        // Reapplied on every resume so that stable, fullscreen, sticky immersive mode comes back
        // after the activity returns to the foreground.
        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        decorView.systemUiVisibility = uiOptions
    }
}
