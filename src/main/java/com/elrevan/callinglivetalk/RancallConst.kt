/*
 * Holds process-wide constants and mutable globals that the rest of the app reads and writes:
 * message and event keys, ad placement names, runtime permission lists, request codes, and
 * connection and ad settings that are filled in at runtime. The `var` entries are plain top-level
 * state with no synchronisation, so whichever code writes last wins. Two helpers sit alongside
 * them: one swaps the fragment in a container while avoiding duplicate entries, and one formats
 * the current time as a text timestamp.
 */
package com.elrevan.callinglivetalk

import android.Manifest
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.elrevan.callinglivetalk.database.table.RanRoomTags

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

const val API_DATETIME = "datetime"
const val ICESERVER = "IceServer"
const val candidate = "candidate"
const val hangup = "hangup"
const val JsonObject = "JsonObject"
const val RandomCall = "RandomCall"
const val CallSetup = "CallSetup"
const val Chatting = "Chatting"
const val JoinRoom = "JoinRoom"
const val Reqstatus = "Reqstatus"
const val TICK_UPDATE = "TickUpdate"
const val TICK_UPDATE_PERSONAL = "TickUpdatePersonal"
const val USERID = "USERID"
const val NAME = "name"
const val PROFILE = "profile"
const val GENDER = "gender"
const val UPDATE_RECEIVER_TICK = "UpdateReceiverTick"
const val UN_BIND_USER = "unbinduser"
const val PRIORITY_HIGH = 100
const val USER_TYPING = "userTyping"
var isInCall = false
var isOpenGames = false
const val IS_FROM_PROFILE = "IS_FROM_PROFILE"
/**
 * Copied into a `var` so code can change the debug flag at runtime without touching `BuildConfig`.
 */
var buildConfigDebug =BuildConfig.DEBUG
const val SEND_AGAIN = "SendAgain"
const val DisContinue = "DisContinue"
const val FinishSingleCall = "FinishSingleCall"
var bitmapBlur: Bitmap? = null
const val Status = "Status"
var TERMS=false
var APPSTORELINK=""
/**
 * Extends the audio and camera pair in `permissionsRequired` with Bluetooth scan and connect and
 * notification posting.
 */
var permissionsRequiredS = arrayOf<String>(
    Manifest.permission.RECORD_AUDIO,
    Manifest.permission.CAMERA,
    Manifest.permission.BLUETOOTH_SCAN,
    Manifest.permission.BLUETOOTH_CONNECT,
    Manifest.permission.POST_NOTIFICATIONS
)
var permissionsRequired = arrayOf<String>(
    Manifest.permission.RECORD_AUDIO,
    Manifest.permission.CAMERA
)
/**
 * Distinct from `REQUEST_PERMISSION_SETTING`, so callbacks can tell the permission dialog result
 * apart from a return from the settings screen.
 */
const val PERMISSION_CALLBACK_CONSTANT: Int = 103
const val REQUEST_PERMISSION_SETTING: Int = 102

var isGameActiveApp = false
const val apiAdsNode = "/"
const val REASON = "reason"
const val REPORT = "report"
const val REPORT_BY = "reportBy"
const val REPORT_TO = "reportTo"
const val NO_DATA_FOUND = "NO_DATA_FOUND"


//ADS AppOpen Constants ---------------------------------
const val APP_OPEN_ADS = "app_open"
const val APP_OPEN = "app_open_google"
const val GOOGLE = "google"
const val FACEBOOK = "facebook"
const val NATIVE_BANNER = "native_banner"
const val CUSTOM = "CUSTOM"
const val APPLOVIN_APP_OPEN = "applovin_app_open"
const val APPLOVIN = "applovin"
const val APP_STORE = "app_store"
const val NAME_RVC = "name"
const val EVENT_NAME = "event_name"
const val EVENT_ID = "id"
const val PROMOTION_PATH = "app_custom"
const val ALTERNATIVE = "ALTERNATIVE"
const val BYPUSH = "BYPUSH"
const val BYRANDOM = "BYRANDOM"
var CUSTOM_ADS_ID = ""
var CUSTOM_ASSET_LOCATION = ""
var CUSTOM_AD_PATH = ""
var GAME_LINK_PATH=""
 const val SPLASH_SCREEN_FULL = "full_src_splash"
 const val APP_SECRET = "app_secret"
 const val ALL_BANNER_ADS = "banner_common_src"
 const val HOME_BANNER_ADS = "banner_home_src"
 const val BANNER_CALL_ACTIVITY = "banner_call_src"
 const val COMMON_FULL_ADS = "full_ads_common"
 const val COMMON_NATIVE_ADS = "native_common_src"
 const val HOME_NATIVE_ADS = "native_home_src"
 const val RE_CALLING_NATIVE_ADS = "native_call_end_src"
 const val EXIT_NATIVE_ADS = "native_exit_src"
 const val EXIT_FULL_ADS = "full_src_exit"
var interstitialPromotionDialog: Dialog? = null
var APP_SECRET_VALUE = ""
var APP_SECRET_API_VALUE = ""
var adsCount = 0

/**
 * `toMediaTypeOrNull` yields null instead of throwing on a malformed string, which is why this
 * value is nullable.
 */
val CONTENT_MEDIA_TYPE: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
var NODE_CONNECTION = ""
var APP_SOCKET_CONNECTION = ""
/**
 * Shared mutable list; any caller that clears or refills it changes what every other reader sees.
 */
var roomTags: MutableList<RanRoomTags> = arrayListOf()
const val fullScreenId = "/6499/example/interstitial"
const val nativeId = "/6499/example/native"
const val bannerId = "/6499/example/banner"
const val appopenId = "/6499/example/app-open"

fun replaceFragment(
    manager: FragmentManager, addToBackStack: Boolean, fragment: Fragment,
    bundle: Bundle?, container: Int,
) {
    val backStateName = fragment.javaClass.name
    // Pops back to an existing back-stack entry named after the fragment's class, if there is one.
    // Flag 0 keeps that entry itself. An exception, such as one thrown after the state was saved,
    // counts as nothing popped.
    val fragmentPopped = try {
        manager.popBackStackImmediate (backStateName, 0)
    }catch (e:Exception){
        false
    }
    // A transaction is only built when nothing was popped and no fragment carries this tag.
    // Example: if `HomeFragment` is already the top entry, the pop removes nothing and returns
    // false, but the tag lookup finds it, so the call does nothing.
    if (!fragmentPopped && manager.findFragmentByTag(backStateName) == null) {
        val ft = manager.beginTransaction()
        // A null bundle leaves any arguments the fragment already has.
        if (bundle != null) fragment.arguments = bundle
        ft.replace(container, fragment, backStateName)
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (addToBackStack) ft.addToBackStack(backStateName)
        // Allows committing after the state was saved, at the cost that this transaction can be
        // lost if the activity is later restored.
        ft.commitAllowingStateLoss()
    }
}

/**
 * Uses `Locale.ENGLISH` so digits and separators stay the same whatever the device language is.
 */
fun getCurrentDate(): String {
    val c = Calendar.getInstance().time
    // 24-hour clock, in the device's default time zone.
    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    return df.format(c)
}
