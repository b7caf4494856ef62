/*
 * Shows the current user's id and name and wires the profile screen's buttons, putting a
 * full-screen ad in front of the back and block-list navigation. The back and block handlers
 * follow the same steps: they compare the ad count from the randomDataVideoChat ad DAO with the
 * threshold in countAdsAll and call show. Inside its callback they pick the custom interstitial,
 * the app-store dialog or no ad, then call fullScreenAdsLoading for "full_ads_common" and
 * navigate, either directly or from the chosen ad's close callback. The other buttons use a
 * per-view click debounce, and buttons disabled on tap are re-enabled in onResume. The host
 * activity must be mm_MainAct, which owns the preferences, ad objects and dialogs used here.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afgi.mg.lib.show
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.elrevan.callinglivetalk.utils.isAdsEnable
import com.ralnelor.adrandomvideocall.R
import com.ralnelor.adrandomvideocall.databinding.FragmentMmProfileBinding
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_SubAct
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid
import com.ralnelor.adrandomvideocall.mmutils.getCurrentUser

class mm_SettingsFrag : mm_RootFrag() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists, or lateinit throws.
     */
    private lateinit var binding: FragmentMmProfileBinding
    /**
     * Ad threshold shared by the back and block handlers; null until onViewCreated, and every
     * comparison treats null as 0.
     */
    var countAdsAll : Int? = null
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentMmProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // The block-list and share clicks disable their buttons, so they are re-enabled here when
        // the user comes back from mm_SubAct or the share chooser.
        binding.historylist.isEnabled = true
        binding.blockuser.isEnabled = true
        binding.shareapp.isEnabled = true
    }
    /**
     * Each call installs a new listener with its own lastClickTime, so the debounce is tracked per
     * view and not across buttons.
     */
    fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
        this.setOnClickListener(object : View.OnClickListener {
            // Starts at 0 and is compared with elapsedRealtime (time since boot), so the first tap
            // passes unless the device booted less than debounceTime ago.
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // Example with the 600 ms default: a tap at 10,000 ms runs the action, a tap at
                // 10,400 ms is dropped (400 < 600), and a tap at 10,650 ms runs again.
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                else action()

                // Set only after the action runs, so dropped taps do not extend the window, and
                // the window is measured from when the action finished.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here from the host's preferences; a missing key or null preferences gives 0,
        // and with 0 any stored ad count passes the threshold check.
        countAdsAll = (requireActivity() as mm_MainAct).preferences?.getInt("full_ads_common_count", 0) ?: 0



        // The !! means a current user must exist before this screen is shown, or a
        // NullPointerException is thrown.
        binding.iduser.text = getCurrentUser()!!.userId
        // An empty name shows the fixed label "Guest" in its place.
        if (getCurrentUser()!!.Name != "") {
            binding.username.text = getCurrentUser()!!.Name
        } else {
            binding.username.text = "Guest"
        }

        // Re-enabled here as well as in onResume, because a recreated view starts from the layout
        // state.
        binding.historylist.isEnabled = true
        binding.blockuser.isEnabled = true
        // Every one of the five paths below ends with the same two steps: fullScreenAdsLoading for
        // "full_ads_common", then onBackPressed.
        binding.ivBack.setOnClickListener {


            // Full-screen ad is shown only once the stored ad count reaches the configured threshold
            if (isAdsEnable("full_ads_common")
                && (randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)
            ) {

                // The threshold is re-read and the count re-checked inside the callback, so a
                // preference change made before it runs decides which ad is shown.
                show(requireActivity(),(requireActivity() as mm_MainAct).placementKey){
                    countAdsAll = (requireActivity() as mm_MainAct).preferences?.getInt("full_ads_common_count", 0) ?: 0

                    // Example: a stored count of 2 against a threshold of 3 fails here, so no ad
                    // is shown and the screen goes straight back.
                    if (
                        (randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)

                    ) {
                        // The custom interstitial takes priority; the app-store dialog is only
                        // tried when the activity holds no custom interstitial.
                        if ((requireActivity() as mm_MainAct).customInterstitialAds != null) {
                            customIntertitialShow_with_Valid(
                                    requireActivity(), (requireActivity() as mm_MainAct).customInterstitialAds
                            )
                            (requireActivity() as mm_MainAct).customInterstitialAds?.customAdsListener(object :
                                InterstitialAdsListenerData {
                                override fun onInterstitialAdsClose() {
                                    // The fragment is removed only while the reference is still
                                    // set, and then the reference is cleared so a later tap cannot
                                    // reuse a closed ad.
                                    if ((requireActivity() as mm_MainAct).customInterstitialAds != null) {
                                        requireActivity().supportFragmentManager.beginTransaction()
                                            .remove((requireActivity() as mm_MainAct).customInterstitialAds!!)
                                            .commit()
                                    }
                                    (requireActivity() as mm_MainAct).customInterstitialAds = null
                                    (requireActivity() as mm_MainAct).fullScreenAdsLoading(
                                        appAdsId(
                                            requireActivity(),
                                            "full_ads_common"
                                        ),
                                        false,
                                        "full_ads_common"
                                    )
                                    // Going back is the last step, after cleanup and the next load
                                    // request, so it runs only once the ad is closed.
                                    requireActivity().onBackPressed()
                                }

                                // Loaded and failed do nothing, so in this branch only a close
                                // leads to the back navigation.
                                override fun onInterstitialAdsLoaded() {

                                }

                                override fun onInterstitialAdsFailedAds() {

                                }
                            })

                        } else if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)
                            && (requireActivity() as mm_MainAct).appStoreCustomAdsDialog != null
                        ) {
                            (requireActivity() as mm_MainAct).appStoreCustomAdsDialog?.show(
                                requireActivity().supportFragmentManager,
                                "appStoreCustomAdsDialog"
                            )
                            (requireActivity() as mm_MainAct).appStoreCustomAdsDialog?.customAdsListener(
                                object :
                                    InterstitialAdsListenerData {
                                    override fun onInterstitialAdsClose() {

                                        // Same cleanup as the custom interstitial: remove the
                                        // dialog fragment, clear the activity's reference, request
                                        // the next load, then go back.
                                        if ((requireActivity() as mm_MainAct).appStoreCustomAdsDialog != null) {
                                            requireActivity().supportFragmentManager.beginTransaction()
                                                .remove((requireActivity() as mm_MainAct).appStoreCustomAdsDialog!!)
                                                .commit()
                                        }
                                        (requireActivity() as mm_MainAct).appStoreCustomAdsDialog = null
                                        (requireActivity() as mm_MainAct).fullScreenAdsLoading(
                                            appAdsId(
                                                requireActivity(),
                                                "full_ads_common"
                                            ),
                                            false,
                                            "full_ads_common"
                                        )
                                        requireActivity().onBackPressed()

                                    }

                                    override fun onInterstitialAdsLoaded() {

                                    }

                                    override fun onInterstitialAdsFailedAds() {

                                    }

                                })

                        } else {
                            (requireActivity() as mm_MainAct).fullScreenAdsLoading(
                                appAdsId(
                                    requireActivity(),
                                    "full_ads_common"
                                ),
                                false,
                                "full_ads_common"
                            )
                            // The path for when neither ad object is present: no ad is shown, but
                            // the load request is still made before leaving.
                            requireActivity().onBackPressed()
                        }

                    } else {
                        (requireActivity() as mm_MainAct).fullScreenAdsLoading(
                            appAdsId(
                                requireActivity(),
                                "full_ads_common"
                            ),
                            false,
                            "full_ads_common"
                        )
                        // Reached when the re-checked count is below the re-read threshold.
                        requireActivity().onBackPressed()
                    }
                }
            } else {
                (requireActivity() as mm_MainAct).fullScreenAdsLoading(
                    appAdsId(
                        requireActivity(),
                        "full_ads_common"
                    ),
                    false,
                    "full_ads_common"
                )
                // Reached when ads are disabled or the count is below the threshold, so show is
                // never called.
                requireActivity().onBackPressed()
            }
        }
        binding.blockuser.clickWithDebounce {
            // Disabled at once so a second tap cannot start another ad flow; onResume turns it
            // back on when the user returns.
            binding.blockuser.isEnabled = false
            if (isAdsEnable("full_ads_common")
                && (randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)
            ) {
                // Same decision tree as the back button, except that each path opens mm_SubAct
                // with fragPos 2 and does not go back.
                show(requireActivity(),(requireActivity() as mm_MainAct).placementKey){
                // Refreshes the shared threshold, so a later back tap compares against this new
                // value.
                countAdsAll = (requireActivity() as mm_MainAct).preferences?.getInt("full_ads_common_count", 0) ?: 0

                if (
                    (randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)

                ) {
                    // The custom interstitial again takes priority over the app-store dialog.
                    if ((requireActivity() as mm_MainAct).customInterstitialAds != null) {
                        customIntertitialShow_with_Valid(
                                requireActivity(), (requireActivity() as mm_MainAct).customInterstitialAds
                        )
                        (requireActivity() as mm_MainAct).customInterstitialAds?.customAdsListener(object :
                            InterstitialAdsListenerData {
                            override fun onInterstitialAdsClose() {

                                if ((requireActivity() as mm_MainAct).customInterstitialAds != null) {

                                    requireActivity().supportFragmentManager.beginTransaction()
                                        .remove((requireActivity() as mm_MainAct).customInterstitialAds!!)
                                        .commit()

                                }
                                (requireActivity() as mm_MainAct).customInterstitialAds = null
                                (requireActivity() as mm_MainAct).fullScreenAdsLoading(
                                    appAdsId(
                                        requireActivity(),
                                        "full_ads_common"
                                    ),
                                    false,
                                    "full_ads_common"
                                )


                                // Opened only from the close callback, after the interstitial's
                                // fragment is removed and the next load is requested.
                                startActivity(
                                    Intent(requireActivity(), mm_SubAct::class.java)
                                        .putExtra("fragPos", 2)
                                )

                            }

                            override fun onInterstitialAdsLoaded() {

                            }

                            override fun onInterstitialAdsFailedAds() {

                            }
                        })
                    } else if ((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0) >= (countAdsAll ?: 0)
                        && (requireActivity() as mm_MainAct).appStoreCustomAdsDialog != null
                    ) {
                        (requireActivity() as mm_MainAct).appStoreCustomAdsDialog?.show(
                            requireActivity().supportFragmentManager,
                            "appStoreCustomAdsDialog"
                        )
                        (requireActivity() as mm_MainAct).appStoreCustomAdsDialog?.customAdsListener(
                            object :
                                InterstitialAdsListenerData {
                                override fun onInterstitialAdsClose() {

                                    if ((requireActivity() as mm_MainAct).appStoreCustomAdsDialog != null) {
                                        requireActivity().supportFragmentManager.beginTransaction()
                                            .remove((requireActivity() as mm_MainAct).appStoreCustomAdsDialog!!)
                                            .commit()
                                    }
                                    (requireActivity() as mm_MainAct).appStoreCustomAdsDialog = null
                                    (requireActivity() as mm_MainAct).fullScreenAdsLoading(
                                        appAdsId(
                                            requireActivity(),
                                            "full_ads_common"
                                        ),
                                        false,
                                        "full_ads_common"
                                    )
                                    // Same destination and extra as every other path of this
                                    // handler.
                                    startActivity(
                                        Intent(requireActivity(), mm_SubAct::class.java)
                                            .putExtra("fragPos", 2)
                                    )

                                }

                                override fun onInterstitialAdsLoaded() {

                                }

                                override fun onInterstitialAdsFailedAds() {

                                }

                            })

                    } else {
                        (requireActivity() as mm_MainAct).fullScreenAdsLoading(
                            appAdsId(
                                requireActivity(),
                                "full_ads_common"
                            ),
                            false,
                            "full_ads_common"
                        )

                        // No ad object is available, so the activity is opened directly after the
                        // load request.
                        startActivity(
                            Intent(requireActivity(), mm_SubAct::class.java).putExtra(
                                "fragPos",
                                2
                            )
                        )
                    }

                } else {
                    (requireActivity() as mm_MainAct).fullScreenAdsLoading(
                        appAdsId(
                            requireActivity(),
                            "full_ads_common"
                        ),
                        false,
                        "full_ads_common"
                    )
                    // The re-checked count fell below the threshold, so no ad is shown.
                    startActivity(
                        Intent(requireActivity(), mm_SubAct::class.java).putExtra(
                            "fragPos",
                            2
                        )
                    )
                }
            }
            } else {
                (requireActivity() as mm_MainAct).fullScreenAdsLoading(
                    appAdsId(
                        requireActivity(),
                        "full_ads_common"
                    ),
                    false,
                    "full_ads_common"
                )
                // Ads are disabled or below the threshold, so mm_SubAct opens without calling
                // show.
                startActivity(
                    Intent(requireActivity(), mm_SubAct::class.java).putExtra(
                        "fragPos",
                        2
                    )
                )
            }
        }
        binding.privacy.clickWithDebounce {
            startActivity(
                Intent(
                    requireActivity(),
                    mm_PolicyFrag::class.java
                ).putExtra("backicon", 1)
            )

        }
        // Enabled before the listener is set; the tap disables it, and onResume restores it after
        // the chooser returns.
        binding.shareapp.isEnabled = true
        binding.shareapp.clickWithDebounce {
            binding.shareapp.isEnabled = false
            // Any exception while building or launching the share intent is caught and ignored, so
            // the tap does nothing visible.
            try {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                val shareSub = "\nLet me recommend you this application\n\n"
                // The leading newline and spaces and the trailing spaces make the first and last
                // lines blank, and trimIndent drops those two lines.
                val shareBody = "\n        " + shareSub +
                        "https://play.google.com/store/apps/details?id=com.ralnelor.adrandomvideocall\n        "
                // The subject is the app_name string resource; the body carries the recommendation
                // text and the store link.
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody.trimIndent())
                // Wrapping the intent in a chooser shows the app picker with the title "choose
                // one".
                startActivity(Intent.createChooser(sharingIntent, "choose one"))
            } catch (e: Exception) {
            }
        }
        // Opening the rating dialog is left to mm_MainAct, so this fragment keeps no rating state.
        binding.rateUs.clickWithDebounce {
            (requireActivity() as mm_MainAct).rateDialog()
        }
        binding.terms.clickWithDebounce {

            startActivity(
                Intent(
                    requireActivity(),
                    mm_TofUseFrag::class.java
                ).putExtra("backicon", 1)
            )
        }
    }

}
