/*
 * paths arrives as a mutable ArrayList, while onFailed carries no reason or position.
 */
package com.elrevan.callinglivetalk.admanager.customad.callback

/**
 * Result of RanAdsLoadingSync: the URLs whose files are stored, with the position passed in, or
 * a failure when none is.
 */
interface RanAdsLoaded {
    fun onLoaded(paths: ArrayList<String>, pos: Int)
    fun onFailed()
}
