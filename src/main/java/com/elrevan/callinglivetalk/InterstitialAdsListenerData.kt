/*
 * The three callbacks take no arguments, so an implementer must keep any ad state it needs itself.
 */
package com.elrevan.callinglivetalk

/**
 * Callbacks of a full-screen ad (custom interstitial, app-store dialog): loaded, failed to load,
 * closed by the user.
 */
interface InterstitialAdsListenerData {
    fun onInterstitialAdsLoaded()
    fun onInterstitialAdsFailedAds()
    fun onInterstitialAdsClose()
}
