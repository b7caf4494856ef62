/*
 * Runs a signup screen that registers the user as a guest and then opens the main screen. onCreate
 * reads the stored privacy-policy flag and wires the buttons, and the agree button leads to
 * checkUser. When no user is stored and the device is online, requestForLogin fetches the
 * messaging token, builds the registration JSON and passes it to requestForUser. requestForUser
 * posts it through Retrofit and, on success, saves the returned user in Room and in the video-call
 * user store, sets IS_PRIVACY_POLICY and opens mm_MainAct. The shared-preferences handle and its
 * editor are shared, and each path opens the preferences file if the handle is still null.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.elrevan.callinglivetalk.database.setUserInfo
import com.elrevan.callinglivetalk.database.table.Userallinfo
import com.elrevan.callinglivetalk.utils.appAdsId
import com.elrevan.callinglivetalk.utils.isAdsEnable
import com.elrevan.callinglivetalk.utils.isAdsLibsLoad
import com.elrevan.callinglivetalk.utils.isNetworkConnected
import com.ralnelor.adrandomvideocall.databinding.ActivityMmSignupBinding
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_LogUser
import com.ralnelor.adrandomvideocall.mmModel.User
import com.ralnelor.adrandomvideocall.mmutils.ApiClient
import com.ralnelor.adrandomvideocall.mmutils.IS_PRIVACY_POLICY
import com.ralnelor.adrandomvideocall.mmutils.LoginType
import com.ralnelor.adrandomvideocall.mmutils.SHARED_PREFERENCE_NAME
import com.ralnelor.adrandomvideocall.mmutils.getCurrentUser
import com.ralnelor.adrandomvideocall.mmutils.getRandomUserId
import com.ralnelor.adrandomvideocall.mmutils.ranRoomDataBase
import com.ralnelor.adrandomvideocall.mmutils.sharedPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class mm_RegisterAct : mm_RandomBase() {
    private lateinit var binding: ActivityMmSignupBinding

    /**
     * Holds the "IS_FROM_PROFILE" extra read in onCreate; when true, the cancel and agree buttons
     * get no listeners.
     */
    private var isFromProfile: Boolean = false
    /**
     * Copied from the stored IS_PRIVACY_POLICY flag, which reads false when the key has never been
     * written.
     */
    private var isShowPrivacyPolicy: Boolean = false
    private var name: String? = ""
    var permissionStatus: SharedPreferences? = null
    var username: String? = ""

    /**
     * Assigned only when the token task yields a result, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var token: String

    /**
     * Chooses one of three outcomes: register when there is no current user and a network, go
     * straight to the main screen when offline, or mark the policy as accepted and continue when a
     * user already exists.
     */
    private fun checkUser() {
        username = binding.name.text.toString()
        if (getCurrentUser() == null) {
            if (isNetworkConnected(this@mm_RegisterAct)) {
                showProgress()
                val id = getRandomUserId()
                // The text field's toString never returns null, but it can be an empty string, and
                // that is sent as the name.
                requestForLogin(id, username!!)
            } else {
                startActivity(Intent(this@mm_RegisterAct, mm_MainAct::class.java))
                finish()
            }
        } else {
            // commit writes synchronously, so the flag is stored before mm_MainAct starts.
            if (sharedPreferences != null) {
                editor = sharedPreferences!!.edit()
                editor?.putBoolean(IS_PRIVACY_POLICY, true)
                editor?.commit()
            } else {
                sharedPreferences = getSharedPreferences(SHARED_PREFERENCE_NAME, MODE_PRIVATE)
                editor = sharedPreferences!!.edit()
                editor?.putBoolean(IS_PRIVACY_POLICY, true)
                editor?.commit()
            }
            startActivity(Intent(this@mm_RegisterAct, mm_MainAct::class.java))
            finish()
        }
    }

    private fun requestForLogin(randomId: String, username: String) {
        // The token is fetched asynchronously, so the whole registration runs inside this
        // completion listener.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            if (task.isComplete) {
                try {
                    // If the task failed, task.result throws RuntimeExecutionException, and the
                    // catch below sends the same payload with an empty token.
                    token = task.result.toString()
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("eventName", "UserRegistered")
                    jsonObject.addProperty("package_name", "com.ralnelor.adrandomvideocall")
                    jsonObject.addProperty("app_version", "14")
                    jsonObject.addProperty("userId", randomId)
                    jsonObject.addProperty("token", token)
                    jsonObject.addProperty("Name", username)
                    // New registrations always send gender 0 and the GUEST login type.
                    jsonObject.addProperty("Gender", 0)
                    jsonObject.addProperty("type", LoginType.GUEST.value)
                    jsonObject.addProperty("Profile", "")
                    requestForUser(jsonObject)
                } catch (runtimeExecutionException: RuntimeExecutionException) {
                    // Token could not be fetched: register without one
                    val jsonObject2 = JsonObject()
                    jsonObject2.addProperty("eventName", "UserRegistered")
                    jsonObject2.addProperty("package_name", "com.ralnelor.adrandomvideocall")
                    jsonObject2.addProperty("app_version", "14")
                    jsonObject2.addProperty("userId", randomId)
                    jsonObject2.addProperty("token", "")
                    jsonObject2.addProperty("Name", username)
                    jsonObject2.addProperty("Gender", 0)
                    jsonObject2.addProperty("type", LoginType.GUEST.value)
                    jsonObject2.addProperty("Profile", "")
                    requestForUser(jsonObject2)
                } catch (e2: Exception) {
                }
            }
        }
    }

    private fun requestForUser(jsonObject: JsonObject) {
        // On Android, Retrofit calls these callbacks on the main thread, which is why the views
        // and startActivity are used directly.
        ApiClient.getApiClientService()?.registerUser(jsonObject)?.enqueue(object : Callback<User?> {
            override fun onResponse(call: Call<User?>, response: Response<User?>) {
                hideProgress()
                // For a non-2xx response, the progress indicator is hidden and the screen stays
                // open, so the user can press agree again.
                if (response.isSuccessful) {
                    // Throws NullPointerException if the body or its userData is null.
                    val data = response.body()!!.userData
                    // The last argument, the login type, is taken from the request JSON ("type" =
                    // LoginType.GUEST.value), not from the response.
                    val mmLogUser = mm_LogUser(
                        data!!.userId,
                        data.token,
                        data.Name,
                        data.Gender,
                        data.Profile,
                        data.FreeCoin,
                        data.Coin,
                        data.Lastlogin,
                        jsonObject["type"].asInt
                    )

                    // Stores the registered user in the local Room table for logged-in users.
                    ranRoomDataBase!!.loggedUserDao().insertUser(mmLogUser)

                    // Mirrors the same user into the video-call module's store so that both hold
                    // identical data.
                    setUserDataToVideoCall(mmLogUser)

                    if (sharedPreferences != null) {
                        editor = sharedPreferences!!.edit()
                        editor?.putBoolean(IS_PRIVACY_POLICY, true)
                        editor?.commit()
                    } else {
                        sharedPreferences = getSharedPreferences(SHARED_PREFERENCE_NAME, MODE_PRIVATE)
                        editor = sharedPreferences!!.edit()
                        editor?.putBoolean(IS_PRIVACY_POLICY, true)
                        editor?.commit()
                    }

                    startActivity(Intent(this@mm_RegisterAct, mm_MainAct::class.java))
                    finish()
                }
            }

            // On a network or parsing failure, the main screen still opens, and the throwable's
            // message is shown only if it is non-null.
            override fun onFailure(call: Call<User?>, th: Throwable) {
                hideProgress()
                startActivity(Intent(this@mm_RegisterAct, mm_MainAct::class.java))
                th.message?.let { showError(it) }
            }
        })
    }

    /**
     * Copies mm_LogUser field by field into Userallinfo; userId maps to id, and Profile and Name
     * map to lower-case profile and name.
     */
    private fun setUserDataToVideoCall(mmLogUser: mm_LogUser) {
        val allinfo = Userallinfo()
        allinfo.id = mmLogUser.userId
        allinfo.token = mmLogUser.token
        allinfo.Gender = mmLogUser.Gender
        allinfo.profile = mmLogUser.Profile
        allinfo.name = mmLogUser.Name
        allinfo.type = mmLogUser.type
        allinfo.FreeCoin = mmLogUser.FreeCoin
        allinfo.Coin = mmLogUser.Coin
        allinfo.Lastlogin = mmLogUser.Lastlogin
        setUserInfo(allinfo)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMmSignupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Firebase is initialised here, before the agree button can lead to
        // FirebaseMessaging.getInstance().
        FirebaseApp.initializeApp(this@mm_RegisterAct)
        // This is a separate preferences file named "permissionStatus", not the
        // SHARED_PREFERENCE_NAME file used for the policy flag.
        permissionStatus = getSharedPreferences("permissionStatus", MODE_PRIVATE)
        isFromProfile = intent.getBooleanExtra("IS_FROM_PROFILE", false)
        if (isFromProfile) {
            name = intent.getStringExtra("name")
        } else {
            if (sharedPreferences != null) {
                isShowPrivacyPolicy = sharedPreferences!!.getBoolean(IS_PRIVACY_POLICY, false)
            } else {
                sharedPreferences = getSharedPreferences(SHARED_PREFERENCE_NAME, MODE_PRIVATE)
                isShowPrivacyPolicy = sharedPreferences!!.getBoolean(IS_PRIVACY_POLICY, false)
            }

            // finishAffinity closes this activity and every activity below it in the same task.
            binding.cancle.setOnClickListener {
                finishAffinity()
            }
            binding.btnAgree.setOnClickListener {
                checkUser()
            }
        }

        // Ads need the library loaded, the placement enabled and a network connection. Otherwise
        // the logo is shown in their place.
        if (isAdsLibsLoad() && isAdsEnable("native_common_src") && isNetworkConnected(this)) {
            binding.layAds.visibility = View.VISIBLE
            binding.layads10.visibility = View.VISIBLE
            binding.appLogo.visibility = View.GONE
            // Passes the card, native, AppLovin and banner containers along with the ad ID looked
            // up for the "native_common_src" placement; the same key is also passed as the
            // placement name.
            nativeAdsLoadingNative(binding.cardContainer, binding.adsContainer, binding.adsContainerAppLovin, binding.adsContainerBanner, appAdsId(this, "native_common_src"), "native_common_src")
        } else {
            binding.layAds.visibility = View.GONE
            binding.layads10.visibility = View.GONE
            binding.appLogo.visibility = View.VISIBLE

        }
    }
}
