/*
 * Room entity for a user record that Gson also maps from JSON and that can be passed as
 * Serializable.
 */
package com.elrevan.callinglivetalk.database.table

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity
@Keep
class Userallinfo : Serializable {
    /**
     * The JSON key userId fills id, which is also the table's primary key.
     */
    @SerializedName("userId")
    @PrimaryKey
    var id = ""
    var token = ""
    var Coin = 0
    var FreeCoin = 0
    var Lastlogin = ""
    var Gender = 0

    @SerializedName("Name")
    var name = ""
    var type = -1

    @SerializedName("Profile")
    var profile = ""
}
