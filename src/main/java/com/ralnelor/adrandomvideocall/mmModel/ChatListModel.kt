/*
 * Wraps a list of ChatUser entries in one Serializable object.
 */
package com.ralnelor.adrandomvideocall.mmModel

import java.io.Serializable
import java.util.ArrayList

class ChatListModel : Serializable {
    /**
     * Starts empty, never null.
     */
    var users: ArrayList<ChatUser> = ArrayList()
}
