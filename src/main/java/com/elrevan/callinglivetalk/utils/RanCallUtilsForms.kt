package com.elrevan.callinglivetalk.utils

import android.content.Context

// appAdsId of RanCallUtils.kt in the extension form callers use.
fun Context.appAdsId(name: String): ArrayList<String> = appAdsId(this, name)
