/*
 * Declares the Room database over five entity tables and gives callers one shared instance through
 * getInstance. That method builds the database into the ranRoomDataBase holder on the first call
 * and returns the same object on later calls. Callers reach the tables through the three DAO
 * accessors. Queries are allowed on the main thread. A version change that has no migration drops
 * and recreates the tables, which loses the stored rows.
 */
package com.ralnelor.adrandomvideocall.mmDatabasehelper

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.elrevan.callinglivetalk.database.table.RanAppConfigSet
import com.elrevan.callinglivetalk.database.table.RanCustomAdPlacement
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_dao.mm_BlockDetailDao
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_dao.mm_LiveChatDao
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_dao.mm_LogUserDao
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_LiveChatList
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_LogUser
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_UserBlockDetail
import com.ralnelor.adrandomvideocall.mmutils.DB_NAME
import com.ralnelor.adrandomvideocall.mmutils.ranRoomDataBase

/**
 * With exportSchema false, Room writes no schema file. Raising version triggers the destructive
 * fallback set in getInstance.
 */
@Database(
    entities = [mm_LogUser::class,mm_UserBlockDetail::class,mm_LiveChatList::class, RanCustomAdPlacement::class, RanAppConfigSet::class],
    exportSchema = false,
    version = 2
)

abstract class mm_RoomDataBase : RoomDatabase() {

    abstract fun loggedUserDao(): mm_LogUserDao
    abstract fun userBlockDetailDao(): mm_BlockDetailDao
    abstract fun livechatdao(): mm_LiveChatDao

    companion object {
        /**
         * The return type is nullable because it returns the shared holder as it is. After the
         * first build, that value is non-null.
         */
        fun getInstance(context: Context): mm_RoomDataBase? {
            if (ranRoomDataBase == null) {
                ranRoomDataBase = Room.databaseBuilder(
                    context, mm_RoomDataBase::class.java,
                    DB_NAME
                )
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
            }
            return ranRoomDataBase
        }
    }
}
