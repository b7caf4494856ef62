/*
 * Top-level helpers shared across screens: the current user lookup, id and timestamp generation,
 * and a network check. They also cover the ICE server request that call setup reads, image paths,
 * duration formatting, guarded interstitial display and a reset that sends the user back to
 * registration. Several read the global database handles, and the ?. chains yield null when those
 * are unset.
 */
package com.ralnelor.adrandomvideocall.mmutils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.elrevan.callinglivetalk.ICESERVER
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.setIceServer
import com.elrevan.callinglivetalk.database.table.RanIceServer
import com.elrevan.callinglivetalk.promotion.CustomInterstitialAds
import com.elrevan.callinglivetalk.utils.WriteFile
import com.elrevan.callinglivetalk.utils.getUtcDateFormate
import com.elrevan.callinglivetalk.utils.isNetworkConnected
import com.google.gson.JsonObject
import com.ralnelor.adrandomvideocall.mmActivity.mm_RegisterAct
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_LogUser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.security.MessageDigest
import java.util.Date
import java.util.Locale
import java.util.UUID

/** The signed-up user stored by mm_RegisterAct, or null. */
fun getCurrentUser(): mm_LogUser? = ranRoomDataBase?.loggedUserDao()?.getUser()

/** A new id for a guest registration. */
fun getRandomUserId(): String = UUID.randomUUID().toString().replace("-", "")

/** Now, in the UTC "yyyy-MM-dd HH:mm:ss" form that RanMsgData parses its timestamp with. */
val currentTime: String
    get() = getUtcDateFormate()!!.format(Date())

/** A message id unique to this sender, peer and moment (md5 hex). */
fun getUniqueID(otherUserId: String): String =
    MessageDigest.getInstance("MD5").digest("$otherUserId${System.nanoTime()}${UUID.randomUUID()}".toByteArray())
        .joinToString("") { "%02x".format(it) }

/**
 * A null context counts as offline; otherwise isNetworkConnected decides.
 */
fun isNetworkAvailable(context: Context?): Boolean = context != null && isNetworkConnected(context)

/**
 * Asks the server for the ICE (STUN/TURN) servers, a JSON array under "data", and stores it with
 * setIceServer so getIceServer() holds it for the call screen.
 */
fun requestIceServer(listener: ResponseApiListener) {
    val body = JsonObject()
    body.addProperty("eventName", ICESERVER)
    // With no stored user the id is added as JSON null.
    body.addProperty("id", getCurrentUser()?.userId)
    val service = ApiClient.getApiClientService()
    // With no service no request is made, and the failure listener runs immediately on the
    // caller's thread.
    if (service == null) {
        listener.onFailListener()
        return
    }
    // enqueue runs the call asynchronously; on Android, Retrofit delivers these callbacks on the
    // main thread.
    service.randomCallApi(body).enqueue(object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            val data = response.body()?.get("data")
            // An HTTP error or a non-array "data", such as an object or a string, counts as a
            // failure, so only an array is stored.
            if (response.isSuccessful && data != null && data.isJsonArray) {
                val iceServer = RanIceServer()
                iceServer.id = ICESERVER
                // The array is kept as raw JSON text under the id ICESERVER.
                iceServer.data = data.toString()
                setIceServer(iceServer)
                listener.onSuccessListener()
            } else {
                listener.onFailListener()
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            listener.onFailListener()
        }
    })
}

/** Folder of received chat images; WriteFile saves them there and only the file name is stored. */
fun getChatImagePath(): String = Environment.getExternalStorageDirectory().absolutePath + "/videochat/images"

fun saveImages(bytes: ByteArray, context: Context): String? = WriteFile(bytes)

/** A call duration in seconds as "mm:ss", or "hh:mm:ss" from one hour on. */
fun getFormattedTime(seconds: Int): String {
    // Example: 3725 s gives h=1, m=2, s=5, so "01:02:05". 125 s gives h=0, so "02:05".
    val h = seconds / 3600
    val m = seconds % 3600 / 60
    val s = seconds % 60
    // Locale.US keeps ASCII digits whatever the device locale.
    return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s) else String.format(Locale.US, "%02d:%02d", m, s)
}

/** Shows a loaded custom interstitial unless it is missing or already shown. */
fun customIntertitialShow_with_Valid(activity: FragmentActivity, ads: CustomInterstitialAds?) {
    // The isAdded check avoids adding the same DialogFragment twice, which the fragment manager
    // rejects with an exception.
    if (ads != null && !ads.isAdded) {
        ads.show(activity.supportFragmentManager, "CustomInterstitialAds")
    }
}

/** Drops the user the call part holds (the inverse of mm_RegisterAct's copy) and signs up again. */
fun deleteUserDataToVideoCall(activity: Activity) {
    // Raw SQL on the writable database; nothing is deleted when the global is null, but navigation
    // still happens.
    randomDataVideoChat?.openHelper?.writableDatabase?.execSQL("DELETE FROM Userallinfo")
    activity.startActivity(Intent(activity, mm_RegisterAct::class.java))
    // finishAffinity closes the other activities of this task as well, so back cannot return to
    // the old session.
    activity.finishAffinity()
}
