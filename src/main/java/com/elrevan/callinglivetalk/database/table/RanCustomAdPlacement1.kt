/*
 * Room entity in CustomAdPlacement1 with the same fields as CustomAdPlacement plus an appstore
 * flag and more strings; it does not extend that class.
 */
package com.elrevan.callinglivetalk.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CustomAdPlacement1")
open class RanCustomAdPlacement1 {
    @PrimaryKey
    var id: String = ""
    /**
     * Both flags are Int, inferred from their 0 defaults.
     */
    var enable = 0
    var appstore = 0
    var adsTitle: String = ""
    var adsDesc: String = ""
    var icon: String = ""
    var banner: String = ""
    var install: String = ""
    var color: String = ""
    /**
     * Room uses these uppercase property names as the column names.
     */
    var RATING: String = ""
    var REVIEW: String = ""
    var CUSTOMMULTI: String = ""
    var DESIGNPAGE: String = ""
    var DOWNLOAD: String = ""
    var DATE: String = ""
}
