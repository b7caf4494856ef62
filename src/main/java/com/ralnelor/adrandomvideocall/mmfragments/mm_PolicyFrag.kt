/*
 * Shows the stored privacy policy HTML in a web view after a fixed two-second spinner. The launch
 * extra "backicon" picks the layout: 1 shows only a back arrow, while any other value, including
 * the absent default 0, shows the agree/cancel bar.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.elrevan.callinglivetalk.database.randomDataVideoChat
import com.ralnelor.adrandomvideocall.R
import com.ralnelor.adrandomvideocall.mmutils.FIELD_POLICY_POLICY
import com.ralnelor.adrandomvideocall.databinding.ActivityMmPolicyBinding
import com.ralnelor.adrandomvideocall.mmActivity.mm_RandomBase

class mm_PolicyFrag : mm_RandomBase() {
    private var position: Int = 0
    private var username: String? = null
    private lateinit var binding: ActivityMmPolicyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMmPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        position = intent.getIntExtra("backicon",0)
        username = intent.getStringExtra("username")
        if (position == 1) {
            binding.ivBack.visibility = View.VISIBLE
            binding.btmlay.visibility = View.GONE
        } else {
            binding.ivBack.visibility = View.GONE
            binding.btmlay.visibility = View.VISIBLE
        }
        binding.tvHeading.text = resources.getString(R.string.privacy_policy)

        // The text is read once here, and the delayed lambda uses this value.
        val data = randomDataVideoChat!!.AppConfigSettingDao().getAdsAppSettingsMyData(FIELD_POLICY_POLICY)
        binding.cancle.setOnClickListener {
            // finishAffinity closes this screen along with the screens below it in the task that
            // share its affinity.
            finishAffinity()
        }
        binding.btnAgree.setOnClickListener {
            startActivity(Intent(this, mm_TofUseFrag::class.java).putExtra("IS_FROM_PROFILE", false))
            // Finishing here keeps Back from the terms screen from returning to this policy
            // screen.
            finish()
        }
        binding.progressBar.visibility = View.VISIBLE
        // Handler() binds to the looper of the thread running onCreate, so the web view is updated
        // on the UI thread.
        Handler().postDelayed({
            binding.progressBar.visibility = View.GONE
            binding.webview.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
        }, 2000)
        binding.ivBack.setOnClickListener { onBackPressed() }
    }
}
