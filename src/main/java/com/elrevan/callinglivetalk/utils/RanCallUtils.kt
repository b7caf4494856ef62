/*
 * Collects shared helpers: notification channel ids, date formatters, Gson conversion, a
 * connectivity check and, mostly, the choice of which ad network credentials a placement should
 * use. Ad choice reads placement rows from the database object randomDataVideoChat and keeps
 * per-placement counters in the "adsLoading" SharedPreferences file. appAdsId picks the primary
 * network, applying a skip count and a rotation. adsFailToLoads walks the fallback list and
 * records each network it hands out, so that checkAdsIsFailed skips that network until
 * deleteRecord clears the placement. Every ad lookup returns a three-item list of keyword,
 * placement id and sub-ad id, or a sentinel list built by setNoDataFound or setCustomData.
 */
package com.elrevan.callinglivetalk.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment

import com.google.gson.Gson
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.table.RanAdsLoadedRecord

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

const val CHANNEL_ID = "new_chat_channel"
const val CHANNEL_ID_CALLING = "new_call_channel"
const val CHANNEL_MISS_CALLING = "miss_call_channel"
/**
 * These are setting keys passed to getAdsAppSettingsMyData by isAdsLibsLoad and isLoadForcefully.
 */
const val FIELD_IS_ADD_ON = 11
const val FIELD_IS_FORCEFULLY = 12


/**
 * This is a mutable top-level var, so every caller in the process shares one value.
 */
var NOTIFICATION_ID = 10001

/**
 * Each call builds a new formatter in the device's default time zone, and the result is never null
 * despite the nullable return type.
 */
fun getTimeFormate(): SimpleDateFormat?{
    return SimpleDateFormat("HH:mm:ss", Locale.US)
}

/**
 * The formatter prints in UTC whatever the device zone is, so an instant shown as 14:30 on a UTC+2
 * device formats as 12:30.
 */
fun getUtcDateFormate():SimpleDateFormat?{
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return  sdf
}

//Get total count of unread messages; 1 when the database is not available
fun getTotalUnreadMsg():Int{

    if (randomDataVideoChat == null){
        return 1
    }else{
        // The count is the size of the list the DAO returns, so every unread row is loaded just to
        // be counted.
        return randomDataVideoChat!!.messageDataDao().totalUnreadMsg.size
    }

}

//Model to json
fun <T> modelToJsonClass(modelTalk: T): String {
    // A new Gson with default settings is built per call, so null fields are left out of the JSON.
    return Gson().toJson(modelTalk)
}

// Json to Model Class
fun <T> jsonToModelClass(jsonString: String, className: Class<T>): T {
    // Malformed JSON makes Gson throw, and nothing here catches it.
    return Gson().fromJson(jsonString, className)
}

// Placeholder credentials when no ad data is available
fun setNoDataFound(): ArrayList<String> {
    // Every credential list uses slot 0 for the keyword, slot 1 for the placement id and slot 2
    // for the sub-ad id, and this sentinel fills all three so a read at any index sees the same
    // marker.
    val adsCredentials = ArrayList<String>()
    adsCredentials.add(0, "NO_DATA_FOUND")
    adsCredentials.add(1, "NO_DATA_FOUND")
    adsCredentials.add(2, "NO_DATA_FOUND")
    return adsCredentials
}

/**
 * This is returned when the device is offline, and by adsFailToLoads when no fallback network is
 * left.
 */
fun setCustomData(): ArrayList<String> {
    val adsCredentials = ArrayList<String>()
    adsCredentials.add(0, "CUSTOM")
    adsCredentials.add(1, "CUSTOM")
    adsCredentials.add(2, "CUSTOM")
    return adsCredentials
}

//Check ads are enable or not
fun adsIsActive(adsName: String): Boolean {
    // A null database and a missing row both give false, and only an enable value of exactly 1
    // counts. Unlike the other lookups, this one calls getAdsData with the name alone.
    val adsMainData = randomDataVideoChat?.adsMainDataDao()?.getAdsData(adsName)
    if (adsMainData != null && adsMainData.enable == 1) {
        return true
    } else {
        return false
    }
}

// Check the connectivity of Network
@Suppress("DEPRECATION")
fun isNetworkConnected(context: Context): Boolean {
    var result = false

    val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // On API 23 and later the network must be VALIDATED, meaning it passed the system's internet
    // check. Older versions accept isConnectedOrConnecting, which is already true while a
    // connection is still being set up.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // With no active network, getNetworkCapabilities returns null and the result stays false.
        val networkCapabilities = connManager.getNetworkCapabilities(connManager.activeNetwork)
        if (networkCapabilities != null) {
            result = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
    } else {
        connManager.activeNetworkInfo?.run {
            result = isConnectedOrConnecting
        }
    }

    return result
}

/**
 * Picks the next fallback network for a placement. It walks secondAdsList in order, skips entries
 * already recorded for this placement, records the first remaining one and returns it. For a list
 * [A, B, C], successive calls return A, then B, then C, then the CUSTOM sentinel, until
 * deleteRecord clears the placement.
 */
fun adsFailToLoads(context: Context, placementName: String): ArrayList<String> {
    val adsCredentials = ArrayList<String>()

    //Check is Network is not Connected
    if (!isNetworkConnected(context)) {
        return setCustomData()
    }

    // A single record object is enough, because the function returns right after its first insert.
    val ranAdsLoadedRecord = RanAdsLoadedRecord()
    val adsMainData =
        randomDataVideoChat?.adsMainDataDao()?.getAdsData(placementName, 1)

    if (adsMainData != null) {
        val subAdsCredential = adsMainData.secondAdsList

        if (subAdsCredential != null && subAdsCredential.size > 0) {
            for (data in subAdsCredential) {
                if (!checkAdsIsFailed(
                        placementName,
                        data.adPlacementId
                    )
                ) {
                    ranAdsLoadedRecord.adsName = data.adKeyword
                    ranAdsLoadedRecord.adsId = data.adPlacementId
                    ranAdsLoadedRecord.id = data.subAdsId
                    ranAdsLoadedRecord.placementName = placementName
                    // Inserting before returning marks this network as tried, so the next call
                    // moves on to the following entry.
                    randomDataVideoChat?.adsLoadedRecordDao()?.insertRoomAdsLoaded(
                        ranAdsLoadedRecord
                    )
                    adsCredentials.add(0, data.adKeyword)
                    adsCredentials.add(1, data.adPlacementId)
                    adsCredentials.add(2, data.subAdsId)
                    return adsCredentials
                }
            }
        }

    }
    // This is reached when the row is missing, the list is empty, or every entry has already been
    // recorded.
    return setCustomData()
}


/**
 * True means adsFailToLoads has already handed out this id for this placement. A null database
 * gives false.
 */
fun checkAdsIsFailed(placementName: String, id: String): Boolean {
    val adsLoadedRecord = randomDataVideoChat?.adsLoadedRecordDao()
        ?.getRoomAdsLoaded(id, placementName)
    if (adsLoadedRecord != null) return true
    return false
}

/**
 * Removes every tried mark for the placement, so adsFailToLoads starts again from the top of the
 * list.
 */
fun deleteRecord(placementName: String) {
    randomDataVideoChat?.adsLoadedRecordDao()?.deleteRoomAdsLoaded(placementName)
}


//Get Ads Credential Individual
fun appAdsId(context: Context, name: String): ArrayList<String> {

    // The checks run in a fixed order: with ad libraries off the result is NO_DATA_FOUND even when
    // offline, and only after that does being offline give CUSTOM.
    val addsCredentialSdk = ArrayList<String>()
    //Ads libraries are disabled
    if (!isAdsLibsLoad()) {
        return setNoDataFound()
    }


    if (!isNetworkConnected(context)) {
        return setCustomData()
    }

    // This file stores each placement's skip counter under "<name>_count" and its rotation slot
    // under the bare name.
    val sharedPreferences = context.getSharedPreferences("adsLoading", Context.MODE_PRIVATE)

    // randomDataVideoChat must be set, or the !! throws.
    val adsMainData =
        randomDataVideoChat!!.adsMainDataDao().getAdsData(name, 1)

    if (adsMainData != null) {
        if (adsMainData.enable == 1) {

            // The splash placement is never skipped by a count. Instead it clears its own fallback
            // records and, when the common full-ad row has a nonzero adCount, resets
            // "full_ads_common_count" to 0, so that counter starts fresh at each splash.
            if (name == "full_src_splash") {
                deleteRecord("full_src_splash")
                val adsFullAdsForAll =
                    randomDataVideoChat?.adsMainDataDao()?.getAdsData("full_ads_common", 1)
                if (adsFullAdsForAll != null) {
                    if (adsFullAdsForAll.adCount != 0) {
                        val editor = sharedPreferences.edit()
                        editor.putInt("full_ads_common_count", 0)
                        editor.apply()
                    }
                }
            } else {
                // This is a skip count: with adCount 2, a stored counter of 0 becomes 1 and the
                // call returns NO_DATA_FOUND, 1 becomes 2 and returns NO_DATA_FOUND, and 2 resets
                // to 0 and goes on to serve. So an ad is served on every third call, and adCount 0
                // turns the skip off.
                if (adsMainData.adCount != 0) {
                    val a = sharedPreferences.getInt("${name}_count", 0)
                    val editor = sharedPreferences.edit()
                    if (adsMainData.adCount > a) {
                        editor.putInt("${name}_count", a + 1)
                        editor.apply()
                        return setNoDataFound()
                    } else {
                        editor.putInt("${name}_count", 0)
                        editor.apply()
                    }
                }
            }

            // secondAdsList must be non-null here, or the !! throws.
            val subAdsCredential = adsMainData.secondAdsList!!

            val addsCredential = ArrayList<CAFEVIDEOCALL_ADS>()

            // Builds the rotation candidates in list order. It leaves out the CUSTOM and
            // ALTERNATIVE pseudo-entries and anything with enable -1, while entries with enable 0
            // are still kept.
            for (data in subAdsCredential) {
                if (data.adKeyword != "CUSTOM" && data.adKeyword != "ALTERNATIVE") {
                    if (data.enable != -1) {
                        val addsCredentialAdd = CAFEVIDEOCALL_ADS()
                        addsCredentialAdd.ADS_ID = data.subAdsId
                        addsCredentialAdd.ID = data.adPlacementId
                        addsCredentialAdd.ADS_KEYWORD = data.adKeyword
                        addsCredentialAdd.ENABLE = data.enable
                        addsCredential.add(addsCredentialAdd)
                    }
                }
            }

            // The first entry with enable 1 decides the result, since every branch ends the loop.
            // If there are no candidates, nothing is added and the function ends in NO_DATA_FOUND.
            for (data in subAdsCredential) {

                if (data.enable == 1) {

                    if (addsCredential.size > 0) {
                        val value = data.adKeyword

                        // An enabled CUSTOM entry yields the CUSTOM sentinel, even when real
                        // candidates exist.
                        if (value == "CUSTOM") {
                            addsCredentialSdk.add(0, "CUSTOM")
                            addsCredentialSdk.add(1, "CUSTOM")
                            addsCredentialSdk.add(2, "CUSTOM")
                            break
                        }
                        else if (value == "ALTERNATIVE") {
                            // Rotate through the available ad networks, remembering the position per placement
                            val editor = sharedPreferences.edit()
                            // The stored value is the 1-based slot to serve now. For example, with
                            // three networks, successive calls serve slots 1, 2, 3, then 1 again.
                            // A slot past the networks listed now starts again from slot 1.
                            val a = sharedPreferences.getInt(name, 1).let { if (it > addsCredential.size) 1 else it }
                            // Slots 1 to 5 are handled, and each slot stores the next one or wraps
                            // to 1 when it is the last candidate. Slot 5 always wraps, so
                            // candidates after the fifth are never served.
                            when (a) {
                                1 -> {
                                    // With a single candidate the slot stays at 1, so that network
                                    // is served every time.
                                    if (addsCredential.size == 1) {
                                        editor.putInt(name, 1)
                                        editor.apply()
                                        addsCredentialSdk.add(0, addsCredential[0].ADS_KEYWORD)
                                        addsCredentialSdk.add(1, addsCredential[0].ID)
                                        addsCredentialSdk.add(2, addsCredential[0].ADS_ID)

                                    } else {


                                        editor.putInt(name, 2)
                                        editor.apply()
                                        addsCredentialSdk.add(0, addsCredential[0].ADS_KEYWORD)
                                        addsCredentialSdk.add(1, addsCredential[0].ID)
                                        addsCredentialSdk.add(2, addsCredential[0].ADS_ID)
                                    }
                                    break
                                }

                                2 -> {
                                    // With two candidates, slot 2 serves the second one and stores
                                    // 1, so the rotation alternates between them.
                                    if (addsCredential.size == 2) {
                                        editor.putInt(name, 1)
                                        editor.apply()
                                        addsCredentialSdk.add(0, addsCredential[1].ADS_KEYWORD)
                                        addsCredentialSdk.add(1, addsCredential[1].ID)
                                        addsCredentialSdk.add(2, addsCredential[1].ADS_ID)

                                    } else {

                                        editor.putInt(name, 3)
                                        editor.apply()
                                        addsCredentialSdk.add(0, addsCredential[1].ADS_KEYWORD)
                                        addsCredentialSdk.add(1, addsCredential[1].ID)
                                        addsCredentialSdk.add(2, addsCredential[1].ADS_ID)
                                    }
                                    break
                                }

                                3 -> {
                                    // With three candidates, slot 3 serves the third one and wraps
                                    // to slot 1.
                                    if (addsCredential.size == 3) {
                                        editor.putInt(name, 1)
                                        editor.apply()
                                        addsCredentialSdk.add(0, addsCredential[2].ADS_KEYWORD)
                                        addsCredentialSdk.add(1, addsCredential[2].ID)
                                        addsCredentialSdk.add(2, addsCredential[2].ADS_ID)

                                    } else {

                                        editor.putInt(name, 4)
                                        editor.apply()
                                        addsCredentialSdk.add(0, addsCredential[2].ADS_KEYWORD)
                                        addsCredentialSdk.add(1, addsCredential[2].ID)
                                        addsCredentialSdk.add(2, addsCredential[2].ADS_ID)
                                    }
                                    break
                                }

                                4 -> {
                                    // With four candidates, slot 4 serves the fourth one and
                                    // wraps, and otherwise it moves on to slot 5.
                                    if (addsCredential.size == 4) {
                                        editor.putInt(name, 1)
                                        editor.apply()
                                        addsCredentialSdk.add(0, addsCredential[3].ADS_KEYWORD)
                                        addsCredentialSdk.add(1, addsCredential[3].ID)
                                        addsCredentialSdk.add(2, addsCredential[3].ADS_ID)

                                    } else {

                                        editor.putInt(name, 5)
                                        editor.apply()
                                        addsCredentialSdk.add(0, addsCredential[3].ADS_KEYWORD)
                                        addsCredentialSdk.add(1, addsCredential[3].ID)
                                        addsCredentialSdk.add(2, addsCredential[3].ADS_ID)
                                    }
                                    break
                                }

                                5 -> {

                                    // The clamp above means this branch is reached only with at
                                    // least five candidates.
                                    editor.putInt(name, 1)
                                    editor.apply()
                                    addsCredentialSdk.add(0, addsCredential[4].ADS_KEYWORD)
                                    addsCredentialSdk.add(1, addsCredential[4].ID)
                                    addsCredentialSdk.add(2, addsCredential[4].ADS_ID)

                                    break
                                }


                            }

                        } else {
                            // Any other enabled keyword is returned as it stands, with its own
                            // placement id and sub-ad id, and the rotation is not used.
                            addsCredentialSdk.add(0, data.adKeyword)
                            addsCredentialSdk.add(1, data.adPlacementId)
                            addsCredentialSdk.add(2, data.subAdsId)
                            break
                        }
                    }


                }


            }

        } else {
            return setNoDataFound()
        }


    } else {
        return setNoDataFound()
    }

    // The list is empty when no entry in secondAdsList has enable 1.
    if (addsCredentialSdk.isEmpty()) {
        return setNoDataFound()
    }
    return addsCredentialSdk
}


//Save image bytes to external storage and return the file path, or null when they can't be written
fun WriteFile(bytes: ByteArray?): String? {
    var path: String? = null
    try {
        // Images go into a videochat/images folder under the external storage root. The result of
        // mkdirs is not checked, so a folder that can't be made shows up as an IOException from
        // FileOutputStream.
        val photo = File(
            Environment.getExternalStorageDirectory()
                .absolutePath + "/videochat/images/"
        )
        if (!photo.exists()) {
            photo.mkdirs()
        }
        // The file name is the current time in milliseconds, so two writes within the same
        // millisecond share a path and the second overwrites the first.
        val timeStamp = System.currentTimeMillis()
        val imageFileName = "$timeStamp.png"
        path = photo.absolutePath + "/" + imageFileName
        // use closes the stream even when write or flush throws.
        BufferedOutputStream(FileOutputStream(path)).use { bos ->
            bos.write(bytes)
            bos.flush()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        // Nothing was saved, so there is no path to give.
        path = null
    }
    return path
}

fun isLoadForcefully(): Boolean {
    // The setting must equal the string "1", and a null database or a missing setting gives false.
    val appSettingData =
        randomDataVideoChat?.AppConfigSettingDao()?.getAdsAppSettingsMyData(FIELD_IS_FORCEFULLY)
    return appSettingData == "1"

}

fun isAdsLibsLoad(): Boolean {
    // This flag gates appAdsId, which returns NO_DATA_FOUND when the flag is off.
    val appSettingData =
        randomDataVideoChat?.AppConfigSettingDao()?.getAdsAppSettingsMyData(FIELD_IS_ADD_ON)
    return appSettingData == "1"
}

fun isAdsEnable(name: String): Boolean {
    // Unlike adsIsActive, this needs randomDataVideoChat to be set, because the !! throws
    // otherwise.
    return randomDataVideoChat!!.adsMainDataDao().getEnable(name) == 1
}
