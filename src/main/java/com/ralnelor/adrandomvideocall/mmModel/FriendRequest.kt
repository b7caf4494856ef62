/*
 * Models a Gson-read response holding a numeric code, a message and a list of FriendRequestData.
 */
package com.ralnelor.adrandomvideocall.mmModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FriendRequest(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: List<FriendRequestData>,
    @SerializedName("message")
    val message: String
):Serializable
