/*
 * Room DAO with a single insert for live chat rows; a row with an existing key replaces the old
 * one.
 */
package com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_LiveChatList

@Dao
interface mm_LiveChatDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLiveChatUser(user: mm_LiveChatList)
}
