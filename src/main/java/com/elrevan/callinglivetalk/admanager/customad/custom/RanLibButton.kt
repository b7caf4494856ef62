package com.elrevan.callinglivetalk.admanager.customad.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The call-to-action button of the custom banner layout.
 */
class RanLibButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
