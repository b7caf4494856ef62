/*
 * Pairs a user's stored info with chat text and a count.
 */
package com.ralnelor.adrandomvideocall.mmModel

import com.elrevan.callinglivetalk.database.table.Userallinfo

import java.io.Serializable

class ChatUser : Serializable {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var userData: Userallinfo
    var chat: String = ""
    var count: Int = 0
}
