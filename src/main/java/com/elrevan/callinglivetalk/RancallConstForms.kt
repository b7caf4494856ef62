package com.elrevan.callinglivetalk

// The forms under which callers read the values of RancallConst.kt.
val currentDate: String get() = getCurrentDate()
