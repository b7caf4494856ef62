/*
 * Room access to the logged-in user in NvLoggedUser. Insert replaces on key conflict and delete
 * matches by the entity's key. getUser returns one row, unordered, or null when the table is
 * empty.
 */
package com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_LogUser

@Dao
interface mm_LogUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: mm_LogUser)

    @Delete
    fun deleteUser(user: mm_LogUser)

    @Query("SELECT * FROM NvLoggedUser LIMIT 1")
    fun getUser(): mm_LogUser?
}
