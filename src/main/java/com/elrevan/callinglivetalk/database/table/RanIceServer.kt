/*
 * Room entity storing one string payload per string id, kept by @Keep from code shrinking.
 */
package com.elrevan.callinglivetalk.database.table

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
class RanIceServer {
    @PrimaryKey
    var id: String = ""
    var data: String = ""
}
