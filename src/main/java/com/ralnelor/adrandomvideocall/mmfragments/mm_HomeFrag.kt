/*
 * Drives the home screen of a random video call flow. It inflates the layout, shows or hides the
 * ad, app-store and game sections, and wires buttons that lead to the tips screens or to
 * RanFakeCallActivity. Most entry points share one gate: when "full_ads_common" is enabled and the
 * count from adsMainDataDao() reaches countAdsAll, the host's show(placementKey) runs first and
 * navigation happens in its callback; otherwise fullScreenAdsLoading is called and navigation
 * follows at once. A call needs an ICE server, which is fetched through requestIceServer when
 * getIceServer() returns null. The host must be mm_MainAct, since context is cast to it
 * throughout.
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
import com.afgi.mg.lib.show
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.elrevan.callinglivetalk.APPSTORELINK
import com.elrevan.callinglivetalk.isGameActiveApp
import com.elrevan.callinglivetalk.activity.RanFakeCallActivity
import com.elrevan.callinglivetalk.admanager.customad.RanPromotionAdsUtil
import com.elrevan.callinglivetalk.admanager.customad.showGame
import com.elrevan.callinglivetalk.database.getIceServer
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.database.table.RanCustomAdPlacement
import com.elrevan.callinglivetalk.database.table.RanRoomCustomGameAds
import com.elrevan.callinglivetalk.utils.appAdsId
import com.elrevan.callinglivetalk.utils.isAdsEnable
import com.elrevan.callinglivetalk.utils.isAdsLibsLoad
import com.ralnelor.adrandomvideocall.R
import com.ralnelor.adrandomvideocall.databinding.FragMmHomeBinding
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_Tips1
import com.ralnelor.adrandomvideocall.mmActivity.mm_Tips2
import com.ralnelor.adrandomvideocall.mmappstoredata.mm_AppStoreAds
import com.ralnelor.adrandomvideocall.mmutils.FIELD_APP_GAME
import com.ralnelor.adrandomvideocall.mmutils.NetworkConnectionListener
import com.ralnelor.adrandomvideocall.mmutils.OnRecycleAdapterListener
import com.ralnelor.adrandomvideocall.mmutils.REQUEST_CALL
import com.ralnelor.adrandomvideocall.mmutils.ResponseApiListener
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid
import com.ralnelor.adrandomvideocall.mmutils.isNetworkAvailable
import com.ralnelor.adrandomvideocall.mmutils.isStartClick
import com.ralnelor.adrandomvideocall.mmutils.requestIceServer

/**
 * Implements OnRecycleAdapterListener so list items can open a game through showGame.
 */
class mm_HomeFrag : mm_RootFrag(), View.OnClickListener, OnRecycleAdapterListener {

    companion object {
        @JvmStatic
        fun newInstance(): mm_HomeFrag {
            return mm_HomeFrag()
        }
    }

    private lateinit var binding: FragMmHomeBinding
    /**
     * Threshold compared against getAdsCount("full_ads_common"). It is read from the
     * "full_ads_common_count" preference with 0 as default, and a null value also counts as 0.
     * With a threshold of 0, every non-negative count triggers show().
     */
    var countAdsAll: Int? = null
    /**
     * The first two entries of the shuffled game list, bound to ivGame1 and ivGame2. Each stays
     * null until a list with that many entries is loaded.
     */
    private var gameAdsOne: RanRoomCustomGameAds? = null
    private var gameAdsTwo: RanRoomCustomGameAds? = null
    /**
     * Set only in initGames(). A setting other than "1", "null" or "NO_DATA_FOUND" leaves the
     * earlier value untouched.
     */
    private var isGameActive = false
    private var gameList: MutableList<RanRoomCustomGameAds> = ArrayList()
    /**
     * Permission request code that leads to doCall(); REQUEST_CALL leads to markStartClick() instead.
     */
    private val REQUEST_CALL_FAKE = 1011
    /**
     * Runs on the main looper, so runnableGameOne may touch views and call Glide directly.
     */
    var handlerGameOne = Handler(Looper.getMainLooper())

    // Keeps reloading the enabled games from the database until some are available
    private val runnableGameOne: Runnable = object : Runnable {
        override fun run() {
            if (gameList.isEmpty()) {
                // Reposts itself before reloading. After a non-empty load, one more tick reaches
                // the else branch and binds the icons; that branch posts nothing, so the polling
                // ends there.
                handlerGameOne.postDelayed(this, 1000)
                gameList = randomDataVideoChat?.roomCustomgameAdsDao()?.getEnableGames(1)!!
                if (gameList.isNotEmpty()) {
                    gameList = gameList.shuffled().toMutableList()
                }
            } else {
                // Only empty slots are filled, so icons already bound by initGames() are kept.
                // With a single game, the second card stays as it was.
                if (gameAdsOne == null) {
                    gameAdsOne = gameList.get(0)
                    Glide.with(requireActivity()).load(gameAdsOne?.ICON).into(binding.ivGame1)
                }
                if (gameAdsTwo == null) {
                    if (gameList.size > 1) {
                        gameAdsTwo = gameList.get(1)
                        Glide.with(requireActivity()).load(gameAdsTwo?.ICON).into(binding.ivGame2)
                        // initGames() hid this card when fewer than two games were loaded, so it
                        // is shown again here.
                        binding.rvGameTwo.visibility = View.VISIBLE
                    }
                }
            }

        }
    }

    /**
     * Reached after the REQUEST_CALL_FAKE permission is granted. Without network, networkError's
     * retry calls doCall again, so each retry rechecks the connection before startCall().
     */
    private fun doCall() {
        binding.ivVideoCall.isEnabled = true
        if (isNetworkAvailable(context)) {
            startCall()
        } else {
            networkError(object : NetworkConnectionListener {
                override fun onRetry() {
                    doCall()
                }
            })
        }
    }

    private fun initGames() {
        val gameSetting = randomDataVideoChat!!.AppConfigSettingDao().getAdsAppSettingsMyData(FIELD_APP_GAME)
        // Both strings mean no game setting was found. Only "1" turns games on.
        if (gameSetting == "null" || gameSetting == "NO_DATA_FOUND") {
            isGameActive = false
        } else {
            if (gameSetting == "1") {
                isGameActive = true
            }
        }
        // Publishes the flag through isGameActiveApp so it is visible outside this fragment.
        isGameActiveApp = isGameActive
        if (isGameActive) {
            binding.layTipsGame.visibility = View.VISIBLE
            binding.rvGameOne11.visibility = View.VISIBLE
            binding.rvGameTwo.visibility = View.VISIBLE
        } else {
            binding.layTipsGame.visibility = View.GONE
            binding.rvGameOne11.visibility = View.GONE
            binding.rvGameTwo.visibility = View.GONE
        }
        // The list is shuffled, so the two games shown can change each time the view is created.
        gameList = randomDataVideoChat?.roomCustomgameAdsDao()?.getEnableGames(1)!!

        if (gameList.isNotEmpty()) {
            gameList = gameList.shuffled().toMutableList()
        }

        if (gameList.isNotEmpty()) {
            gameAdsOne = gameList.get(0)
            if (gameList.size > 1) {
                gameAdsTwo = gameList.get(1)
            }
        } else {
            if (isGameActive) {
                // Polling starts only when games are on and the list is empty. The first check
                // runs after 250 ms and later ones every 1000 ms.
                handlerGameOne.postDelayed(runnableGameOne, 250)
            }
        }

        if (gameAdsOne != null) {
            Glide.with(requireActivity()).load(gameAdsOne?.ICON)
                .into(binding.ivGame1)
        }

        if (gameAdsTwo != null) {
            Glide.with(requireActivity()).load(gameAdsTwo?.ICON)
                .into(binding.ivGame2)
        } else {
            // Hides the second card when fewer than two games were loaded.
            binding.rvGameTwo.visibility = View.GONE
        }
        binding.ivGame1.setOnClickListener {
            // Does nothing while gameAdsOne is still null, for example during polling.
            gameAdsOne?.INSTALL?.let {
                requireActivity().showGame(it)
            }
        }
        binding.ivGame2.setOnClickListener {
            requireActivity().showGame(gameAdsTwo!!.INSTALL)
        }
    }

    /**
     * Applies the same ad gate as the call button. Inside the show() callback it then tries a
     * custom interstitial, and after that the app-store dialog, each only when present and the
     * count still reaches the reread threshold. Their listeners continue the call, and the
     * callback returns early. Only when neither applies does it load a full-screen ad and call
     * actionToCall().
     */
    private fun startCall() {

        if (getIceServer() != null) {
            if (isAdsEnable("full_ads_common")) {
                if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0)
                    >= (countAdsAll ?: 0)
                ) {
                    (context as mm_MainAct).show((context as mm_MainAct).placementKey) {
                        // Rereads the threshold from preferences so the checks below use the
                        // stored value rather than the one read in onCreateView.
                        countAdsAll = (context as mm_MainAct).preferences?.getInt(
                            "full_ads_common_count", 0
                        ) ?: 0

                        if ((randomDataVideoChat?.adsMainDataDao()
                                ?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)
                        ) {
                            if ((context as mm_MainAct).customInterstitialAds != null) {
                                customIntertitialShow_with_Valid(
                                    requireActivity(),
                                    (requireActivity() as mm_MainAct).customInterstitialAds
                                )

                                (context as mm_MainAct).customInterstitialAds?.customAdsListener(StartCallCustomInterstitialListener(this@mm_HomeFrag))
                                return@show
                            }
                        }

                        if ((randomDataVideoChat?.adsMainDataDao()
                                ?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)
                        ) {
                            if ((context as mm_MainAct).appStoreCustomAdsDialog != null) {
                                (context as mm_MainAct).appStoreCustomAdsDialog?.show(
                                    requireActivity().supportFragmentManager,
                                    "appStoreCustomAdsDialog"
                                )


                                (context as mm_MainAct).appStoreCustomAdsDialog?.customAdsListener(StartCallAppStoreDialogListener(this@mm_HomeFrag))
                                return@show
                            }
                        }

                        (context as mm_MainAct).fullScreenAdsLoading(
                            (context as mm_MainAct).appAdsId("full_ads_common"),
                            false,
                            "full_ads_common"
                        )
                        actionToCall()
                    }
                    // Returns so that the fallback below does not also run; the call then
                    // continues only from the show() callback.
                    return
                }
            }
            (context as mm_MainAct).fullScreenAdsLoading(
                (context as mm_MainAct).appAdsId("full_ads_common"),
                false,
                "full_ads_common"
            )
            actionToCall()

        } else {
            // Without an ICE server, the fetch runs first and the same ad gate is applied once it
            // succeeds.
            requestIceServer(object : ResponseApiListener {
                override fun onSuccessListener() {
                    if (isAdsEnable("full_ads_common")) {
                        if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common")
                                ?: 0) >= (countAdsAll ?: 0)
                        ) {
                            (context as mm_MainAct).show(
                                (context as mm_MainAct).placementKey
                            ) {
                                actionToCall()
                            }
                            return
                        }
                    }
                    (context as mm_MainAct).fullScreenAdsLoading(
                        (context as mm_MainAct).appAdsId("full_ads_common"),
                        false,
                        "full_ads_common"
                    )
                    actionToCall()
                }

                override fun onFailListener() {

                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun markStartClick() {
        isStartClick = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // countAdsAll is set here so that every gate below compares against the stored preference.
        binding = FragMmHomeBinding.inflate(inflater, container, false)
        countAdsAll = (requireActivity() as mm_MainAct).preferences?.getInt(
            "full_ads_common_count", 0
        ) ?: 0

        // When the ad libraries are not loaded, all ad, app-store and game sections are hidden and
        // initGames() is skipped, so game polling never starts.
        if (isAdsLibsLoad()) {
            // The app-store entry is made visible only when a link is set, but its click handler
            // is attached either way.
            if (APPSTORELINK.isNotEmpty()) {
                binding.layAppStore.visibility = View.VISIBLE
            }

            binding.layAppStore.setOnClickListener {
                if (RanPromotionAdsUtil.isNetworkConnected(activity)) {
                    startActivity(Intent(activity, mm_AppStoreAds::class.java))
                } else {
                    Snackbar.make(
                        binding.container,
                        R.string.no_internet,
                        BaseTransientBottomBar.LENGTH_SHORT
                    ).show()
                }
            }

            initGames()

            // The native ad needs both the flag and a network connection. When shown, it takes the
            // app logo's place.
            if (isAdsEnable("native_home_src") && RanPromotionAdsUtil.isNetworkConnected(activity)) {
                binding.layAds.visibility = View.VISIBLE
                binding.layads10.visibility = View.VISIBLE
                binding.appLogo.visibility = View.GONE
                (context as mm_MainAct).nativeAdsLoadingNative(
                    binding.cardContainer,
                    binding.adsContainer,
                    binding.adsContainerAppLovin,
                    binding.adsContainerBanner,
                    (context as mm_MainAct).appAdsId("native_home_src"),
                    "native_home_src"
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
            binding.layAppStore.visibility = View.GONE
            binding.layTipsGame.visibility = View.GONE
            binding.rvGameOne11.visibility = View.GONE
            binding.rvGameTwo.visibility = View.GONE
        }


        // With an ad due, mm_Tips1 opens from the show() callback and the early return prevents a
        // second launch. Otherwise it opens directly.
        binding.tips1.setOnClickListener {
            if (isAdsEnable("full_ads_common")) {
                if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0)
                    >= (countAdsAll ?: 0)
                ) {
                    (requireActivity() as mm_MainAct).show(
                        (requireActivity() as mm_MainAct).placementKey
                    ) {
                        startActivity(Intent(activity, mm_Tips1::class.java))
                    }
                    return@setOnClickListener
                }
            }
            startActivity(Intent(activity, mm_Tips1::class.java))
        }

        // Same gate as tips1, leading to mm_Tips2.
        binding.tips2.setOnClickListener {
            if (isAdsEnable("full_ads_common")) {
                if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0)
                    >= (countAdsAll ?: 0)
                ) {
                    (requireActivity() as mm_MainAct).show(
                        (requireActivity() as mm_MainAct).placementKey
                    ) {
                        startActivity(Intent(activity, mm_Tips2::class.java))
                    }
                    return@setOnClickListener
                }
            }

            startActivity(Intent(activity, mm_Tips2::class.java))
        }

        binding.ivVideoCall.isEnabled = true
        binding.ivVideoCall.setOnClickListener {
            // Disabled at once so repeated taps cannot start several calls. actionToCall(),
            // onResume() and an ICE fetch failure turn it back on.
            binding.ivVideoCall.isEnabled = false
            markStartClick()

            if (isStartClick) {
                if (getIceServer() != null) {
                    // The flag is cleared before the ad gate, so each later tap must set it again.
                    isStartClick = false
                    if (isAdsEnable("full_ads_common")) {
                        if ((randomDataVideoChat?.adsMainDataDao()
                                ?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)
                        ) {
                            (context as mm_MainAct).show(
                                (context as mm_MainAct).placementKey
                            ) {
                                actionToCall()
                            }
                            return@setOnClickListener
                        }
                    }
                    (context as mm_MainAct).fullScreenAdsLoading(
                        (context as mm_MainAct).appAdsId("full_ads_common"),
                        false,
                        "full_ads_common"
                    )
                    actionToCall()
                } else {
                    // Here a successful fetch goes straight to actionToCall(), without the ad gate
                    // that startCall() applies.
                    requestIceServer(object : ResponseApiListener {
                        override fun onSuccessListener() {
                            actionToCall()
                        }

                        override fun onFailListener() {
                            binding.ivVideoCall.isEnabled = true
                        }
                    })
                }
            }
        }

        return binding.root
    }

    // The polling stops with the view; initGames() starts it again when the view is created.
    override fun onDestroyView() {
        super.onDestroyView()
        handlerGameOne.removeCallbacks(runnableGameOne)
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the button whenever the screen returns, covering any path that left it
        // disabled.
        binding.ivVideoCall.isEnabled = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both request codes need the first entry of grantResults to be granted. An empty array,
        // as Android delivers when the request is interrupted, is ignored.
        if (requestCode == REQUEST_CALL) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                markStartClick()
            }
        }
        if (requestCode == REQUEST_CALL_FAKE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                doCall()
            }
        }

    }

    /**
     * Opens RanFakeCallActivity with BYRANDOM set to true under request code 105, which
     * onActivityResult watches for. Without network it shows networkError, whose retry calls this
     * method again.
     */
    fun actionToCall() {
        binding.ivVideoCall.isEnabled = true
        if (isNetworkAvailable(context)) {
            startActivityForResult(
                Intent(activity, RanFakeCallActivity::class.java)
                    .putExtra("BYRANDOM", true), 105
            )
        } else {
            networkError(object : NetworkConnectionListener {
                override fun onRetry() {
                    actionToCall()
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code, including a cancel, leads to adding mm_ReCallFrag, as long as the
        // request code is 105.
        if (requestCode == 105) {
            (context as mm_MainAct).addFragmentToActivity(mm_ReCallFrag(), true)
        }
    }

    override fun <T : Any?> onAdapterClickListener(model: T, pos: Int) {
        // The model must be a RanCustomAdPlacement; any other type throws ClassCastException here.
        val data = model as RanCustomAdPlacement
        requireActivity().showGame(data.install)
    }

    override fun <T : Any?> onAdapterClickListenerlive(model: T, pos: Int) {
    }

    override fun onClick(view: View?) {
        // A null view maps to 0, which matches no id. Only the call button is handled, and it only
        // sets isStartClick.
        when (view?.id ?: 0) {
            R.id.ivVideoCall -> {
                markStartClick()
            }
        }
    }
}
