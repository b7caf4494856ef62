package com.elrevan.callinglivetalk.admanager.customad.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text views of the custom banner layout.
 */
class RanLibTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
