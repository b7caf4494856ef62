/*
 * Puts two top-level helpers behind one object, so callers need only RanPromotionAdsUtil. The
 * network check adds a null guard: a null context returns false without calling the helper.
 */
package com.elrevan.callinglivetalk.admanager.customad

import android.content.Context
import android.content.Intent
import com.elrevan.callinglivetalk.promotion.getLaunchIntent as launchIntent
import com.elrevan.callinglivetalk.utils.isNetworkConnected as networkConnected

/**
 * The network and installed-app checks of the promotion ads, reached through one object.
 */
object RanPromotionAdsUtil {
    fun isNetworkConnected(context: Context?): Boolean = context != null && networkConnected(context)

    /**
     * Null when the package is not installed.
     */
    fun getLaunchIntent(context: Context, packageName: String): Intent? = launchIntent(context, packageName)
}
