/*
 * Shows a fresh custom banner in the given container each time it is called, filled from loaded
 * data when there is any. Load results are ignored, and any exception is only printed.
 */
package com.elrevan.callinglivetalk.promotion

import android.view.View
import android.widget.LinearLayout

fun showCustomBanner(layout_banner_view: LinearLayout) {
    try {
        layout_banner_view.visibility = View.VISIBLE
        // Clearing first keeps repeated calls from stacking banners in the container.
        if (layout_banner_view.childCount > 0) {
            layout_banner_view.removeAllViews()
        }
        val bannerAdvertise = BannerCustomAdv(layout_banner_view.context)
        val builder = loadingcustomData(layout_banner_view.context)
        builder?.let { bannerAdvertise.builder(it) }
        layout_banner_view.addView(bannerAdvertise)
        bannerAdvertise.setOnBannerAdsListener(object : RanPromotionLoadingListener {
            override fun onLoaded() = Unit
            override fun onFailedAds() = Unit
        })
    }
    catch (e:Exception){
        e.printStackTrace()
    }
}
