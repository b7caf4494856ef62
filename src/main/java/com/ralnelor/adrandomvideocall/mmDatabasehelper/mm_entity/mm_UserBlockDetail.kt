/*
 * Maps each record to one row of the Room table NvUserBlockDetail, looked up by its String id.
 */
package com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column is a String, so Room stores datetime as plain text with no conversion.
 */
@Entity(tableName = "NvUserBlockDetail")
data class mm_UserBlockDetail (
    @PrimaryKey
    val id: String,
    @ColumnInfo
    val reportBy: String,
    @ColumnInfo
    val reportTo: String,
    @ColumnInfo
    val reason: String,
    @ColumnInfo
    val gender: String,
    @ColumnInfo
    val profile: String,
    @ColumnInfo
    val name: String,
    @ColumnInfo
    val datetime: String
)
