/*
 * Room entity for the "livechat" table, keyed by adId. Every field defaults to an empty string or
 * zero, so the class can be created with no arguments.
 */
package com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "livechat")
class mm_LiveChatList {
    @PrimaryKey
    var adId:String=""
    @ColumnInfo
    var userId:String=""
    @ColumnInfo
    var Profile:String=""
    @ColumnInfo
    var Name:String=""
    @ColumnInfo
    var Gender:Int=0
    @ColumnInfo
    var type:Int=0
}
