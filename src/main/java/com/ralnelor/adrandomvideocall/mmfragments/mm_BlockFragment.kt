/*
 * Shows the current user's block list. When the view is created, it posts a "blockList" event to
 * the API. Each returned entry is parsed into mm_UserBlockDetail and inserted through the Room
 * DAO, and then the DAO's whole block list is read back to fill the RecyclerView. The
 * InsertAdListener callbacks carry success or failure from the network step to the visibility
 * toggling. Unblock taps from the adapter queue a background job and update the empty-state label.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject
import com.ralnelor.adrandomvideocall.databinding.FragmentMmBlockBinding
import com.ralnelor.adrandomvideocall.mmAdpter.mm_BlockUserAdptr
import com.ralnelor.adrandomvideocall.mmCallApp
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_RoomDataBase
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_UserBlockDetail
import com.ralnelor.adrandomvideocall.mmjob.InsertAdListener
import com.ralnelor.adrandomvideocall.mmjob.mm_UnblockDataTask
import com.ralnelor.adrandomvideocall.mmutils.ApiClient
import com.ralnelor.adrandomvideocall.mmutils.OnUnblockClickListener
import com.ralnelor.adrandomvideocall.mmutils.ranRoomDataBase

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class mm_BlockFragment : mm_RootFrag(), OnUnblockClickListener {

    private lateinit var binding: FragmentMmBlockBinding

  private fun initViews() {
        // The list shown is read from the database rather than from the response, so it can
        // include rows stored earlier as well as the ones just inserted.
        insertBlockUserInDatabase(object : InsertAdListener {
            override fun onAdLoaded() {
                val userBlockList = (ranRoomDataBase!!.userBlockDetailDao().blockUser as ArrayList<mm_UserBlockDetail>)
                if (userBlockList.size > 0) {
                    binding.tvNotFound.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.rvList.visibility = View.VISIBLE
                } else {
                    binding.tvNotFound.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.rvList.visibility = View.GONE
                }

                // requireActivity throws if the fragment has detached before the response arrives,
                // so the adapter is only set while it is added; the visibility changes above run
                // either way.
                if (isAdded)
                {
                    binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
                    binding.rvList.adapter =
                        mm_BlockUserAdptr(requireActivity(), userBlockList, this@mm_BlockFragment)
                }

            }

            // Reached on an HTTP error, a code other than 200, a network failure, or an exception
            // while building the request; each shows the empty label and hides the progress bar.
            override fun onAdFailed() {
                binding.tvNotFound.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.rvList.visibility = View.GONE
            }

        })
    }

   private fun insertBlockUserInDatabase(listener: InsertAdListener) {
        // ranRoomDataBase is a shared nullable reference, created here on first use so the DAO
        // calls in the response callback can use !!.
        if (ranRoomDataBase == null) {
            ranRoomDataBase = mm_RoomDataBase.getInstance(requireActivity())
        }
        try {
            val jsonObject = JsonObject()
            jsonObject.addProperty("eventName", "blockList")
            jsonObject.addProperty("id", currentUser?.userId)
            ApiClient.getApiClientService()
                ?.randomCallApi(jsonObject)
                ?.enqueue(object : Callback<JsonObject?> {
                // The surrounding try/catch covers only building and enqueueing the call; this
                // callback runs later, outside it.
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    if (response.isSuccessful) {
                        // The body is a Gson JsonObject; its text is reparsed with org.json to
                        // read "code" and "data".
                        val jsonObject = JSONObject(response.body().toString())
                        if (jsonObject.getInt("code") == 200) {
                            val blockList: JSONArray = jsonObject.getJSONArray("data")
                            for (i in 0 until blockList.length()) {
                                val blockUserJson: JSONObject = blockList.getJSONObject(i)
                                val userBlockDetail =
                                    parseBlockUser(blockUserJson.toString())
                                // An entry that fails to parse is skipped, so the remaining
                                // entries are still inserted.
                                if (userBlockDetail != null) {
                                    ranRoomDataBase!!.userBlockDetailDao()
                                        .insertBlockUser(userBlockDetail)
                                }
                            }
                            listener.onAdLoaded()
                        } else {
                            listener.onAdFailed()
                        }
                    } else {
                        listener.onAdFailed()
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    listener.onAdFailed()
                }
            })
        } catch (e: Exception) {
            listener.onAdFailed()
            e.printStackTrace()
        }

    }

    /**
     * All eight fields are read with getString, so an entry missing any one key gives null rather
     * than a partial record. For example, an entry without "profile" throws JSONException, returns
     * null, and is skipped by the caller.
     */
    private fun parseBlockUser(blockUser: String): mm_UserBlockDetail? {
        try {
            val jsonU = JSONObject(blockUser)
            return mm_UserBlockDetail(
                jsonU.getString("_id"),
                jsonU.getString("report_by"),
                jsonU.getString("report_to"),
                jsonU.getString("reason"),
                jsonU.getString("gender"),
                jsonU.getString("profile"),
                jsonU.getString("name"),
                jsonU.getString("datetime")
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * item is cast to mm_UserBlockDetail, and the job receives reportTo, reportBy and name in that
     * order.
     */
    override fun <T> onUnblockClick(item: T, position: Int) {
        val userBlockDetail = item as mm_UserBlockDetail
        mmCallApp.getInstance().jobManager!!.addJobInBackground(
            mm_UnblockDataTask(
                userBlockDetail.reportTo,
                userBlockDetail.reportBy,
                userBlockDetail.name
            )
        )
        // itemCount is read right after the job is queued, so it reflects what the adapter holds
        // at that moment; a count of 0 shows the label.
        if (binding.rvList.adapter!!.itemCount <= 0) {
            binding.tvNotFound.visibility = View.VISIBLE
        } else {
            binding.tvNotFound.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned before initViews, because its callbacks touch these views;
        // attachToParent is false since the fragment manager adds the root.
        binding = FragmentMmBlockBinding.inflate(inflater,container,false)
        initViews()
        return binding.root
    }

}
