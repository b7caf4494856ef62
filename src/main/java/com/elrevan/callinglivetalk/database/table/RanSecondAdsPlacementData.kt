/*
 * Room entity for the SecondAdsPlacementData table, holding at most one row per subAdsId because
 * that column is the primary key.
 */
package com.elrevan.callinglivetalk.database.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SecondAdsPlacementData")
class RanSecondAdsPlacementData {
    @PrimaryKey
    var subAdsId: String = ""
    @ColumnInfo
    var adPlacementId: String = ""
    @ColumnInfo
    var adKeyword: String = ""
    @ColumnInfo
    var tag: String = ""
    @ColumnInfo
    var enable: Int = 0
}
