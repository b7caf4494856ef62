/*
 * Room type converters that store an ArrayList of RanSecondAdsPlacementData as one Gson JSON
 * string and parse it back.
 */
package com.elrevan.callinglivetalk.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrevan.callinglivetalk.database.table.RanSecondAdsPlacementData

class RanConverters {

    @TypeConverter
    fun fromSubAdsDetailsList(value: ArrayList<RanSecondAdsPlacementData>): String {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type, which erasure would
        // otherwise lose, so Gson can build typed elements.
        val type = object : TypeToken<List<RanSecondAdsPlacementData>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toSubAdsDetailsList(value: String): ArrayList<RanSecondAdsPlacementData> {
        val gson = Gson()
        val type = object : TypeToken<List<RanSecondAdsPlacementData>>() {}.type
        return gson.fromJson(value, type)
    }

}
