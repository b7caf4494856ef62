/*
 * Room entity in CustomAdPlacement holding one custom ad's enable flag and its title, description,
 * icon, banner, install and color strings, keyed by string id.
 */
package com.elrevan.callinglivetalk.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CustomAdPlacement")
open class RanCustomAdPlacement {
    @PrimaryKey
    var id: String = ""
    var enable = 0
    var adsTitle: String = ""
    var adsDesc: String = ""
    var icon: String = ""
    var banner: String = ""
    var install: String = ""
    var color: String = ""
}
