/*
 * Holds one chat message that Gson reads and writes, plus display values derived on each read.
 * ticktype selects a delivery-tick drawable. The timestamp goes through a chain: currentTimeZone
 * reformats the UTC timestamp as local yyyy-MM-dd HH:mm:ss, then currentdate and currentTime split
 * that string at its space into the date and a 12-hour clock time. None of these getters stores
 * its result, so each read recomputes unless a value was assigned directly.
 */
package com.elrevan.callinglivetalk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elrevan.callinglivetalk.R
import com.elrevan.callinglivetalk.utils.getTimeFormate
import com.elrevan.callinglivetalk.utils.getUtcDateFormate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class RanMsgData {



    @SerializedName("tickType")
    @Expose
    var ticktype = 0

    /**
     * Maps ticktype 1, 2 and 3 to the sent, received and read ticks, while 0 (the default) and any
     * other value show the unsent icon.
     */
    val tickImage: Int
        get() = when (ticktype) {
            1 -> R.drawable.ic_msg_sent
            2 -> R.drawable.ic_msg_received
            3 -> R.drawable.ic_msg_readed
            else -> R.drawable.ic_msg_unsent
        }

    /**
     * Uses the same ticktype-to-drawable mapping as tickImage.
     */
    val tickWhiteImage: Int
        get() = when (ticktype) {
            1 -> R.drawable.ic_msg_sent
            2 -> R.drawable.ic_msg_received
            3 -> R.drawable.ic_msg_readed
            else -> R.drawable.ic_msg_unsent
        }

    @SerializedName("frdindex")
    @Expose
    var frdindex = 0

    @SerializedName("type")
    @Expose
    var type = 0

    @SerializedName("subtype")
    @Expose
    var subtype = 0

    @SerializedName("userId")
    @Expose
    var userId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("frdname")
    @Expose
    var frdname: String? = null

    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("frdchattxt")
    @Expose
    var frdchattxt: String? = null

    @SerializedName("uniqueID")
    @Expose
    var uniqueID: String? = null

    @SerializedName("File_name")
    @Expose
    var fileName: String? = null

    @SerializedName("timestamp")
    @Expose
    var timestamp: String? = null

    var currentTime: String? = null
        get() {
            // Derives the time only while no value has been assigned. It needs currentTimeZone to
            // be non-null, which fails when timestamp cannot be parsed.
            if (field == null) {
                val dateTime = currentTimeZone
                val dateTimeBits = dateTime!!.split(" ").toTypedArray()
                val date = dateTimeBits[1]
                val inputFormat = getTimeFormate()!!
                try {
                    val dt = inputFormat.parse(date)!!
                    val displayFormat =
                        SimpleDateFormat("hh:mm aa", Locale.US)
                    // Reformats to 12-hour time with an AM/PM marker, so a parsed 14:05 shows as
                    // 02:05 PM.
                    return displayFormat.format(dt)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    return null
                }
            }
            return field
        }

    var currentdate: String? = null
        get() {
            if (field == null) {
                val userDate = currentTimeZone
                val cdate = userDate!!.split(" ").toTypedArray()
                // Index 0 is the yyyy-MM-dd part before the space.
                return cdate[0]
            }
            return field
        }

    var ImageName: String? = null
    var ImageSaved = 0

    @SerializedName("socket_id")
    @Expose
    var socketId: String? = null

    @SerializedName("OtherUserId")
    @Expose
    var OtherUserId: String? = null
    var Origanalpath: String? = null

    // Converts the UTC timestamp to the device's local time zone
    var currentTimeZone: String? = null
        get() {
            if (field == null) {
                val utcTime = getUtcDateFormate()!!
                try {
                    // timestamp must be set before this is read, and it must match the pattern
                    // from getUtcDateFormate, or the getter returns null.
                    val date = utcTime.parse(timestamp!!)!!
                    val simpleDateFormat =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    // Formatting in the device's default zone shifts the parsed UTC instant to
                    // local time.
                    simpleDateFormat.timeZone = TimeZone.getDefault()
                    return simpleDateFormat.format(date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    return null
                }
            }
            return field
        }

}
