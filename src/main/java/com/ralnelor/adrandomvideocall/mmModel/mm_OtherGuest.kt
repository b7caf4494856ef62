/*
 * Mutable Serializable holder for a guest's coins, gender, type, identity, login and profile
 * fields.
 */
package com.ralnelor.adrandomvideocall.mmModel

import java.io.Serializable

class mm_OtherGuest: Serializable {

    var Coin: Int = 0
    var FreeCoin: Int = 0
    var Gender: Int = 0
    var type: Int = 0

    var userId:String =""
    var token:String =""
    var Name:String =""
    /**
     * The only nullable property here.
     */
    var Profile:String? =""
    var Lastlogin:String =""




}
