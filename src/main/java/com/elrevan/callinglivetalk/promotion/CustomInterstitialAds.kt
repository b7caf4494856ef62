/*
 * Prepares and shows a full-screen HTML interstitial ad inside a dialog. builder reads the stored
 * ad record, works out which banner and icon files are missing from the app_custom folder,
 * downloads the HTML page if it is absent, and then downloads the assets through
 * mDownloadingAsserts. When the downloads finish, mStoreAdsDataIntoArray fills adsDataArray and
 * adsListener is told that the ad loaded or failed. When the dialog is shown, onViewCreated parses
 * the local page with Jsoup, writes each adsDataArray value into it by selector, and loads the
 * result into the WebView. Callers set the listener, call builder, and show the dialog only after
 * onInterstitialAdsLoaded.
 */
package com.elrevan.callinglivetalk.promotion

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.FileUriExposedException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment
import com.elrevan.callinglivetalk.CUSTOM_ASSET_LOCATION
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.PromotionTagsValue
import com.elrevan.callinglivetalk.appstore.RanHtmlPageDownloadAppStore
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.table.RanRoomCustomAds
import com.elrevan.callinglivetalk.databinding.RanPromotionInterstitialBinding
import com.elrevan.callinglivetalk.roomTags
import com.elrevan.callinglivetalk.utils.isNetworkConnected
import java.io.File
import java.io.IOException
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.safety.Safelist

class CustomInterstitialAds : DialogFragment() {
    var adsListener: InterstitialAdsListenerData? = null
    /**
     * builder sets this to true and isReadyToShow to false; onLoaded reverses both only after all
     * ten entries have been stored.
     */
    var isLoadingAds = true
    var isReadyToShow = false
    /**
     * Holds ten entries in roomTags order: index i takes its selector and attribute from
     * roomTags[i]. onViewCreated writes them into the page.
     */
    var adsDataArray = arrayListOf<PromotionTagsValue>()
    /**
     * Remote address of the design page. Its last path segment also names the local copy, in
     * builder and again in onViewCreated.
     */
    var customAdsPage = ""
    var appId = ""
    var designPage = ""
    private var tbAdvertisement: RanRoomCustomAds? = null
    private lateinit var ranPromotionInterstitialBinding: RanPromotionInterstitialBinding

    /**
     *Downloading main assert and custom assert
     */
    private fun mDownloadingAsserts(
        applicationContext: Context,
        resources: ArrayList<String>,
        listImage: ArrayList<String>,
        listBanner: ArrayList<String>,
        tbAdvertisement: RanRoomCustomAds,
        threadExecutorPool: ExecutorService
    ) {
        // The downloader receives only the resources that are missing locally. Each terminal
        // callback shuts the pool down, so the three worker threads do not outlive a single load.
        val ranPromotionDatasDownloading = RanPromotionDatasDownloadingfull(
            applicationContext, resources, object : RanPromotionDataListener {
                override fun onLoaded() {
                    threadExecutorPool.shutdown()
                    listBanner.shuffle()
                    listImage.shuffle()
                    // mStoreAdsDataIntoArray inserts at index i, so the array is reset here and
                    // filled from 0 upward.
                    adsDataArray = arrayListOf()
                    try {
                        mStoreAdsDataIntoArray(0, tbAdvertisement.ADDTITLE)
                        mStoreAdsDataIntoArray(1, tbAdvertisement.ADDDESCD)
                        mStoreAdsDataIntoArray(2, listImage[0])
                        mStoreAdsDataIntoArray(3, listBanner[0])
                        mStoreAdsDataIntoArray(4, tbAdvertisement.INSTALL)
                        mStoreAdsDataIntoArray(5, tbAdvertisement.COLOR)
                        mStoreAdsDataIntoArray(6, tbAdvertisement.DOWNLOAD)
                        mStoreAdsDataIntoArray(7, tbAdvertisement.REVIEW)
                        mStoreAdsDataIntoArray(8, tbAdvertisement.RATING)
                        // JSONObject.quote escapes the value into a JavaScript string literal. A
                        // DOWNLOAD of a"b becomes window.location="a\"b";.
                        mStoreAdsDataIntoArray(
                            9, "window.location=" + JSONObject.quote(tbAdvertisement.DOWNLOAD) + ";"
                        )
                    } catch (baException: IndexOutOfBoundsException) {
                        adsListener?.onInterstitialAdsFailedAds()
                        return
                    }
                    isLoadingAds = false
                    isReadyToShow = true
                    adsListener?.onInterstitialAdsLoaded()
                }

                override fun onFailedAssert() {
                    threadExecutorPool.shutdown()
                    adsListener?.onInterstitialAdsFailedAds()
                }

            })
        ranPromotionDatasDownloading.executeOnExecutor(threadExecutorPool)
    }

    /**
     *Storing Ads Tags Data into the Arraylist
     */
    fun mStoreAdsDataIntoArray(i: Int, s: String) {
        try {
            val tagValue = PromotionTagsValue()
            tagValue.attr = roomTags[i].attr
            tagValue.id = roomTags[i].ids
            tagValue.data = s
            adsDataArray.add(i, tagValue)
        } catch (exception: IndexOutOfBoundsException) {
            exception.printStackTrace()
        } catch (exception: NullPointerException) {
            exception.printStackTrace()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     *Loading all the ads related value for showing, that are saved at the initial stage
     */
    fun builder(context: Context) {
        tbAdvertisement = loadingcustomData(context)
        // Resetting here means a repeated call marks the ad as not ready until the new load
        // completes.
        isLoadingAds = true
        isReadyToShow = false
        if (tbAdvertisement != null) {
            // A fixed pool of three threads with room for fifteen queued tasks. It is shared by
            // the page download and the asset download, which run one after the other.
            val threadExecutorPool = ThreadPoolExecutor(
                3, 3, 0L, TimeUnit.MILLISECONDS, ArrayBlockingQueue(15)
            )
            val resources = ArrayList<String>()
            val listBanner = ArrayList<String>()
            val listImage = ArrayList<String>()
            var appLocated = context.filesDir.toString()
            val file = File(appLocated, "app_custom")
            if (!file.exists()) {
                file.mkdir()
            }
            // toString on a nullable value gives the text "null" when ICON is absent, so an entry
            // is still added to listImage.
            val ic: String = tbAdvertisement?.ICON.toString()
            appId = tbAdvertisement?.ID.toString()
            listImage.add(ic)
            customAdsPage = tbAdvertisement!!.DESIGNPAGE
            // Only the last path segment of DESIGNPAGE is kept. A page ending in /ads/page.html is
            // stored as app_custom/page.html; if there is no '/', lastIndexOf returns -1, so the
            // whole string is used.
            appLocated = file.toString() + File.separator + customAdsPage.substring(
                customAdsPage.lastIndexOf('/') + 1
            )
            val multiUrl: String? = tbAdvertisement?.CUSTOMMULTI
            if (multiUrl != null && multiUrl != "") {
                // Each element must be an object with "banner" and "icon" strings. Parsing runs
                // before the try below, so a malformed value is not reported through adsListener.
                val jsonArray = JSONArray(multiUrl)
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    listBanner.add(jsonObject.getString("banner"))
                    listImage.add(jsonObject.getString("icon"))
                }
            }
            try {
                // The `!!` throws when the setting is missing. The catch below turns that into a
                // failure callback.
                CUSTOM_ASSET_LOCATION =
                    randomDataVideoChat?.AppConfigSettingDao()?.getAdsAppSettingsMyData(7)!!
                // Only files that are not already in app_custom are queued. Names containing
                // "http" are used as full URLs; any other name, such as b1.png, becomes
                // CUSTOM_ASSET_LOCATION + "/b1.png".
                for (ads in listBanner) {
                    val mainFile = File(file, ads)
                    if (!mainFile.exists()) {
                        if (ads.contains("http")) {
                            resources.add(ads)
                        } else {
                            resources.add(CUSTOM_ASSET_LOCATION + "/" + ads)
                        }
                    }
                }
                for (ads in listImage) {
                    val mainFile = File(file, ads)
                    if (!mainFile.exists()) {
                        if (ads.contains("http")) {
                            resources.add(ads)
                        } else {
                            resources.add(CUSTOM_ASSET_LOCATION + "/" + ads)
                        }
                    }
                }
                val customPage = File(appLocated)
                // A missing page is downloaded first, and only after that succeeds do the assets
                // download. If the page is present, the assets download directly. Both paths need
                // a network connection, even when every asset is already cached.
                if (!customPage.exists()) {
                    if (isNetworkConnected(context)) {
                        val ranPromotionHtmlPageDownloading = RanHtmlPageDownloadAppStore(
                            context,
                            file.absolutePath,
                            object : RanPromotionHtmlListener {
                                override fun onPageDownloaded() {
                                    mDownloadingAsserts(
                                        context,
                                        resources,
                                        listImage,
                                        listBanner,
                                        tbAdvertisement!!,
                                        threadExecutorPool
                                    )
                                }

                                override fun onPageDownloadFailed() {
                                    threadExecutorPool.shutdown()
                                    adsListener?.onInterstitialAdsFailedAds()
                                }
                            })
                        ranPromotionHtmlPageDownloading.executeOnExecutor(
                            threadExecutorPool, customAdsPage
                        )
                    } else adsListener?.onInterstitialAdsFailedAds()
                } else {
                    if (isNetworkConnected(context)) {
                        mDownloadingAsserts(
                            context, resources, listImage, listBanner, tbAdvertisement!!, threadExecutorPool
                        )
                    } else adsListener?.onInterstitialAdsFailedAds()
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                adsListener?.onInterstitialAdsFailedAds()
            }
        } else {
            adsListener?.onInterstitialAdsFailedAds()
        }
    }

    /**
     *Sets the listener that receives the interstitial ad callbacks
     */
    fun customAdsListener(listener: InterstitialAdsListenerData) {
        adsListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is lateinit, and onViewCreated depends on it having been set here.
        ranPromotionInterstitialBinding = RanPromotionInterstitialBinding.inflate(inflater, container, false)
        return ranPromotionInterstitialBinding.root
    }

    override fun onStart() {
        super.onStart()
        //Setting full screen width and height to the view
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancelling the dialog, for example with Back, dismisses it and sends the same close
        // callback as the close button.
        dialog?.setOnCancelListener {
            dismissAllowingStateLoss()
            adsListener?.onInterstitialAdsClose()
        }
        val webSettings = ranPromotionInterstitialBinding.webviewAdsCloseAdsNetwork.settings
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.allowFileAccess = true
        webSettings.builtInZoomControls = true
        webSettings.javaScriptEnabled = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.saveFormData = false
        ranPromotionInterstitialBinding.adsCloseAdsNetwork.setOnClickListener {
            dismissAllowingStateLoss()
            adsListener?.onInterstitialAdsClose()
        }
        ranPromotionInterstitialBinding.webviewAdsCloseAdsNetwork.webViewClient =
            object : WebViewClient() {
                @RequiresApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(
                    view: WebView, request: String
                ): Boolean {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request)).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                        view.context.startActivity(intent)
                    } catch (fileUriExposedException: FileUriExposedException) {
                        fileUriExposedException.printStackTrace()
                    } catch (exception: ActivityNotFoundException) {
                        exception.printStackTrace()
                    }
                    return true
                }

                override fun onReceivedError(
                    view: WebView, errorCode: Int, description: String, failingUrl: String
                ) {
                    // On a load error the WebView is hidden but the dialog stays open.
                    ranPromotionInterstitialBinding.webviewAdsCloseAdsNetwork.visibility = View.INVISIBLE
                }
            }
        ranPromotionInterstitialBinding.webviewAdsCloseAdsNetwork.webChromeClient =
            object : WebChromeClient() {
                @SuppressLint("ObjectAnimatorBinding")
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // The fade to full opacity over 300 ms restarts on every progress update.
                    view.animate().alpha(1.0f).setDuration(300)
                        .setInterpolator(DecelerateInterpolator()).start()
                }
            }
        try {
            val appLocated = context?.filesDir.toString()
            val file = File(appLocated, "app_custom")
            val filHtmlPage = file.toString() + File.separator + customAdsPage.substring(
                customAdsPage.lastIndexOf('/') + 1
            )
            var doc: Document
            val htmlPage = File(filHtmlPage)
            try {
                // If the page file is missing, parse throws IOException, which is only printed,
                // and the WebView stays empty.
                doc = Jsoup.parse(htmlPage, "utf-8")
                for (tagValue in adsDataArray) {
                    // innerHTML values are cleaned with the relaxed Safelist and replace the
                    // contents of every element matching the selector. Any other attr name is set
                    // as an attribute on all matching elements.
                    if (tagValue.attr == "innerHTML") {
                        doc.select(tagValue.id).html(Jsoup.clean(tagValue.data, Safelist.relaxed()))
                    } else {
                        doc.select(tagValue.id).attr(tagValue.attr, tagValue.data)
                    }
                }
                // With the app_custom folder as the base URL, bare asset names in the page resolve
                // to the files downloaded there.
                val baseUrl = "file://" + file + File.separator
                ranPromotionInterstitialBinding.webviewAdsCloseAdsNetwork.loadDataWithBaseURL(baseUrl, doc.outerHtml(), "text/html", "utf-8", null)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } catch (exception: IndexOutOfBoundsException) {
            exception.printStackTrace()
        } catch (exception: NullPointerException) {
            exception.printStackTrace()
        }
    }
}
