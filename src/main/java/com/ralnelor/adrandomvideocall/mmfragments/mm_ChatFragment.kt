/*
 * Shows a chat screen with two lists: a horizontal strip of live users fetched from a server call
 * and cached in Room, and a vertical list of past conversations read from the local message table
 * on a background thread. Both lists send their clicks back to this fragment. It builds an
 * mm_OtherGuest from the tapped row and opens mm_RandomChat for a result, so returning reloads the
 * conversation list. Back navigation and every chat launch first pass through the same
 * full_ads_common gate, which may show a placement, a custom interstitial or an app-store dialog
 * before going on. The conversation list survives recreation as a serialized ChatListModel that
 * onSaveInstanceState writes and initViews reads, while users whose type is below zero get a
 * sign-up panel instead of that list.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.afgi.mg.lib.show
import com.firebase.ui.auth.AuthUI
import com.google.gson.JsonObject
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.database.getInstance
import com.elrevan.callinglivetalk.database.getIceServer
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.table.RanMsgDataModel
import com.elrevan.callinglivetalk.database.table.Userallinfo
import com.elrevan.callinglivetalk.utils.appAdsId
import com.elrevan.callinglivetalk.utils.isAdsEnable
import com.elrevan.callinglivetalk.utils.jsonToModelClass
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.ralnelor.adrandomvideocall.R
import com.ralnelor.adrandomvideocall.databinding.FragmentMmChatBinding
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_RandomChat
import com.ralnelor.adrandomvideocall.mmAdpter.mm_ChatListAdptr
import com.ralnelor.adrandomvideocall.mmAdpter.mm_LiveChatListAdptrhome
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_LiveChatList
import com.ralnelor.adrandomvideocall.mmModel.ChatListModel
import com.ralnelor.adrandomvideocall.mmModel.ChatUser
import com.ralnelor.adrandomvideocall.mmModel.FriendRequestData
import com.ralnelor.adrandomvideocall.mmModel.mm_OtherGuest
import com.ralnelor.adrandomvideocall.mmutils.ApiClient
import com.ralnelor.adrandomvideocall.mmutils.NetworkConnectionListener
import com.ralnelor.adrandomvideocall.mmutils.OnRecycleAdapterListener
import com.ralnelor.adrandomvideocall.mmutils.REQUEST_CALL
import com.ralnelor.adrandomvideocall.mmutils.REQUEST_CHAT_REFRESH
import com.ralnelor.adrandomvideocall.mmutils.ResponseApiListener
import com.ralnelor.adrandomvideocall.mmutils.ranRoomDataBase
import com.ralnelor.adrandomvideocall.mmutils.getCurrentUser
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid
import com.ralnelor.adrandomvideocall.mmutils.deleteUserDataToVideoCall
import com.ralnelor.adrandomvideocall.mmutils.isNetworkAvailable
import com.ralnelor.adrandomvideocall.mmutils.requestIceServer

import java.util.concurrent.Executors

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the adapter listener for both lists: onAdapterClickListener receives conversation rows
 * and onAdapterClickListenerlive receives live-user rows. Every ad step casts context to
 * mm_MainAct, so the hosting activity must be that class or those casts throw.
 */
class mm_ChatFragment : mm_RootFrag(), OnRecycleAdapterListener {

    /**
     * Set in onCreateView. initLiveViews and onSaveInstanceState test isInitialized before
     * touching it.
     */
    private lateinit var binding: FragmentMmChatBinding
    private lateinit var data: FriendRequestData
    /**
     * Replaced by showChatUserData or setChatListData each time a list is shown.
     * onSaveInstanceState reads the users back out of whatever adapter rvList currently holds.
     */
    private var adapter: mm_ChatListAdptr? = null
    /**
     * Built only when a live response with code 200 arrives while the fragment is added.
     */
    private var adapterlive: mm_LiveChatListAdptrhome? = null
    /**
     * Swapped for a fresh list on every onRefreshData call.
     */
    private var chatUserList: ArrayList<ChatUser> = ArrayList()
    /**
     * skip and loadData are reset to 0 and false whenever initViews runs for a user whose type is
     * not below zero.
     */
    var skip: Int = 0
    var loadData: Boolean = false

    /**
     * Order matters: binding is inflated before initViews and initLiveViews because both write
     * into its views, and initLiveViews returns without a request if binding is unset.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMmChatBinding.inflate(inflater, container, false)

        binding.tvHeading.text = resources.getString(R.string.frag_chat)
        initViews(savedInstanceState)
        initLiveViews()

        // countAdsAll is read from the activity's preferences key full_ads_common_count. It
        // becomes 0 when the preferences object is null or the key is absent, and it stays null
        // until this line runs.
        countAdsAll = (context as mm_MainAct).preferences?.getInt("full_ads_common_count", 0) ?: 0

        // Back tap: every path ends with fullScreenAdsLoading for full_ads_common and then
        // onBackPressed. When ads are enabled and the gate passes, those two steps wait until the
        // chosen ad path finishes.
        binding.ivBack.setOnClickListener {

            if (isAdsEnable("full_ads_common")) {

                // The gate is built from the ad DAO's getAdsCount result for full_ads_common
                // together with countAdsAll. When it does not pass, no placement is shown and the
                // final two steps run at once.
                if (randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0 >= (countAdsAll
                        ?: 0)
                ) {
                    // show receives the activity, its placementKey and a callback, and the rest of
                    // the back flow lives inside that callback.
                    show(
                        context as mm_MainAct,
                        (context as mm_MainAct).placementKey,
                        {


                            // countAdsAll is read again inside the callback, so the checks that
                            // follow see any preference change made while the placement was up.
                            countAdsAll =
                                (context as mm_MainAct).preferences?.getInt("full_ads_common_count", 0)
                                    ?: 0
                            // Three ways out, tried in order: the activity's customInterstitialAds
                            // if set, else its appStoreCustomAdsDialog if set, else no further ad.
                            // The first two each repeat the count gate alongside their null check.
                            if (randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common")
                                    ?: 0 >= (countAdsAll ?: 0) && (context as mm_MainAct).customInterstitialAds != null
                            ) {
                                customIntertitialShow_with_Valid(
                                    requireActivity(),
                                    (requireActivity() as mm_MainAct).customInterstitialAds
                                )
                                (context as mm_MainAct).customInterstitialAds?.customAdsListener(
                                    object : InterstitialAdsListenerData {
                                        // Navigation happens only here, when the interstitial
                                        // closes. Unlike the chat-launch flows, this handler
                                        // leaves customInterstitialAds attached to the activity
                                        // and does not set it to null.
                                        override fun onInterstitialAdsClose() {
                                            (context as mm_MainAct).fullScreenAdsLoading(
                                                (context as mm_MainAct).appAdsId("full_ads_common"),
                                                false,
                                                "full_ads_common"
                                            )
                                            requireActivity().onBackPressed()
                                        }

                                        override fun onInterstitialAdsFailedAds() {

                                        }

                                        override fun onInterstitialAdsLoaded() {

                                        }
                                    })
                            } else if (randomDataVideoChat?.adsMainDataDao()
                                    ?.getAdsCount("full_ads_common") ?: 0 >= (countAdsAll ?: 0) && (context as mm_MainAct).appStoreCustomAdsDialog != null
                            ) {
                                (context as mm_MainAct).appStoreCustomAdsDialog?.show(
                                    requireActivity().supportFragmentManager,
                                    "appStoreCustomAdsDialog"
                                )
                                (context as mm_MainAct).appStoreCustomAdsDialog?.customAdsListener(
                                    object : InterstitialAdsListenerData {
                                        override fun onInterstitialAdsClose() {
                                            // The dialog fragment is removed explicitly and the
                                            // activity field cleared. Later passes through the
                                            // gate then skip this branch until a new dialog is
                                            // assigned.
                                            if ((context as mm_MainAct).appStoreCustomAdsDialog != null
                                            ) {
                                                requireActivity().supportFragmentManager
                                                    .beginTransaction()
                                                    .remove((context as mm_MainAct).appStoreCustomAdsDialog!!)
                                                    .commit()
                                            }
                                            (context as mm_MainAct).appStoreCustomAdsDialog =
                                                null
                                            (context as mm_MainAct).fullScreenAdsLoading(
                                                (context as mm_MainAct).appAdsId("full_ads_common"),
                                                false,
                                                "full_ads_common"
                                            )
                                            requireActivity().onBackPressed()
                                        }

                                        override fun onInterstitialAdsFailedAds() {

                                        }

                                        override fun onInterstitialAdsLoaded() {

                                        }
                                    })
                            } else {
                                (context as mm_MainAct).fullScreenAdsLoading(
                                    (context as mm_MainAct).appAdsId("full_ads_common"),
                                    false,
                                    "full_ads_common"
                                )
                                requireActivity().onBackPressed()
                            }

                        })
                } else {
                    (context as mm_MainAct).fullScreenAdsLoading(
                        (context as mm_MainAct).appAdsId("full_ads_common"),
                        false,
                        "full_ads_common"
                    )
                    requireActivity().onBackPressed()
                }
            } else {
                (context as mm_MainAct).fullScreenAdsLoading(
                    (context as mm_MainAct).appAdsId("full_ads_common"),
                    false,
                    "full_ads_common"
                )
                requireActivity().onBackPressed()
            }
        }

        return binding.root
    }



    /**
     * Opens RanFakeCallActivity with the ICE server data under IceServer and the id under USERID.
     * When getIceServer() already returns a value it launches at once. Otherwise it calls
     * requestIceServer and launches from the success callback, reading getIceServer() again there.
     */
    private fun getIceServerUser(userId: String) {
        if (getIceServer() != null) {
            startActivity(
                Intent(
                    activity,
                    RanFakeCallActivity::class.java
                ).putExtra("IceServer", getIceServer()!!.data)
                    .putExtra("USERID", userId)
            )
        } else {
            requestIceServer(object : ResponseApiListener {
                override fun onSuccessListener() {

                    startActivity(
                        Intent(
                            activity,
                            RanFakeCallActivity::class.java
                        ).putExtra("IceServer", getIceServer()!!.data)
                            .putExtra("USERID", userId)
                    )
                }

                override fun onFailListener() {

                }
            })
        }
    }

    /**
     * Loads the live-user strip: it shows the live spinner, sets a horizontal layout, posts a
     * RandomMsg request and, on a 200 code, caches each user in Room and builds the strip adapter.
     */
    private fun initLiveViews() {
        if (!this::binding.isInitialized) return
        binding.progressBarlive.visibility = View.VISIBLE
        // Initialize the layout manager
        binding.rvLiveList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // The live list items are not of fixed size
        binding.rvLiveList.setHasFixedSize(false)
        // Refreshes the inherited currentUser before the request. The request body calls
        // getCurrentUser() again for the id.
        currentUser = getCurrentUser()
        try {
            // Gson's addProperty stores a JSON null for the id when there is no current user, so
            // the request is still sent.
            val jsonBody =
                JsonObject().apply {
                    addProperty("eventName", "RandomMsg")
                    addProperty("id",getCurrentUser()?.userId)

                }
            // The surrounding try covers only building and enqueueing the call. onResponse and
            // onFailure run later, outside it, so a parse error in them is not caught here.
            ApiClient.getApiClientService()?.randomCallApi(jsonBody)?.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    if (response.isSuccessful) {
                        // The progress bar is hidden for every answer and on failure.
                        binding.progressBarlive.visibility = View.GONE


                        // The Gson body is turned back into text and parsed with org.json. A code
                        // other than 200 leaves the strip without an adapter, with its spinner
                        // already hidden.
                        val jsonObject = JSONObject(response.body().toString())

                        if (jsonObject.getInt("code") == 200) {
                            val dataArray = jsonObject.getJSONArray("data")
                            (activity as mm_MainAct?)?.hideProgress()
                            val arrayList = ArrayList<mm_LiveChatList>()

                            // Each element must hold payload.userObj, and keys missing from
                            // userObj keep mm_LiveChatList's defaults. Example: Gender "FEMALE" or
                            // "female" maps to 1, "male" or any other text maps to 0, and an empty
                            // Name becomes "Guest".
                            for (i in 0 until dataArray.length()) {
                                val dataObject = dataArray.getJSONObject(i)
                                val userJson = dataObject.getJSONObject("payload").getJSONObject("userObj")

                                val liveUser = mm_LiveChatList()


                                if (userJson.has("Gender")) {
                                    val gender = userJson.getString("Gender")
                                    liveUser.Gender = if (gender.equals("female", true)) 1 else 0
                                }

                                if (userJson.has("userId")) {
                                    liveUser.userId = userJson.getString("userId")
                                }

                                if (userJson.has("Profile")) {
                                    liveUser.Profile = userJson.getString("Profile")
                                }

                                if (userJson.has("Name")) {
                                    if (userJson.getString("Name")==""){
                                        liveUser.Name = "Guest"
                                    }else{
                                        liveUser.Name = userJson.getString("Name")
                                    }

                                }

                                if (userJson.has("type")) {
                                    liveUser.type = userJson.getInt("type")
                                }

                                arrayList.add(liveUser)
                                // Each user is inserted into the Room livechatdao inside the loop
                                // as it is parsed, one insert per element, before any adapter
                                // exists.
                                ranRoomDataBase!!.livechatdao().insertLiveChatUser(liveUser)
                            }




                            // isAdded guards requireActivity(), which throws once the fragment is
                            // detached. The Room inserts above have already happened either way.
                            if (isAdded) {
                                adapterlive = mm_LiveChatListAdptrhome(requireActivity(), arrayList,this@mm_ChatFragment)
                                binding.rvLiveList.adapter = adapterlive
                            }
                        }

                    } else binding.progressBarlive.visibility = View.GONE
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    binding.progressBarlive.visibility = View.GONE
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Splits on the current user's type. Below zero shows only the sign-up panel and never sets up
     * rvList. Otherwise it resets paging fields, gives rvList a vertical layout and fills it from
     * the saved bundle or the database.
     */
    private fun initViews(bundle: Bundle?) {

        val type: Int = getCurrentUser()!!.type
        if (type < 0) {
            binding.llSignup.visibility = View.VISIBLE
            binding.btnSignup.setOnClickListener {
                // Sign-up starts with a FirebaseUI sign-out. Only after that task completes are
                // the logged user's Room row and the video-call user data removed.
                AuthUI.getInstance()
                    .signOut(requireActivity())
                    .addOnCompleteListener {
                        ranRoomDataBase!!.loggedUserDao().deleteUser(getCurrentUser()!!)
                        deleteUserDataToVideoCall(requireActivity())
                    }
            }
        } else {
            skip = 0
            loadData = false
            binding.rvList.layoutManager = LinearLayoutManager(activity)
            var models: ChatListModel? = null
            // BUNDLE_CHAT_LIST is the key onSaveInstanceState writes, so after recreation the
            // saved users are shown without reading the database.
            if (bundle != null && bundle.containsKey("BUNDLE_CHAT_LIST")) {
                models = bundle.get("BUNDLE_CHAT_LIST") as ChatListModel
            }
            setChatListData(models)
        }
    }

    /**
     * Reads conversations off the main thread and hands the result back through a main-looper
     * Handler. Each call creates its own single-thread executor.
     */
    private fun onRefreshData() {
        val executorService = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        // The field is replaced before the task starts, and the task fills only its own list, so
        // overlapping refreshes do not mix their entries.
        val chatUserList = ArrayList<ChatUser>()
        this.chatUserList = chatUserList
        executorService.execute {
            // Opens the shared database on first use if nothing has created it yet.
            if (randomDataVideoChat == null) {
                randomDataVideoChat = getInstance(requireActivity())
            }
            // Each row's json holds userObj as a string, which is parsed into Userallinfo, and
            // data.text, which is kept as the chat preview. count is copied from the row.
            val list: List<RanMsgDataModel>? = randomDataVideoChat?.messageDataDao()?.getUser()
            for (msgModel in list!!) {
                val jsonObject = JSONObject(msgModel.json)
                val user = ChatUser()
                user.count = msgModel.count
                user.userData = jsonToModelClass(
                    jsonObject.getString("userObj"),
                    Userallinfo::class.java
                )
                user.chat = jsonObject.getJSONObject("data").getString("text")
                chatUserList.add(user)
            }
            // UI work goes back to the main thread. showChatUserData receives this call's own
            // list, not the field.
            handler.post {
                showChatUserData(chatUserList)
            }
        }
        // shutdown accepts no new tasks but lets the queued one finish, after which the worker
        // thread ends.
        executorService.shutdown()

    }

    /**
     * Acts only while rvList has no adapter, so a list already shown is not replaced here. Later
     * reloads go through onRefreshData, which always installs a new adapter.
     */
    private fun setChatListData(users: ChatListModel?) {

        if (binding.rvList.adapter == null) {
            if (users == null) {
                onRefreshData()
            } else {
                // Restored users are shown directly, and the spinner and tvNotFound are hidden
                // without a database read.
                adapter = mm_ChatListAdptr(requireActivity(), users.users, this)
                binding.rvList.adapter = adapter
                binding.rvList.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.tvNotFound.visibility = View.GONE
            }
        }
    }

    /**
     * A non-empty list gets a fresh adapter. An empty one hides rvList and shows tvNotFound. Both
     * paths hide the spinner.
     */
    private fun showChatUserData(list: ArrayList<ChatUser>) {
        if (list.size > 0) {
            binding.rvList.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.tvNotFound.visibility = View.GONE
            adapter = mm_ChatListAdptr(requireActivity(), list, this)
            binding.rvList.adapter = adapter
        } else {
            binding.rvList.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.tvNotFound.visibility = View.VISIBLE
        }
    }

    /**
     * With a network it fetches ICE servers and starts the call. Without one it shows
     * networkError, whose retry calls this method again with the same data, so each retry checks
     * the network again.
     */
    private fun startCallActivity(data: FriendRequestData) {

        if (isNetworkAvailable(context)) {
            getIceServerUser(data.userId)
        } else {
            networkError(object : NetworkConnectionListener {
                override fun onRetry() {
                    startCallActivity(data)
                }
            })
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CHAT_REFRESH is the request code used for every chat launch from this fragment. Returning reloads
        // the list so unread counts are current.
        if (requestCode == REQUEST_CHAT_REFRESH) {
            onRefreshData()
        }
    }

    /**
     * Conversation click: the ChatUser's count is set to 0 in memory and its row is redrawn, and
     * this method writes nothing to the message table. The chat opens only when getUserChatExist
     * returns rows for that user id, otherwise the click ends after the redraw.
     */
    override fun <T> onAdapterClickListener(item: T, which: Int) {

        val user: ChatUser = item as ChatUser
        user.count = 0
        binding.rvList.adapter?.notifyItemChanged(which)
        val list = randomDataVideoChat?.messageDataDao()?.getUserChatExist(user.userData.id)!!
        if (list.isNotEmpty()) {
            // Copies FreeCoin and Coin as well, which the live-list path does not.
            val data = mm_OtherGuest()
            data.userId = user.userData.id
            data.Name = user.userData.name
            data.Gender = user.userData.Gender
            data.Profile = user.userData.profile
            data.FreeCoin = user.userData.FreeCoin
            data.Coin = user.userData.Coin
            data.type = user.userData.type

            // Same gate and three ad branches as the back button, but each one ends by starting
            // mm_RandomChat with otherUserModel instead of going back.
            if (isAdsEnable("full_ads_common")) {

                // show ad common
                if (randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0 >= (countAdsAll
                        ?: 0)
                ) {
                    show(
                        context as mm_MainAct,
                        (context as mm_MainAct).placementKey,
                        {


                            countAdsAll =
                                (context as mm_MainAct).preferences?.getInt("full_ads_common_count", 0)
                                    ?: 0
                            if (randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common")
                                    ?: 0 >= (countAdsAll ?: 0) && (context as mm_MainAct).customInterstitialAds != null
                            ) {
                                customIntertitialShow_with_Valid(
                                    requireActivity(),
                                    (requireActivity() as mm_MainAct).customInterstitialAds
                                )
                                (context as mm_MainAct).customInterstitialAds?.customAdsListener(
                                    object : InterstitialAdsListenerData {
                                        override fun onInterstitialAdsClose() {

                                            // The interstitial is removed from the fragment
                                            // manager and the activity field set to null, so the
                                            // next gate finds customInterstitialAds null and tries
                                            // the dialog or the plain branch.
                                            if ((context as mm_MainAct).customInterstitialAds != null) {
                                                requireActivity().supportFragmentManager
                                                    .beginTransaction()
                                                    .remove((context as mm_MainAct).customInterstitialAds!!)
                                                    .commit()
                                            }
                                            (context as mm_MainAct).customInterstitialAds = null
                                            (context as mm_MainAct).fullScreenAdsLoading(
                                                (context as mm_MainAct).appAdsId("full_ads_common"),
                                                false,
                                                "full_ads_common"
                                            )

                                            // Started for REQUEST_CHAT_REFRESH so that
                                            // onActivityResult reloads the conversation list when
                                            // the chat returns.
                                            startActivityForResult(
                                                Intent(
                                                    requireActivity(),
                                                    mm_RandomChat::class.java
                                                )
                                                    .putExtra("otherUserModel", data), REQUEST_CHAT_REFRESH
                                            )
                                        }

                                        override fun onInterstitialAdsFailedAds() {

                                        }

                                        override fun onInterstitialAdsLoaded() {

                                        }
                                    })
                            } else if (randomDataVideoChat?.adsMainDataDao()
                                    ?.getAdsCount("full_ads_common") ?: 0 >= (countAdsAll ?: 0) && (context as mm_MainAct).appStoreCustomAdsDialog != null
                            ) {
                                (context as mm_MainAct).appStoreCustomAdsDialog?.show(
                                    requireActivity().supportFragmentManager,
                                    "appStoreCustomAdsDialog"
                                )
                                (context as mm_MainAct).appStoreCustomAdsDialog?.customAdsListener(
                                    object : InterstitialAdsListenerData {
                                        override fun onInterstitialAdsClose() {
                                            // Same cleanup for the app-store dialog: remove it,
                                            // clear the activity field, then request the next
                                            // full-screen ad before opening the chat.
                                            if ((context as mm_MainAct).appStoreCustomAdsDialog != null
                                            ) {
                                                requireActivity().supportFragmentManager
                                                    .beginTransaction()
                                                    .remove((context as mm_MainAct).appStoreCustomAdsDialog!!)
                                                    .commit()
                                            }
                                            (context as mm_MainAct).appStoreCustomAdsDialog =
                                                null
                                            (context as mm_MainAct).fullScreenAdsLoading(
                                                (context as mm_MainAct).appAdsId("full_ads_common"),
                                                false,
                                                "full_ads_common"
                                            )


                                            startActivityForResult(
                                                Intent(
                                                    requireActivity(),
                                                    mm_RandomChat::class.java
                                                ).putExtra("otherUserModel", data),
                                                REQUEST_CHAT_REFRESH
                                            )
                                        }

                                        override fun onInterstitialAdsFailedAds() {

                                        }

                                        override fun onInterstitialAdsLoaded() {

                                        }
                                    })
                            } else {
                                (context as mm_MainAct).fullScreenAdsLoading(
                                    (context as mm_MainAct).appAdsId("full_ads_common"),
                                    false,
                                    "full_ads_common"
                                )


                                // Plain branch: neither custom ad is set, so the chat opens right
                                // after fullScreenAdsLoading.
                                startActivityForResult(
                                    Intent(requireActivity(), mm_RandomChat::class.java)
                                        .putExtra("otherUserModel", data), REQUEST_CHAT_REFRESH
                                )
                            }
                        })
                } else {
                    (context as mm_MainAct).fullScreenAdsLoading(
                        (context as mm_MainAct).appAdsId("full_ads_common"),
                        false,
                        "full_ads_common"
                    )


                    startActivityForResult(
                        Intent(requireActivity(), mm_RandomChat::class.java)
                            .putExtra("otherUserModel", data), REQUEST_CHAT_REFRESH
                    )
                }
            } else {

                (context as mm_MainAct).fullScreenAdsLoading(
                    (context as mm_MainAct).appAdsId("full_ads_common"),
                    false,
                    "full_ads_common"
                )


                startActivityForResult(
                    Intent(requireActivity(), mm_RandomChat::class.java)
                        .putExtra("otherUserModel", data), REQUEST_CHAT_REFRESH
                )
            }

        }

    }

    /**
     * Live click: same gate and launch as onAdapterClickListener but without the chat-exists
     * check, so every tapped live user opens mm_RandomChat. mm_OtherGuest gets userId, Name,
     * Gender, Profile and type, while FreeCoin and Coin keep their defaults.
     */
    override fun <T : Any?> onAdapterClickListenerlive(item: T, which: Int) {

        val user: mm_LiveChatList = item as mm_LiveChatList
        // Redraws the tapped row without changing any field of the item first.
        binding.rvLiveList.adapter?.notifyItemChanged(which)

            val data = mm_OtherGuest()
            data.userId = user.userId
            data.Name = user.Name
            data.Gender = user.Gender
            data.Profile = user.Profile
            data.type = user.type

            if (isAdsEnable("full_ads_common")) {

                if (randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0 >= (countAdsAll
                        ?: 0)
                ) {
                    show(
                        context as mm_MainAct,
                        (context as mm_MainAct).placementKey,
                        {


                            // countAdsAll is read again from preferences before the branch checks,
                            // as in the other two flows.
                            countAdsAll =
                                (context as mm_MainAct).preferences?.getInt("full_ads_common_count", 0)
                                    ?: 0
                            if (randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common")
                                    ?: 0 >= (countAdsAll ?: 0) && (context as mm_MainAct).customInterstitialAds != null
                            ) {
                                customIntertitialShow_with_Valid(
                                    requireActivity(),
                                    (requireActivity() as mm_MainAct).customInterstitialAds
                                )
                                (context as mm_MainAct).customInterstitialAds?.customAdsListener(
                                    object : InterstitialAdsListenerData {
                                        override fun onInterstitialAdsClose() {

                                            // Removes and clears customInterstitialAds, as in the
                                            // conversation flow, before opening the chat.
                                            if ((context as mm_MainAct).customInterstitialAds != null) {
                                                requireActivity().supportFragmentManager
                                                    .beginTransaction()
                                                    .remove((context as mm_MainAct).customInterstitialAds!!)
                                                    .commit()
                                            }
                                            (context as mm_MainAct).customInterstitialAds = null
                                            (context as mm_MainAct).fullScreenAdsLoading(
                                                (context as mm_MainAct).appAdsId("full_ads_common"),
                                                false,
                                                "full_ads_common"
                                            )

                                            startActivityForResult(
                                                Intent(
                                                    requireActivity(),
                                                    mm_RandomChat::class.java
                                                )
                                                    .putExtra("otherUserModel", data), REQUEST_CHAT_REFRESH
                                            )
                                        }

                                        override fun onInterstitialAdsFailedAds() {

                                        }

                                        override fun onInterstitialAdsLoaded() {

                                        }
                                    })
                            } else if (randomDataVideoChat?.adsMainDataDao()
                                    ?.getAdsCount("full_ads_common") ?: 0 >= (countAdsAll ?: 0) && (context as mm_MainAct).appStoreCustomAdsDialog != null
                            ) {
                                (context as mm_MainAct).appStoreCustomAdsDialog?.show(
                                    requireActivity().supportFragmentManager,
                                    "appStoreCustomAdsDialog"
                                )
                                (context as mm_MainAct).appStoreCustomAdsDialog?.customAdsListener(
                                    object : InterstitialAdsListenerData {
                                        override fun onInterstitialAdsClose() {
                                            // Removes and clears appStoreCustomAdsDialog before
                                            // opening the chat.
                                            if ((context as mm_MainAct).appStoreCustomAdsDialog != null
                                            ) {
                                                requireActivity().supportFragmentManager
                                                    .beginTransaction()
                                                    .remove((context as mm_MainAct).appStoreCustomAdsDialog!!)
                                                    .commit()
                                            }
                                            (context as mm_MainAct).appStoreCustomAdsDialog =
                                                null
                                            (context as mm_MainAct).fullScreenAdsLoading(
                                                (context as mm_MainAct).appAdsId("full_ads_common"),
                                                false,
                                                "full_ads_common"
                                            )


                                            startActivityForResult(
                                                Intent(
                                                    requireActivity(),
                                                    mm_RandomChat::class.java
                                                ).putExtra("otherUserModel", data),
                                                REQUEST_CHAT_REFRESH
                                            )
                                        }

                                        override fun onInterstitialAdsFailedAds() {

                                        }

                                        override fun onInterstitialAdsLoaded() {

                                        }
                                    })
                            } else {
                                (context as mm_MainAct).fullScreenAdsLoading(
                                    (context as mm_MainAct).appAdsId("full_ads_common"),
                                    false,
                                    "full_ads_common"
                                )


                                startActivityForResult(
                                    Intent(requireActivity(), mm_RandomChat::class.java)
                                        .putExtra("otherUserModel", data), REQUEST_CHAT_REFRESH
                                )
                            }
                        })
                } else {
                    (context as mm_MainAct).fullScreenAdsLoading(
                        (context as mm_MainAct).appAdsId("full_ads_common"),
                        false,
                        "full_ads_common"
                    )


                    startActivityForResult(
                        Intent(requireActivity(), mm_RandomChat::class.java)
                            .putExtra("otherUserModel", data), REQUEST_CHAT_REFRESH
                    )
                }
            } else {

                (context as mm_MainAct).fullScreenAdsLoading(
                    (context as mm_MainAct).appAdsId("full_ads_common"),
                    false,
                    "full_ads_common"
                )


                startActivityForResult(
                    Intent(requireActivity(), mm_RandomChat::class.java)
                        .putExtra("otherUserModel", data), REQUEST_CHAT_REFRESH
                )
            }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // REQUEST_CALL is the permission request code. startCallActivity reads the lateinit data, which
        // must be assigned before this result arrives.
        if (requestCode == REQUEST_CALL) {
            // Only the first grant result is checked. An empty array, which Android delivers when
            // the request is interrupted, starts nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCallActivity(data)
            }
        }
    }

    /**
     * Every time the page becomes visible the conversation list is reloaded from the database, on
     * top of the first load made through initViews.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {

            onRefreshData()
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves only when the view exists and rvList has an adapter. That adapter is cast to
        // mm_ChatListAdptr, and its data goes under BUNDLE_CHAT_LIST for initViews to read back,
        // which needs ChatListModel to be Serializable.
        if (this::binding.isInitialized && binding.rvList.adapter != null) {
            val listModel = ChatListModel()
            listModel.users=(binding.rvList.adapter as mm_ChatListAdptr).getData()!!
            outState.putSerializable("BUNDLE_CHAT_LIST", listModel)
        }
    }

    /**
     * Null until onCreateView reads it. Every gate turns null into 0 through ?: 0.
     */
    var countAdsAll: Int? = null
}
