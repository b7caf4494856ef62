/*
 * Loads and places advertisements for activities that extend this class, picking the network for
 * each request from the first entry of a string list and handing the second entry to that
 * network's request call. Banner, native, interstitial, exit and splash requests each dispatch on
 * that tag, and on any result other than LOADED_AD they call themselves again with the list
 * adsFailToLoads returns for a placement key. The chain continues until a request loads, the tag
 * matches no branch, or isAdsLibsLoad() returns false. Full-screen results are kept in nullable
 * fields that are set only from "loaded" callbacks. The class also provides a full-screen progress
 * dialog and a RenderScript blur helper.
 */
package com.elrevan.callinglivetalk.activity

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Bundle
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import com.afgi.mg.lib.LOADED_AD
import com.afgi.mg.lib.request
import com.afgi.mg.lib.requestAppOpen
import com.afgi.mg.lib.requestApplovinAppOpen
import com.afgi.mg.lib.requestApplovine
import com.afgi.mg.lib.requestBanner
import com.afgi.mg.lib.requestAppLovinBanner
import com.afgi.mg.lib.requestFacebook
import com.afgi.mg.lib.requestFacebookBanner
import com.afgi.mg.lib.requestLargeBanner
import com.afgi.mg.lib.requestNative
import com.afgi.mg.lib.requestNativeApplovin
import com.afgi.mg.lib.requestNativeFacebook
import com.afgi.mg.lib.requestSplashApplovin
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.R
import com.elrevan.callinglivetalk.TERMS
import com.elrevan.callinglivetalk.admanager.customad.nativeCustomAds
import com.elrevan.callinglivetalk.admanager.customad.ui.RanAdsInit
import com.elrevan.callinglivetalk.appstore.RanAppStoreDialog
import com.elrevan.callinglivetalk.promotion.CustomInterstitialAds
import com.elrevan.callinglivetalk.promotion.showCustomBanner
import com.elrevan.callinglivetalk.utils.adsFailToLoads
import com.elrevan.callinglivetalk.utils.isAdsLibsLoad
import kotlin.math.roundToInt

/**
 * Silences the shadowing warning raised where the native branches declare a local listColor over
 * the field of the same name.
 */
@Suppress("NAME_SHADOWING")
open class RanRootVideoActivity : AppCompatActivity() {

    //Ads Init
    var adsInit = RanAdsInit()
    /**
     * Each pair of fields below holds a ready app-store dialog and a ready custom interstitial for
     * the common, exit and splash slots; a field stays null until its object reports
     * onInterstitialAdsLoaded.
     */
    var appStoreCustomAdsDialog: RanAppStoreDialog? = null
    var customInterstitialAds: CustomInterstitialAds? = null
    var appStoreCustomAdsDialogExit: RanAppStoreDialog? = null
    var customInterstitialAdsExit: CustomInterstitialAds? = null
    var appStoreCustomAdsDialogSplash: RanAppStoreDialog? = null
    var customInterstitialAdsSplash: CustomInterstitialAds? = null
    /**
     * Holds the most recent dialog built by dialogProgressAds(); each call replaces the reference
     * with a new Dialog.
     */
    var dialogProgressAds: Dialog? = null
    var isCustomAds = false
    var isExitCustom = false
    /**
     * Color resource ids handed to the Google and Facebook native requests; those branches pass a
     * copy, never this array itself.
     */
    val listColor = intArrayOf(R.color.pink_bg, R.color.white, R.color.black, R.color.black)
    var laodingCount = 0

    // Ads Header
    var placementKey = ""
    // Create Dialog
    lateinit var loadingDialog: Dialog
    /**
     * preferences is null until this runs, so subclasses must call super.onCreate before reading
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = getSharedPreferences("adsLoading", MODE_PRIVATE)
    }


    // APP STORE CUSTOM ADS

    private fun appStoreLoading(data: ArrayList<String>, selectType: String) {

        // Once a loaded dialog is stored, later calls do nothing; a new dialog is built only while
        // the field is still null.
        if (appStoreCustomAdsDialog == null) {
            val appStoreCustomAdsData = RanAppStoreDialog()
            appStoreCustomAdsData.customAdsListener(object : InterstitialAdsListenerData {
                override fun onInterstitialAdsLoaded() {
                    // The field is assigned only from this callback, so a dialog that never
                    // reports a load is never stored.
                    appStoreCustomAdsDialog = appStoreCustomAdsData
                }

                override fun onInterstitialAdsFailedAds() {
                    // On failure the chain moves to full-screen loading with the list for
                    // "full_ads_common", passing false so the fallback request gets fullScrCount =
                    // false.
                    fullScreenAdsLoading(adsFailToLoads(this@RanRootVideoActivity, "full_ads_common"), false, selectType)
                }

                override fun onInterstitialAdsClose() {}
            })
            appStoreCustomAdsData.setCustomAdsData(this)
            appStoreCustomAdsData.setStyle(DialogFragment.STYLE_NO_FRAME, 0)
        }
    }

    /**
     * Same flow as appStoreLoading but for the exit slot: it fills appStoreCustomAdsDialogExit and
     * falls back through fullScreenAdsLoadingExit with the "full_src_exit" list.
     */
    private fun appStoreLoadingExit(data: ArrayList<String>, selectType: String) {

        if (appStoreCustomAdsDialogExit == null) {
            val appStoreCustomAdsData = RanAppStoreDialog()
            appStoreCustomAdsData.customAdsListener(object : InterstitialAdsListenerData {
                override fun onInterstitialAdsLoaded() {
                    appStoreCustomAdsDialogExit = appStoreCustomAdsData
                }

                override fun onInterstitialAdsFailedAds() {
                    fullScreenAdsLoadingExit(adsFailToLoads(this@RanRootVideoActivity, "full_src_exit"), false, selectType)
                }

                override fun onInterstitialAdsClose() {}
            })
            appStoreCustomAdsData.setCustomAdsData(this)
            appStoreCustomAdsData.setStyle(DialogFragment.STYLE_NO_FRAME, 0)
        }
    }

    private fun appStoreLoadingSplash(data: ArrayList<String>, selectType: String) {

        if (appStoreCustomAdsDialogSplash == null) {
            val appStoreCustomAdsData = RanAppStoreDialog()
            appStoreCustomAdsData.customAdsListener(object : InterstitialAdsListenerData {
                override fun onInterstitialAdsLoaded() {
                    appStoreCustomAdsDialogSplash = appStoreCustomAdsData
                }

                override fun onInterstitialAdsFailedAds() {
                    // The splash fallback runs only when TERMS is true; otherwise a failed splash
                    // dialog ends the chain with no retry.
                    if (TERMS) {
                        fullScreenAdsLoadingSplash(adsFailToLoads(this@RanRootVideoActivity, "full_src_splash"), false, selectType)
                    }
                }

                override fun onInterstitialAdsClose() {}
            })
            appStoreCustomAdsData.setCustomAdsData(this)
            appStoreCustomAdsData.setStyle(DialogFragment.STYLE_NO_FRAME, 0)
        }
    }

    private fun customAdsLoading() {
        // A new instance is built on every call, and it reaches the field only after it reports a
        // load.
        val customInterstitialAds = CustomInterstitialAds()
        customInterstitialAds.customAdsListener(object : InterstitialAdsListenerData {
            override fun onInterstitialAdsLoaded() {
                this@RanRootVideoActivity.customInterstitialAds = customInterstitialAds
            }

            override fun onInterstitialAdsClose() {}
            // Failure and close are ignored here, so a failed custom interstitial leaves
            // customInterstitialAds as it was and starts no fallback.
            override fun onInterstitialAdsFailedAds() {}
        })
        customInterstitialAds.builder(this)
        customInterstitialAds.setStyle(DialogFragment.STYLE_NO_FRAME, 0)
    }

    private fun customAdsLoadingExit() {
        val customInterstitialAds = CustomInterstitialAds()
        customInterstitialAds.customAdsListener(object : InterstitialAdsListenerData {
            override fun onInterstitialAdsLoaded() {
                this@RanRootVideoActivity.customInterstitialAdsExit = customInterstitialAds
            }

            override fun onInterstitialAdsClose() {}
            override fun onInterstitialAdsFailedAds() {}
        })
        customInterstitialAds.builder(this)
        customInterstitialAds.setStyle(DialogFragment.STYLE_NO_FRAME, 0)
    }

    private fun customAdsLoadingSplash() {
        val customInterstitialAds = CustomInterstitialAds()
        customInterstitialAds.customAdsListener(object : InterstitialAdsListenerData {
            override fun onInterstitialAdsLoaded() {
                this@RanRootVideoActivity.customInterstitialAdsSplash = customInterstitialAds
            }

            override fun onInterstitialAdsClose() {}
            override fun onInterstitialAdsFailedAds() {}
        })
        customInterstitialAds.builder(this)
        customInterstitialAds.setStyle(DialogFragment.STYLE_NO_FRAME, 0)
    }

    /**
     * SharedPreferences file "adsLoading", opened in onCreate.
     */
    var preferences: SharedPreferences? = null

    /**
     * Fills adsContainer with a banner from the network named in ads[0]. On failure it calls
     * itself with adsFailToLoads(this, str), so str is the placement key used for every retry.
     */
    fun bannerLoading(
        adsContainer: LinearLayout, ads: ArrayList<String>, str: String
    ) {
        if (isAdsLibsLoad()) {
            // Any tag other than the four below does nothing, which also ends a fallback chain.
            when (ads[0]) {
                "google" -> {
                    // For the three network branches the callback gets the view and a result; only
                    // LOADED_AD places the view, and any other value starts the fallback.
                    requestBanner(
                        this, ads[1]
                    ) { view, loadAd ->
                        if (loadAd == LOADED_AD) {
                            // Clearing first keeps at most one banner in the container, even when
                            // a later request in the chain succeeds.
                            adsContainer.removeAllViews()
                            adsContainer.addView(view)
                        } else bannerLoading(
                            adsContainer, adsFailToLoads(
                                this@RanRootVideoActivity, str
                            ), str
                        )
                    }
                }
                "facebook" -> {
                    requestFacebookBanner(
                        this, ads[1]
                    ) { view, loadAd ->
                        if (loadAd == LOADED_AD) {
                            adsContainer.removeAllViews()
                            adsContainer.addView(view)
                        } else bannerLoading(
                            adsContainer, adsFailToLoads(
                                this@RanRootVideoActivity, str
                            ), str
                        )
                    }
                }
                "applovin" -> {
                    requestAppLovinBanner(
                        this, ads[1]
                    ) { view, loadAd ->
                        if (loadAd == LOADED_AD) {
                            adsContainer.removeAllViews()
                            adsContainer.addView(view)
                        } else bannerLoading(
                            adsContainer, adsFailToLoads(
                                this@RanRootVideoActivity, str
                            ), str
                        )
                    }
                }

                "CUSTOM" -> {
                    // The custom banner needs no ads[1], so a list holding only the tag is enough
                    // for this branch.
                    showCustomBanner(adsContainer)
                }
            }
        }
    }

    /**
     * Requests the common full-screen ad. fullScrCount is forwarded only to the "google" and
     * non-splash "applovin" requests, and every fallback call passes false. str selects the
     * fallback key and, for "applovin", the splash request.
     */
    fun fullScreenAdsLoading(
        ads: ArrayList<String>, fullScrCount: Boolean, str: String
    ) {
        if (isAdsLibsLoad()) {
            when (ads[0]) {
                "google" -> {
                    placementKey = ""
                    request(
                        this, ads[1], fullScrCount
                    ) {
                        if (it != LOADED_AD) {
                            // Only "full_src_exit" keeps its own key; any other str, such as
                            // "full_src_splash", falls back with the "full_ads_common" list while
                            // str itself is passed on unchanged.
                            val typeLoading = if (str == "full_src_exit") {
                                "full_src_exit"
                            } else {
                                "full_ads_common"
                            }
                            // The retry keeps str, so typeLoading is worked out the same way again
                            // on every later failure.
                            fullScreenAdsLoading(
                                adsFailToLoads(
                                    this@RanRootVideoActivity,
                                    typeLoading
                                ), false, str
                            )
                        }
                    }
                }
                "app_open_google" -> {
                    placementKey = ""
                    requestAppOpen(
                        this, ads[1]
                    ) {
                        if (it != LOADED_AD) {
                            val typeLoading = if (str == "full_src_exit") {
                                "full_src_exit"
                            } else {
                                "full_ads_common"
                            }
                            fullScreenAdsLoading(
                                adsFailToLoads(
                                    this@RanRootVideoActivity, typeLoading
                                ), false, str
                            )
                        }
                    }
                }
                "applovin" -> {
                    placementKey = ""
                    // When str is "full_src_splash" the splash AppLovin request is used, and
                    // fullScrCount is not passed to it.
                    if (str == "full_src_splash") {
                        requestSplashApplovin(
                            this, ads[1]
                        ) {
                            // In this branch str is always "full_src_splash", so typeLoading
                            // always comes out as "full_ads_common".
                            if (it != LOADED_AD) {
                                val typeLoading = if (str == "full_src_exit") {
                                    "full_src_exit"
                                } else {
                                    "full_ads_common"
                                }
                                fullScreenAdsLoading(
                                    adsFailToLoads(
                                        this@RanRootVideoActivity, typeLoading
                                    ), false, str
                                )
                            }
                        }
                    } else {
                        requestApplovine(
                            this, ads[1], fullScrCount
                        ) {
                            if (it != LOADED_AD) {
                                val typeLoading = if (str == "full_src_exit") {
                                    "full_src_exit"
                                } else {
                                    "full_ads_common"
                                }
                                fullScreenAdsLoading(
                                    adsFailToLoads(
                                        this@RanRootVideoActivity, typeLoading
                                    ), false, str
                                )
                            }
                        }
                    }
                }
                "app_store" -> {
                    // The app-store branch leaves placementKey untouched and reports failures
                    // through its own listener instead of a result value.
                    appStoreLoading(ads, str)
                }
                "facebook" -> {
                    placementKey = ""
                    requestFacebook(
                        this, ads[1]
                    ) {
                        if (it != LOADED_AD) {
                            val typeLoading = if (str == "full_src_exit") {
                                "full_src_exit"
                            } else {
                                "full_ads_common"
                            }
                            fullScreenAdsLoading(
                                adsFailToLoads(
                                    this@RanRootVideoActivity,
                                    typeLoading
                                ), false, str
                            )
                        }
                    }
                }
                "CUSTOM" -> {
                    placementKey = ""
                    // The custom branch sets up the interstitial in the background, and its
                    // failure ends the chain.
                    customAdsLoading()
                }
            }
        }
    }

    /**
     * Exit-slot version of fullScreenAdsLoading, which handles only "google", "applovin",
     * "app_store" and "CUSTOM". Every failure retries with the "full_src_exit" list whatever str
     * is.
     */
    fun fullScreenAdsLoadingExit(ads: ArrayList<String>, fullScrCount: Boolean, str: String) {
        if (isAdsLibsLoad()) {
            when (ads[0]) {
                "google" -> {
                    placementKey = ""
                    request(this, ads[1], fullScrCount) {
                        if (it != LOADED_AD) {
                            fullScreenAdsLoadingExit(adsFailToLoads(this@RanRootVideoActivity, "full_src_exit"), false, str)
                        }
                    }
                }
                "applovin" -> {
                    placementKey = ""
                    requestApplovine(
                        this, ads[1], fullScrCount
                    ) {
                        if (it != LOADED_AD) {
                            fullScreenAdsLoadingExit(
                                adsFailToLoads(
                                    this@RanRootVideoActivity, "full_src_exit"
                                ), false, str
                            )
                        }
                    }
                }

                "app_store" -> {
                    appStoreLoadingExit(ads, str)
                }

                "CUSTOM" -> {
                    placementKey = ""
                    customAdsLoadingExit()
                }
            }
        }
    }

    /**
     * Splash-slot version, which handles app-open and AppLovin app-open tags plus "app_store" and
     * "CUSTOM". Failures retry with the "full_src_splash" list.
     */
    fun fullScreenAdsLoadingSplash(ads: ArrayList<String>, fullScrCount: Boolean, str: String) {
        if (isAdsLibsLoad()) {
            when (ads[0]) {
                "app_open_google" -> {
                    placementKey = ""
                    requestAppOpen(this, ads[1]) {
                        if (it != LOADED_AD) {
                            fullScreenAdsLoadingSplash(adsFailToLoads(this@RanRootVideoActivity, "full_src_splash"), false, str)
                        }
                    }
                }
                "applovin_app_open" -> {
                    // Unlike the other branches, this one does not clear placementKey before its
                    // request.
                    requestApplovinAppOpen(
                        this, ads[1]
                    ) {
                        if (it != LOADED_AD) {
                            fullScreenAdsLoadingSplash(
                                adsFailToLoads(
                                    this@RanRootVideoActivity, "full_src_splash"
                                ), false, str
                            )
                        }
                    }
                }
                "app_store" -> {
                    appStoreLoadingSplash(ads, str)
                }
                "CUSTOM" -> {
                    placementKey = ""
                    customAdsLoadingSplash()
                }
            }
        }
    }

    /**
     * Loads the exit-screen native ad. "native_banner" results go into adsContainerBanner, while
     * native results go into adsContainer and make it visible. adsContainerAppLovin is only passed
     * along to retries, and every failure retries with the "native_exit_src" list.
     */
    fun nativeAdsLoadingExit(
        adsContainer: LinearLayout, adsContainerBanner: LinearLayout, adsContainerAppLovin: LinearLayout, ads: ArrayList<String>
    ) {
        if (isAdsLibsLoad()) {
            when (ads[0]) {
                "native_banner" -> {
                    requestLargeBanner(
                        this, ads[1]
                    ) { view, loadAd ->
                        if (loadAd == LOADED_AD) {
                            // The large banner goes into the separate banner container, and
                            // adsContainer's visibility is left unchanged.
                            adsContainerBanner.removeAllViews()
                            adsContainerBanner.addView(view)
                        } else {
                            nativeAdsLoadingExit(
                                adsContainer, adsContainerBanner, adsContainerAppLovin, adsFailToLoads(
                                    this@RanRootVideoActivity, "native_exit_src"
                                )
                            )
                        }
                    }
                }

                "google" -> {
                    // copyOf returns a new array of the same size, so whatever the request does to
                    // it leaves the field unchanged.
                    val listColor = listColor.copyOf(listColor.size)
                    requestNative(
                        this, listColor, ads[1]
                    ) { view, loadAd ->
                        if (loadAd == LOADED_AD) {
                            // The container is shown only once a native view has loaded.
                            adsContainer.visibility = View.VISIBLE
                            adsContainer.removeAllViews()
                            adsContainer.addView(view)
                        } else nativeAdsLoadingExit(
                            adsContainer, adsContainerBanner, adsContainerAppLovin, adsFailToLoads(
                                this@RanRootVideoActivity, "native_exit_src"
                            )
                        )
                    }
                }

                "applovin" -> {
                    requestNativeApplovin(
                        this, ads[1]
                    ) { view, loadAd ->
                        if (loadAd == LOADED_AD) {
                            adsContainer.visibility = View.VISIBLE
                            adsContainer.removeAllViews()
                            adsContainer.addView(view)
                        } else nativeAdsLoadingExit(
                            adsContainer, adsContainerBanner, adsContainerAppLovin, adsFailToLoads(
                                this@RanRootVideoActivity, "native_exit_src"
                            )
                        )
                    }
                }

                "facebook" -> {
                    val listColor = listColor.copyOf(listColor.size)
                    requestNativeFacebook(
                        this, listColor, ads[1]
                    ) { view, loadAd ->
                        if (loadAd == LOADED_AD) {
                            adsContainer.visibility = View.VISIBLE
                            adsContainer.removeAllViews()
                            adsContainer.addView(view)
                        } else nativeAdsLoadingExit(
                            adsContainer, adsContainerBanner, adsContainerAppLovin, adsFailToLoads(
                                this@RanRootVideoActivity, "native_exit_src"
                            )
                        )
                    }
                }

                "CUSTOM" -> {
                    // The custom native ad takes only adsContainer; the banner and AppLovin
                    // containers are not used here.
                    nativeCustomAds(adsContainer)
                }
            }
        }
    }

    /**
     * Like nativeAdsLoadingExit, but "native_banner" results go into adsContainer itself, and
     * retries use the caller's key str instead of a fixed one. cardView and the other two
     * containers are only passed along to retries.
     */
    fun nativeAdsLoadingNative(
        cardView: CardView,
        adsContainer: LinearLayout, adsContainerAppLovin: LinearLayout,
        adsContainerBanner: LinearLayout, ads: ArrayList<String>,
        str: String
    ) {
        if (isAdsLibsLoad()) {
            when (ads[0]) {
                "native_banner" -> {
                    requestLargeBanner(
                        this, ads[1]
                    ) { view, loadAd ->
                        if (loadAd == LOADED_AD) {
                            // Unlike the native branches below, this one does not set the
                            // container to VISIBLE.
                            adsContainer.removeAllViews()
                            adsContainer.addView(view)
                        } else nativeAdsLoadingNative(
                            cardView,
                            adsContainer,
                            adsContainerAppLovin,
                            adsContainerBanner,
                            adsFailToLoads(this@RanRootVideoActivity, str),
                            str
                        )
                    }
                }

                "google" -> {
                    val listColor = listColor.copyOf(listColor.size)
                    requestNative(
                        this, listColor, ads[1]
                    ) { view, loadAd ->
                        if (loadAd == LOADED_AD) {
                            adsContainer.visibility = View.VISIBLE
                            adsContainer.removeAllViews()
                            adsContainer.addView(view)
                        } else nativeAdsLoadingNative(
                            cardView, adsContainer, adsContainerAppLovin, adsContainerBanner, adsFailToLoads(
                                this@RanRootVideoActivity, str
                            ), str
                        )
                    }
                }

                "applovin" -> {
                    requestNativeApplovin(
                        this, ads[1]
                    ) { view, loadAd ->
                        if (loadAd == LOADED_AD) {
                            adsContainer.visibility = View.VISIBLE
                            adsContainer.removeAllViews()
                            adsContainer.addView(view)
                        } else nativeAdsLoadingNative(
                            cardView, adsContainer, adsContainerAppLovin, adsContainerBanner, adsFailToLoads(
                                this@RanRootVideoActivity, str
                            ), str
                        )
                    }
                }

                "facebook" -> {
                    val listColor = listColor.copyOf(listColor.size)
                    requestNativeFacebook(
                        this, listColor, ads[1]
                    ) { view, loadAd ->
                        if (loadAd == LOADED_AD) {
                            adsContainer.visibility = View.VISIBLE
                            adsContainer.removeAllViews()
                            adsContainer.addView(view)
                        } else nativeAdsLoadingNative(
                            cardView, adsContainer, adsContainerAppLovin, adsContainerBanner, adsFailToLoads(
                                this@RanRootVideoActivity, str
                            ), str
                        )
                    }
                }

                "CUSTOM" -> {
                    nativeCustomAds(adsContainer)
                }
            }
        }
    }

    /**
     * Shows a short toast built from the application context; subclasses can override it.
     */
    open fun showError(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Fields kept for subclasses; nothing in this class reads or writes them.
     */
    var dialogPromotionShowSelectionSplash: Dialog? = null
    var yourLocked = false
    /**
     * Builds and shows a full-screen progress dialog each time it is called, without dismissing
     * one already held in dialogProgressAds.
     */
    fun dialogProgressAds() {
        dialogProgressAds = Dialog(this)
        dialogProgressAds?.setContentView(R.layout.ran_dialog_progress_ads)

        dialogProgressAds?.window?.setBackgroundDrawableResource(R.color.vid_bg)
        dialogProgressAds?.setCanceledOnTouchOutside(false)
        // The back key can cancel the dialog, but a touch outside it cannot.
        dialogProgressAds?.setCancelable(true)


        // The window size is set after setContentView so the layout fills the whole screen.
        dialogProgressAds?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialogProgressAds?.show()
    }

    /**
     * Open so subclasses can override it; this class never reads it.
     */
    open var mRateValue = 0

    /**
     * Returns a softened, lightened copy of image at one fifth of its size, or null if a
     * NullPointerException is raised along the way. Any other exception is not caught here.
     */
    fun Context.blur(image: Bitmap): Bitmap? {
        try {
            // Both sides shrink to 20% and are rounded, for example 1080×1920 becomes 216×384; a
            // side under 3 pixels rounds to 0.
            val WIDTH = (image.width * 0.2f).roundToInt()
            val HEIGHT = (image.height * 0.2f).roundToInt()
            val inputBitmap = Bitmap.createScaledBitmap(image, WIDTH, HEIGHT, false)
            val outputBitmap = Bitmap.createBitmap(inputBitmap)
            val rs = RenderScript.create(this)
            // Each pass reads tmpIn and writes tmpOut, whose result is the next pass's input
            val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
            val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)
            val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            theIntrinsic.setInput(tmpIn)
            // Runs seven passes, i = 0 through 6, one for each radius in the list.
            for (i in 0..6) {
                // The radii fall from 25, the intrinsic's upper limit, down to 0.1, so heavy early
                // passes are followed by fine smoothing.
                val listBlur = floatArrayOf(25f, 18f, 7f, 4f, 2.5f, 1.5f, 0.1f)
                theIntrinsic.setRadius(listBlur[i])
                theIntrinsic.forEach(tmpOut)
                tmpIn.copyFrom(tmpOut)
            }
            // After the last pass tmpOut holds the final result, which is copied into outputBitmap
            // before the allocations are released.
            tmpOut.copyTo(outputBitmap)
            // The allocations, script and RenderScript context are destroyed only on the success
            // path, since an exception skips these lines.
            tmpIn.destroy()
            tmpOut.destroy()
            theIntrinsic.destroy()
            rs.destroy()
            val canvas = Canvas(outputBitmap)
            // Draws white at alpha 100 of 255, about 39%, over the blurred pixels to lighten them.
            canvas.drawColor(Color.argb(100, 255, 255, 255), PorterDuff.Mode.SRC_OVER)
            val paint = Paint()
            // DST_OVER draws the bitmap behind what the canvas already holds, and here source and
            // destination are the same bitmap.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
            canvas.drawBitmap(outputBitmap, 0f, 0f, paint)
            return outputBitmap
        } catch (nullPointerException: NullPointerException) {
            nullPointerException.printStackTrace()
        }
        return null
    }
}
