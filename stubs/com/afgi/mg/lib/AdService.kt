// Stand-in for the ad service library com.afgi.mg.lib: it loads no ad. Every request answers
// through the callback it is given that no ad loaded (a result other than LOADED_AD, with an empty
// view for the view formats), and show / showExit have nothing to show, so they hand straight on
// to the given callback. Each ad gate therefore goes on to its fallback and its next screen.
@file:JvmName("AdService")

package com.afgi.mg.lib

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View

/** Result a request reports when its ad loaded. */
const val LOADED_AD = "LOADED_AD"

/** Result a request reports when no ad loaded; this stand-in always reports it. */
const val FAILED_AD = "FAILED_AD"

// Loads finish later on the main thread, as a network load would.
private fun noAd(onResult: (String) -> Unit) {
    Handler(Looper.getMainLooper()).post { onResult(FAILED_AD) }
}

private fun noAdView(activity: Activity, onResult: (View, String) -> Unit) {
    Handler(Looper.getMainLooper()).post { onResult(View(activity), FAILED_AD) }
}

// Full-screen requests.

fun request(activity: Activity, adUnitId: String, fullScrCount: Boolean, onResult: (String) -> Unit) = noAd(onResult)

fun requestApplovine(activity: Activity, adUnitId: String, fullScrCount: Boolean, onResult: (String) -> Unit) = noAd(onResult)

fun requestAppOpen(activity: Activity, adUnitId: String, onResult: (String) -> Unit) = noAd(onResult)

fun requestApplovinAppOpen(activity: Activity, adUnitId: String, onResult: (String) -> Unit) = noAd(onResult)

fun requestSplashApplovin(activity: Activity, adUnitId: String, onResult: (String) -> Unit) = noAd(onResult)

fun requestFacebook(activity: Activity, adUnitId: String, onResult: (String) -> Unit) = noAd(onResult)

// Banner and native requests: the callback gets the ad's view and the result.

fun requestBanner(activity: Activity, adUnitId: String, onResult: (View, String) -> Unit) =
    noAdView(activity, onResult)

fun requestFacebookBanner(activity: Activity, adUnitId: String, onResult: (View, String) -> Unit) =
    noAdView(activity, onResult)

fun requestAppLovinBanner(activity: Activity, adUnitId: String, onResult: (View, String) -> Unit) =
    noAdView(activity, onResult)

fun requestLargeBanner(activity: Activity, adUnitId: String, onResult: (View, String) -> Unit) =
    noAdView(activity, onResult)

fun requestNative(activity: Activity, colors: IntArray, adUnitId: String, onResult: (View, String) -> Unit) =
    noAdView(activity, onResult)

fun requestNativeFacebook(activity: Activity, colors: IntArray, adUnitId: String, onResult: (View, String) -> Unit) =
    noAdView(activity, onResult)

fun requestNativeApplovin(activity: Activity, adUnitId: String, onResult: (View, String) -> Unit) =
    noAdView(activity, onResult)

// Showing: with no ad loaded there is nothing to show, so the caller's next step runs at once.

fun show(activity: Activity, placementKey: String, onDone: () -> Unit) {
    onDone()
}

@JvmName("showOn")
fun Activity.show(placementKey: String, onDone: () -> Unit) = show(this, placementKey, onDone)

fun showExit(activity: Activity, onDone: () -> Unit) {
    onDone()
}
