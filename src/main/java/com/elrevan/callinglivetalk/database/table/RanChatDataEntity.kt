/*
 * Room rows in ChatDataEntity holding a user id, a count, JSON text and a timestamp string.
 */
package com.elrevan.callinglivetalk.database.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ChatDataEntity")
data class RanChatDataEntity(
    @ColumnInfo var userId: String,
    @ColumnInfo var count : Int,
    @ColumnInfo var json : String,
    @ColumnInfo var time_stamp : String
) {
    /**
     * Left at 0 so that Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0
}
