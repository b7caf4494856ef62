/*
 * Room entity for table AdsMainData: one row per ad id, with a count, a name and an integer enable
 * flag.
 */
package com.elrevan.callinglivetalk.database.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AdsMainData")
class RanAdsMainData {

    @PrimaryKey
    var adId: String = ""

    @ColumnInfo
    var adCount: Int = 0

    @ColumnInfo
    var adName: String = ""

    @ColumnInfo
    var enable: Int = 0

    /**
     * Room stores this list column only through a type converter.
     */
    @ColumnInfo
    var secondAdsList: ArrayList<RanSecondAdsPlacementData> = ArrayList()
}
