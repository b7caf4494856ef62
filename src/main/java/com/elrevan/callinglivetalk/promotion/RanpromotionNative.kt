/*
 * Builds a native promotion view and adds it to the container only once it reports loaded, so a
 * failed load leaves the container unchanged; when no data is loaded, builder is never called.
 */
package com.elrevan.callinglivetalk.promotion

import android.widget.LinearLayout

fun showCustomNative(layoutAdsContainer: LinearLayout) {
    val firstRowAd = NativePromotionAdvertise(layoutAdsContainer.context)
    firstRowAd.setOnNativeAdsListener(object : RanPromotionLoadingListener {
        override fun onLoaded() {
            layoutAdsContainer.addView(firstRowAd)
        }

        override fun onFailedAds() = Unit
    })

    val builder = loadingcustomData(layoutAdsContainer.context)
    builder?.let { firstRowAd.builder(it) }
}
