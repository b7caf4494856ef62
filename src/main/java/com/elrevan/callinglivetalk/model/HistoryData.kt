/*
 * Gson maps a call-history JSON object onto HistoryData, with one property per key. getStatus
 * turns its integer reqStatus into a label string. Some keys are capitalized (Name, Gender,
 * Profile, FreeCoin, Coin, Lastlogin, ReqStatus) and the rest are not, so each SerializedName must
 * match the exact case used in the JSON.
 */
package com.elrevan.callinglivetalk.model

import com.google.gson.annotations.SerializedName

data class HistoryData(
    @SerializedName("id")
    val id: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("package_name")
    val packageName: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Gender")
    val gender: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("Profile")
    val profile: String,
    @SerializedName("FreeCoin")
    val freeCoin: Int,
    @SerializedName("Coin")
    val coin: Int,
    @SerializedName("Lastlogin")
    val lastlogin: String,
    @SerializedName("ReqStatus")
    val reqStatus: Int
)

/**
 * Name of a friend-request status code (HistoryData.reqStatus), the mapping RanFakeCallActivity.status
 * uses; null for an unknown code.
 */
fun getStatus(value: Int): String? = when (value) {
    -1 -> "Send"
    /**
     * Codes -1 and 2 give the distinct labels Send and Sent, and any code outside -1..4 yields
     * null.
     */
    0 -> "Accept"
    1 -> "Rejected"
    2 -> "Sent"
    3 -> "rejectedByUser"
    4 -> "Friend"
    else -> null
}
