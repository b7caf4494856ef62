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
import com.elrevan.callinglivetalk.database.RanConfigRoomKt
import com.elrevan.callinglivetalk.database.table.Userallinfo
import com.elrevan.callinglivetalk.utils.RanCallUtilsKt
import com.ralnelor.adrandomvideocall.databinding.ActivityMmSignupBinding
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_LogUser
import com.ralnelor.adrandomvideocall.mmModel.User
import com.ralnelor.adrandomvideocall.mmutils.ApiClient
import com.ralnelor.adrandomvideocall.mmutils.LoginType
import com.ralnelor.adrandomvideocall.mmutils.Mm_GlobalConstantsKt
import com.ralnelor.adrandomvideocall.mmutils.Mm_UtilsKt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class mm_RegisterAct : mm_RandomBase() {
    private lateinit var binding: ActivityMmSignupBinding

    private var isFromProfile: Boolean = false
    private var isShowPrivacyPolicy: Boolean = false
    private var name: String? = ""
    var permissionStatus: SharedPreferences? = null
    var username: String? = ""

    private lateinit var token: String

    /**
     * With no current user, an online device registers a random id and an offline one goes to the
     * main screen unregistered. An existing user only has the policy flag set.
     */
    private fun checkUser() {
        username = binding.name.text.toString()
        if (Mm_UtilsKt.getCurrentUser() == null) {
            if (RanCallUtilsKt.isNetworkConnected(this@mm_RegisterAct)) {
                showProgress()
                val id = Mm_UtilsKt.getRandomUserId()
                // toString() never returns null, so this assertion cannot fail.
                requestForLogin(id, username!!)
            } else {
                startActivity(Intent(this@mm_RegisterAct, mm_MainAct::class.java))
                finish()
            }
        } else {
            if (Mm_GlobalConstantsKt.getSharedPreferences() != null) {
                editor = Mm_GlobalConstantsKt.getSharedPreferences()!!.edit()
                editor?.putBoolean("IS_PRIVACY_POLICY", true)
                editor?.commit()
            } else {
                // The shared preferences are created on first use under the same file name
                // everywhere in this class.
                Mm_GlobalConstantsKt.setSharedPreferences(getSharedPreferences("globlevideocall_Preference", MODE_PRIVATE))
                editor = Mm_GlobalConstantsKt.getSharedPreferences()!!.edit()
                editor?.putBoolean("IS_PRIVACY_POLICY", true)
                editor?.commit()
            }
            startActivity(Intent(this@mm_RegisterAct, mm_MainAct::class.java))
            finish()
        }
    }

    private fun requestForLogin(randomId: String, username: String) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            if (task.isComplete) {
                try {
                    token = task.result.toString()
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("eventName", "UserRegistered")
                    jsonObject.addProperty("package_name", "com.ralnelor.adrandomvideocall")
                    jsonObject.addProperty("app_version", "14")
                    jsonObject.addProperty("userId", randomId)
                    jsonObject.addProperty("token", token)
                    jsonObject.addProperty("Name", username)
                    jsonObject.addProperty("Gender", 0)
                    jsonObject.addProperty("type", LoginType.GUEST.getValue())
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
                    jsonObject2.addProperty("type", LoginType.GUEST.getValue())
                    jsonObject2.addProperty("Profile", "")
                    requestForUser(jsonObject2)
                } catch (e2: Exception) {
                }
            }
        }
    }

    private fun requestForUser(jsonObject: JsonObject) {
        val mm_apiInterface = ApiClient.getApiClientService()
        mm_apiInterface?.registerUser(jsonObject)?.enqueue(object : Callback<User?> {
            override fun onResponse(call: Call<User?>, response: Response<User?>) {
                hideProgress()
                // On a non-successful response the progress is hidden and the user stays on this
                // screen with no retry.
                if (response.isSuccessful) {
                    val body = response.body()
                    val data = body!!.userData
                    val mmLogUser = mm_LogUser(
                        data!!.userId,
                        data.token,
                        data.name,
                        data.gender,
                        data.profile,
                        data.freeCoin,
                        data.coin,
                        data.lastlogin,
                        jsonObject["type"].asInt
                    )

                    // The user is saved to Room and copied into the call module's Userallinfo
                    // before the main screen opens, so both hold the same userId, token and coins.
                    Mm_GlobalConstantsKt.getRanRoomDataBase()!!.loggedUserDao().insertUser(mmLogUser)

                    setUserDataToVideoCall(mmLogUser)

                    // The accepted flag is written with commit(), which is synchronous, so it is
                    // stored before this screen finishes and onCreate can read it on the next
                    // launch.
                    if (Mm_GlobalConstantsKt.getSharedPreferences() != null) {
                        editor = Mm_GlobalConstantsKt.getSharedPreferences()!!.edit()
                        editor?.putBoolean("IS_PRIVACY_POLICY", true)
                        editor?.commit()
                    } else {
                        Mm_GlobalConstantsKt.setSharedPreferences(getSharedPreferences("globlevideocall_Preference", MODE_PRIVATE))
                        editor = Mm_GlobalConstantsKt.getSharedPreferences()!!.edit()
                        editor?.putBoolean("IS_PRIVACY_POLICY", true)
                        editor?.commit()
                    }

                    startActivity(Intent(this@mm_RegisterAct, mm_MainAct::class.java))
                    finish()
                }
            }

            // This opens the main screen without finishing this one, so back returns here.
            override fun onFailure(call: Call<User?>, th: Throwable) {
                startActivity(Intent(this@mm_RegisterAct, mm_MainAct::class.java))
                th.message?.let { showError(it) }
            }
        })
    }

    private fun setUserDataToVideoCall(mmLogUser: mm_LogUser) {
        val allinfo = Userallinfo()
        allinfo.id = mmLogUser.userId
        allinfo.token = mmLogUser.token
        allinfo.gender = mmLogUser.gender
        allinfo.profile = mmLogUser.profile
        allinfo.name = mmLogUser.name
        allinfo.type = mmLogUser.type
        allinfo.freeCoin = mmLogUser.freeCoin
        allinfo.coin = mmLogUser.coin
        allinfo.lastlogin = mmLogUser.lastlogin
        RanConfigRoomKt.setUserInfo(allinfo)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMmSignupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Firebase is initialized before FirebaseMessaging is used in requestForLogin.
        FirebaseApp.initializeApp(this@mm_RegisterAct)
        permissionStatus = getSharedPreferences("permissionStatus", MODE_PRIVATE)
        isFromProfile = intent.getBooleanExtra("IS_FROM_PROFILE", false)
        // When opened from the profile, the agree and cancel buttons get no listeners.
        if (isFromProfile) {
            name = intent.getStringExtra("name")
        } else {
            if (Mm_GlobalConstantsKt.getSharedPreferences() != null) {
                isShowPrivacyPolicy = Mm_GlobalConstantsKt.getSharedPreferences()!!.getBoolean("IS_PRIVACY_POLICY", false)
            } else {
                Mm_GlobalConstantsKt.setSharedPreferences(getSharedPreferences("globlevideocall_Preference", MODE_PRIVATE))
                isShowPrivacyPolicy = Mm_GlobalConstantsKt.getSharedPreferences()!!.getBoolean("IS_PRIVACY_POLICY", false)
            }

            binding.cancle.setOnClickListener {
                // This closes every activity in the task, not just this screen.
                finishAffinity()
            }
            binding.btnAgree.setOnClickListener {
                checkUser()
            }
        }

        // Ads need the library loaded, the placement enabled and a network connection. Otherwise
        // the logo is made INVISIBLE, which keeps its layout space.
        if (RanCallUtilsKt.isAdsLibsLoad() && RanCallUtilsKt.isAdsEnable("native_common_src") && RanCallUtilsKt.isNetworkConnected(this)) {
            binding.layAds.visibility = View.VISIBLE
            binding.layads10.visibility = View.VISIBLE
            binding.appLogo.visibility = View.GONE
            nativeAdsLoadingNative(binding.cardContainer, binding.adsContainer, binding.adsContainerAppLovin, binding.adsContainerBanner, RanCallUtilsKt.appAdsId(this, "native_common_src"), "native_common_src")
        } else {
            binding.layAds.visibility = View.GONE
            binding.layads10.visibility = View.GONE
            binding.appLogo.visibility = View.INVISIBLE

        }
    }
}
