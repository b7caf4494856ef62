/*
 * Room entity for the "NvLoggedUser" table, keyed by userId. It holds the token, name, gender,
 * profile, both coin counts, last login and type. There are no default values, so every column
 * must be given when an instance is constructed.
 */
package com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NvLoggedUser")
data class mm_LogUser(
    @PrimaryKey
    var userId: String,
    @ColumnInfo
    var token: String,
    @ColumnInfo
    var Name: String,
    @ColumnInfo
    var Gender: Int,
    @ColumnInfo
    var Profile: String,
    @ColumnInfo
    var FreeCoin: Int,
    @ColumnInfo
    var Coin: Int,
    @ColumnInfo
    var Lastlogin: String,
    @ColumnInfo
    var type: Int

)
