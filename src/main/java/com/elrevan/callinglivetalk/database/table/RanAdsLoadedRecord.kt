/*
 * Room entity storing an ad's id, name and placement name under a string key.
 */
package com.elrevan.callinglivetalk.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RanAdsLoadedRecord {
    @PrimaryKey
    var id: String = ""
    var adsId: String = ""
    var adsName: String = ""
    var placementName: String = ""

}
