/*
 * Room rows in MessageDataModel with the same columns as ChatDataEntity: user id, count, JSON text
 * and timestamp.
 */
package com.elrevan.callinglivetalk.database.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MessageDataModel")
data class RanMsgDataModel(
    @ColumnInfo var userId: String,
    @ColumnInfo var count: Int,
    @ColumnInfo var json: String,
    @ColumnInfo var time_stamp: String
) {
    /**
     * A value of 0 lets Room generate the key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
