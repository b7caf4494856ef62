/*
 * Holds a Gson-parsed response whose JSON "data" key fills userData.
 */
package com.ralnelor.adrandomvideocall.mmModel

import com.google.gson.annotations.SerializedName

data class User(
    val code: Int,
    @SerializedName("data")
    val userData: Data,
    val message: String
)
