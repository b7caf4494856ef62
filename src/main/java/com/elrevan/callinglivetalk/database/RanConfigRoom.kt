/*
 * Keeps one lazily built Room database in a top-level variable that getInstance fills. The insert
 * and read helpers use safe calls, so before getInstance has run they do nothing or return null. A
 * separate helper checks runtime permissions.
 */
package com.elrevan.callinglivetalk.database

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.room.Room
import com.elrevan.callinglivetalk.database.table.RanIceServer
import com.elrevan.callinglivetalk.database.table.Userallinfo

var DATABASE = "video_call_room.db"

var randomDataVideoChat: RandomDataVideoChat? = null

fun getInstance(context: Context): RandomDataVideoChat? {
    if (randomDataVideoChat == null) {
        // Destructive migration drops stored data when the schema version changes without a
        // migration. Main-thread queries let the synchronous helpers below run on the caller's
        // thread.
        randomDataVideoChat = Room.databaseBuilder(
            context,
            RandomDataVideoChat::class.java,
            DATABASE
        ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
    }
    return randomDataVideoChat
}

fun setUserInfo(data: Userallinfo) {
    randomDataVideoChat?.userAllInformationDao()?.insert(data)
}

fun getUserInfo(): Userallinfo? {
    return randomDataVideoChat?.userAllInformationDao()?.data
}

fun setIceServer(data: RanIceServer) {
    randomDataVideoChat?.iceServerDao()?.insert(data)
}



fun getIceServer(): RanIceServer? {
    return randomDataVideoChat?.iceServerDao()?.data
}


/**
 * Returns true below API 23, for a null context, or for no permissions at all. Otherwise it
 * returns false at the first permission that is not granted.
 */
fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
    try {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
    } catch (e: NullPointerException) {
        e.printStackTrace()
        return false
    }
    return true
}
