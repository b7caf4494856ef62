/*
 * Room entity keyed by id; with no tableName given, Room names the table RanRoomTags.
 */
package com.elrevan.callinglivetalk.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RanRoomTags {
    @PrimaryKey
    var id = ""
    var attr = ""
    var orderTag = 0
    var ids=""
}
