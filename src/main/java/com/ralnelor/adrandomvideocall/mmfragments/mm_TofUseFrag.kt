/*
 * Shows a terms screen whose HTML text comes from the local config table under FIELD_TERMS_USE,
 * and decides where the user goes next. The "backicon" extra picks between a layout with a back
 * arrow and one with the bottom bar. The "IS_INTRO" preference flag picks where agreeing leads.
 * The HTML reaches the web view only after a two-second delay while the progress bar shows.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.ralnelor.adrandomvideocall.R
import com.ralnelor.adrandomvideocall.databinding.ActivityMmPolicyBinding
import com.ralnelor.adrandomvideocall.mmActivity.mm_MainAct
import com.ralnelor.adrandomvideocall.mmActivity.mm_RandomBase
import com.ralnelor.adrandomvideocall.mmAddsOn.mm_IntroActivity
import com.ralnelor.adrandomvideocall.mmutils.FIELD_TERMS_USE
import com.ralnelor.adrandomvideocall.mmutils.sharedPreferences

class mm_TofUseFrag : mm_RandomBase() {
    private lateinit var binding: ActivityMmPolicyBinding
    private var position = 0
    private var isShowIntro = false
    var username: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMmPolicyBinding.inflate(
            layoutInflater
        )
        setContentView(binding.getRoot())
        binding.tvHeading.setText(resources.getString(R.string.term_of_use))


        username = this.getIntent().getStringExtra("username")
        // Read once in onCreate, before the delay; throws if the database holder is null.
        val tos =
            randomDataVideoChat!!.AppConfigSettingDao().getAdsAppSettingsMyData(FIELD_TERMS_USE)

        position = this.getIntent().getIntExtra("backicon", 0)
        // Only the value 1 shows the back arrow; a missing extra defaults to 0, so the bottom bar
        // shows.
        if (position == 1) {
            binding.ivBack.setVisibility(View.VISIBLE)
            binding.btmlay.setVisibility(View.GONE)
        } else {
            binding.ivBack.setVisibility(View.GONE)
            binding.btmlay.setVisibility(View.VISIBLE)
        }
        // Assigns the top-level sharedPreferences holder, which other code reading that holder
        // then shares.
        sharedPreferences =
            getSharedPreferences("globlevideocall_Preference", MODE_PRIVATE)

        isShowIntro = sharedPreferences!!.getBoolean("IS_INTRO", false)

        // finishAffinity closes this activity together with those below it in the task that share
        // its affinity.
        binding.cancle.setOnClickListener(View.OnClickListener { finishAffinity() })
        binding.btnAgree.setOnClickListener(View.OnClickListener {
            // With IS_INTRO stored as true the user goes straight to mm_MainAct, otherwise to
            // mm_IntroActivity; either way this screen finishes, so pressing back does not return
            // to it.
            if (isShowIntro) {
                startActivity(
                    Intent(
                        this@mm_TofUseFrag,
                        mm_MainAct::class.java
                    ).putExtra("IS_FROM_PROFILE", false)
                )
                finish()
            } else {
                startActivity(
                    Intent(
                        this@mm_TofUseFrag,
                        mm_IntroActivity::class.java
                    ).putExtra("IS_FROM_PROFILE", false)
                )
                finish()
            }
        })

        binding.progressBar.setVisibility(View.VISIBLE)
        Handler().postDelayed({
            binding.progressBar.setVisibility(View.GONE)
            binding.webview.loadDataWithBaseURL(null, tos, "text/html", "UTF-8", null)
        }, 2000L
        )

        binding.ivBack.setOnClickListener(View.OnClickListener { view: View? ->
            this@mm_TofUseFrag.onBackPressed()
        })
    }
}
