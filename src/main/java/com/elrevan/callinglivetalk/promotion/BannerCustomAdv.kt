/*
 * Shows one custom promotion banner from a RanRoomCustomAds row. builder makes sure the icon file
 * exists under filesDir/app_custom, downloading it on a private executor if it is missing and the
 * network is up. setAdsData then inflates the layout, fills in the text, rating and icon, and
 * makes the button open the INSTALL link. The optional listener hears onLoaded or onFailedAds, so
 * it must be set before builder runs. With no cached icon and no network, nothing is shown and no
 * callback fires.
 */
package com.elrevan.callinglivetalk.promotion

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elrevan.callinglivetalk.R
import com.elrevan.callinglivetalk.VCallApp
import com.elrevan.callinglivetalk.database.table.RanRoomCustomAds
import com.elrevan.callinglivetalk.utils.isNetworkConnected
import java.io.File
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class BannerCustomAdv(context: Context) : FrameLayout(context) {
    /**
     * Every use is guarded by isInitialized, so callbacks are skipped silently while this is
     * unset.
     */
    lateinit var promotionLoadingListener: RanPromotionLoadingListener


    fun setAdsData(ranRoomCustomAds: RanRoomCustomAds) {


        // Inflation attaches to this frame, so each call adds another copy of the layout.
        LayoutInflater.from(context).inflate(R.layout.ran_ads_promotion_banner, this)
        val mAdTitle = findViewById<AppCompatTextView>(R.id.native_ad_title_ads_network)
        val mAdtext = findViewById<AppCompatTextView>(R.id.native_ad_social_context_ads_network)
        val ratingBar = findViewById<AppCompatRatingBar>(R.id.ratingbar_ads_network)
        val mAdOptionsView = findViewById<AppCompatButton>(R.id.native_ad_call_to_action_ads_network)
        val adIcon = findViewById<AppCompatImageView>(R.id.native_icon_view_ads_network)

        mAdTitle.text = ranRoomCustomAds.ADDTITLE
        mAdtext.text = ranRoomCustomAds.ADDDESCD

        // A blank RATING hides the bar. Any other value must parse as a float, for example "4.5"
        // gives 4.5 stars, or toFloat throws NumberFormatException.
        if (ranRoomCustomAds.RATING!="") {
            ratingBar.rating = ranRoomCustomAds.RATING.toFloat()
        } else {
            ratingBar.visibility = View.GONE
        }
        // The file name is the ICON text after its last '/', so ".../img/logo.png" loads
        // app_custom/logo.png, the same path builder checks. Without a '/', the whole string is
        // used.
        Glide.with(VCallApp.instance)
            .load(context.filesDir.toString()+File.separator+"app_custom"+File.separator+ranRoomCustomAds.ICON.substring(ranRoomCustomAds.ICON.lastIndexOf('/')+1))
            .apply(
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
            )
            .into(adIcon)

        val url = ranRoomCustomAds.INSTALL
        mAdOptionsView.setOnClickListener(View.OnClickListener {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            context.startActivity(i)
        })
        // This fires once the views are filled, without waiting for Glide to finish the icon.
        if (::promotionLoadingListener.isInitialized) {
            promotionLoadingListener.onLoaded()
        }
    }

    fun builder(masterPromotionPlacementData : RanRoomCustomAds) {
        /* start thread download banner image to Internal Storage */
        val executor =
            ThreadPoolExecutor(3, 3, 0, TimeUnit.MILLISECONDS, ArrayBlockingQueue(15))
        // Only the ICON link is queued. Either callback shuts the executor down afterwards.
        val arrayOfLinks = ArrayList<String>()

        arrayOfLinks.add(masterPromotionPlacementData.ICON)
        val directory: File = File(context.filesDir.toString(), "app_custom")

        if (!directory.exists()) directory.mkdir()
        // An icon that is already stored is reused without any network check.
        if (File(directory, masterPromotionPlacementData.ICON.substring(masterPromotionPlacementData.ICON.lastIndexOf('/') + 1)).exists()) {
            setAdsData(masterPromotionPlacementData)
        } else if (isNetworkConnected(context)) {

            /* DOWNLOAD FILES INSIDE THREAD AND WRITE TO INTERNAL MEMORY */
            val downloadListener: RanPromotionDataListener =
                object : RanPromotionDataListener {

                    override fun onFailedAssert() {
                        executor.shutdown()
                        if (::promotionLoadingListener.isInitialized) {
                            promotionLoadingListener.onFailedAds()
                        }
                    }

                    override fun onLoaded() {

                        executor.shutdown()

                        setAdsData(masterPromotionPlacementData)
                    }
                }
            // The download task runs on the executor and reports its result only through
            // downloadListener.
            RanPromotionDatasDownloading(context, arrayOfLinks, downloadListener).executeOnExecutor(executor)
        }
    }


    /**
     * Call this before builder, or the load and failure callbacks are lost.
     */
    fun setOnBannerAdsListener(listener: RanPromotionLoadingListener) {
        this.promotionLoadingListener = listener
    }

}
