/*
 * Room entity for the SubMessageData table, storing one row per message with its JSON payload,
 * tick value and timestamp as text.
 */
package com.elrevan.callinglivetalk.database.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SubMessageData")
class RanSubMsgData {
    /**
     * Room treats 0 as unset and assigns a new key on insert, so rows built with the constructor
     * get fresh ids.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo
    lateinit var uniqueId: String

    @ColumnInfo
    lateinit var otherUserId: String

    @ColumnInfo
    lateinit var json: String

    @ColumnInfo
    var tick: Int = 0

    @ColumnInfo
    lateinit var time_stamp: String

    /**
     * Room builds rows through this constructor and then sets id separately through its var.
     */
    constructor(uniqueId: String, otherUserId: String, json: String, tick: Int, time_stamp: String) {
        this.uniqueId = uniqueId
        this.otherUserId = otherUserId
        this.json = json
        this.tick = tick
        this.time_stamp = time_stamp
    }
}
