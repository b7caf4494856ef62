package com.elrevan.callinglivetalk.appstore

import com.elrevan.callinglivetalk.promotion.RanPromotionHtmlListener

/**
 * The page-download listener of the app-store page: the same one the promotion pages use.
 */
typealias RanHtmlListenerAppStore = RanPromotionHtmlListener
