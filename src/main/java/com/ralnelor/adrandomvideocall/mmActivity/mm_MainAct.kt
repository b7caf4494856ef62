/*
 * Hosts the app's main screen. A bottom bar of four tabs (home, chat, history, profile) drives a
 * NavController, and each tab switch may first go through an interstitial-ad step that compares a
 * stored per-key ad count against a threshold. onCreate wires things in a set order: view binding,
 * exit-ad preload, a once-a-day Play in-app update check, ad thresholds, nav controller, exit
 * dialog, then tab listeners. The activity is also a socket client of RanSocHandler: it registers
 * on every resume, unregisters on destroy, and opens the call screen when a CreateCall event
 * arrives. A back press returns inner tabs to home; on home it leads through the exit-ad chain to
 * a confirm dialog.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import android.app.Dialog
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.afgi.mg.lib.show
import com.afgi.mg.lib.showExit
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.getUserInfo
import com.elrevan.callinglivetalk.socket.RanSocHandler
import com.elrevan.callinglivetalk.socket.RanSocketConnect
import com.elrevan.callinglivetalk.utils.appAdsId
import com.elrevan.callinglivetalk.utils.isAdsEnable
import com.elrevan.callinglivetalk.utils.isAdsLibsLoad
import com.elrevan.callinglivetalk.utils.isNetworkConnected
import com.elrevan.callinglivetalk.database.table.Userallinfo
import com.ralnelor.adrandomvideocall.BuildConfig
import com.ralnelor.adrandomvideocall.R
import com.ralnelor.adrandomvideocall.databinding.ActivityMmExitBinding
import com.ralnelor.adrandomvideocall.databinding.ActivityMmHomeBinding
import com.ralnelor.adrandomvideocall.databinding.DialogMmFeedbackBinding
import com.ralnelor.adrandomvideocall.databinding.DialogMmRateUsBinding
import com.ralnelor.adrandomvideocall.mmCallApp
import com.ralnelor.adrandomvideocall.mmutils.SHARED_PREFERENCE_NAME
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid
import com.ralnelor.adrandomvideocall.mmutils.sharedPreferences

import java.text.SimpleDateFormat
import java.util.Calendar

import org.json.JSONObject

/**
 * Implementing RanSocketConnect is what lets the socket handler deliver events to call() and
 * getChat(). The View.OnClickListener implementation has an empty onClick, because the tab
 * listeners are lambdas set in onCreate.
 */
class mm_MainAct : mm_RandomBase(), RanSocketConnect, View.OnClickListener {

    /**
     * Assigned in onCreate before initViews and before any tab listener can fire; onBackPressed
     * reads its current destination to choose where to go.
     */
    var navController: NavController? = null
    /**
     * Built once in initExitDialog and reused on every exit attempt; customExitDialog dereferences
     * it with !!, so it must exist before the first back press on the home tab.
     */
    var exitDialog: Dialog? = null
    lateinit var binding: ActivityMmHomeBinding
    /**
     * Binding for the exit dialog's content; the ad containers inside it are shown or hidden in
     * initExitDialog.
     */
    var exitBinding: ActivityMmExitBinding? = null

    /**
     * Set only inside inAppUpdateDialog, which runs only when the stored check date differs from
     * today.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Request code handed to startUpdateFlowForResult; onActivityResult only calls super and does
     * not inspect it.
     */
    val MY_REQUEST_CODE = 111
    /**
     * Filled from getUserInfo in initViews; getChat reads currentUser.id, so getChat needs
     * initViews to have completed that assignment.
     */
    private lateinit var currentUser: Userallinfo
    /**
     * Assigned in the same method as appUpdateManager and after it, so when listener is
     * initialized the manager is too; onDestroy depends on this pairing.
     */
    lateinit var listener: InstallStateUpdatedListener


    /**
     * Runs the in-app update check and records that it ran today. It uses editor and mCurrentDate,
     * so onCreate must set both before calling it.
     */
    private fun inAppUpdateDialog() {
        appUpdateManager = AppUpdateManagerFactory.create(this)

        // Asynchronous query; the success listener below runs later, after the install-state
        // listener has already been registered.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // A flexible update is requested only when one is available and that type is
                // allowed; otherwise nothing is shown.
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            this,
                            MY_REQUEST_CODE
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        // A failure to launch the update flow is only logged. The day's date is
                        // still stored below, so the check is not retried until the next day.
                        e.printStackTrace()
                    }
                }
            }
        }

        // On DOWNLOADED the user is offered a restart through a snackbar; no other install state
        // is handled.
        listener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                // Offer to restart the app with the downloaded update
                popupSnackbarForCompleteUpdate()
            }
        }


        appUpdateManager.registerListener(listener)

        // Saves today's date before the update flow outcome is known. Because onCreate compares
        // against this value, the check runs at most once per calendar date.
        editor?.putString("update", mCurrentDate)
        editor?.putInt(
            "updateVer",
            BuildConfig.VERSION_CODE
        )
        // commit writes synchronously, so the date is stored before onCreate continues.
        editor?.commit()
    }

    /**
     * Builds the full-screen, non-cancelable exit dialog and decides whether its native ad area is
     * shown.
     */
    private fun initExitDialog() {
        exitDialog = Dialog(this)
        exitDialog?.getWindow()?.setBackgroundDrawableResource(R.color.black_tr)
        val mDecorView = exitDialog?.getWindow()?.decorView
        // immersive sticky fullscreen flags
        mDecorView?.systemUiVisibility = 5380
        // The dialog covers the whole screen.
        exitDialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Touches outside and the back key cannot dismiss the dialog, so only its own yes/no
        // buttons wired in customExitDialog can close it.
        exitDialog?.setCanceledOnTouchOutside(false)
        exitDialog?.setCancelable(false)
        exitBinding = ActivityMmExitBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        exitBinding?.root?.let { exitDialog?.setContentView(it) }

        // The native exit ad is shown only when the ad libraries are loaded, the device is online
        // and the "native_exit_src" key is enabled; every other case hides the same three
        // containers.
        if (isAdsLibsLoad() && isNetworkConnected(this)) {
            if (isAdsEnable("native_exit_src")) {
                exitBinding?.adLay?.visibility = View.VISIBLE
                exitBinding?.layads10?.visibility = View.VISIBLE
                exitBinding?.adsContainerAppLovin?.visibility = View.VISIBLE
                // The nested lets call nativeAdsLoadingExit only when all three containers are
                // present in the inflated layout.
                exitBinding?.adsContainerExit?.let { it1 ->
                    exitBinding?.adsContainerBannerExit?.let { it2 ->
                        exitBinding?.adsContainerAppLovin?.let { it3 ->
                            nativeAdsLoadingExit(it1, it2, it3, appAdsId(this, "native_exit_src"))
                        }
                    }
                }
            } else {
                exitBinding?.adLay?.visibility = View.GONE
                exitBinding?.layads10?.visibility = View.GONE
                exitBinding?.adsContainerAppLovin?.visibility = View.GONE
            }
        } else {
            exitBinding?.adLay?.visibility = View.GONE
            exitBinding?.layads10?.visibility = View.GONE
            exitBinding?.adsContainerAppLovin?.visibility = View.GONE
        }
    }


    /**
     * If userInfo is null, the assertion throws after initExitDialog. In that case currentUser
     * stays unset.
     */
    private fun initViews() {
        // initExitDialog runs first, so the exit dialog exists even when the user lookup fails
        // afterwards.
        try {
            initExitDialog()
            currentUser = getUserInfo()!!
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Needs a view with id container in the current layout to anchor the snackbar; it stays until
     * the action is tapped.
     */
    private fun popupSnackbarForCompleteUpdate() {
        val snackbar = Snackbar.make(
            findViewById(R.id.container),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        // completeUpdate installs the downloaded update.
        snackbar.setAction("RESTART") { view: View? ->
            appUpdateManager.completeUpdate()
        }
        snackbar.setActionTextColor(Color.WHITE)
        snackbar.show()
    }

    /**
     * The socket client is registered on every resume, while it is unregistered only once, in
     * onDestroy.
     */
    override fun onResume() {
        super.onResume()

        registerSocketConnection()
    }

    /**
     * Removes this activity from the socket handler and, if the update check ran in this instance,
     * detaches the install listener.
     */
    override fun onDestroy() {
        super.onDestroy()

        unRegisterSocketConnection()
        // isInitialized guards the days on which inAppUpdateDialog did not run and listener was
        // never assigned.
        if (::listener.isInitialized) appUpdateManager.unregisterListener(listener)
    }

    /**
     * Registering comes before connecting, so this activity is already a client when the
     * connection is made.
     */
    private fun registerSocketConnection() {
        RanSocHandler.getInstance()!!.registerClient(this)
        RanSocHandler.getInstance()!!.socketConnect(this)
    }

    private fun unRegisterSocketConnection() {
        RanSocHandler.getInstance()!!.unRegisterClient(this)
    }

    /**
     * Ignores both arguments and always navigates to the nav_recall destination.
     */
    override fun addFragmentToActivity(fragment: Fragment?, addToBackStack: Boolean) {
        findNavController(R.id.nav_host_fragment_activity_dashboard).navigate(R.id.nav_recall)
    }

    /**
     * optString returns an empty string for a missing key, so events without an eventName, or with
     * any other eventName, are ignored.
     */
    override fun call(jsonObject: JSONObject) {
        // A direct call to this user: the call screen shows the caller and answers it.
        if (jsonObject.optString("eventName") == "CreateCall") {
            // The whole event is passed as a JSON string under the JsonObject extra for the call
            // screen to parse.
            startActivity(Intent(this, RanFakeCallActivity::class.java).putExtra("JsonObject", jsonObject.toString()))
        }
    }


    override fun onClick(view: View?) {
    }

    /**
     * Every back press first resets the tab icons to the home-selected state, even when it ends on
     * the exit dialog rather than on home.
     */
    override fun onBackPressed() {
        binding.imghome.setImageResource(R.drawable.mm_home_active)
        binding.img2.setImageResource(R.drawable.mm_chat)
        binding.img3.setImageResource(R.drawable.mm_history)
        binding.img4.setImageResource(R.drawable.mm_settings)

        // Chat, history and profile go back to home. Recall goes back only under a condition. Any
        // other destination, including home, starts the exit flow.
        when (navController?.currentDestination?.id) {
            R.id.nav_chat -> findNavController(R.id.nav_host_fragment_activity_dashboard).navigate(R.id.navigation_home)
            R.id.nav_history -> findNavController(R.id.nav_host_fragment_activity_dashboard).navigate(R.id.navigation_home)
            R.id.nav_recall ->{
                // When isDeactiveCall is false, a back press on nav_recall does nothing apart from
                // the icon reset above.
                if(mmCallApp.isDeactiveCall){

                    // The bottom menu is made visible again because the recall screen runs without
                    // it.
                    binding.menuLayout.visibility = View.VISIBLE
                    findNavController(R.id.nav_host_fragment_activity_dashboard).navigate(R.id.navigation_home)
                }
            }
            R.id.nav_profile -> findNavController(R.id.nav_host_fragment_activity_dashboard).navigate(R.id.navigation_home)
            else -> {
                // Offline, the exit dialog opens directly with no ad step.
                if (isNetworkConnected(this)) {
                    if (isAdsEnable("full_src_exit")) {
                        // Compares the stored ad count for "full_src_exit" with countAdsExit; a
                        // missing DAO or threshold counts as 0. Example: with a threshold of 2 and
                        // a count of 1, 1 >= 2 fails and the else branch loads the ad and opens
                        // the dialog. With no database, 0 >= 0 holds and showExit is called.
                        if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_src_exit") ?: 0) >= (countAdsExit ?: 0)) {
                            showExit(this) {
                                // Inside the callback the threshold is read again from
                                // preferences, so any value written there after onCreate applies
                                // here.
                                countAdsExit = preferences?.getInt("full_src_exit_count", 0) ?: 0
                                // Preference order is custom interstitial first, then the
                                // app-store ads dialog, then the loaded full-screen ad plus the
                                // exit dialog.
                                if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_src_exit") ?: 0) >= (countAdsExit ?: 0) && customInterstitialAdsExit != null) {

                                    customIntertitialShow_with_Valid(
                                        this,
                                        customInterstitialAdsExit
                                    )
                                    // The listener object holds this activity so that it can act
                                    // on the exit once the custom ad finishes.
                                    customInterstitialAdsExit?.customAdsListener(ExitInterstitialListener(this))
                                } else {
                                    if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_src_exit") ?: 0) >= (countAdsExit ?: 0) && appStoreCustomAdsDialogExit != null) {

                                        appStoreCustomAdsDialogExit?.show(
                                            supportFragmentManager,
                                            "appStoreCustomAdsDialog"
                                        )
                                        appStoreCustomAdsDialogExit?.customAdsListener(
                                            ExitAppStoreDialogListener(this)
                                        )
                                    } else {

                                        // Starts loading the exit full-screen ad again, then opens
                                        // the exit dialog straight away without waiting for that
                                        // load.
                                        fullScreenAdsLoadingExit(
                                            appAdsId(
                                                this,
                                                "full_src_exit"
                                            ), true, "full_src_exit"
                                        )
                                        customExitDialog()
                                    }
                                }
                            }
                        } else {

                            // Threshold not reached: showExit is skipped and the exit dialog opens
                            // right away after the ad load is started.
                            fullScreenAdsLoadingExit(
                                appAdsId(
                                    this,
                                    "full_src_exit"
                                ), true, "full_src_exit"
                            )
                            customExitDialog()
                        }
                    } else {

                        // Exit ads disabled for this key: the load call is still made, followed by
                        // the exit dialog.
                        fullScreenAdsLoadingExit(
                            appAdsId(
                                this,
                                "full_src_exit"
                            ), true, "full_src_exit"
                        )
                        customExitDialog()
                    }
                } else {
                    customExitDialog()
                }

            }
        }
    }

    /**
     * Threshold for the shared "full_ads_common" key used by tab switches, read from preferences
     * in onCreate with 0 as the default.
     */
    var countAdsAll: Int? = null
    /**
     * Threshold for the "full_src_exit" key; read in onCreate and read again inside the showExit
     * callback.
     */
    var countAdsExit: Int? = null

    /**
     * Today's date in MM/dd/yyyy in the device's default time zone; it is the value compared with
     * and stored under the "update" key.
     */
    private lateinit var mCurrentDate: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be set before anything else, because onBackPressed and the tab listeners
        // use it directly.
        binding = ActivityMmHomeBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Exit ad loading starts at creation, before any back press can need it.
        fullScreenAdsLoadingExit(appAdsId(this, "full_src_exit"), true, "full_src_exit")
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("MM/dd/yyyy")
        mCurrentDate = dateFormat.format(calendar.time)
        // The shared preference handle is created only if no earlier screen has created it, and
        // editor is taken from it for inAppUpdateDialog.
        if (sharedPreferences == null) {
            sharedPreferences = getSharedPreferences(SHARED_PREFERENCE_NAME, MODE_PRIVATE)
        }
        editor = sharedPreferences?.edit()
        // On first run "update" is missing, so the default "" differs from today and the check
        // runs.
        if (mCurrentDate != sharedPreferences?.getString("update", "")) {
            inAppUpdateDialog()
        }

        // Both thresholds default to 0. With 0, any non-negative stored count passes the >= test,
        // so the ad path is taken.
        countAdsAll = preferences?.getInt("full_ads_common_count", 0) ?: 0
        countAdsExit = preferences?.getInt("full_src_exit_count", 0) ?: 0


        // The nav controller must exist before initViews and the tab listeners, which read its
        // current destination.
        navController = findNavController(R.id.nav_host_fragment_activity_dashboard)
        initViews()

        // Each tab listener follows the same pattern: offline shows a toast; tapping the active
        // tab does nothing; otherwise icons are switched and the ad gate decides between show(...)
        // with a tab-specific lambda and an immediate navigate.
        binding.home.setOnClickListener {
            if (isNetworkConnected(this)) {
                if (navController?.currentDestination?.id!! == R.id.navigation_home) {

                } else {
                    binding.imghome.setImageResource(R.drawable.mm_home_active)
                    binding.img2.setImageResource(R.drawable.mm_chat)
                    binding.img3.setImageResource(R.drawable.mm_history)
                    binding.img4.setImageResource(R.drawable.mm_settings)
                    if (isAdsEnable("full_ads_common")) {
                        // Example: with countAdsAll = 3, a stored count of 2 fails, so the ad is
                        // loaded and navigation happens now; a count of 3 passes and show(...)
                        // takes over, with HomeAdsLambda holding this activity for what follows.
                        if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)) {
                            show(this, placementKey, HomeAdsLambda(this))

                        } else {
                            // The ad is loaded with false here, while the exit path uses
                            // fullScreenAdsLoadingExit with true; tab navigation does not wait for
                            // the load.
                            fullScreenAdsLoading(
                                appAdsId(
                                    this,
                                    "full_ads_common"
                                ), false, "full_ads_common"
                            )
                            navController?.navigate(R.id.navigation_home)
                        }
                    } else {
                        fullScreenAdsLoading(
                            appAdsId(
                                this,
                                "full_ads_common"
                            ), false, "full_ads_common"
                        )
                        navController?.navigate(R.id.navigation_home)
                    }
                }
            } else {
                // Offline taps leave both the destination and the icons unchanged.
                Toast.makeText(this, "Please Connect To Internet", Toast.LENGTH_LONG).show()
            }
        }
        // Chat tab; the icon set and ad gate match the home tab, with ChatAdsLambda and nav_chat
        // as the target.
        binding.chathome.setOnClickListener {
            if (isNetworkConnected(this)) {
                if (navController?.currentDestination?.id!! == R.id.nav_chat) {

                } else {
                    binding.imghome.setImageResource(R.drawable.mm_home)
                    binding.img2.setImageResource(R.drawable.mm_chat_active)
                    binding.img3.setImageResource(R.drawable.mm_history)
                    binding.img4.setImageResource(R.drawable.mm_settings)
                    if (isAdsEnable("full_ads_common")) {
                        if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)) {
                            show(this, placementKey, ChatAdsLambda(this))
                        } else {
                            Log.e("TAG", "onCreate: ----------10", )
                            fullScreenAdsLoading(
                                appAdsId(
                                    this,
                                    "full_ads_common"
                                ), false, "full_ads_common"
                            )
                            navController?.navigate(R.id.nav_chat)
                        }
                    } else {
                        Log.e("TAG", "onCreate: ----------10", )
                        fullScreenAdsLoading(
                            appAdsId(
                                this,
                                "full_ads_common"
                            ), false, "full_ads_common"
                        )
                        navController?.navigate(R.id.nav_chat)
                    }
                }
            } else {
                Toast.makeText(this, "Please Connect To Internet", Toast.LENGTH_LONG).show()
            }
        }
        // History tab, same pattern with HistoryAdsLambda and nav_history.
        binding.history.setOnClickListener {
            if (isNetworkConnected(this)) {
                if (navController?.currentDestination?.id!! == R.id.nav_history) {

                } else {
                    binding.imghome.setImageResource(R.drawable.mm_home)
                    binding.img2.setImageResource(R.drawable.mm_chat)
                    binding.img3.setImageResource(R.drawable.mm_history_active)
                    binding.img4.setImageResource(R.drawable.mm_settings)
                    if (isAdsEnable("full_ads_common")) {
                        if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)) {
                            show(this, placementKey, HistoryAdsLambda(this))
                        } else {
                            fullScreenAdsLoading(
                                appAdsId(
                                    this,
                                    "full_ads_common"
                                ), false, "full_ads_common"
                            )
                            navController?.navigate(R.id.nav_history)
                        }
                    } else {
                        fullScreenAdsLoading(
                            appAdsId(
                                this,
                                "full_ads_common"
                            ), false, "full_ads_common"
                        )
                        navController?.navigate(R.id.nav_history)
                    }
                }
            } else {
                Toast.makeText(this, "Please Connect To Internet", Toast.LENGTH_LONG).show()
            }
        }

        // Profile tab, same pattern with ProfileAdsLambda and nav_profile.
        binding.profile.setOnClickListener {
            if (isNetworkConnected(this)) {
                if (navController?.currentDestination?.id!! == R.id.nav_profile) {

                } else {
                    binding.imghome.setImageResource(R.drawable.mm_home)
                    binding.img2.setImageResource(R.drawable.mm_chat)
                    binding.img3.setImageResource(R.drawable.mm_history)
                    binding.img4.setImageResource(R.drawable.mm_settings_active)
                    if (isAdsEnable("full_ads_common")) {
                        if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)) {
                            show(this, placementKey, ProfileAdsLambda(this))
                        } else {
                            fullScreenAdsLoading(
                                appAdsId(
                                    this,
                                    "full_ads_common"
                                ), false, "full_ads_common"
                            )
                            navController?.navigate(R.id.nav_profile)
                        }
                    } else {
                        fullScreenAdsLoading(
                            appAdsId(
                                this,
                                "full_ads_common"
                            ), false, "full_ads_common"
                        )
                        navController?.navigate(R.id.nav_profile)
                    }
                }
            } else {
                Toast.makeText(this, "Please Connect To Internet", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Sends a UserStatus event with status 0 for the current user on the ChatServer channel.
     */
    override fun getChat() {
        val msgData = JSONObject()
        msgData.put("userId", currentUser.id)
        msgData.put("status", 0)
        msgData.put("eventName", "UserStatus")
        RanSocHandler.getInstance()!!.emitMessage("ChatServer", msgData)
    }

    /**
     * Wires the dialog buttons and shows it. Because the listeners are replaced on each call,
     * repeated back presses do not stack handlers.
     */
    fun customExitDialog(){

            // The button ids come from the exit layout inflated in initExitDialog; findViewById
            // works only after setContentView there.
            val exit: Button = exitDialog!!.findViewById(R.id.no)
        val yes: Button = exitDialog!!.findViewById(R.id.yes)

        exit.setOnClickListener { exitDialog!!.dismiss() }

        yes.setOnClickListener {

            // finishAffinity closes this activity and the ones below it in the same task; the
            // dialog is dismissed afterwards so its window does not outlive the activity.
            finishAffinity()
            exitDialog!!.dismiss()
        }

        exitDialog!!.show()
        }

    /**
     * Rate-us dialog from the profile: 4 or 5 stars open the store page, a lower rating opens the
     * feedback dialog.
     */
    fun rateDialog() {
        // A new dialog and binding are made on each call, so no state carries over between
        // openings except mRateValue, which is reset next.
        val rateDialog = Dialog(this)
        val rateBinding = DialogMmRateUsBinding.inflate(layoutInflater)
        rateDialog.setContentView(rateBinding.root)
        rateDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The reset means submitting without touching the bar counts as 0 and leads to the
        // feedback dialog.
        mRateValue = 0
        // toInt truncates toward zero, so a rating of 3.5 becomes 3 and goes to feedback, while
        // 4.0 opens the store.
        rateBinding.rating.setOnRatingBarChangeListener { _, rating, _ -> mRateValue = rating.toInt() }
        rateBinding.cancle.setOnClickListener { rateDialog.dismiss() }
        rateBinding.btnYes.setOnClickListener {
            rateDialog.dismiss()
            // Opens the store page for this app's own package name through a VIEW intent.
            if (mRateValue >= 4) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            } else {
                val feedbackDialog = Dialog(this)
                val feedbackBinding = DialogMmFeedbackBinding.inflate(layoutInflater)
                feedbackDialog.setContentView(feedbackBinding.root)
                feedbackDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                feedbackBinding.cancle.setOnClickListener { feedbackDialog.dismiss() }
                // Both feedback buttons only dismiss the dialog; nothing entered in it is read.
                feedbackBinding.btnYes.setOnClickListener { feedbackDialog.dismiss() }
                feedbackDialog.show()
            }
        }
        rateDialog.show()
    }
}
