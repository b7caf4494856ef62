/*
 * Holds one ad network's credentials, which appAdsId uses as rotation candidates.
 */
package com.elrevan.callinglivetalk.utils

import androidx.annotation.Keep

@Keep
class CAFEVIDEOCALL_ADS {
    var ADS_ID:String = ""
    var ID:String = ""
    var ADS_KEYWORD:String = ""
    var ENABLE:Int = 0
}
