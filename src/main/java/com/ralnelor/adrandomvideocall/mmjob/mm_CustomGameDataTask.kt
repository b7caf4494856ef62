/*
 * Downloads promotional ad data from the server and caches it in the local database as a
 * background job that needs a network connection. When the job runs it first requests the HTML tag
 * list; only after that reply parses with code 200 does it start three more requests, for game
 * ads, custom ads and ad placements. Each request goes through the same API method with a
 * different "event_name", and each reply is read as a "code" plus a "data" array whose entries
 * become table rows. All four requests run asynchronously through Retrofit callbacks, so onRun
 * returns before any data is stored.
 */
package com.ralnelor.adrandomvideocall.mmjob

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.elrevan.callinglivetalk.PRIORITY_HIGH
import com.birbit.android.jobqueue.RetryConstraint
import com.google.gson.JsonObject
import com.elrevan.callinglivetalk.CUSTOM_AD_PATH
import com.elrevan.callinglivetalk.GAME_LINK_PATH
import com.elrevan.callinglivetalk.NODE_CONNECTION
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.table.RanCustomAdPlacement1
import com.elrevan.callinglivetalk.database.table.RanRoomCustomAds
import com.elrevan.callinglivetalk.database.table.RanRoomCustomGameAds
import com.elrevan.callinglivetalk.database.table.RanRoomTags
import com.ralnelor.adrandomvideocall.mmutils.getApiService
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The job parameters give it high priority, hold it until the network is available and keep it
 * queued across app restarts.
 */
class mm_CustomGameDataTask() : Job(Params(PRIORITY_HIGH).requireNetwork().persist()) {
    /**
     * Tags parsed from the tag list reply are appended here as they are inserted into the
     * database; entries from each run add to whatever the list already holds.
     */
    private val customAdTagsList = ArrayList<RanRoomTags>()
    /**
     * Fetches the "CustomInAppAds" list and stores each valid entry as a RanRoomCustomAds row. An
     * entry is only stored if its "advertisement_custom_multi" value is a non-empty JSON array.
     */
    private fun storeCustomAdData() {
        val jsonObjectPost: JsonObject = JsonObject()
        jsonObjectPost.addProperty("event_name", "CustomInAppAds")

        // If no API service is returned, nothing is requested and the method just returns.
        val apiService = getApiService(NODE_CONNECTION)
        if (apiService != null) {
            apiService.getData(jsonObjectPost).enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        try {

                            // The Gson body is turned back into text and reparsed with org.json. A
                            // null body becomes the text "null", which does not parse as an
                            // object, so the outer catch drops the whole reply.
                            val jsonObject = JSONObject("${response.body()}")

                            // A missing "code" or "data" key throws and is caught below, so
                            // nothing from this reply is stored.
                            val code = jsonObject.getInt("code")
                            if (code == 200) {
                                val data = jsonObject.getJSONArray("data")

                                for (i in 0 until data.length()) {
                                    val json = data.getJSONObject(i)
                                    // Each entry has its own try, so an entry with a missing key
                                    // or bad nested JSON is skipped while the remaining entries
                                    // are still processed.
                                    try {

                                        val customAd: RanRoomCustomAds =
                                            RanRoomCustomAds()

                                        customAd.id= json.getString("_id")
                                        customAd.addtitle= json.getString("add_title")
                                        customAd.adddescd= json.getString("add_desc")
                                        // Image names are relative; for example an icon of
                                        // "logo.png" is stored as CUSTOM_AD_PATH followed by
                                        // "/logo.png".
                                        customAd.icon= CUSTOM_AD_PATH+"/"+json.getString("icon")
                                        customAd.banner= CUSTOM_AD_PATH+"/"+json.getString("banner")
                                        customAd.install= json.getString("install")
                                        customAd.color= json.getString("color")
                                        customAd.enable= json.getInt("enable")
                                        customAd.rating= json.getString("rating")
                                        customAd.download= json.getString("download")
                                        customAd.review= json.getString("review")

                                        // getString throws if the key is missing, which skips the
                                        // entry. An empty string also leads to no insert, because
                                        // of the length check below.
                                        val multiDataOld = json.getString("advertisement_custom_multi")

                                        // A non-empty value that is not a JSON array makes the
                                        // JSONArray constructor throw, and the entry is skipped.
                                        if (multiDataOld.length > 0) {
                                            val multiData = JSONArray(multiDataOld)
                                            if (multiData.length() > 0) {
                                                for (k in 0 until multiData.length()) {
                                                    val jsonMultiObj = multiData.getJSONObject(k)

                                                    // Every element that has "design_page" overwrites
                                                    // the last one. For
                                                    // [{"design_page":"a"},{"x":1},{"design_page":"b"}]
                                                    // the stored value is "b". Any element that is not
                                                    // an object throws and skips the entry.
                                                    if (jsonMultiObj.has("design_page")) {
                                                        customAd.designpage = jsonMultiObj.getString("design_page")
                                                    }
                                                }
                                                // The raw array text is kept as it is, so readers of
                                                // the row can parse it again.
                                                customAd.custommulti = json.getString("advertisement_custom_multi")

                                                customAd.enable= json.getInt("enable")
                                                customAd.date= json.getString("date")
                                                // If the database reference is null, the safe calls
                                                // skip the insert without any error.
                                                randomDataVideoChat?.roomCustomAdsDao()?.insertRoomAdvertisement(customAd)

                                            }
                                        }

                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }
                }

                // Network failures are ignored. They happen outside onRun, so the job queue never
                // sees them and nothing is retried.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                }
            })
        }
    }

    //CustomInAppAds
    private fun storeCustomAdPlacementData() {
        // Sends the same event name as storeCustomAdData, with an extra "islive" flag sent as the
        // string "true". The rows go to a different table.
        val jsonObjectPost: JsonObject = JsonObject()
        jsonObjectPost.addProperty("event_name", "CustomInAppAds")
        jsonObjectPost.addProperty("islive","true")

        val apiService = getApiService(NODE_CONNECTION)
        if (apiService != null) {
            apiService.getData(jsonObjectPost).enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        try {

                            val jsonObject = JSONObject("${response.body()}")

                            val code = jsonObject.getInt("code")
                            if (code == 200) {
                                val data = jsonObject.getJSONArray("data")
                                for (i in 0 until data.length()) {
                                    val json = data.getJSONObject(i)
                                    try {

                                        val placement: RanCustomAdPlacement1 =
                                            RanCustomAdPlacement1()

                                        placement.id= json.getString("_id")
                                        placement.adsTitle= json.getString("add_title")
                                        placement.adsDesc= json.getString("add_desc")
                                        placement.icon= CUSTOM_AD_PATH+"/"+json.getString("icon")
                                        placement.banner= CUSTOM_AD_PATH+"/"+json.getString("banner")
                                        placement.install= json.getString("install")
                                        placement.color= json.getString("color")
                                        placement.enable= json.getInt("enable")
                                        placement.RATING= json.getString("rating")
                                        placement.DOWNLOAD= json.getString("download")
                                        placement.REVIEW= json.getString("review")
                                        placement.DATE= json.getString("date")

                                        // "is_appstore" is optional. When it is absent, appstore
                                        // keeps whatever default RanCustomAdPlacement1 gives it.
                                        if (json.has("is_appstore")){
                                            placement.appstore= json.getInt("is_appstore")
                                        }

                                        // The same rule as for custom ads applies here: only a
                                        // non-empty, parseable, non-empty array leads to an
                                        // insert, and DESIGNPAGE ends up as the last "design_page"
                                        // found.
                                        val multiDataOld = json.getString("advertisement_custom_multi")
                                        if (multiDataOld.length > 0) {
                                            val multiData = JSONArray(multiDataOld)
                                            if (multiData.length() > 0) {
                                                for (k in 0 until multiData.length()) {
                                                    val jsonMultiObj = multiData.getJSONObject(k)
                                                    if (jsonMultiObj.has("design_page")) {
                                                        placement.DESIGNPAGE = jsonMultiObj.getString("design_page")
                                                    }
                                                }
                                                placement.CUSTOMMULTI = json.getString("advertisement_custom_multi")
                                                placement.enable= json.getInt("enable")
                                                placement.DATE= json.getString("date")
                                                // The insert only happens inside the non-empty array
                                                // branch. Entries without multi data are dropped
                                                // even though all their other fields were read.
                                                randomDataVideoChat?.customAdPlacementDao1()?.insertMstPromotionPlacement(placement)
                                            }
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }

                        } catch (e: Exception) {
                        }
                    }
                }

                // Failures are ignored here as well, so the placement table keeps its previous
                // contents.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                }
            })
        }
    }

    /**
     * Fetches the "CustomInApp" list and stores each entry as a RanRoomCustomGameAds row. Unlike
     * the other two ad lists, there is no check on the multi data.
     */
    private fun storeCustomgameAdData() {
        val jsonObjectPost: JsonObject = JsonObject()
        jsonObjectPost.addProperty("event_name", "CustomInApp")

        val apiService = getApiService(NODE_CONNECTION)
        if (apiService != null) {
            apiService.getData(jsonObjectPost).enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        try {

                            val jsonObject = JSONObject("${response.body()}")

                            val code = jsonObject.getInt("code")
                            if (code == 200) {
                                val data = jsonObject.getJSONArray("data")

                                for (i in 0 until data.length()) {
                                    val json = data.getJSONObject(i)
                                    try {

                                        val gameAd: RanRoomCustomGameAds =
                                            RanRoomCustomGameAds()

                                        gameAd.id= json.getString("_id")
                                        gameAd.addtitle= json.getString("add_title")
                                        gameAd.adddescd= json.getString("add_desc")
                                        // Game images are prefixed with GAME_LINK_PATH rather than
                                        // CUSTOM_AD_PATH.
                                        gameAd.icon=GAME_LINK_PATH+"/"+json.getString("icon")
                                        gameAd.banner=GAME_LINK_PATH+"/"+json.getString("banner")
                                        gameAd.install= json.getString("install")
                                        gameAd.color= json.getString("color")
                                        gameAd.enable= json.getInt("enable")
                                        gameAd.rating= json.getString("rating")
                                        gameAd.download= json.getString("download")
                                        gameAd.review= json.getString("review")

                                        // The multi value is stored as raw text without being
                                        // parsed, so an empty or malformed value still gets
                                        // inserted.
                                        gameAd.custommulti= json.getString("advertisement_custom_multi")
                                        gameAd.enable= json.getInt("enable")
                                        gameAd.date= json.getString("date")
                                        // Each entry is inserted as soon as it is built, so
                                        // entries before a failing one stay in the table.
                                        randomDataVideoChat?.roomCustomgameAdsDao()?.insertRoomAdvertisement(gameAd)


                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                }
            })
        }
    }

    /**
     * Nothing is done when the job is added to the queue.
     */
    override fun onAdded() {

    }

    /**
     * This only starts the tag request. The job completes as soon as the call is enqueued,
     * whatever the server later replies.
     */
    override fun onRun() {

        // This local function chains the three ad downloads after the tag list. If the tag request
        // fails, or returns a non-200 code, no ad data is fetched during this run.
        fun storeTagData() {
            val jsonObjectPost: JsonObject = JsonObject()
            jsonObjectPost.addProperty("event_name", "HtmlTaglist")

            val apiService = getApiService(NODE_CONNECTION)
            if (apiService != null) {
                apiService.getData(jsonObjectPost).enqueue(object : Callback<JsonObject> {
                    override fun onResponse(
                        call: Call<JsonObject>,
                        response: Response<JsonObject>
                    ) {
                        if (response.isSuccessful) {
                            try {

                                val jsonObject = JSONObject("${response.body()}")

                                val code = jsonObject.getInt("code")
                                if (code == 200) {
                                    // Only JSONException is caught at this level. One bad tag
                                    // entry aborts the loop and skips all three ad requests, but
                                    // tags inserted before it remain stored.
                                    try {
                                        val data = jsonObject.getJSONArray("data")

                                        for (i in 0 until data.length()) {
                                            val json = data.getJSONObject(i)
                                            val adTag: RanRoomTags = RanRoomTags()

                                            adTag.id = json.getString("_id")
                                            adTag.attr = json.getString("attr")
                                            adTag.ids = json.getString("ids")
                                            // The order comes from the server as an integer; a
                                            // non-numeric value throws JSONException.
                                            adTag.orderTag = json.getInt("order")

                                            // Each tag goes both into the in-memory list and into
                                            // the tag table, one insert per entry.
                                            customAdTagsList.add(adTag)
                                            randomDataVideoChat?.roomTagsDao()
                                                ?.insertTag(adTag)
                                        }

                                        // The three requests are started in this order but run
                                        // concurrently, so there is no set order in which their
                                        // tables get filled.
                                        storeCustomgameAdData()
                                        storeCustomAdData()
                                        storeCustomAdPlacementData()


                                    } catch (e: JSONException) {
                                    }
                                }
                            } catch (e: Exception) {
                                // This is the only error path in the file that logs anything. Any
                                // other failure while handling the tag reply ends up here.
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                    }
                })
            }
        }

        // Runs synchronously and only enqueues the request; no exception from the network work can
        // reach the job queue from here.
        storeTagData()
    }

    /**
     * Nothing needs releasing on cancel, because the job holds no resources beyond the tag list.
     */
    override fun onCancel(cancelReason: Int, throwable: Throwable?) {

    }

    /**
     * Called by the job queue only when onRun throws. Since onRun only enqueues a request, this is
     * seldom reached.
     */
    override fun shouldReRunOnThrowable(
        throwable: Throwable,
        runCount: Int,
        maxRunCount: Int
    ): RetryConstraint? {
        // No RetryConstraint is returned; the outcome is left to the job queue library's handling
        // of a null result.
        return null
    }

}
