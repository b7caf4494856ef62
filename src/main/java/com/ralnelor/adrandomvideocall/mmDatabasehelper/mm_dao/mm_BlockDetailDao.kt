/*
 * Room access to NvUserBlockDetail. It can read all block rows, insert or replace one, and delete
 * by the reportTo/reportBy pair that mm_UnblockDataTask passes after a successful unblock.
 */
package com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_UserBlockDetail

@Dao
interface mm_BlockDetailDao {
    @get:Query("SELECT * FROM NvUserBlockDetail")
    val blockUser: List<mm_UserBlockDetail>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBlockUser(user: mm_UserBlockDetail)

    @Query("DELETE FROM NvUserBlockDetail WHERE reportTo = :reportTo AND reportBy = :reportBy")
    fun deleteBlockUser(reportTo: String, reportBy: String)
}
