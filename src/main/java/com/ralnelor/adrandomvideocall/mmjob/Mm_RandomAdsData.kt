/*
 * Asks the server for ad and app configuration and stores the reply in the local database. On a
 * successful response it reads the "data" object and saves three integer flags as strings in the
 * config table. It then turns each entry of "mmliveversion" into a RanAdsMainData holding its
 * RanSecondAdsPlacementData sub-entries, and inserts it. Every database write is skipped while
 * randomDataVideoChat is null, but the listener is still notified. When at least one placement
 * arrives, mm_CustomGameDataTask is queued on the app's job manager after the inserts.
 */
package com.ralnelor.adrandomvideocall.mmjob

import com.google.gson.JsonObject
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.table.RanAdsMainData
import com.elrevan.callinglivetalk.database.table.RanAppConfigSet
import com.elrevan.callinglivetalk.database.table.RanSecondAdsPlacementData
import com.elrevan.callinglivetalk.utils.FIELD_IS_ADD_ON
import com.elrevan.callinglivetalk.utils.FIELD_IS_FORCEFULLY
import com.ralnelor.adrandomvideocall.BuildConfig
import com.ralnelor.adrandomvideocall.mmCallApp
import com.ralnelor.adrandomvideocall.mmutils.FIELD_APP_GAME
import com.ralnelor.adrandomvideocall.mmutils.getRestService
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetches the "version" config (the app's version code) and stores it locally. onAdFailed fires on network
 * failure or a non-2xx status, and onAdLoaded fires after a full parse. If restService is null,
 * neither fires.
 */
fun insertLiveAdDataInDatabase(insertAdListener: InsertAdListener) {
    val json = JsonObject()
    json.addProperty("event_name", "version")
    json.addProperty("code", BuildConfig.VERSION_CODE)
        if (getRestService() != null) {
            // The call is asynchronous: the function returns before any response, and all parsing
            // and inserts run later in the callback.
            getRestService()!!.getData(json).enqueue(object : Callback<JsonObject?> {
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    insertAdListener.onAdFailed()
                }

                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    if (response.isSuccessful) {
                        // The Gson body is turned back into text and reparsed with org.json.
                        // "data" and "mmliveversion" are required, so a reply lacking either
                        // throws here before anything is written.
                        val jsonDataObject = JSONObject(response.body().toString()).getJSONObject("data")
                        val jsonArray = jsonDataObject.getJSONArray("mmliveversion")
                        // A missing flag defaults to 0 and is stored as text, so is_game 1 becomes
                        // "1" under FIELD_APP_GAME.
                        val isGame =
                            if (jsonDataObject.has("is_game")) jsonDataObject.getInt("is_game") else 0
                        val appConfigSet = RanAppConfigSet()
                        appConfigSet.id = FIELD_APP_GAME
                        appConfigSet.data = isGame.toString()
                        if (randomDataVideoChat != null) {
                            randomDataVideoChat!!.AppConfigSettingDao()?.insertAdsAppSettings(appConfigSet)
                        }

                        val adsAppConfigSet = RanAppConfigSet()
                        val isAppEnabled =
                            if (jsonDataObject.has("mmliveapp_enabled")) jsonDataObject.getInt("mmliveapp_enabled") else 0
                        adsAppConfigSet.id = FIELD_IS_ADD_ON
                        adsAppConfigSet.data = isAppEnabled.toString()
                        if (randomDataVideoChat != null) {
                            randomDataVideoChat!!.AppConfigSettingDao()?.insertAdsAppSettings(adsAppConfigSet)
                        }

                        val configSet = RanAppConfigSet()
                        val isForcefully =
                            if (jsonDataObject.has("mmliveforcefully")) jsonDataObject.getInt("mmliveforcefully") else 0
                        configSet.id = FIELD_IS_FORCEFULLY
                        configSet.data = isForcefully.toString()
                        if (randomDataVideoChat != null) {
                            randomDataVideoChat!!.AppConfigSettingDao()?.insertAdsAppSettings(configSet)
                        }

                        for (i in 0 until jsonArray.length()) {
                            val mainAdsJsonObject = jsonArray.getJSONObject(i)
                            val ranAdsMainData: RanAdsMainData = RanAdsMainData()
                            // Ids come from array position, so the third entry is always "Ad2"
                            // whatever its name.
                            ranAdsMainData.adId = "Ad$i"
                            ranAdsMainData.adName = mainAdsJsonObject.getString("mmliveplacment_name")
                            // mmlivecount and enable are read with getInt and must be present on
                            // every entry.
                            ranAdsMainData.adCount = mainAdsJsonObject.getInt("mmlivecount")
                            ranAdsMainData.enable = mainAdsJsonObject.getInt("enable")
                            val mainAdsJsonArray = mainAdsJsonObject.getJSONArray("mmlivesub")
                            if (mainAdsJsonArray.length() > 0) {
                                for (j in 0 until mainAdsJsonArray.length()) {
                                    val jsonObject = mainAdsJsonArray.getJSONObject(j)
                                    val secondAdsMetaData: RanSecondAdsPlacementData =
                                        RanSecondAdsPlacementData()
                                    secondAdsMetaData.adPlacementId = jsonObject.getString("mmliveplacment_key")
                                    secondAdsMetaData.adKeyword = jsonObject.getString("mmliveplacment_keyword")
                                    // tag is the only sub-field read with optString, so it may be
                                    // absent; the other keys are required.
                                    secondAdsMetaData.tag = jsonObject.optString("tag")
                                    // Sub-ids join the parent's placement name with the sub index,
                                    // so the name "Banner" with two subs gives "Banner_0" and
                                    // "Banner_1".
                                    secondAdsMetaData.subAdsId = "${mainAdsJsonObject.getString("mmliveplacment_name")}_$j"
                                    secondAdsMetaData.enable = jsonObject.getInt("enable")
                                    ranAdsMainData.secondAdsList.add(secondAdsMetaData)
                                }
                            }
                            if (randomDataVideoChat != null) {
                                randomDataVideoChat!!.adsMainDataDao()?.insertAdsDetails(ranAdsMainData)
                            }
                        }
                        // The follow-up job is queued only for a non-empty list; jobManager must
                        // be set by then or this throws.
                        if (jsonArray.length() > 0) {
                            mmCallApp.getInstance().jobManager!!.addJobInBackground(mm_CustomGameDataTask())
                        }
                        // Reached after every insert, including when the list is empty.
                        insertAdListener.onAdLoaded()
                    } else {
                        insertAdListener.onAdFailed()
                    }
                }
            })
        }
    }
