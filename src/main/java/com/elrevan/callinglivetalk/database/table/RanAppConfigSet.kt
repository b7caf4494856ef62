/*
 * Room table NvAppConfigSetting mapping an integer id to string data.
 */
package com.elrevan.callinglivetalk.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NvAppConfigSetting")
open class RanAppConfigSet {
    @PrimaryKey
    var id : Int = 0
    /**
     * The default is the text "null", not a Kotlin null.
     */
    var data : String = "null"
}
