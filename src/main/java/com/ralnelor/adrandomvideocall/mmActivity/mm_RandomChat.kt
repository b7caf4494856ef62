/*
 * Runs a one-to-one text chat with a single peer over a shared socket, showing messages in a
 * RecyclerView and storing them through the database helpers. The peer comes from the launch
 * extras and the current user from getCurrentUser, and initViews must set both before any socket
 * payload is built. Outgoing text goes from onClick through insertChatWithTick and
 * addChatTOServer, which appends to the list and emits on the "ChatServer" channel. Socket events
 * come back into call, which stores ticks, tracks typing and online state, and posts view changes
 * to the UI thread. Leaving the screen and starting a video call both pass the same interstitial
 * gate, which compares a stored ad count with countAdsAll.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager

import com.afgi.mg.lib.show
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.elrevan.callinglivetalk.APP_SECRET_VALUE
import com.elrevan.callinglivetalk.VCallApp
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.audio.RanToplessRecyclerViewScrollListener
import com.elrevan.callinglivetalk.getCurrentDate
import com.elrevan.callinglivetalk.database.InsertChatCallBack
import com.elrevan.callinglivetalk.database.getChatOffline
import com.elrevan.callinglivetalk.database.getIceServer
import com.elrevan.callinglivetalk.database.insertChatWithTick
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.table.Userallinfo
import com.elrevan.callinglivetalk.database.updateTickChat
import com.elrevan.callinglivetalk.databinding.RanDialogChatReportBinding
import com.elrevan.callinglivetalk.jobs.RanReportUserTask
import com.elrevan.callinglivetalk.model.RanMsgData
import com.elrevan.callinglivetalk.isInCall
import com.elrevan.callinglivetalk.socket.RanSocHandler
import com.elrevan.callinglivetalk.socket.RanSocketConnect
import com.elrevan.callinglivetalk.start.RanNotModel
import com.elrevan.callinglivetalk.utils.ChatMessageType
import com.elrevan.callinglivetalk.utils.RanNotificationUtils
import com.elrevan.callinglivetalk.utils.appAdsId
import com.elrevan.callinglivetalk.utils.isAdsEnable
import com.elrevan.callinglivetalk.utils.isAdsLibsLoad
import com.elrevan.callinglivetalk.utils.isNetworkConnected
import com.elrevan.callinglivetalk.utils.jsonToModelClass
import com.elrevan.callinglivetalk.utils.modelToJsonClass
import com.ralnelor.adrandomvideocall.R
import com.ralnelor.adrandomvideocall.databinding.ActivityMmChatBinding
import com.ralnelor.adrandomvideocall.mmAdpter.mm_ChattextAdptr
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_LogUser
import com.ralnelor.adrandomvideocall.mmModel.mm_OtherGuest
import com.ralnelor.adrandomvideocall.mmutils.NetworkConnectionListener
import com.ralnelor.adrandomvideocall.mmutils.REQUEST_CALL
import com.ralnelor.adrandomvideocall.mmutils.ResponseApiListener
import com.ralnelor.adrandomvideocall.mmutils.currentTime
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid
import com.ralnelor.adrandomvideocall.mmutils.getCurrentUser
import com.ralnelor.adrandomvideocall.mmutils.getUniqueID
import com.ralnelor.adrandomvideocall.mmutils.isNetworkAvailable
import com.ralnelor.adrandomvideocall.mmutils.requestIceServer
import com.ralnelor.adrandomvideocall.mmutils.saveImages

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own text watcher, click listener, socket client and chat-insert callback, so the
 * listeners set in clickListeners and the socket handler in registerSocket all receive this same
 * instance.
 */
class mm_RandomChat : mm_RandomBase(), TextWatcher, RanSocketConnect, View.OnClickListener,
    InsertChatCallBack {

    lateinit var binding: ActivityMmChatBinding
    /**
     * The chat peer, set by getBundleData and read when building socket payloads and when
     * filtering incoming events.
     */
    lateinit var otherUserData: mm_OtherGuest
    var loadData: Boolean = false
    /**
     * Compared in call with the adapter's item count to decide whether a new peer message scrolls
     * the list; this class only reads it, and the scroll listener built in initViews receives this
     * activity.
     */
    var lastVisibleItemPosition: Int = 0
    /**
     * Handed to getChatOffline with each history load.
     */
    var skip: Int = 0
    /**
     * Holds the last real timestamp passed to addChatTOServer; the string "null" never overwrites
     * it.
     */
    var lastTimestamp: String? = null
    /**
     * True when the launch extras contain "isFromNotification", as the notification intent built
     * in call does; onDestroy then tells the server this user went offline.
     */
    private var dataFromNotification: Boolean = false
    /**
     * Updated from the peer's "IsOnline" events and echoed as 1 or 0 in the "IsOnline" field of
     * each Chatting and userTyping payload.
     */
    private var isOtherUserOnline: Boolean = false
    /**
     * True between onPause and onResume; call uses it to raise a notification and to choose tick 2
     * instead of 3 for incoming messages.
     */
    private var isOnPause: Boolean = false

    private lateinit var currentUser: mm_LogUser

    /**
     * Throttles typing events: while true, keystrokes send nothing until the delayed reset in
     * onTextChanged clears it.
     */
    private var isTyping = false
    /**
     * Bound to the main looper, so the delayed typing reset runs on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Marks that getChat has already loaded history from the database, so later calls only refresh
     * the user's status.
     */
    private var isDataLoad: Boolean = false

    /**
     * Created only while still null, so initViews attaches one instance to the RecyclerView.
     */
    var scrollListener: RanToplessRecyclerViewScrollListener? =   null
    /**
     * Threshold for the full_ads_common gate: an interstitial is tried only when the stored ad
     * count is at least this value, and null counts as 0.
     */
    var countAdsAll: Int? = null

    override fun afterTextChanged(text: Editable?) {
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, p2: Int, count: Int) {
    }

    /**
     * Re-reads the whole field instead of using s, trimming every char up to the space character.
     * The send button is enabled for 1 to 999 characters after trimming, so "  hi " enables it and
     * a 1000-character text disables it.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.ivSend.isEnabled = (binding.etChat.text.toString().trim { it <= ' ' }
            .isNotEmpty() && binding.etChat.text.toString().trim { it <= ' ' }.length < 1000)
        // The first enabling keystroke emits typing true and schedules typing false 2000 ms later;
        // keystrokes in between send nothing because isTyping stays true, so the peer sees at most
        // one start and stop pair per two seconds.
        if (binding.ivSend.isEnabled && !isTyping) {
            isTyping = true
            emitTyping(true)
            handler.postDelayed({
                isTyping = false
                emitTyping(false)
            }, 2000)
        }
    }

    override fun onClick(view: View?) {
        // view!! means a null view throws here.
        when (view!!.id) {
            R.id.ivSend -> {
                // A blank field sends nothing, even when the button is clicked.
                if (binding.etChat.text.toString().trim() != "") {
                    val chatModel = RanMsgData()
                    chatModel.OtherUserId = otherUserData.userId
                    // The same uniqueID goes into the payload and the adapter's hash map, and the
                    // TickUpdate replies handled in call carry it as well.
                    chatModel.uniqueID = getUniqueID(otherUserData.userId)
                    chatModel.userId = currentUser.userId
                    chatModel.currentTimeZone = currentTime
                    chatModel.text = binding.etChat.text.toString().trim { it <= ' ' }
                    chatModel.type = ChatMessageType.TEXT.ordinal
                    // Cleared only after the text was copied into chatModel; clearing fires
                    // onTextChanged, which disables the send button.
                    binding.etChat.text!!.clear()
                    // The envelope sent to the server carries the sender's own record as userObj
                    // and -1 as the starting tickType.
                    val jsonObject = JSONObject()
                    val data = JSONObject()
                    data.put("userId", currentUser.userId)
                    data.put("OtherUserId", otherUserData.userId)
                    data.put("timestamp", currentTime)
                    data.put("IsOnline", if (isOtherUserOnline) 1 else 0)
                    data.put("uniqueID", chatModel.uniqueID)
                    data.put("text", chatModel.text)
                    data.put("tickType", -1)
                    data.put("type", chatModel.type)
                    jsonObject.put("eventName", "Chatting")
                    jsonObject.put("app_secret", APP_SECRET_VALUE)
                    jsonObject.put("package_name", "com.ralnelor.adrandomvideocall")
                    jsonObject.put("data", data)
                    jsonObject.put("userObj", modelToJsonClass(currentUser))
                    // Parsing the string gives a separate copy, so putting the peer as userObj for
                    // the local record leaves the outgoing envelope with the current user.
                    val insertJson = JSONObject(jsonObject.toString())
                    insertJson.put("userObj", modelToJsonClass(otherUserData))
                    // Stored with tick -1 before the emit; addChatTOServer then shows the message,
                    // registers it by uniqueID, scrolls smoothly and emits jsonObject.
                    insertChatWithTick(insertJson, -1)
                    addChatTOServer(chatModel, true, jsonObject, "null", true)
                }
            }
            R.id.ivVideoCall -> {
                actionVideoCall()
            }
            R.id.ivBack -> {
                // Back goes through the interstitial gate. Example: with countAdsAll 2, a stored
                // count of 3 enters show, while a count of 1 goes straight to fullScreenAdsLoading
                // and finish.
                if (isAdsEnable("full_ads_common") && (randomDataVideoChat?.adsMainDataDao()
                        ?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)) {
                    show(this@mm_RandomChat, placementKey) {
                        // Inside the show callback the threshold is re-read from preferences and
                        // the count compared again; the custom interstitial is tried first, then
                        // the app-store dialog, and neither branch calls finish here but passes a
                        // Back close listener instead.
                        countAdsAll = preferences?.getInt("full_ads_common_count", 0) ?: 0
                        if ((randomDataVideoChat?.adsMainDataDao()
                                ?.getAdsCount("full_ads_common")
                                ?: 0) >= (countAdsAll ?: 0) && customInterstitialAds != null
                        ) {
                            customIntertitialShow_with_Valid(this@mm_RandomChat, customInterstitialAds)
                            customInterstitialAds?.customAdsListener(BackCustomAdsCloseListener(this@mm_RandomChat))
                        } else if ((randomDataVideoChat?.adsMainDataDao()
                                ?.getAdsCount("full_ads_common")
                                ?: 0) >= (countAdsAll ?: 0) && appStoreCustomAdsDialog != null
                        ) {
                            appStoreCustomAdsDialog?.show(
                                supportFragmentManager,
                                "appStoreCustomAdsDialog"
                            )
                            appStoreCustomAdsDialog?.customAdsListener(BackAppStoreAdsCloseListener(this@mm_RandomChat))
                        } else {
                            // With neither custom ad available, fullScreenAdsLoading is called
                            // with the full_ads_common id and the screen finishes.
                            fullScreenAdsLoading(
                                appAdsId(this@mm_RandomChat, "full_ads_common"),
                                false,
                                "full_ads_common"
                            )
                            finish()
                        }
                    }
                } else {
                    fullScreenAdsLoading(
                        appAdsId(this@mm_RandomChat, "full_ads_common"),
                        false,
                        "full_ads_common"
                    )
                    finish()
                }
            }
        }
    }

    private fun getBundleData() {
        val bundle = intent.extras
        // The mere presence of the key, not its value, marks a notification launch.
        dataFromNotification = bundle!!.containsKey("isFromNotification")
        // The peer arrives either as a JSON string under "otherUserData", as the notification
        // intent sends it, or as a Serializable under "otherUserModel".
        otherUserData = if (bundle.containsKey("otherUserData")) {
            // The !! throws if the JSON string is absent or does not map; on the other path a
            // missing "otherUserModel" makes the cast throw.
            jsonToModelClass(bundle.getString("otherUserData")!!, mm_OtherGuest::class.java)!!
        } else bundle.getSerializable("otherUserModel") as mm_OtherGuest
    }

    /**
     * Runs from initViews after the peer is known, since the typing and click handlers read
     * otherUserData.
     */
    private fun clickListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.etChat.addTextChangedListener(this)
        binding.ivVideoCall.setOnClickListener(this)
        binding.ivSend.setOnClickListener(this)
    }

    override fun onDestroy() {
        // Unregisters from the socket handler first; a notification launch also emits userOffline
        // for the current user before memory is freed.
        super.onDestroy()
        unregisterSocket()
        if (dataFromNotification) {
            try {
                val data = JSONObject()
                data.put("userId", currentUser.userId)
                data.put("eventName", "userOffline")
                RanSocHandler.getInstance()!!.emitMessage("ChatServer", data)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Asks the runtime for finalization and garbage collection.
        freeMemory()
    }

    override fun onStart() {
        super.onStart()
        // isInCall is a shared flag set while this screen is started and cleared again in onStop.
        isInCall = true
    }

    override fun onResume() {
        super.onResume()
        // Registers on each resume and re-announces status 0, the same UserStatus event that
        // initViews and getChat send.
        registerSocket()
        isOnPause = false
        try {
            val data = JSONObject()
            data.put("userId", currentUser.userId)
            data.put("status", 0)
            data.put("eventName", "UserStatus")
            RanSocHandler.getInstance()!!.emitMessage("ChatServer", data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Makes incoming messages raise a notification and get tick 2 until the next onResume.
        isOnPause = true
    }

    override fun onStop() {
        super.onStop()
        isInCall = false
    }

    private fun freeMemory() {
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
    }

    /**
     * Sends userTyping with is_typing 1 or 0 for the peer; any exception, including a missing
     * socket handler instance, is printed and dropped.
     */
    private fun emitTyping(isTyping: Boolean) {
        try {
            val data = JSONObject()
            val eventData = JSONObject()
            eventData.put("userId", currentUser.userId)
            eventData.put("OtherUserId", otherUserData.userId)
            eventData.put("is_typing", if (isTyping) 1 else 0)
            eventData.put("IsOnline", if (isOtherUserOnline) 1 else 0)
            data.put("data", eventData)
            data.put("eventName", "userTyping")
            RanSocHandler.getInstance()!!.emitMessage("ChatServer", data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters: currentUser and the peer are set before the UserStatus emit and the Glide
     * load that read them, and clickListeners runs only after both.
     */
    private fun initViews() {
        // The banner shows only when its placement is enabled, the network is up and the ad
        // libraries have loaded; otherwise its container is removed from layout.
        if (isAdsEnable("banner_common_src") && isNetworkConnected(this) && isAdsLibsLoad()) {
            binding.layAdsBanner.visibility = View.VISIBLE
            bannerLoading(
                binding.adsContainerNativeBanner,
                appAdsId(this, "banner_common_src"),
                "banner_common_src"
            )
        } else {
            binding.layAdsBanner.visibility = View.GONE
        }
        // The !! throws if no current user is stored.
        currentUser = getCurrentUser()!!
        getBundleData()
        try {
            val data = JSONObject()
            data.put("userId", currentUser.userId)
            data.put("status", 0)
            data.put("eventName", "UserStatus")
            RanSocHandler.getInstance()!!.emitMessage("ChatServer", data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        clickListeners()

        val mLayoutManager = LinearLayoutManager(this)

        Glide.with(this)
            .load(otherUserData.Profile)
            .placeholder(R.drawable.ic_avtar_male)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivProfile)

        // An empty name shows "Guest"; a null name is not equal to "" and goes to the TextView as
        // is.
        if (otherUserData.Name == "") binding.tvUserName.text = "Guest"
        else binding.tvUserName.text = otherUserData.Name

        binding.rvChat.layoutManager = mLayoutManager
        binding.rvChat.setHasFixedSize(true)
        if (scrollListener == null) {
            scrollListener = mm_RandomChatScrollListener(mLayoutManager, this)
        }
        binding.rvChat.addOnScrollListener(
            scrollListener!!
        )

        // Offline, history is read from the database right away; online, it waits for getChat,
        // which loads it once.
        if (!isNetworkConnected(this))
            getChatOffline(this, this, otherUserData.userId, null, skip)

        binding.reportchat.setOnClickListener { reportUserDialog() }

    }

    private fun registerSocket() {
        // Both calls hand this activity to the shared RanSocHandler instance; the !! throws if
        // that instance is null.
        RanSocHandler.getInstance()!!.registerClient(this)
        RanSocHandler.getInstance()!!.socketConnect(this)
    }

    private fun unregisterSocket() {
        RanSocHandler.getInstance()!!.unRegisterClient(this)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The call request code retries the video call once the first permission is granted; a denial
        // does nothing.
        if (requestCode == REQUEST_CALL) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                actionVideoCall()
            }
        }
    }

    private fun actionVideoCall() {
        // Without network, networkError gets a retry listener that runs this check again, so each
        // retry re-tests connectivity.
        if (isNetworkAvailable(this)) requestForCall()
        else networkError(object : NetworkConnectionListener {
            override fun onRetry() {
                actionVideoCall()
            }
        })
    }

    /**
     * With a stored ICE server, the call starts after the same ad gate as the back button, passing
     * the server data as "IceServer" and the peer id as "USERID" to RanFakeCallActivity. Without
     * one, requestIceServer runs first and the gate runs in its success callback; failure does
     * nothing.
     */
    private fun requestForCall() {
        if (getIceServer() != null) {
            if (isAdsEnable("full_ads_common") && (randomDataVideoChat?.adsMainDataDao()
                    ?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)
            ) {
                show(this@mm_RandomChat, placementKey) {
                    // Same branch order as the back button: custom interstitial, then the
                    // app-store dialog, else start the call here; the first two pass a RequestCall
                    // close listener instead of starting the call.
                    countAdsAll = preferences?.getInt("full_ads_common_count", 0) ?: 0
                    if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0)
                        >= (countAdsAll ?: 0) && customInterstitialAds != null
                    ) {
                        customIntertitialShow_with_Valid(this@mm_RandomChat, customInterstitialAds)
                        customInterstitialAds?.customAdsListener(RequestCallCustomAdsCloseListener(this@mm_RandomChat))
                    } else if ((randomDataVideoChat?.adsMainDataDao()
                            ?.getAdsCount("full_ads_common")
                            ?: 0) >= (countAdsAll ?: 0) && appStoreCustomAdsDialog != null
                    ) {
                        appStoreCustomAdsDialog?.show(
                            supportFragmentManager,
                            "appStoreCustomAdsDialog"
                        )
                        appStoreCustomAdsDialog?.customAdsListener(RequestCallAppStoreAdsCloseListener(this@mm_RandomChat))
                    } else {
                        fullScreenAdsLoading(
                            appAdsId(this@mm_RandomChat, "full_ads_common"),
                            false,
                            "full_ads_common"
                        )
                        startActivity(
                            Intent(
                                this@mm_RandomChat, RanFakeCallActivity::class.java
                            ).putExtra(
                                "IceServer", getIceServer()!!.data
                            ).putExtra(
                                "USERID", otherUserData.userId
                            )
                        )
                    }
                }
            } else {
                fullScreenAdsLoading(
                    appAdsId(this@mm_RandomChat, "full_ads_common"),
                    false,
                    "full_ads_common"
                )
                startActivity(
                    Intent(
                        this@mm_RandomChat, RanFakeCallActivity::class.java
                    ).putExtra(
                        "IceServer", getIceServer()!!.data
                    ).putExtra("USERID", otherUserData.userId)
                )
            }

        } else requestIceServer(object : ResponseApiListener {
            override fun onSuccessListener() {
                if (isAdsEnable("full_ads_common") && (randomDataVideoChat?.adsMainDataDao()
                        ?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)
                ) show(this@mm_RandomChat, placementKey, OnSuccessAdsAction(this@mm_RandomChat))
                else {
                    fullScreenAdsLoading(
                        appAdsId(this@mm_RandomChat, "full_ads_common"),
                        false,
                        "full_ads_common"
                    )
                    startActivity(
                        Intent(
                            this@mm_RandomChat, RanFakeCallActivity::class.java
                        ).putExtra(
                            "IceServer", getIceServer()!!.data
                        ).putExtra("USERID", otherUserData.userId)
                    )
                }
            }

            override fun onFailListener() {}
        })
    }

    /**
     * Appends one message to the list and then emits serverToClient on "ChatServer" in both
     * branches. The string "null" stands for no timestamp: a real value updates lastTimestamp and
     * is passed to mAddSingleChat as true.
     */
    override fun addChatTOServer(
            chatModel: RanMsgData, hashPut: Boolean, serverToClient: JSONObject, timestamp: String, smooth: Boolean,
    ) {
        if (timestamp != "null")
            lastTimestamp = timestamp

        val adapter = binding.rvChat.adapter as mm_ChattextAdptr?
        if (adapter != null) {
            adapter.mAddSingleChat(chatModel, timestamp != "null")
            if (hashPut) adapter.mHashMapPutChat(chatModel.uniqueID!!, chatModel)
            smoothScroll(smooth)
        } else {
            val msgDataModel: ArrayList<RanMsgData> = ArrayList()
            msgDataModel.add(chatModel)
            val talkAdapter = mm_ChattextAdptr(this, msgDataModel, currentUser.userId)
            if (hashPut) talkAdapter.mHashMapPutChat(chatModel.uniqueID!!, chatModel)
            binding.rvChat.adapter = talkAdapter
        }
        RanSocHandler.getInstance()!!.emitMessage("ChatServer", serverToClient)
    }

    /**
     * Socket event entry point. Branches are tried in order by eventName, compared ignoring case;
     * view changes go through runOnUiThread, and any exception, such as a missing key or a failed
     * cast, is printed and the event dropped.
     */
    override fun call(jsonObject: JSONObject) {
        try {
            when {
                // IsOnline counts only for the peer; status 1 shows the online label and dot, and
                // any other value hides both.
                jsonObject.getString("eventName").equals("IsOnline", true) && jsonObject.getString(
                        "OtherUserId"
                ).equals(otherUserData.userId, true) -> runOnUiThread {
                    try {
                        isOtherUserOnline = (jsonObject.getInt("status") == 1)
                        binding.tvOnline.visibility =
                            if (isOtherUserOnline) View.VISIBLE else View.GONE
                        binding.dotonline.visibility =
                            if (isOtherUserOnline) View.VISIBLE else View.GONE
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Chatting events are handled only when addressed to the current user, whoever
                // sent them.
                jsonObject.getString("eventName").equals("Chatting", true) && jsonObject.getJSONObject(
                        "data"
                ).getString("OtherUserId").equals(currentUser.userId, true) -> {
                    val data = jsonObject.getJSONObject("data")
                    // While paused, a notification is raised whose intent reopens this screen with
                    // the sender's userObj as otherUserData and the notification flag, and a
                    // tick-2 TickUpdate goes back at once, separate from the serverJson reply
                    // built below.
                    if (isOnPause) {
                        val notificationModel = RanNotModel()
                        notificationModel.json = data
                        // Counts unread messages in the database; 1 is used only when the database
                        // or DAO is unavailable, so an empty list gives 0.
                        notificationModel.numberOfMessage = randomDataVideoChat?.messageDataDao()?.getTotalUnreadMsg()?.size ?: 1
                        val user = jsonToModelClass(
                                jsonObject.getString("userObj"), Userallinfo::class.java
                        )
                        notificationModel.user = user
                        notificationModel.type = 2
                        val i = Intent(this, mm_RandomChat::class.java)
                        i.putExtra("otherUserData", jsonObject.getString("userObj"))
                        i.putExtra("isFromNotification", true)
                        val notificationUtils = RanNotificationUtils(this)
                        notificationUtils.showNotificationMessage(notificationModel, i)
                        notificationUtils.playNotificationSound()

                        val replyTickJson = JSONObject()
                        // Image messages carry their bytes under "byte"; only the file name after
                        // the last slash replaces text in data, so ".../img_7.jpg" becomes
                        // "img_7.jpg".
                        if (data.getInt("type") == ChatMessageType.IMAGE.ordinal) {
                            val imagebyte = jsonObject["byte"] as ByteArray
                            val imagePath = saveImages(imagebyte, this)
                            if (imagePath != null) {
                                val text = imagePath.substring(imagePath.lastIndexOf("/") + 1)
                                data.put("text", text)
                            }
                        }
                        replyTickJson.put("eventName", "TickUpdate")
                        replyTickJson.put("userId", currentUser.userId)
                        replyTickJson.put("app_secret", APP_SECRET_VALUE)
                        replyTickJson.put("package_name", "com.ralnelor.adrandomvideocall")
                        replyTickJson.put("tickType", 2)
                        replyTickJson.put("uniqueID", data.getString("uniqueID"))
                        replyTickJson.put("OtherUserId", data.getString("userId"))
                        RanSocHandler.getInstance()!!.emitMessage("ChatServer", replyTickJson)
                    }
                    // chatModel is parsed before the image branch below, so its text is set to the
                    // full path separately while data gets only the file name.
                    val chatModel = jsonToModelClass(data.toString(), RanMsgData::class.java)!!
                    val isFromPeer: Boolean
                    val serverJson = JSONObject()
                    if (chatModel.type == ChatMessageType.IMAGE.ordinal) {
                        val imagebyte = jsonObject["byte"] as ByteArray
                        val imagePath = saveImages(imagebyte, this)
                        if (imagePath != null) {
                            // data is the object nested inside jsonObject, so this change also
                            // reaches the record stored by insertChatWithTick.
                            data.put(
                                    "text",
                                    imagePath.substring(
                                            imagePath.lastIndexOf("/") + 1
                                    )
                            )
                            chatModel.text = imagePath
                            serverJson.put("text", imagePath)
                        }
                    }
                    serverJson.put("eventName", "TickUpdate")
                    serverJson.put("userId", currentUser.userId)
                    serverJson.put("app_secret", APP_SECRET_VALUE)
                    serverJson.put("package_name", "com.ralnelor.adrandomvideocall")
                    // A Chatting event addressed to the current user can come from anyone. Only
                    // messages whose sender is this screen's peer are shown, and answered with tick
                    // 3 unless the screen is paused. Messages from other senders are only stored
                    // and answered with tick 2.
                    isFromPeer = chatModel.userId.equals(otherUserData.userId, true)
                    serverJson.put("tickType", if (isFromPeer && !isOnPause) 3 else 2)
                    serverJson.put("uniqueID", chatModel.uniqueID)
                    serverJson.put("OtherUserId", data.getString("userId"))
                    // Stored with the same tick that serverJson carries: 3 for the peer while
                    // visible, else 2.
                    insertChatWithTick(jsonObject, if (isFromPeer && !isOnPause) 3 else 2)
                    if (isFromPeer) {
                        runOnUiThread {
                            addChatTOServer(
                                chatModel, false, serverJson, "null", false
                            )
                            val adapter = binding.rvChat.adapter as mm_ChattextAdptr?
                            if (adapter != null && adapter.itemCount - 2 == lastVisibleItemPosition) {
                                binding.rvChat.smoothScrollToPosition(adapter.itemCount - 1)
                            }
                        }
                        // Returns because addChatTOServer already emitted serverJson; messages
                        // from other senders emit it below without touching the list.
                        return
                    }
                    RanSocHandler.getInstance()!!.emitMessage("ChatServer", serverJson)
                }
                // A TickUpdate from any sender is answered with UpdateReceiverTick and saved
                // through updateTickChat; the visible list changes only when data's userId is the
                // peer.
                jsonObject.getString("eventName").equals("TickUpdate", true) -> {
                    val data = jsonObject.getJSONObject("data")
                    val isFromPeer = data.getString("userId").equals(
                            otherUserData.userId, true
                    )

                    val replyTickJson = JSONObject()
                    replyTickJson.put("eventName", "UpdateReceiverTick")
                    replyTickJson.put("app_secret", APP_SECRET_VALUE)
                    replyTickJson.put("package_name", "com.ralnelor.adrandomvideocall")
                    // The copy keeps the emitted object separate from data, which updateTickChat
                    // receives next.
                    replyTickJson.put("data", JSONObject(data.toString()))
                    RanSocHandler.getInstance()!!.emitMessage("ChatServer", replyTickJson)

                    val chatModel = jsonToModelClass(data.toString(), RanMsgData::class.java)

                    updateTickChat(data, this)

                    if (binding.rvChat.adapter != null && isFromPeer) runOnUiThread {
                        (binding.rvChat.adapter as mm_ChattextAdptr).mUpdateReadTick(chatModel!!)
                    }
                }
                // TickUpdatePersonal is saved and applied to the list whatever the sender, and
                // sends no reply.
                jsonObject.getString(
                        "eventName"
                ).equals("TickUpdatePersonal", true) -> {
                    val chatModel = jsonToModelClass(
                            jsonObject.getJSONObject("data").toString(), RanMsgData::class.java
                    )

                    updateTickChat(jsonObject.getJSONObject("data"), this)

                    if (binding.rvChat.adapter != null) runOnUiThread {
                        (binding.rvChat.adapter as mm_ChattextAdptr).mUpdateReadTick(chatModel!!)
                    }
                }
                // UpdateReceiverTick is only written to the database.
                jsonObject.getString("eventName").equals("UpdateReceiverTick", true) -> {
                    updateTickChat(jsonObject.getJSONObject("data"), this)
                }
                // Typing from the peer swaps the typing label for the online label and dot; when
                // typing stops both online views show even if isOtherUserOnline is false.
                jsonObject.getString("eventName").equals(
                        "userTyping", true
                ) && jsonObject.getJSONObject("data").getString("userId").equals(otherUserData.userId, true) -> {
                    runOnUiThread {
                        try {
                            if (jsonObject.getJSONObject("data").getInt("is_typing") == 1) {
                                binding.tvTyping.visibility = View.VISIBLE
                                binding.tvOnline.visibility = View.GONE
                                binding.dotonline.visibility = View.GONE
                            } else {
                                binding.tvTyping.visibility = View.GONE
                                binding.tvOnline.visibility = View.VISIBLE
                                binding.dotonline.visibility = View.VISIBLE
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun smoothScroll(isSmooth: Boolean) {
        // Casts without a null check, so an adapter must be set before this runs; isSmooth false
        // does nothing.
        val adapter = binding.rvChat.adapter as mm_ChattextAdptr
        if (isSmooth) binding.rvChat.smoothScrollToPosition(adapter.itemCount - 1)
    }

    /**
     * The first call loads history from the database on the UI thread and scrolls to the end;
     * later calls only resend UserStatus 0. Each call then asks the server for the peer's IsOnline
     * status, answered through the IsOnline branch of call.
     */
    override fun getChat() {
        if (!isDataLoad) {
            runOnUiThread {
                try {
                    getChatOffline(
                        this, this, otherUserData.userId, null,
                        skip
                    )
                    isDataLoad = true
                    smoothScroll(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            try {
                val data = JSONObject()
                data.put("userId", currentUser.userId)
                data.put("status", 0)
                data.put("eventName", "UserStatus")
                RanSocHandler.getInstance()!!.emitMessage("ChatServer", data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            val data = JSONObject()
            data.put("userId", otherUserData.userId)
            data.put("eventName", "IsOnline")
            RanSocHandler.getInstance()!!.emitMessage("ChatServer", data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMmChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // countAdsAll is read before initViews so both gates have a threshold; registerSocket
        // follows initViews because the handlers in call read the user and peer set there.
        countAdsAll = preferences?.getInt("full_ads_common_count", 0) ?: 0
        initViews()
        registerSocket()
    }

    // Report user local
    private fun reportUserDialog() {
        // Builds a cancelable report dialog. Submitting with one of three reasons queues a
        // RanReportUserTask with the report as a JSON string plus the peer's name, shows a success
        // toast and goes back; with no choice, checkedRadioButtonId is -1 and the else branch asks
        // for a reason while the dialog stays open.
        val reportBinding =
            RanDialogChatReportBinding.inflate(getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val reportDialog = Dialog(this)
        reportDialog.setContentView(reportBinding.root)
        // The transparent window background lets the layout's own background show.
        reportDialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
        reportDialog.setCanceledOnTouchOutside(true)
        reportDialog.setCancelable(true)
        val reasonGroup = reportBinding.radio
        reportBinding.submitBtn.setOnClickListener {
            var profile: String? = ""
            val selectedId: Int = reasonGroup.checkedRadioButtonId
            var gender = ""
            var associatedName: String? = ""
            try {
                // Gender is stored as its string form alongside the peer's profile and name.
                gender = otherUserData.Gender.toString() + ""
                profile = otherUserData.Profile
                associatedName = otherUserData.Name
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The three branches differ only in the reason string resource.
            when (selectedId) {
                com.elrevan.callinglivetalk.R.id.radio1 -> {
                    try {
                        val jobObj = JsonObject()
                        jobObj.addProperty("eventName", "report")
                        jobObj.addProperty("reportBy", currentUser.userId)
                        jobObj.addProperty("reportTo", otherUserData.userId)
                        jobObj.addProperty(
                                "reason",
                                this@mm_RandomChat.resources.getString(com.elrevan.callinglivetalk.R.string.check_chat_one)
                        )
                        jobObj.addProperty("gender", gender)
                        jobObj.addProperty("profile", profile)
                        jobObj.addProperty("name", associatedName)
                        jobObj.addProperty("datetime", getCurrentDate())
                        // associatedName!! requires the peer to have a name before the job is
                        // queued.
                        VCallApp.getInstance().jobManager!!
                                .addJobInBackground(
                                        RanReportUserTask(
                                                jobObj.toString(), associatedName!!
                                        )
                                )
                        toast(com.elrevan.callinglivetalk.R.string.txt_success)
                        // Leaves the chat right after the report is queued; the dialog is
                        // dismissed below.
                        this@mm_RandomChat.onBackPressed()
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }

                    reportDialog.dismiss()
                }
                com.elrevan.callinglivetalk.R.id.radio2 -> {
                    try {
                        val jobObj = JsonObject()
                        jobObj.addProperty("eventName", "report")
                        jobObj.addProperty("reportBy", currentUser.userId)
                        jobObj.addProperty("reportTo", otherUserData.userId)
                        jobObj.addProperty(
                                "reason",
                                this@mm_RandomChat.resources.getString(com.elrevan.callinglivetalk.R.string.check_chat_two)
                        )
                        jobObj.addProperty("gender", gender)
                        jobObj.addProperty("profile", profile)
                        jobObj.addProperty("name", associatedName)
                        jobObj.addProperty("datetime", getCurrentDate())
                        VCallApp.getInstance().jobManager!!
                                .addJobInBackground(
                                        RanReportUserTask(
                                                jobObj.toString(), associatedName!!
                                        )
                                )
                        toast(com.elrevan.callinglivetalk.R.string.txt_success)
                        this@mm_RandomChat.onBackPressed()
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }

                    reportDialog.dismiss()
                }
                com.elrevan.callinglivetalk.R.id.radio3 -> {
                    try {
                        val jobObj = JsonObject()
                        jobObj.addProperty("eventName", "report")
                        jobObj.addProperty("reportBy", currentUser.userId)
                        jobObj.addProperty("reportTo", otherUserData.userId)
                        jobObj.addProperty(
                                "reason",
                                this@mm_RandomChat.resources.getString(com.elrevan.callinglivetalk.R.string.check_chat_three)
                        )
                        jobObj.addProperty("gender", gender)
                        jobObj.addProperty("profile", profile)
                        jobObj.addProperty("name", associatedName)
                        jobObj.addProperty("datetime", getCurrentDate())
                        VCallApp.getInstance().jobManager!!
                                .addJobInBackground(
                                        RanReportUserTask(
                                                jobObj.toString(), associatedName!!
                                        )
                                )
                        toast(com.elrevan.callinglivetalk.R.string.txt_success)
                        this@mm_RandomChat.onBackPressed()
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }

                    reportDialog.dismiss()
                }
                else -> {
                    Toast.makeText(this@mm_RandomChat, "Select reason.", Toast.LENGTH_SHORT)
                            .show()
                }
            }
        }
        // Set after setContentView so the dialog spans the screen width and wraps its height.
        reportDialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        reportDialog.show()
    }

    fun toast(@StringRes msg: Int) {
        // Shows a string resource as a short toast through the application context; used after a
        // report is queued.
        Toast.makeText(applicationContext, resources.getString(msg), Toast.LENGTH_SHORT).show()
    }

}
