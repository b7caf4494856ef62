package com.ralnelor.adrandomvideocall.mmutils

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView of activity_mm_policy, inside its ScrollView.
 */
class mm_WebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
