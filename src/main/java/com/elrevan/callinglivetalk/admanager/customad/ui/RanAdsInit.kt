package com.elrevan.callinglivetalk.admanager.customad.ui

/**
 * Held by RanRootVideoActivity for its ads; it has no state of its own.
 */
class RanAdsInit
