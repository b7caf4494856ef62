/*
 * Holds a user's id, token, profile, coin balances, last login and type.
 */
package com.ralnelor.adrandomvideocall.mmModel

data class Data(
    val userId:String,
    val token:String,
    val Name:String,
    val Gender:Int,
    val Profile:String,
    val FreeCoin:Int,
    val Coin: Int,
    val Lastlogin:String,
    val type:Int
)
