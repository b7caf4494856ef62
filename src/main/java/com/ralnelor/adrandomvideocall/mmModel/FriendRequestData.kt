/*
 * Describes one user entry inside FriendRequest's data list, mapped by Gson through the
 * SerializedName keys.
 */
package com.ralnelor.adrandomvideocall.mmModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson matches key strings exactly, so "Name" fills name and "package_name" fills packageName.
 * Changing a key string or its case stops that field from mapping.
 */
data class FriendRequestData(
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
    val lastlogin: String
):Serializable
