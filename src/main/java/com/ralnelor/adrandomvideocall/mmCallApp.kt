/*
 * Application subclass that stores itself in a static field for getInstance, creates the app-open
 * ad manager, sets the shared package name and initialises Firebase at startup.
 */
package com.ralnelor.adrandomvideocall

import com.google.firebase.FirebaseApp
import com.elrevan.callinglivetalk.VCallApp
import com.ralnelor.adrandomvideocall.mmAds.mm_AppOpenManager

class mmCallApp : VCallApp() {

    var bestcallAppOpenManager : mm_AppOpenManager?=null

    override fun onCreate() {
        super.onCreate()
        cafeCallApplication=this

        bestcallAppOpenManager= mm_AppOpenManager(this)

        VCallApp.APP_PACKAGE_NAME = "com.ralnelor.adrandomvideocall"

        FirebaseApp.initializeApp(applicationContext)
    }

    companion object{
        var cafeCallApplication: mmCallApp? = null
        var isDeactiveCall =false

        fun getInstance(): mmCallApp {
            // This throws if it is called before onCreate has set the instance.
            return cafeCallApplication!!
        }

    }
}
