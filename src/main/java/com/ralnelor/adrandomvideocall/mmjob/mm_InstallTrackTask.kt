/*
 * Reports an install or update to the server once, using a marker row in the config table. onRun
 * sends an "installtrack" event unless the stored marker equals "14". The reply callback writes
 * "14" only when the body's code field is 200, so later runs skip the request. A failed request, a
 * non-2xx status or any other body code leaves the marker as it was.
 */
package com.ralnelor.adrandomvideocall.mmjob

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.elrevan.callinglivetalk.PRIORITY_HIGH
import com.birbit.android.jobqueue.RetryConstraint
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.table.RanAppConfigSet
import com.ralnelor.adrandomvideocall.BuildConfig
import com.ralnelor.adrandomvideocall.mmutils.FIELD_INSTALL_TACK_VERSION
import com.ralnelor.adrandomvideocall.mmutils.getRestService
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class mm_InstallTrackTask : Job(
    Params(PRIORITY_HIGH).requireNetwork().persist()
) {
    override fun onAdded() {
    }

    override fun onRun() {
        try {
            // Throws if the database holder is null; the catch at the end of onRun swallows it.
            val previousVersionCode =
                randomDataVideoChat!!.AppConfigSettingDao().getAdsAppSettingsMyData(FIELD_INSTALL_TACK_VERSION)
            // Report the install only while the stored version differs from the current one
            if (previousVersionCode == null || previousVersionCode == "null" || previousVersionCode == "NO_DATA_FOUND" || previousVersionCode != "14") {
                // Inside this branch the value is never "14", so null, "null" and "NO_DATA_FOUND"
                // give 0, and anything else is parsed; for example, "12" gives 12. A non-numeric
                // value throws, is caught below, and nothing is sent.
                val finalPreviousVersionCode =
                    if (previousVersionCode == null || previousVersionCode == "null" || previousVersionCode == "NO_DATA_FOUND" || previousVersionCode == "14") 0 else previousVersionCode.toInt()
                val json = JsonObject()
                json.addProperty("event_name", "installtrack")
                json.addProperty("app_version", BuildConfig.VERSION_CODE)
                json.addProperty("app_old_version", finalPreviousVersionCode)
                if (getRestService() != null) {
                    // The reply arrives after onRun has returned, so the job finishes without
                    // waiting, and errors in the callback do not reach the job queue.
                    getRestService()!!.getData(json).enqueue(object : Callback<JsonObject?> {
                        override fun onResponse(
                            call: Call<JsonObject?>,
                            response: Response<JsonObject?>
                        ) {
                            if (response.isSuccessful) {
                                try {
                                    val objectJSON = JSONObject(response.body().toString())
                                    // This is the code field inside the JSON body, checked on top
                                    // of the HTTP status.
                                    val code = objectJSON.getInt("code")
                                    if (code == 200) {
                                        val configSet = RanAppConfigSet()
                                        configSet.id = FIELD_INSTALL_TACK_VERSION
                                        configSet.data = "14"
                                        if (randomDataVideoChat != null) {
                                            randomDataVideoChat!!.AppConfigSettingDao()?.insertAdsAppSettings(configSet)
                                        }
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }

                        override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                        }
                    })
                }
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?) {
    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint? {
        return null
    }
}
