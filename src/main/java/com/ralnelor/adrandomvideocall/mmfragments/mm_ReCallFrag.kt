/*
 * Runs the reconnect screen of the main activity. When the view is built it sets up the ad and
 * game areas, then waits for the continue button to start an eight-second countdown that ends by
 * launching RanFakeCallActivity for a new call. Every launch path shares one gate: it compares the
 * stored count for the full_ads_common slot with countAdsAll, read from preferences, and when the
 * count reaches it, passes the next step as a callback to show(...). Calls go through
 * startCallActivity, which checks the network, then getIceServerUser, which uses a stored ICE
 * server or requests one first. Launches use request code 105, and onActivityResult answers by
 * adding a fresh instance of this fragment.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.afgi.mg.lib.show
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.elrevan.callinglivetalk.APPSTORELINK
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.admanager.customad.RanPromotionAdsUtil
import com.elrevan.callinglivetalk.admanager.customad.showGame
import com.elrevan.callinglivetalk.database.getIceServer
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.table.RanRoomCustomGameAds
import com.elrevan.callinglivetalk.isGameActiveApp
import com.elrevan.callinglivetalk.utils.appAdsId
import com.elrevan.callinglivetalk.utils.isAdsEnable
import com.elrevan.callinglivetalk.utils.isAdsLibsLoad
import com.ralnelor.adrandomvideocall.R
import com.ralnelor.adrandomvideocall.databinding.FragmentMmReconnectcallBinding
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_Tips1
import com.ralnelor.adrandomvideocall.mmActivity.mm_Tips2
import com.ralnelor.adrandomvideocall.mmCallApp
import com.ralnelor.adrandomvideocall.mmappstoredata.mm_AppStoreAds
import com.ralnelor.adrandomvideocall.mmutils.FIELD_APP_GAME
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid
import com.ralnelor.adrandomvideocall.mmutils.isNetworkAvailable
import com.ralnelor.adrandomvideocall.mmutils.NetworkConnectionListener
import com.ralnelor.adrandomvideocall.mmutils.ResponseApiListener
import com.ralnelor.adrandomvideocall.mmutils.requestIceServer

/**
 * Must be hosted by mm_MainAct, since context and the activity are cast to it throughout for
 * bindings, preferences, ad loaders and fragment navigation.
 */
class mm_ReCallFrag : mm_RootFrag() {

    /**
     * Set in onCreateView; the countdown callbacks and the polling runnable reach views through
     * it, so they rely on the view still existing when they run.
     */
    lateinit var binding: FragmentMmReconnectcallBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentMmReconnectcallBinding.inflate(inflater, container, false)
        (context as mm_MainAct).binding.menuLayout.visibility = View.GONE
        // Threshold for every ad gate in this fragment. With the default 0, any non-negative
        // stored count meets it, so the ad path is taken.
        countAdsAll = (requireActivity() as mm_MainAct).preferences?.getInt("full_ads_common_count",0) ?: 0

        if (isAdsLibsLoad()) {
            // The native area, app store button and game tiles need both the native_call_end_src
            // slot enabled and a network connection; otherwise only the app logo shows.
            if (isAdsEnable("native_call_end_src") && isNetworkAvailable(activity)) {
                if (APPSTORELINK.isNotEmpty()) {
                    binding.layAppStore.visibility = View.VISIBLE
                }
                // initGames runs only in this branch, so the game tiles are filled, and polling
                // starts, only when native ads are shown.
                initGames()

                binding.layAppStore.setOnClickListener {

                    // Connectivity is checked again at click time, because it can change after the
                    // view was built.
                    if (RanPromotionAdsUtil.isNetworkConnected(activity)) {
                        startActivity(Intent(activity, mm_AppStoreAds::class.java))
                    } else {
                        Snackbar.make(binding.mainlay, R.string.no_internet, Snackbar.LENGTH_LONG)
                            .show()
                    }
                }

                binding.layAds.visibility = View.VISIBLE
                binding.layads10.visibility = View.VISIBLE
                // The app logo and the ad area swap visibility: one is shown whenever the other is
                // hidden.
                binding.appLogo.visibility = View.GONE
                (context as mm_MainAct).nativeAdsLoadingNative(
                    binding.cardContainer,
                    binding.adsContainer,
                    binding.adsContainerAppLovin,
                    binding.adsContainerBanner,
                    appAdsId(
                        context as mm_MainAct,
                        "native_call_end_src"
                    ),
                    "native_call_end_src"
                )
            } else {
                binding.layAds.visibility = View.GONE
                binding.layads10.visibility = View.GONE
                binding.appLogo.visibility = View.VISIBLE
            }
        } else {
            binding.layAds.visibility = View.GONE
            binding.layads10.visibility = View.GONE
            binding.appLogo.visibility = View.VISIBLE
            // With the ad libraries not loaded, the app store button and both game rows are hidden
            // as well.
            binding.layAppStore.visibility = View.GONE
            binding.llGameLayout.visibility = View.GONE
            binding.rvGameOne.visibility = View.GONE
        }

        binding.tips1.setOnClickListener {
            // Same gate as every launch here: if the slot is enabled and the stored count reaches
            // countAdsAll, the tips screen is started from the show callback; otherwise it is
            // started directly.
            if (isAdsEnable("full_ads_common")) {
                val adsCount =
                    randomDataVideoChat?.adsMainDataDao()
                        ?.getAdsCount("full_ads_common") ?: 0
                // countAdsAll ?: 0 binds tighter than >=, so a null threshold compares as 0.
                if (adsCount >= countAdsAll ?: 0) {
                    show(requireActivity(), (requireActivity() as mm_MainAct).placementKey) {
                        startActivity(Intent(activity, mm_Tips1::class.java))
                    }
                } else {
                    startActivity(Intent(activity, mm_Tips1::class.java))
                }
            } else {
                startActivity(Intent(activity, mm_Tips1::class.java))
            }
        }
        // Mirrors tips1, but opens mm_Tips2.
        binding.tips2.setOnClickListener {
            if (isAdsEnable("full_ads_common")) {
                val adsCount =
                    randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common")
                        ?: 0
                if (adsCount >= countAdsAll ?: 0) {

                    show(requireActivity(), (requireActivity() as mm_MainAct).placementKey) {
                        startActivity(Intent(activity, mm_Tips2::class.java))
                    }

                } else {
                    startActivity(Intent(activity, mm_Tips2::class.java))
                }
            } else {
                startActivity(Intent(activity, mm_Tips2::class.java))
            }
        }

        return binding.root

    }

    private var gameAdsOne: RanRoomCustomGameAds? = null
    private var gameAdsTwo: RanRoomCustomGameAds? = null
    private var gameList: List<RanRoomCustomGameAds> = ArrayList()
    lateinit var handler: Handler
    /**
     * Bound to the main looper, so the polling runnable can touch views and Glide safely from its
     * callbacks.
     */
    var handlerGameOne = Handler(Looper.getMainLooper())
    /**
     * Null until onCreateView reads it; getIceServerUser reads it again inside its ad callback.
     */
    var countAdsAll: Int? = null

    // Polls the database every second until enabled games are available
    private val runnableGameOne = object : Runnable {
        // Once the list is non-empty, the runnable fills any empty slot and does not post itself
        // again, so polling ends.
        override fun run() {
            if (gameList.isNotEmpty()) {
                if (gameAdsOne == null) {
                    gameAdsOne = gameList[0]
                    Glide.with(requireActivity()).load(gameAdsOne?.ICON).into(binding.ivGame1)
                }
                // The second slot fills on its own. A first game assigned earlier stays, and the
                // second row appears only once at least two games exist.
                if(gameAdsTwo == null && gameList.size > 1) {
                    gameAdsTwo = gameList[1]
                    Glide.with(requireActivity()).load(gameAdsTwo?.ICON).into(binding.ivGame2)
                    binding.rvGameTwo.visibility = View.VISIBLE
                }
            } else {
                // The next run is posted before the query, so a list found now is assigned on that
                // run. Example: the query returns three games at second 1, and at second 2 the
                // first two become the tiles.
                handlerGameOne.postDelayed(this, 1000)
                gameList =
                    randomDataVideoChat?.roomCustomgameAdsDao()
                        ?.getEnableGames(1)!!
                if (gameList.isNotEmpty()) {
                    gameList = gameList.shuffled()
                }
            }
        }
    }
    private var isGameActive = false

    private fun initGames() {

        val gameSetting =
            randomDataVideoChat!!.AppConfigSettingDao().getAdsAppSettingsMyData(FIELD_APP_GAME)
        // "1" turns games on, and the two sentinel strings turn them off. Any other value leaves
        // isGameActive as it was.
        if (gameSetting == "null" || gameSetting == "NO_DATA_FOUND") {
            isGameActive = false
        } else {
            if (gameSetting == "1")
                isGameActive = true
        }
        // Copies the result to the app-wide flag so code outside this fragment sees the same
        // setting.
        isGameActiveApp = isGameActive

        if (isGameActive) {
            binding.llGameLayout.visibility = View.VISIBLE
            binding.rvGameOne.visibility = View.VISIBLE
        } else {
            binding.llGameLayout.visibility = View.GONE
            binding.rvGameOne.visibility = View.GONE
        }

        // The !! requires the database and its game DAO to be ready before this view is created.
        gameList = randomDataVideoChat?.roomCustomgameAdsDao()
            ?.getEnableGames(1)!!
        if (gameList.isNotEmpty()) {
            // Shuffling makes the two tiles show a random pair of enabled games each time.
            gameList = gameList.shuffled()
        }

        if (gameList.isNotEmpty()) {
            gameAdsOne = gameList[0]
            if(gameList.size > 1) {
                gameAdsTwo = gameList[1]
            }
        } else {
            if (isGameActive)
                // Polling starts after 250 ms only when the list is empty and games are active,
                // and it retries every second from then on.
                handlerGameOne.postDelayed(runnableGameOne, 250)
        }

        if (gameAdsOne != null) {
            Glide.with(requireActivity()).load(gameAdsOne?.ICON).into(binding.ivGame1)
        }

        if (gameAdsTwo != null) {
            Glide.with(requireActivity()).load(gameAdsTwo?.ICON).into(binding.ivGame2)
        } else {
            // Hidden for now; the polling runnable shows it again if a second game arrives later.
            binding.rvGameTwo.visibility = View.GONE
        }

        // The click listeners read the slot at click time, so a game assigned later by polling is
        // the one opened.
        binding.ivGame1.setOnClickListener {
            gameAdsOne?.INSTALL?.let {
                requireActivity().showGame(it)
            }
        }

        binding.ivGame2.setOnClickListener {
            gameAdsTwo?.INSTALL?.let {
                requireActivity().showGame(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays true while the screen waits, and the continue button sets it back to false.
        mmCallApp.isDeactiveCall = true

        // flagsecond and sec are captured locals shared by the countdown and the recall button;
        // sec starts at 8 and drops once per tick.
        var flagsecond = false
        // onViewCreated runs after onCreateView, so this hides the game row even if initGames
        // showed it. The continue button shows it again.
        binding.llGameLayout.visibility = View.GONE
        binding.countdowntext.visibility = View.GONE
        binding.findTxt.visibility = View.GONE
        binding.btnRecalling.visibility = View.GONE
        var sec = 8

        binding.btnRecalling.setOnClickListener {

            if (!isNetworkAvailable(requireActivity())) {
                return@setOnClickListener
            }
            // Acts only after the countdown has ticked at least twice. Before the first tick sec
            // is still 8, and right after it flagsecond is true.
            if (!flagsecond && sec != 8) {
                if (isAdsEnable("full_ads_common")) {
                    val adsCount =
                        randomDataVideoChat?.adsMainDataDao()
                            ?.getAdsCount("full_ads_common") ?: 0
                    if (adsCount >= countAdsAll ?: 0) {

                        // When the gate is met, the ad action object receives this fragment, and
                        // the direct launch below is skipped.
                        show((context as mm_MainAct), (context as mm_MainAct).placementKey, ReCallingAdsAction(this))
                        return@setOnClickListener
                    }
                }
                (context as mm_MainAct).fullScreenAdsLoading(
                    appAdsId(
                        context as mm_MainAct,
                        "full_ads_common"
                    ), false, "full_ads_common"
                )
                // Hides the countdown views before the call is started.
                binding.llGameLayout.visibility = View.GONE
                binding.countdowntext.visibility = View.GONE
                binding.findTxt.visibility = View.GONE
                startCallActivity()
            }
        }


        binding.btnCont.setOnClickListener {
            mmCallApp.isDeactiveCall = false

            // Made non-clickable so a second tap cannot start another countdown over the shared
            // sec.
            binding.btnCont.isClickable = false
            binding.rvStartCall.visibility = View.VISIBLE
            binding.findTxt.visibility = View.VISIBLE
            binding.countdowntext.visibility = View.VISIBLE
            binding.llButton.visibility = View.GONE
            binding.llGameLayout.visibility = View.VISIBLE
            binding.layRules.visibility = View.GONE
            binding.btnRecalling.visibility = View.GONE
            // 8 * 1000 gives an 8000 ms timer with a tick every 1000 ms.
            object : CountDownTimer(sec * 1000.toLong(), 1000) {
                override fun onTick(l: Long) {
                    flagsecond = false
                    // Only the first tick sees sec == 8 and sets flagsecond. If the device is
                    // offline then, onFinish runs early with the flag set, so it shows the recall
                    // button without launching a call.
                    if (sec == 8) {
                        flagsecond = true
                        if (!isNetworkAvailable(requireActivity())) {
                            onFinish()
                        }
                    }
                    // Counts down so that only the first tick is flagged and the text shows the rest.
                    sec--
                    binding.countdowntext.text = "Only $sec Seconds Left.."
                }

                override fun onFinish() {
                    binding.btnRecalling.visibility = View.VISIBLE
                    binding.findTxt.visibility = View.GONE
                    binding.rvStartCall.visibility = View.GONE
                    binding.countdowntext.text = "ReCALLING"

                    // flagsecond is false whenever onFinish comes after the first tick, so the
                    // normal end of the countdown launches the call through the ad gate.
                    if (!flagsecond) {

                        if (isAdsEnable("full_ads_common")) {
                            val adsCount =
                                randomDataVideoChat?.adsMainDataDao()
                                    ?.getAdsCount("full_ads_common") ?: 0
                            if (adsCount >= countAdsAll ?: 0) {

                                show((context as mm_MainAct), (context as mm_MainAct).placementKey) {
                                    startCallActivity()
                                }

                            } else {
                                startCallActivity()
                            }
                        } else {
                            startCallActivity()
                        }
                    }
                }
            }.start()
            isNetworkAvailable(requireActivity())
        }
    }
    internal fun startCallActivity() {

        if (isNetworkAvailable(context)) {
            getIceServerUser()
        } else {
            // onRetry enters this method again, so the network is checked afresh on each retry.
            networkError(object : NetworkConnectionListener {
                override fun onRetry() {
                    startCallActivity()
                }
            })
        }
    }

    private fun getIceServerUser() {
        // A stored ICE server lets the call start at once; otherwise one is requested first and
        // the call starts in its success callback.
        if (getIceServer() != null) {

            if (isAdsEnable("full_ads_common")) {
                val adsCount =
                    randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common")
                        ?: 0
                if (adsCount >= countAdsAll ?: 0) {
                    show((context as mm_MainAct), (context as mm_MainAct).placementKey) {
                        // The threshold and count are read again after the first ad, since either
                        // may have changed while it was shown.
                        countAdsAll =
                            (context as mm_MainAct).preferences?.getInt(
                                "full_ads_common_count",
                                0
                            ) ?: 0
                        val adsCount =
                            randomDataVideoChat?.adsMainDataDao()
                                ?.getAdsCount("full_ads_common") ?: 0
                        if (adsCount >= countAdsAll ?: 0) {

                            // A second ad is tried only if the count still meets the threshold.
                            // The order is custom interstitial, then app store dialog, then a
                            // direct launch. Each ad starts the call from its close listener.
                            if ((context as mm_MainAct).customInterstitialAds != null){
                                customIntertitialShow_with_Valid(requireActivity(),(requireActivity() as mm_MainAct).customInterstitialAds)
                                (context as mm_MainAct).customInterstitialAds?.customAdsListener(OnSuccessCustomAdsListener(this@mm_ReCallFrag))
                                return@show
                            }
                        }
                        val fullScreenAdsCount = randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0
                        if (fullScreenAdsCount >= countAdsAll ?: 0) {
                            if ((context as mm_MainAct).appStoreCustomAdsDialog != null){
                                (context as mm_MainAct).appStoreCustomAdsDialog?.show(
                                    requireActivity().supportFragmentManager, "appStoreCustomAdsDialog"
                                )
                                (context as mm_MainAct).appStoreCustomAdsDialog?.customAdsListener(OnSuccessAppStoreAdsListener(this@mm_ReCallFrag))
                                return@show
                            }
                        }
                        (context as mm_MainAct).fullScreenAdsLoading(
                            appAdsId(
                                context as mm_MainAct,
                                "full_ads_common"
                            ), false, "full_ads_common"
                        )
                        // The call is launched here only when neither the custom interstitial nor
                        // the app store dialog was shown.
                        startActivityForResult(
                            Intent(activity, RanFakeCallActivity::class.java)
                                .putExtra("BYRANDOM", true), 105
                        )
                    }
                    // Returning here leaves the launch to the show callback and skips the direct
                    // launch below.
                    return
                }
            }
            (context as mm_MainAct).fullScreenAdsLoading(
                appAdsId(
                    context as mm_MainAct,
                    "full_ads_common"
                ), false, "full_ads_common"
            )
            // Request code 105 is the value onActivityResult checks to reopen this screen.
            startActivityForResult(
                Intent(activity, RanFakeCallActivity::class.java)
                    .putExtra("BYRANDOM", true), 105
            )

        } else {
            // The ad gate and launch are repeated in the success callback, because the call can
            // only start after the ICE server arrives.
            requestIceServer(object : ResponseApiListener {
                override fun onSuccessListener() {

                    if (isAdsEnable("full_ads_common")) {
                        val adsCount =
                            randomDataVideoChat?.adsMainDataDao()
                                ?.getAdsCount("full_ads_common") ?: 0
                        if (adsCount >= countAdsAll ?: 0) {

                            show((context as mm_MainAct), (context as mm_MainAct).placementKey) {
                                startActivityForResult(
                                    Intent(activity, RanFakeCallActivity::class.java)
                                        .putExtra("BYRANDOM", true), 105
                                )
                            }
                            return
                        }
                    }
                    (context as mm_MainAct).fullScreenAdsLoading(
                        appAdsId(
                            context as mm_MainAct,
                            "full_ads_common"
                        ), false, "full_ads_common"
                    )
                    startActivityForResult(
                        Intent(activity, RanFakeCallActivity::class.java)
                            .putExtra("BYRANDOM", true), 105
                    )


                }

                override fun onFailListener() {

                }
            })
        }
    }

    // The polling stops with the view; initGames() starts it again when the view is created.
    override fun onDestroyView() {
        super.onDestroyView()
        handlerGameOne.removeCallbacks(runnableGameOne)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request 105, whatever its resultCode, adds a fresh reconnect screen, so
        // the user comes back here after each call.
        if (requestCode == 105) {
            (context as mm_MainAct).addFragmentToActivity(mm_ReCallFrag(), true)
        }
    }

}
