/*
 * Shows the current user's call history as a list fetched from the server. From that list the user
 * can start a call, open a chat, or report a past contact. When the view is created, initViews
 * builds a History request and getHistoryData checks the network. requestForHistory then posts the
 * request and fills the RecyclerView with an mm_HistoryAdptr bound to a HistoryClickListener for
 * this fragment. The field dataCall holds the chosen entry and must be set before
 * reportUserDialog, requestForCall, startChatActivity or the permission callbacks read it. Call
 * and chat launches pass through the same ad gate, which compares the stored full_ads_common count
 * with countAdsAll.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.afgi.mg.lib.show
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.elrevan.callinglivetalk.R
import com.elrevan.callinglivetalk.VCallApp
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.getCurrentDate
import com.elrevan.callinglivetalk.database.getIceServer
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.databinding.RanDialogReportBinding
import com.elrevan.callinglivetalk.jobs.RanReportUserTask
import com.elrevan.callinglivetalk.model.HistoryData
import com.elrevan.callinglivetalk.model.HistoryModel
import com.elrevan.callinglivetalk.utils.appAdsId
import com.elrevan.callinglivetalk.utils.isAdsEnable
import com.ralnelor.adrandomvideocall.databinding.FragmentMmHistoryBinding
import com.ralnelor.adrandomvideocall.mmActivity.mm_RandomBase
import com.ralnelor.adrandomvideocall.mmActivity.mm_RandomChat
import com.ralnelor.adrandomvideocall.mmAdpter.mm_HistoryAdptr
import com.ralnelor.adrandomvideocall.mmModel.mm_OtherGuest
import com.ralnelor.adrandomvideocall.mmutils.ApiClient
import com.ralnelor.adrandomvideocall.mmutils.NetworkConnectionListener
import com.ralnelor.adrandomvideocall.mmutils.REQUEST_CALL
import com.ralnelor.adrandomvideocall.mmutils.REQUEST_CHAT
import com.ralnelor.adrandomvideocall.mmutils.ResponseApiListener
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid
import com.ralnelor.adrandomvideocall.mmutils.getCurrentUser
import com.ralnelor.adrandomvideocall.mmutils.isNetworkAvailable
import com.ralnelor.adrandomvideocall.mmutils.requestIceServer
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every context and activity cast in this class assumes the host activity is an mm_RandomBase; any
 * other host throws ClassCastException at the first cast.
 */
class mm_HistoryFrag : mm_RootFrag() {
    private lateinit var binding: FragmentMmHistoryBinding
    /**
     * This is the history entry the report, call and chat paths act on. Because it is lateinit,
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var dataCall: HistoryData

    /**
     * This is the ad threshold loaded in initViews and reloaded inside the ad callbacks. Every
     * comparison treats null as 0, so with a threshold of 0 any stored count, including 0, passes
     * the gate whenever the ads are enabled.
     */
    var countAdsAll: Int? = null

    /**
     * This is the paging offset sent with the request. initViews resets it to 0 and nothing here
     * advances it, so each load asks for the first page.
     */
    var skip = 0
    var loadData = false

    /**
     * When offline, the onRetry listener calls this method again with the same JsonObject. The
     * network is therefore rechecked on every retry, and networkError is shown again until a
     * connection exists.
     */
    private fun getHistoryData(jsonObject: JsonObject) {
        if (isNetworkAvailable(context)) {
            requestForHistory(jsonObject)
        } else {
            networkError(object : NetworkConnectionListener {
                override fun onRetry() {
                    getHistoryData(jsonObject)
                }
            })
        }
    }

    /**
     * Runs on every onCreateView, so returning to this screen resets paging and reloads the list.
     * The request sent is {"eventName":"History","id":<userId>,"skip":0,"limit":100}. If
     * getCurrentUser() is null, Gson stores the id as JSON null.
     */
    private fun initViews() {
        // The context cast requires the host activity to be mm_RandomBase. A missing preference gives
        // a threshold of 0.
        countAdsAll = (context as mm_RandomBase).preferences?.getInt("full_ads_common_count", 0) ?: 0
        skip = 0
        loadData = false
        // The layout manager is set now because the adapter only arrives later, inside the
        // asynchronous response.
        binding.rvHistory.layoutManager = LinearLayoutManager(activity)
        val jsonObject = JsonObject()
        jsonObject.addProperty("eventName", "History")
        jsonObject.addProperty("id", getCurrentUser()?.userId)
        jsonObject.addProperty("skip", skip)
        jsonObject.addProperty("limit", 100)
        getHistoryData(jsonObject)
    }

    /**
     * binding must be inflated before initViews, because the request path shows and hides views on
     * it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMmHistoryBinding.inflate(inflater, container, false)
        initViews()

        // Both branches end with onBackPressed. In the ad branch it runs inside the callback
        // passed to show, so navigation waits for that callback. Otherwise fullScreenAdsLoading is
        // called with false and the screen closes at once.
        binding.ivBack.setOnClickListener {
                // A full-screen ad is shown once the stored ad count reaches the configured threshold
                if (isAdsEnable("full_ads_common") && (randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)) {
                    // Example: with a stored count of 3 and a threshold of 3, 3 >= 3 picks this
                    // branch. With a count of 2 the else branch runs.
                    show(requireActivity(), (requireActivity() as mm_RandomBase).placementKey) {
                        requireActivity().onBackPressed()
                    }
                } else {
                    (requireActivity() as mm_RandomBase).fullScreenAdsLoading(appAdsId(requireActivity(), "full_ads_common"), false, "full_ads_common")
                    requireActivity().onBackPressed()
                }
        }

        return binding.root
    }

    /**
     * Builds a cancelable report dialog. On submit it maps radio1, radio2 and radio3 to the
     * sexual_nudity, fake_content and inappropriate_name reason strings. It then queues a
     * RanReportUserTask, shows a toast, goes back and dismisses the dialog. With no button
     * checked, checkedRadioButtonId is -1, so the else branch prompts and the dialog stays open.
     */
    fun reportUserDialog() {
        val layoutInflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogBinding: RanDialogReportBinding =
            RanDialogReportBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity())
        dialog.setContentView(dialogBinding.root)
        // The window is kept for setLayout at the end, which sizes the dialog before show.
        val window = dialog.window!!
        window.decorView.setBackgroundResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        val radio = dialogBinding.radio
        dialogBinding.submitBtn.setOnClickListener { v: View ->
            val selectedId = radio.checkedRadioButtonId
            // Defaults keep the keys present in the payload. Note that "" + null yields the text
            // "null", so a null gender is sent as "null" rather than empty.
            var gender = ""
            var profile: String? = ""
            var fullName: String? = ""
            try {
                gender = "" + dataCall.gender
                profile = dataCall.profile
                fullName = dataCall.name
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            when (selectedId) {
                R.id.radio2 -> {
                    try {
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("eventName", "report")
                        jsonObject.addProperty("reportBy", getCurrentUser()?.userId)
                        jsonObject.addProperty("reportTo", dataCall.userId)
                        jsonObject.addProperty("reason", resources.getString(R.string.fake_content))
                        jsonObject.addProperty("gender", gender)
                        jsonObject.addProperty("profile", profile)
                        jsonObject.addProperty("name", fullName)
                        jsonObject.addProperty("datetime", getCurrentDate())
                        // The report is only queued here; RanReportUserTask sends it later, so the
                        // success toast confirms queueing, not server acceptance. The name
                        // argument falls back to "" when fullName is null.
                        VCallApp.getInstance().jobManager!!.addJobInBackground(
                            RanReportUserTask(
                                jsonObject.toString(),
                                fullName ?: ""
                            )
                        )
                        toast(R.string.success_reported)
                        // The back press happens before dialog.dismiss at the end of this branch.
                        // If an IllegalStateException is thrown earlier, the catch skips the toast
                        // and back press, but the dialog is still dismissed.
                        requireActivity().onBackPressed()
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                    dialog.dismiss()
                }

                // Same payload as the other branches; only the reason string differs.
                R.id.radio3 -> {
                    try {
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("eventName", "report")
                        jsonObject.addProperty("reportBy", getCurrentUser()?.userId)
                        jsonObject.addProperty("reportTo", dataCall.userId)
                        jsonObject.addProperty(
                            "reason",
                            resources.getString(R.string.inappropriate_name)
                        )
                        jsonObject.addProperty("gender", gender)
                        jsonObject.addProperty("profile", profile)
                        jsonObject.addProperty("name", fullName)
                        jsonObject.addProperty("datetime", getCurrentDate())
                                                VCallApp.getInstance().jobManager!!.addJobInBackground(
                            RanReportUserTask(
                                jsonObject.toString(),
                                fullName ?: ""
                            )
                        )
                        toast(R.string.success_reported)
                        requireActivity().onBackPressed()
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                    dialog.dismiss()
                }

                // Same payload again, with the sexual_nudity reason.
                R.id.radio1 -> {
                    try {
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("eventName", "report")
                        jsonObject.addProperty("reportBy", getCurrentUser()?.userId)
                        jsonObject.addProperty("reportTo", dataCall.userId)
                        jsonObject.addProperty("reason", resources.getString(R.string.sexual_nudity))
                        jsonObject.addProperty("gender", gender)
                        jsonObject.addProperty("profile", profile)
                        jsonObject.addProperty("name", fullName)
                        jsonObject.addProperty("datetime", getCurrentDate())
                                                VCallApp.getInstance().jobManager!!.addJobInBackground(
                            RanReportUserTask(
                                jsonObject.toString(),
                                fullName ?: ""
                            )
                        )
                        toast(R.string.success_reported)
                        requireActivity().onBackPressed()
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                    dialog.dismiss()
                }

                else -> {
                    // The dialog is not dismissed here, so the user can pick a reason and submit
                    // again.
                    Toast.makeText(activity, "Select reason.", Toast.LENGTH_SHORT).show()
                }
            }
        }
        val wmlp = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wmlp.defaultDisplay.getMetrics(displayMetrics)
        // Width fills the parent and height wraps the content. This is applied after
        // setContentView and before show.
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }

    /**
     * The progress bar is shown before enqueue. Retrofit on Android delivers callbacks on the main
     * thread, so views can be touched there. The isAdded checks skip all view work once the
     * fragment has detached. A non-empty list shows the RecyclerView; an empty list or an
     * unsuccessful response shows tvNoHistory; a failure shows tvNoHistory and leaves rvHistory as
     * it was.
     */
    private fun requestForHistory(jsonObject: JsonObject) {
        try {
            binding.progressBar.visibility = View.VISIBLE
            val apiClientService = ApiClient.getApiClientService()
            if (apiClientService != null) {
                apiClientService.randomCallApi(jsonObject).enqueue(object : Callback<JsonObject> {
                    override fun onResponse(
                        call: Call<JsonObject>,
                        response: Response<JsonObject>
                    ) {
                        if (isAdded) {
                            if (response.isSuccessful) {
                                // response.body() is a JsonObject; toString serialises it again so
                                // Gson can map it onto HistoryModel.
                                val historyModel: HistoryModel = Gson().fromJson(
                                    response.body().toString(),
                                    HistoryModel::class.java
                                )
                                if (historyModel.data!!.isNotEmpty()) {
                                    binding.progressBar.visibility = View.GONE
                                    binding.tvNoHistory.visibility = View.GONE
                                    binding.rvHistory.visibility = View.VISIBLE
                                    // A new adapter is created for each response. The ArrayList
                                    // cast holds because Gson builds List fields as ArrayList by
                                    // default.
                                    binding.rvHistory.adapter = mm_HistoryAdptr(requireActivity(),
                                        historyModel.data as ArrayList<HistoryData>, HistoryClickListener(this@mm_HistoryFrag))
                                } else {
                                    binding.tvNoHistory.visibility = View.VISIBLE
                                    binding.rvHistory.visibility = View.GONE
                                }
                            } else {
                                binding.tvNoHistory.visibility = View.VISIBLE
                                binding.rvHistory.visibility = View.GONE
                            }
                            // This hides the progress bar on every successful-callback path,
                            // including the empty and unsuccessful branches, which do not hide it
                            // themselves.
                            binding.progressBar.visibility = View.GONE
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        if (isAdded) {
                            binding.progressBar.visibility = View.GONE
                            binding.tvNoHistory.visibility = View.VISIBLE
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This is registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is started, as the Activity Result API requires. Example: on Android
     * S or later with audio and camera granted but BLUETOOTH_SCAN denied, the first check fails
     * and the second passes, so exactly one call starts.
     */
    val requestMultiplePermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (permissions[Manifest.permission.RECORD_AUDIO] == true && permissions[Manifest.permission.CAMERA] == true &&
                permissions[Manifest.permission.BLUETOOTH_SCAN] == true && permissions[Manifest.permission.BLUETOOTH_CONNECT] == true
            ) {
                // The return prevents the audio-and-camera check below from starting a second
                // call.
                requestForCall(dataCall)
                return@registerForActivityResult
            }
        }
        // Audio and camera are enough to start the call
        if (permissions[Manifest.permission.RECORD_AUDIO] == true && permissions[Manifest.permission.CAMERA] == true) {
            requestForCall(dataCall)
        }
    }

    /**
     * If an ICE server is already cached, the ad gate runs directly; otherwise requestIceServer
     * fetches one first. In the ad branch, after show, the threshold is reloaded and checked
     * again. Then the flow prefers the custom interstitial, then the app-store dialog, and
     * otherwise starts RanFakeCallActivity with the IceServer and USERID extras. When a custom ad
     * is shown, the launch is left to the listener built with this fragment and dataCall. The
     * parameter shadows the dataCall field.
     */
    fun requestForCall(dataCall: HistoryData) {
        if (getIceServer() != null) {
            if (isAdsEnable("full_ads_common") && (randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)) {
                show((context as mm_RandomBase), (context as mm_RandomBase).placementKey) {
                    // The threshold is reread after the ad, so a preference changed meanwhile
                    // applies to the recheck.
                    countAdsAll = (context as mm_RandomBase).preferences?.getInt("full_ads_common_count", 0) ?: 0
                    if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)) {
                        // Example: with a count of 5 and a reloaded threshold of 3, a custom
                        // interstitial is shown here if one exists.
                        if ((context as mm_RandomBase).customInterstitialAds != null) {
                            customIntertitialShow_with_Valid(
                                requireActivity(),
                                (requireActivity() as mm_RandomBase).customInterstitialAds
                            )
                            (context as mm_RandomBase).customInterstitialAds?.customAdsListener(mm_HistoryFragCallCustomAdsListener(this, dataCall))
                        } else {
                            if ((context as mm_RandomBase).appStoreCustomAdsDialog != null) {
                                (context as mm_RandomBase).appStoreCustomAdsDialog?.show(
                                    requireActivity().supportFragmentManager,
                                    "appStoreCustomAdsDialog"
                                )
                                (context as mm_RandomBase).appStoreCustomAdsDialog?.customAdsListener(mm_HistoryFragCallAppStoreAdsListener(this, dataCall))
                            } else {
                                (context as mm_RandomBase).fullScreenAdsLoading(appAdsId((context as mm_RandomBase), "full_ads_common"), false, "full_ads_common")
                                startActivity(Intent(activity,
                                    RanFakeCallActivity::class.java).putExtra("IceServer",
                                    getIceServer()!!.data).putExtra("USERID", dataCall.userId))
                            }
                        }
                    } else {
                        (context as mm_RandomBase).fullScreenAdsLoading(appAdsId((context as mm_RandomBase), "full_ads_common"), false, "full_ads_common")
                        startActivity(
                            Intent(
                                activity,
                                RanFakeCallActivity::class.java
                            ).putExtra(
                                "IceServer",
                                getIceServer()!!.data
                            ).putExtra("USERID", dataCall.userId)
                        )
                    }
                }
            } else {
                (context as mm_RandomBase).fullScreenAdsLoading(appAdsId((context as mm_RandomBase), "full_ads_common"), false, "full_ads_common")
                startActivity(
                    Intent(
                        activity,
                        RanFakeCallActivity::class.java
                    ).putExtra(
                        "IceServer",
                        getIceServer()!!.data
                    ).putExtra("USERID", dataCall.userId)
                )
            }

        } else {
            // On success the gate is simpler: either show followed by the launch, or
            // fullScreenAdsLoading followed by the launch, with no custom-ad fallback. On failure
            // nothing is shown and no call starts.
            requestIceServer(object : ResponseApiListener {
                override fun onSuccessListener() {
                    if (isAdsEnable("full_ads_common") && (randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)) {
                        show((context as mm_RandomBase), (context as mm_RandomBase).placementKey) {
                            // getIceServer()!! relies on onSuccessListener running only after a
                            // server has been stored.
                            startActivity(Intent(activity, RanFakeCallActivity::class.java).putExtra("IceServer", getIceServer()!!.data).putExtra("USERID", dataCall.userId))
                        }
                    } else {
                        (context as mm_RandomBase).fullScreenAdsLoading(appAdsId((context as mm_RandomBase), "full_ads_common"), false, "full_ads_common")
                        startActivity(Intent(activity, RanFakeCallActivity::class.java).putExtra("IceServer", getIceServer()!!.data).putExtra("USERID", dataCall.userId))
                    }
                }

                override fun onFailListener() {}
            })
        }
    }

    /**
     * Uses the same two-level ad gate as requestForCall but needs no ICE server; every path that
     * does not hand off to ChatAdsListener or ChatAppStoreAdsListener ends in startChatActivity.
     */
    fun requestForChat() {
        if (isAdsEnable("full_ads_common") && (randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)) {
            show((context as mm_RandomBase), (context as mm_RandomBase).placementKey) {
                countAdsAll = (context as mm_RandomBase).preferences?.getInt("full_ads_common_count", 0) ?: 0
                if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)) {
                    if ((context as mm_RandomBase).customInterstitialAds != null) {
                        customIntertitialShow_with_Valid(requireActivity(),
                            (requireActivity() as mm_RandomBase).customInterstitialAds)
                        (context as mm_RandomBase).customInterstitialAds?.customAdsListener(ChatAdsListener(this))
                    } else {
                        if ((context as mm_RandomBase).appStoreCustomAdsDialog != null) {
                            (context as mm_RandomBase).appStoreCustomAdsDialog?.show(requireActivity().supportFragmentManager,
                                "appStoreCustomAdsDialog")
                            (context as mm_RandomBase).appStoreCustomAdsDialog?.customAdsListener(ChatAppStoreAdsListener(this))
                        } else {
                            (context as mm_RandomBase).fullScreenAdsLoading(appAdsId((context as mm_RandomBase), "full_ads_common"),
                                false,
                                "full_ads_common"
                            )
                            startChatActivity()
                        }
                    }
                } else {
                    (context as mm_RandomBase).fullScreenAdsLoading(appAdsId((context as mm_RandomBase), "full_ads_common"),
                        false,
                        "full_ads_common"
                    )
                    startChatActivity()
                }
            }
        } else {
            (context as mm_RandomBase).fullScreenAdsLoading(appAdsId((context as mm_RandomBase), "full_ads_common"),
                false,
                "full_ads_common"
            )
            startChatActivity()
        }

    }

    /**
     * Copies the selected entry into an mm_OtherGuest and passes it under the extra key
     * otherUserModel. A null name becomes "". The putExtra overload used requires mm_OtherGuest to
     * be Serializable or Parcelable.
     */
    fun startChatActivity() {
        val otherUserModel = mm_OtherGuest()
        otherUserModel.userId = dataCall.userId
        otherUserModel.token = dataCall.token
        otherUserModel.Name = dataCall.name ?: ""
        otherUserModel.Gender = dataCall.gender
        otherUserModel.Profile = dataCall.profile
        otherUserModel.FreeCoin = dataCall.freeCoin
        otherUserModel.Coin = dataCall.coin
        otherUserModel.Lastlogin = dataCall.lastlogin
        otherUserModel.type = dataCall.type
        startActivity(
            Intent(requireActivity(), mm_RandomChat::class.java)
                .putExtra("otherUserModel", otherUserModel)
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Handles the older requestPermissions path with codes REQUEST_CALL and REQUEST_CHAT. Only the
        // first grant result decides.
        when (requestCode) {
            REQUEST_CALL -> {
                // An empty grantResults array, as on a cancelled request, does nothing. Only a
                // granted first result calls requestForCall with the current dataCall.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    requestForCall(dataCall)
                }
            }
            REQUEST_CHAT -> {
                // Same rule as the call case, but a grant opens the chat directly, without the ad
                // gate in requestForChat.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    startChatActivity()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * resources throws IllegalStateException when the fragment is detached, which is the exception
     * type the report branches catch. getActivity() may be null at that point.
     */
    fun toast(@StringRes resId: Int) {
        Toast.makeText(getActivity(), resources.getString(resId), Toast.LENGTH_SHORT).show()
    }
}
