package com.elrevan.callinglivetalk.database

import com.elrevan.callinglivetalk.database.table.RanIceServer
import com.elrevan.callinglivetalk.database.table.Userallinfo

// The forms under which callers reach the database and the rows of RanConfigRoom.kt.
fun getRandomDataVideoChat(): RandomDataVideoChat? = randomDataVideoChat

val iceServer: RanIceServer? get() = getIceServer()

val userInfo: Userallinfo? get() = getUserInfo()
