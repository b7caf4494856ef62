/*
 * Shows a tips screen that either loads a native ad into its ad containers or shows the app logo
 * in their place, and sends the back button through an optional full-screen ad flow. onCreate
 * inflates the view binding and sets it as content before calling initViews, which needs the
 * binding. On back, the stored ad count is compared with a threshold read from preferences. When
 * the count reaches it, the lambda given to show displays either customInterstitialAds or
 * appStoreCustomAdsDialog. Each branch of that lambda reloads a full-screen ad before navigating
 * back.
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
import com.ralnelor.adrandomvideocall.databinding.ActivityMmTipstricks2Binding
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

class mm_Tips2 : mm_RandomBase() {
    /**
     * Assigned in onCreate; any access before that throws, because the property is lateinit.
     */
    lateinit var activityTipsBinding: ActivityMmTipstricks2Binding
    /**
     * Threshold for the back-button ad; it stays null until initViews runs, and every comparison
     * treats null as 0.
     */
    var countAdsAll: Int? = null

    private fun initViews() {
        // The native ad is shown only when the ad libraries are loaded, the placement is enabled
        // and the network is connected; any other case hides both ad layouts and shows the logo
        // instead.
        if (isAdsLibsLoad()) {
            if (isAdsEnable("native_common_src") && isNetworkConnected(this)) {
                activityTipsBinding.layAds.visibility = View.VISIBLE
                activityTipsBinding.layads10.visibility = View.VISIBLE
                activityTipsBinding.appLogo.visibility = View.GONE

                nativeAdsLoadingNative(
                    activityTipsBinding.cardContainer,
                    activityTipsBinding.adsContainer,
                    activityTipsBinding.adsContainerAppLovin,
                    activityTipsBinding.adsContainerBanner,
                    appAdsId(this,"native_common_src"),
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


        // With the default of 0, any stored count passes the check, so only the enabled flag
        // decides. With a threshold of 3 and a stored count of 2, back navigates straight away.
        countAdsAll = preferences?.getInt("full_ads_common_count", 0) ?: 0
        // Back shows a full-screen ad first once the stored ad count has reached the configured threshold
        activityTipsBinding.ivBack.setOnClickListener {
            if (isAdsEnable("full_ads_common")&&(randomDataVideoChat?.adsMainDataDao()
                    ?.getAdsCount("full_ads_common") ?: 0)
                >=countAdsAll ?: 0) {

                show(this, placementKey) {
                    // The threshold is read again here, so the value current when the lambda runs
                    // is the one compared.
                    countAdsAll = preferences?.getInt("full_ads_common_count", 0) ?: 0
                    if((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0)
                        >=countAdsAll ?: 0 &&customInterstitialAds != null){
                        // The close listener is attached only after the ad is shown; closing the
                        // ad is what finishes the back navigation.
                        customIntertitialShow_with_Valid(this,customInterstitialAds)
                        customInterstitialAds?.customAdsListener(object : InterstitialAdsListenerData {
                            override fun onInterstitialAdsClose() {
                                if (customInterstitialAds != null) {
                                    // Removing the fragment and clearing the field stops a later
                                    // back press from showing this same instance again.
                                    supportFragmentManager.beginTransaction().remove(customInterstitialAds!!).commit()
                                }
                                customInterstitialAds = null
                                // Starts loading a fresh full-screen ad for the next time, then
                                // performs the back navigation.
                                fullScreenAdsLoading(appAdsId(this@mm_Tips2,"full_ads_common"),false,"full_ads_common")
                                onBackPressed()
                            }
                            override fun onInterstitialAdsLoaded() {}
                            override fun onInterstitialAdsFailedAds() {}
                        })


                    }else if((randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common") ?: 0)
                        >=countAdsAll ?: 0 && appStoreCustomAdsDialog != null){
                        // Reached when the count passes but customInterstitialAds is null, since
                        // both branches share the same count test.
                        appStoreCustomAdsDialog?.show(supportFragmentManager, "appStoreCustomAdsDialog")

                        appStoreCustomAdsDialog?.customAdsListener(object : InterstitialAdsListenerData {
                            override fun onInterstitialAdsClose() {
                                if (appStoreCustomAdsDialog != null) {
                                    supportFragmentManager.beginTransaction().remove(appStoreCustomAdsDialog!!).commit()
                                }
                                appStoreCustomAdsDialog = null
                                fullScreenAdsLoading(appAdsId(this@mm_Tips2,"full_ads_common"),false,"full_ads_common")
                                onBackPressed()
                            }
                            override fun onInterstitialAdsLoaded() {}
                            override fun onInterstitialAdsFailedAds() {}
                        })

                    }
                    else{
                        // Neither ad object is available, or the count fell below the re-read
                        // threshold, so only a reload is started before going back.
                        fullScreenAdsLoading(appAdsId(this@mm_Tips2,"full_ads_common"),false,"full_ads_common")
                        onBackPressed()
                    }

                }
            }else{
                // Placement disabled or count below threshold: navigate back with no ad.
                onBackPressed()
            }

        }
    }


    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navigationBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = resources.getColor(R.color.whitewhole)
        }
        activityTipsBinding =
            ActivityMmTipstricks2Binding.inflate(layoutInflater)
        setContentView(activityTipsBinding.root)
        // Must follow the binding assignment, because initViews reads binding views and sets the
        // back listener.
        initViews()
    }


}
