/*
 * Turns drawable resources into bitmaps and opens links in a Chrome custom tab. showGame sets
 * isOpenGames, then builds the tab with the accent toolbar color and a close icon made by
 * bitmapFromDrawable, which draws vector drawables through bitmapFromVectorDrawable.
 */
package com.elrevan.callinglivetalk.admanager.customad

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.Build

import androidx.annotation.DrawableRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.elrevan.callinglivetalk.R
import com.elrevan.callinglivetalk.isOpenGames

/**
 * Only vector and bitmap drawables are handled. Any other type fails the cast, and a missing
 * resource fails the non-null assertion.
 */
fun Context.bitmapFromDrawable(@DrawableRes drawableResId: Int): Bitmap {
    var bitmap: Bitmap?
    val temp = ContextCompat.getDrawable(this, drawableResId)
    bitmap = if (temp is VectorDrawable) {
        bitmapFromVectorDrawable(temp)
    } else {
        (temp as BitmapDrawable?)!!.bitmap
    }
    return bitmap!!

}
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun bitmapFromVectorDrawable(vectorDrawable: VectorDrawable): Bitmap? {
    val bitmap = Bitmap.createBitmap(
        vectorDrawable.intrinsicWidth,
        vectorDrawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
    vectorDrawable.draw(canvas)
    return bitmap
}
fun Context.showGame(link: String) {
    // The flag is set before the try, so it stays true even when the tab cannot open.
    isOpenGames = true
    try {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorAccent))
        builder.setCloseButtonIcon(bitmapFromDrawable(R.drawable.ads_network_ic_close))
        val customTabsIntent = builder.build()
        val packageName = "com.android.chrome"
        // Because the intent is limited to Chrome, the launch throws when Chrome is absent, and
        // the empty catch then ends the call silently.
        customTabsIntent.intent.setPackage(packageName)
        customTabsIntent.launchUrl(this, Uri.parse(link))
    } catch (ex: ActivityNotFoundException) {
    }
}
