/*
 * Shows a promotion from a RanRoomCustomAds row as a native-style ad view. builder first checks
 * whether the ICON and BANNER images already exist in filesDir/app_custom. If not, it downloads
 * them through RanPromotionDatasDownloading. Once both files exist, setAdsData inflates the layout
 * into this FrameLayout, fills the texts, loads both images from disk with Glide, and links the
 * button to a store page. Results go to the listener from setOnNativeAdsListener, which must be
 * set before builder runs, because a fully cached ad is shown inside builder itself.
 */
package com.elrevan.callinglivetalk.promotion

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.elrevan.callinglivetalk.R
import com.elrevan.callinglivetalk.VCallApp
import com.elrevan.callinglivetalk.database.table.RanRoomCustomAds
import com.elrevan.callinglivetalk.utils.isNetworkConnected
import java.io.File
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class NativePromotionAdvertise(context: Context) : FrameLayout(context) {

   /**
    * Both notifications use safe calls, so with no listener set the results are simply dropped.
    */
   private var promotionLoadingListener: RanPromotionLoadingListener? = null


    /**
     * Reached from builder or from the download callback. AsyncTask delivers that callback on the
     * main thread, so view work here stays on the UI thread.
     */
    private fun setAdsData(masterPromotionPlacementData: RanRoomCustomAds) {
        val view = LayoutInflater.from(context).inflate(R.layout.ran_ads_promotion_native, this)

        val mHeadlineView = view.findViewById<AppCompatTextView>(R.id.adsHeadline)
        val mBodyView = view.findViewById<AppCompatTextView>(R.id.adsBody)
        val mCallToActionView = view.findViewById<AppCompatButton>(R.id.adsCallToAction)
        val adsImage = view.findViewById<AppCompatImageView>(R.id.adsImage)
        val adImageBlur = view.findViewById<AppCompatImageView>(R.id.adImageBlur)
        val adsAppIcon = view.findViewById<AppCompatImageView>(R.id.adsAppIcon)

        mHeadlineView.text = masterPromotionPlacementData.ADDTITLE
        mBodyView.text = masterPromotionPlacementData.ADDDESCD

        // The path repeats builder's naming rule: the text after the last slash of BANNER, so
        // a/b/banner.jpg becomes filesDir/app_custom/banner.jpg. Skipping the memory cache keeps
        // decoded copies out of Glide's memory cache.
        Glide.with(VCallApp.instance)
            .load(context.filesDir.toString() + File.separator + "app_custom" + File.separator +
                    masterPromotionPlacementData.BANNER.substring(masterPromotionPlacementData.BANNER.lastIndexOf('/')+1))
            .apply(RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true))
            .listener(object : RequestListener<Drawable> {
                
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    try {
                        // Show a blurred copy of the banner as the background
                        val b = (resource as BitmapDrawable).bitmap
                        // checkNotNull throws IllegalStateException when blur returns null. The
                        // catch below swallows it, so the blurred background stays empty while the
                        // sharp banner still shows.
                        adImageBlur.setImageBitmap(checkNotNull(blur(context, b)))
                    } catch (e:IllegalStateException){}

                    // Returning false lets Glide put the drawable into adsImage itself.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide. Nothing is reported to the
                    // listener, which still receives onLoaded below.
                    return false
                }
            })
            .into(adsImage)

        Glide.with(VCallApp.instance)
            .load(context.filesDir.toString() + File.separator + "app_custom" + File.separator +
                    masterPromotionPlacementData.ICON.substring(masterPromotionPlacementData.ICON.lastIndexOf('/')+1))
            .apply(RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true))
            .into(adsAppIcon)

        val defaultUrl = "https://play.google.com/store/apps/details?id=" + masterPromotionPlacementData.INSTALL
        mCallToActionView.setOnClickListener {
            val viewIntent = Intent("android.intent.action.VIEW")
            viewIntent.data = Uri.parse(defaultUrl)
            context.startActivity(viewIntent)
        }


        // Fires as soon as both Glide requests are started, not once the images are drawn, since
        // Glide loads asynchronously.
        promotionLoadingListener?.onLoaded()


    }

    /**
     * When both files are cached, no network is used. Otherwise both URLs go to one download task.
     * When offline, nothing is started and no callback fires.
     */
    fun builder(masterPromotionPlacementData: RanRoomCustomAds) {

        // Three fixed threads and a 15-slot queue, though only one task is submitted. Both
        // download callbacks shut the executor down so its threads end.
        val executor = ThreadPoolExecutor(3, 3, 0, TimeUnit.MILLISECONDS,
            ArrayBlockingQueue(15))
        val files = ArrayList<String>()

        val cacheDir = File(File(context.filesDir.toString()), "app_custom")
        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }

        val imageName = masterPromotionPlacementData.ICON
        val imageBName = masterPromotionPlacementData.BANNER
        files.add( imageName)
        files.add( imageBName)

        // Cached files are stored under the last path segment of their URL
        val image = File(cacheDir, imageName.substring(imageName.lastIndexOf('/') + 1))
        val imageB = File(cacheDir, imageBName.substring(imageBName.lastIndexOf('/') + 1))
        // Both files must exist. If only one is cached, the download path runs, and the downloader
        // skips the file that is already present.
        if (image.exists() && imageB.exists()) {
            setAdsData(masterPromotionPlacementData)
        } else {
            if (isNetworkConnected(context)) {
                val downloadListener = object : RanPromotionDataListener {
                    override fun onLoaded() {
                        executor.shutdown()
                        setAdsData(masterPromotionPlacementData)
                    }

                    override fun onFailedAssert() {
                        executor.shutdown()
                        promotionLoadingListener?.onFailedAds()
                    }
                }
                RanPromotionDatasDownloading(context, files, downloadListener).executeOnExecutor(executor)
            }
        }
    }

    public fun setOnNativeAdsListener(listener: RanPromotionLoadingListener) {
        this.promotionLoadingListener = listener
    }

}
