/*
 * Room entity like RanAdsLoadedRecord, but its column names are snake_case and its table takes the
 * class name.
 */
package com.elrevan.callinglivetalk.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RanRoomAdsLoaded {
    @PrimaryKey
    var id: String = ""
    var ads_id: String = ""
    var ads_name: String = ""
    var placement_name: String = ""

}
