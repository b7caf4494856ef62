/*
 * Shows a screen whose ad area depends on whether ad libraries are loaded, the "native_common_src"
 * key is enabled and the network is up; otherwise it shows the app logo instead. It also makes the
 * back button leave through an optional full-screen ad. `onCreate` inflates the binding, sets the
 * content and then calls `initViews`, which sets the ad or logo visibility and reads a count
 * threshold from `preferences`. On back, the stored ad count for "full_ads_common" is compared
 * with that threshold. The exit then goes through `show`, then `customInterstitialAds`, then
 * `appStoreCustomAdsDialog`, or straight to `onBackPressed`.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import android.os.Build
import android.os.Bundle
import android.view.View

import com.afgi.mg.lib.show
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.elrevan.callinglivetalk.utils.isAdsEnable
import com.elrevan.callinglivetalk.utils.isAdsLibsLoad
import com.elrevan.callinglivetalk.utils.isNetworkConnected
import com.ralnelor.adrandomvideocall.R
import com.ralnelor.adrandomvideocall.databinding.ActivityMmTipstricks1Binding
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

class mm_Tips1 : mm_RandomBase() {



    /**
     * Assigned in `onCreate` before `initViews` runs, so every use in this class happens after
     * inflation.
     */
    lateinit var activityTipsBinding: ActivityMmTipstricks1Binding

     /**
      * Threshold that the stored ad count must reach before an ad is tried on back; it stays null
      * until `initViews` sets it.
      */
     var countAdsAll: Int?=null

    private fun initViews() {

        // All three failing branches do the same thing: they hide both ad layouts and show
        // `appLogo`, so a failure at any check gives the same screen.
        if (isAdsLibsLoad()) {
            if (isAdsEnable("native_common_src")) {
                if (isNetworkConnected(this)) {
                    activityTipsBinding.layAds.visibility = View.VISIBLE
                    activityTipsBinding.layads10.visibility = View.VISIBLE
                    activityTipsBinding.appLogo.visibility = View.GONE

                    // Passes the four ad containers from the layout along with the id looked up
                    // for "native_common_src" and the key itself.
                    nativeAdsLoadingNative(
                        activityTipsBinding.cardContainer,
                        activityTipsBinding.adsContainer,
                        activityTipsBinding.adsContainerAppLovin,
                        activityTipsBinding.adsContainerBanner,
                        appAdsId(this, "native_common_src"),
                        "native_common_src"
                    )

                } else {
                    activityTipsBinding.layAds.visibility = View.GONE
                    activityTipsBinding.layads10.visibility = View.GONE
                    activityTipsBinding.appLogo.visibility = View.VISIBLE

                }

            } else {
                activityTipsBinding.layAds.visibility = View.GONE
                activityTipsBinding.layads10.visibility = View.GONE
                activityTipsBinding.appLogo.visibility = View.VISIBLE
            }

        } else {
            activityTipsBinding.layAds.visibility = View.GONE
            activityTipsBinding.layads10.visibility = View.GONE
            activityTipsBinding.appLogo.visibility = View.VISIBLE
        }

        // A missing key or null `preferences` gives 0, and 0 lets any non-negative stored count
        // pass the check below.
        countAdsAll = preferences?.getInt("full_ads_common_count", 0) ?: 0


        activityTipsBinding.ivBack.setOnClickListener {
            if (isAdsEnable("full_ads_common")) {
                // Elvis binds tighter than `>=`, so a null on either side becomes 0. Example:
                // stored count 3 and threshold 2 gives 3 >= 2, so an ad is tried; stored count 1
                // skips straight to back.
                if (randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0 >= countAdsAll ?: 0) {
                    // The rest of the back flow runs only inside this callback.
                    show(this, placementKey) {
                        // Reads the threshold again, so a value saved after `initViews` ran is
                        // used here.
                        countAdsAll = preferences?.getInt("full_ads_common_count", 0) ?: 0

                        // The custom interstitial takes priority; the dialog below is tried only
                        // when `customInterstitialAds` is null or the count falls short.
                        if (randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0 >= countAdsAll ?: 0
                            && customInterstitialAds != null
                        ) {
                            customIntertitialShow_with_Valid(
                                this,
                                customInterstitialAds
                            )
                            customInterstitialAds?.customAdsListener(object :
                                InterstitialAdsListenerData {
                                override fun onInterstitialAdsLoaded() {
                                }

                                // Back navigation happens only on close; loaded and failed do
                                // nothing here. The field is nulled so a later back press does not
                                // reuse this instance, and a fresh full-screen load is requested
                                // before leaving.
                                override fun onInterstitialAdsClose() {
                                    customInterstitialAds?.let {
                                        supportFragmentManager.beginTransaction().remove(it)
                                            .commit()
                                    }
                                    customInterstitialAds = null
                                    fullScreenAdsLoading(
                                        appAdsId(this@mm_Tips1,
                                            "full_ads_common"
                                        ), false,"full_ads_common"
                                    )
                                    onBackPressed()
                                }

                                override fun onInterstitialAdsFailedAds() {
                                }
                            })
                        } else if (
                            randomDataVideoChat?.adsMainDataDao()
                                ?.getAdsCount("full_ads_common") ?: 0 >= countAdsAll ?: 0
                            && appStoreCustomAdsDialog != null
                        ) {
                            // Closing is handled the same way as the interstitial above: remove
                            // the dialog, null it, reload, then go back.
                            appStoreCustomAdsDialog?.show(supportFragmentManager,"appStoreCustomAdsDialog")
                            appStoreCustomAdsDialog?.customAdsListener(object : InterstitialAdsListenerData {
                                override fun onInterstitialAdsLoaded() {
                                }

                                override fun onInterstitialAdsClose() {
                                    appStoreCustomAdsDialog?.let {
                                        supportFragmentManager.beginTransaction().remove(it).commit()
                                    }
                                    appStoreCustomAdsDialog = null
                                    fullScreenAdsLoading(appAdsId(this@mm_Tips1, "full_ads_common"), false,"full_ads_common")
                                    onBackPressed()

                                }
                                override fun onInterstitialAdsFailedAds() {
                                }
                            })
                        } else {
                            // With neither ad available, a load is still requested so a later exit
                            // can use it.
                            fullScreenAdsLoading(
                                appAdsId(this@mm_Tips1,
                                    "full_ads_common"
                                ), false,"full_ads_common"
                            )
                            onBackPressed()
                        }

                    }
                } else {
                    // The stored count is below the threshold, so the screen exits without any ad.
                    onBackPressed()
                }
            } else {
                onBackPressed()
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityTipsBinding= ActivityMmTipstricks1Binding.inflate(layoutInflater)
        // `navigationBarColor` only exists from Lollipop onward, so older versions keep their
        // default color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = resources.getColor(R.color.whitewhole)

        }
        setContentView(activityTipsBinding.root)
        // Must follow `setContentView`, since `initViews` reads `activityTipsBinding` and changes
        // visibility on views that are already shown.
        initViews()
    }
}
