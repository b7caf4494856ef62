/*
 * Shows a full-screen dialog that renders a locally cached HTML page of promoted apps in a
 * WebView, after filling that page's placeholders with data from the stored promotion placements.
 * onViewCreated sets up the WebView and looks for the cached page. If the page is there, it calls
 * setCustomAdsData to build adsDataArray, applies each RanTagsValueStore entry to the parsed
 * document with Jsoup, and loads the result. setCustomAdsData shuffles the placements and keeps
 * only apps that have no launch intent. It then reports to adsListener, or first downloads the
 * page in the background when the file is missing. adsListener receives close, load and failure
 * events, so it must be set through customAdsListener before the dialog is shown.
 */
package com.elrevan.callinglivetalk.appstore

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.DialogFragment

import com.elrevan.callinglivetalk.APPSTORELINK
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.admanager.customad.RanPromotionAdsUtil
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.table.RanCustomAdPlacement1
import com.elrevan.callinglivetalk.databinding.RanAppstoreDialogBinding

import java.io.File
import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.safety.Safelist

class RanAppStoreDialog : DialogFragment() {

    /**
     * Receives close, loaded and failed callbacks; every call is null-safe, so an unset listener
     * silently drops them.
     */
    var adsListener: InterstitialAdsListenerData? = null
    private lateinit var dialogBinding: RanAppstoreDialogBinding
    /**
     * Selector, attribute and value entries built by setCustomAdsData and applied in order to the
     * cached page.
     */
    private var adsDataArray = ArrayList<RanTagsValueStore>()


    fun customAdsListener(listener: InterstitialAdsListenerData) {
        adsListener = listener
    }

    @SuppressLint("SetJavaScriptEnabled", "UnspecifiedImmutableFlag")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogBinding = RanAppstoreDialogBinding.inflate(inflater, container, false)
        return dialogBinding.root
    }

    override fun onStart() {
        super.onStart()

        // Stretches the dialog window to fill the screen; done in onStart because the dialog and
        // its window exist by then.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isAdded) {
            // Back press or outside-touch cancel and the close button both dismiss without state
            // checks and report a close.
            dialog?.setOnCancelListener {
                dismissAllowingStateLoss()
                adsListener?.onInterstitialAdsClose()
            }

            @Suppress("DEPRECATION")
            val webSet = dialogBinding.webviewAdsCloseAdsNetwork.settings
            // Pop-ups, multiple windows, JavaScript, storage and file access are enabled so the
            // local page and its relative files can run inside the WebView.
            webSet.javaScriptCanOpenWindowsAutomatically = true
            webSet.setSupportMultipleWindows(true)
            webSet.builtInZoomControls = true
            webSet.allowFileAccess = true
            webSet.javaScriptEnabled = true
            webSet.databaseEnabled = true
            webSet.domStorageEnabled = true
            webSet.saveFormData = false

            dialogBinding.adsCloseAdsNetwork.setOnClickListener {
                dismissAllowingStateLoss()
                adsListener?.onInterstitialAdsClose()
            }

            dialogBinding.webviewAdsCloseAdsNetwork.setBackgroundColor(Color.TRANSPARENT)
            // The WebView starts fully transparent and is faded in by the chrome client once
            // loading reports progress.
            dialogBinding.webviewAdsCloseAdsNetwork.alpha = 0f
            dialogBinding.webviewAdsCloseAdsNetwork.webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    // Hides the WebView on a load error, while the close button stays usable.
                    dialogBinding.webviewAdsCloseAdsNetwork.visibility = View.INVISIBLE
                }

                // Every navigation is handed to an external ACTION_VIEW activity and true is
                // returned, so the WebView itself never leaves the page. If nothing can handle the
                // URL, the exception is printed and ignored.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        view.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                    return true
                }
            }

            dialogBinding.webviewAdsCloseAdsNetwork.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Runs on every progress callback and restarts a 300 ms fade toward full
                    // opacity, so repeated calls end at alpha 1.
                    view.animate().alpha(1.0f).setDuration(300)
                        .setInterpolator(DecelerateInterpolator()).start()
                }
            }

            // Cleared before setCustomAdsData appends, so a re-created view does not keep earlier
            // entries.
            adsDataArray = ArrayList()

            val dir =
                File(
                    context?.filesDir.toString(),
                    "app_custom"
                )
            dir.mkdirs()

            // The cached file is named after the last path segment of APPSTORELINK; for example, a
            // link ending in "/p/store.html" maps to app_custom/store.html. The downloader derives
            // the same name.
            val output =
                dir.toString() + File.separator + APPSTORELINK.substring(
                    APPSTORELINK.lastIndexOf('/') + 1
                )
            // When the page is not cached yet, nothing here is loaded and no listener call is made
            // from this path.
            if (File(output).exists()) {
                if (output != null) {
                    try {
                        val doc: Document = Jsoup.parse(File(output), "utf-8")
                        // setCustomAdsData also reports to adsListener itself, so the listener
                        // gets that report followed by the loaded or failed call below.
                        setCustomAdsData(requireContext())
                        for (tagsValueStore in adsDataArray) {
                            doc.select(tagsValueStore.idImg)
                                .attr(
                                    tagsValueStore.attrimg,
                                    tagsValueStore.dataImg
                                )
                            // An empty idTitle marks a banner entry. Only list entries get their
                            // title, downloads and rating text (reduced by Safelist.basic to
                            // simple formatting tags) and have their hidden block shown.
                            if (tagsValueStore.idTitle != "") {
                                doc.select(tagsValueStore.idTitle).html(
                                    Jsoup.clean(tagsValueStore.dataTitle, Safelist.basic())
                                )
                                doc.select(tagsValueStore.idDownloadLink).html(
                                    Jsoup.clean(tagsValueStore.dataDownloadLink, Safelist.basic())
                                )
                                doc.select(tagsValueStore.idRating).html(
                                    Jsoup.clean(tagsValueStore.dataRating, Safelist.basic())
                                )
                            }
                            if (tagsValueStore.idTitle != "") {
                                doc.select(tagsValueStore.idShowList).attr(
                                    tagsValueStore.attrShowList,
                                    tagsValueStore.dataShowList
                                )
                            }
                            doc.select(tagsValueStore.idStoreLink)
                                .attr(
                                    tagsValueStore.attrStoreLink,
                                    tagsValueStore.dataStoreLink
                                )
                        }

                        // The base URL is the cache directory with a trailing separator, so
                        // relative image and script paths in the page resolve to files stored
                        // beside it.
                        dialogBinding.webviewAdsCloseAdsNetwork.loadDataWithBaseURL(
                            "file://$dir" + File.separator,
                            doc.outerHtml(), "text/html", "utf-8", null
                        )
                        adsListener?.onInterstitialAdsLoaded()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        adsListener?.onInterstitialAdsFailedAds()
                    }
                } else {
                    adsListener?.onInterstitialAdsFailedAds()
                }
            }
        }
    }


    /**
     * Fills adsDataArray from the shuffled placements. An appstore-1 placement becomes the banner;
     * if it is installed or this app's own package, the next uninstalled appstore-0 placement
     * takes the banner slot instead. Any other uninstalled appstore-0 placement fills the numbered
     * list slot matching its shuffled index. Example: order [A appstore 1 installed, B appstore 0,
     * C appstore 0] makes B the banner and puts C in slot 3 (hide3, title3, icon3), leaving slot 2
     * untouched.
     */
    fun setCustomAdsData(context: Context) {
        var bannerPending = false
        var bannerStoreLink = ""
        // If randomDataVideoChat or its DAO yields null, this cast throws, and the try block in
        // onViewCreated turns that into a failure report.
        val placements = randomDataVideoChat?.customAdPlacementDao1()?.mstPromotion as ArrayList<RanCustomAdPlacement1>
        // Shuffling makes both the banner choice and the slot each placement lands in vary between
        // showings.
        Collections.shuffle(placements)

        for (i in 0 until placements.size) {
            // Removing the Play Store details URL prefix leaves the package id used for the
            // installed-app check.
            val packageName: String = placements[i].install.replace(
                "https://play.google.com/store/apps/details?id=", ""
            )
            if (placements[i].appstore == 1) {


                // This comparison uses the same package name as this code's own package, so this
                // app is never promoted; a non-null launch intent means the app is installed.
                if (packageName != "com.elrevan.callinglivetalk" &&
                    RanPromotionAdsUtil.getLaunchIntent(
                        context,
                        packageName.trim { it <= ' ' }) == null
                ) {
                    val tagsValueStore = RanTagsValueStore()
                    tagsValueStore.idTitle = ""
                    tagsValueStore.attrTitle = ""
                    tagsValueStore.dataTitle = ""

                    tagsValueStore.idImg = "img[id=banner]"
                    tagsValueStore.attrimg = "src"
                    tagsValueStore.dataImg = placements[i].banner

                    tagsValueStore.idStoreLink = "a[id=button]"
                    tagsValueStore.attrStoreLink = "href"
                    tagsValueStore.dataStoreLink = placements[i].install
                    bannerStoreLink = placements[i].install
                    adsDataArray.add(tagsValueStore)
                } else {
                    // Sets the flag so that a later uninstalled appstore-0 placement fills the
                    // banner slot.
                    bannerPending = true
                }
            }

            if (packageName != "com.elrevan.callinglivetalk" &&
                RanPromotionAdsUtil.getLaunchIntent(
                    context,
                    packageName.trim { it <= ' ' }) == null
            ) {
                if (bannerPending) {
                    if (placements[i].appstore == 0) {
                        val tagsValueStore = RanTagsValueStore()
                        tagsValueStore.idTitle = ""
                        tagsValueStore.attrTitle = ""
                        tagsValueStore.dataTitle = ""

                        tagsValueStore.idImg = "img[id=banner]"
                        tagsValueStore.attrimg = "src"
                        tagsValueStore.dataImg = placements[i].banner

                        tagsValueStore.idStoreLink = "a[id=button]"
                        tagsValueStore.attrStoreLink = "href"
                        tagsValueStore.dataStoreLink = placements[i].install
                        bannerPending = false
                        adsDataArray.add(tagsValueStore)
                    }
                } else {
                    if (placements[i].appstore == 0) {
                        val tagsValueStore = RanTagsValueStore()
                        // Slot numbers are the shuffled index plus one, so they must match the
                        // hideN, titleN, iconN, buttonN, downloadsN and ratingN ids in the page.
                        tagsValueStore.idShowList = "div[id='hide${i + 1}']"
                        tagsValueStore.attrShowList = "style"
                        tagsValueStore.dataShowList = "display:block"

                        tagsValueStore.idTitle = "div[id='title${i + 1}']"
                        tagsValueStore.attrTitle = "innerHTML"
                        tagsValueStore.dataTitle =
                            placements[i].adsTitle

                        tagsValueStore.idImg = "img[id=icon${i + 1}]"
                        tagsValueStore.attrimg = "src"
                        tagsValueStore.dataImg =
                            placements[i].icon

                        tagsValueStore.idStoreLink = "a[id=button${i + 1}]"
                        tagsValueStore.attrStoreLink = "href"
                        tagsValueStore.dataStoreLink =
                            placements[i].install

                        tagsValueStore.idDownloadLink = "span[id=downloads${i + 1}]"
                        tagsValueStore.attrDownloadLink = "innerHTML"
                        tagsValueStore.dataDownloadLink =
                            placements[i].DOWNLOAD

                        tagsValueStore.idRating = "b[id=rating${i + 1}]"
                        tagsValueStore.attrRating = "innerHTML"
                        tagsValueStore.dataRating =
                            placements[i].RATING
                        // Skips a list entry whose install link equals the appstore-1 banner's
                        // link; bannerStoreLink stays empty when the banner came from an
                        // appstore-0 placement.
                        if (bannerStoreLink != tagsValueStore.dataStoreLink)
                        adsDataArray.add(tagsValueStore)
                    }
                }
            }
        }

        // Must give the same path that onViewCreated checks and that the downloader writes to.
        val dir = File(context.filesDir.toString(), "app_custom")
        dir.mkdirs()

        val output =
            dir.toString() + File.separator + APPSTORELINK.substring(
                APPSTORELINK.lastIndexOf('/') + 1
            )
        if (!File(output).exists()) {
            // Downloads the page off the main thread. Its result callbacks come from the task's
            // completion and check adsDataArray only once the download has finished.
            GlobalScope.launch(Dispatchers.IO) {
                RanHtmlPageDownloadAppStore(
                    context,
                    dir.toString(),
                    object : RanHtmlListenerAppStore {
                        override fun onPageDownloaded() {
                            if (adsDataArray.size > 0)
                                adsListener?.onInterstitialAdsLoaded()
                            else
                                adsListener?.onInterstitialAdsFailedAds()
                        }

                        override fun onPageDownloadFailed() {
                            adsListener?.onInterstitialAdsFailedAds()
                        }
                    }).execute(APPSTORELINK)
            }
        } else {
            // With the page already cached, the result depends only on whether any placement
            // produced an entry.
            if (adsDataArray.size > 0)
                adsListener?.onInterstitialAdsLoaded()
            else
                adsListener?.onInterstitialAdsFailedAds()
        }
    }

    fun dataShow(){
    }
}
