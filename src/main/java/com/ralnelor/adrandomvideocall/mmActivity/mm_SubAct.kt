/*
 * Shows one of several sub-screens in a shared container, picking its heading and content from the
 * "fragPos" intent extra. onCreate inflates the layout, reads the full-screen ad threshold, shows
 * or hides the banner, sets the heading and then adds the fragment. The back button compares a
 * stored full-screen ad count with that threshold and, once it is reached, may show a custom ad or
 * dialog before leaving. Every path that leaves first starts loading the next full-screen ad.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.afgi.mg.lib.show
import com.elrevan.callinglivetalk.InterstitialAdsListenerData
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.elrevan.callinglivetalk.utils.appAdsId
import com.elrevan.callinglivetalk.utils.isAdsEnable
import com.elrevan.callinglivetalk.utils.isAdsLibsLoad
import com.elrevan.callinglivetalk.utils.isNetworkConnected
import com.ralnelor.adrandomvideocall.R
import com.ralnelor.adrandomvideocall.databinding.ActivityMmSubFragmentBinding
import com.ralnelor.adrandomvideocall.mmfragments.mm_BlockFragment
import com.ralnelor.adrandomvideocall.mmfragments.mm_HistoryFrag
import com.ralnelor.adrandomvideocall.mmutils.customIntertitialShow_with_Valid

class mm_SubAct : mm_RandomBase() {

    /**
     * Set only when position is 2 or 5.
     */
    private lateinit var curFragment: Fragment
    private lateinit var binding: ActivityMmSubFragmentBinding

    /**
     * Full-screen ad threshold, read in onCreate and read again inside the show callback before
     * choosing which ad to display.
     */
    var countAdsAll: Int?=null
    private var position = 0

    /**
     * Only positions 2 and 5 place a fragment, and any other value leaves the container as
     * inflated. commitAllowingStateLoss lets the commit run even after the activity state was
     * saved, so the change can be lost on restore.
     */
    private fun addFragmentToActivity() {
        when (position) {
            2 -> {
                curFragment = mm_BlockFragment()

                val ft = supportFragmentManager.beginTransaction()
                ft.replace(R.id.fragmentContainer, curFragment)
                ft.commitAllowingStateLoss()
            }

            5 ->{
                curFragment = mm_HistoryFrag()
                val ft = supportFragmentManager.beginTransaction()
                ft.replace(R.id.fragmentContainer, curFragment)
                ft.commitAllowingStateLoss()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMmSubFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ////////// Ads Data Getting From Preference //////////////////////////////
        // A missing preference gives a threshold of 0.
        countAdsAll = preferences?.getInt("full_ads_common_count",0)?:0

        ///////////////// Banner Ads ///////////////////////////////
        if (
            isAdsEnable("banner_common_src") && isNetworkConnected(this) && isAdsLibsLoad()) {
            // The banner shows only when banner ads are enabled, the device is online and the ad
            // libraries are loaded; otherwise the slot is gone and takes no space.
            binding.layAdsBanner.visibility = View.VISIBLE
            bannerLoading(
                binding.adsContainerNativeBanner,
                appAdsId(this, "banner_common_src"),
                "banner_common_src"
            )
        }else{
            binding.layAdsBanner.visibility = View.GONE
        }

        // Defaults to 0 when the extra is absent, which gives the home_setting heading and no
        // fragment.
        position = intent.getIntExtra("fragPos", 0)
        when(position){
            0 ->{
                binding.tvHeading.text = resources.getString(R.string.home_setting)
            }
            1 ->{
                binding.tvHeading.text = resources.getString(R.string.sub_message)
            }

            2 ->{
                binding.tvHeading.text = resources.getString(R.string.home_block)
            }
            3 ->{
                binding.tvHeading.text = resources.getString(R.string.privacy_policy)
            }
            4 ->{
                binding.tvHeading.text = resources.getString(R.string.term_of_use)
            }
            5 ->{
                binding.tvHeading.text = resources.getString(R.string.home_history)
            }
            6 ->{
                binding.tvHeading.text = resources.getString(R.string.frag_chat_live)
            }
        }

        // Must run after position is set, since it branches on that value.
        addFragmentToActivity()

        binding.ivBack.setOnClickListener {
            // Elvis binds tighter than >=, so a null database or count counts as 0. Example: with
            // threshold 3, a count of 2 goes straight back and a count of 3 enters show. A
            // threshold of 0 lets any count of zero or more through.
            if (isAdsEnable("full_ads_common") && randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common")?:0 >= (countAdsAll?:0)){
                show(this,placementKey){
                    countAdsAll = preferences?.getInt("full_ads_common_count",0)?:0

                    // The custom interstitial is tried before the app store dialog; if neither
                    // exists, or the count is below the re-read threshold, the else branch leaves
                    // at once.
                    if (randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common")?:0 >= (countAdsAll?:0) && customInterstitialAds!=null){
                        customIntertitialShow_with_Valid(this, customInterstitialAds)
                        customInterstitialAds?.customAdsListener(object : InterstitialAdsListenerData {
                            override fun onInterstitialAdsLoaded() {
                            }

                            override fun onInterstitialAdsClose() {
                                if (customInterstitialAds != null) {
                                    // Removes the ad fragment and clears the field so a later back
                                    // press does not reuse it; going back waits until the ad
                                    // reports it was closed.
                                    supportFragmentManager.beginTransaction().remove(customInterstitialAds!!).commit()
                                }
                                customInterstitialAds = null

                                fullScreenAdsLoading(appAdsId(this@mm_SubAct,"full_ads_common"),false,"full_ads_common")
                                onBackPressed()
                            }
                            override fun onInterstitialAdsFailedAds() {
                            }

                        })
                    }else if (randomDataVideoChat?.adsMainDataDao()?.getAdsCount("full_ads_common")?:0 >= (countAdsAll?:0) && appStoreCustomAdsDialog!=null){
                        appStoreCustomAdsDialog?.show(supportFragmentManager, "appStoreCustomAdsDialog")
                        appStoreCustomAdsDialog?.customAdsListener(object : InterstitialAdsListenerData {
                            override fun onInterstitialAdsLoaded() {
                            }

                            // Same close handling as the interstitial: remove, clear, preload the
                            // next ad, then go back.
                            override fun onInterstitialAdsClose() {
                                if (appStoreCustomAdsDialog != null) {
                                    supportFragmentManager.beginTransaction().remove(appStoreCustomAdsDialog!!).commit()
                                }
                                appStoreCustomAdsDialog = null

                                fullScreenAdsLoading(appAdsId(this@mm_SubAct,"full_ads_common"),false,"full_ads_common")
                                onBackPressed()
                            }
                            override fun onInterstitialAdsFailedAds() {
                            }

                        })
                    }else{
                        fullScreenAdsLoading(appAdsId(this,"full_ads_common"),false,"full_ads_common")
                        onBackPressed()
                    }
                }
            }else{
                // With full-screen ads disabled or the count below the threshold, nothing is
                // shown, but the next ad is still loaded before leaving.
                fullScreenAdsLoading(appAdsId(this,"full_ads_common"),false,"full_ads_common")
                onBackPressed()
            }
        }
    }
}
