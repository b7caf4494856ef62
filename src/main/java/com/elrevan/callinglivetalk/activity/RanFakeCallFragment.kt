/*
 * Renders the in-call control bar for RanFakeCallActivity and forwards button taps to the host
 * through RanCallEvents. After inflation, onViewCreated binds the host as the callback. It shows
 * the banner slot only when the banner is enabled, the network is connected and the ad libraries
 * are loaded. It then sets control visibility from the arguments and routes all five buttons to
 * onClick. The host can later call the visibility helpers to reveal controls or the report button,
 * but these do nothing before inflation because binding is still null.
 */
package com.elrevan.callinglivetalk.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elrevan.callinglivetalk.R
import com.elrevan.callinglivetalk.admanager.customad.RanPromotionAdsUtil
import com.elrevan.callinglivetalk.callback.RanCallEvents
import com.elrevan.callinglivetalk.databinding.RanFragmentVideoCall2Binding
import com.elrevan.callinglivetalk.utils.appAdsId
import com.elrevan.callinglivetalk.utils.isAdsEnable
import com.elrevan.callinglivetalk.utils.isAdsLibsLoad

class RanFakeCallFragment : Fragment(), View.OnClickListener {
    var binding: RanFragmentVideoCall2Binding ?=null
    var callEvents: RanCallEvents? = null

    fun invisiableReport() {
        binding?.reportUser?.visibility = View.GONE
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.endCall -> callEvents?.onCallHangUp()
            R.id.muteBtn -> if (callEvents != null) {
                // Sends the toggle's checked state as it stands after the tap, so the host
                // receives the new mic state.
                callEvents!!.onToggleMic(binding?.muteBtn?.isChecked!!)
            }

            R.id.voiceBtn -> if (callEvents != null) {
                callEvents!!.onToggleVoice(binding?.voiceBtn?.isChecked!!)
            }

            R.id.cameraBtn -> callEvents?.onCameraSwitch()
            R.id.reportUser -> callEvents?.onReportUser()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
         binding = RanFragmentVideoCall2Binding.inflate(inflater,container,false)
        return binding?.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement RanCallEvents, or this cast throws.
        callEvents = activity as RanCallEvents?
        if (isAdsEnable("banner_call_src") && RanPromotionAdsUtil
                .isNetworkConnected(activity) && isAdsLibsLoad()
        ) {
            binding?.layAdsBanner?.setVisibility(View.VISIBLE)
            (context as RanFakeCallActivity).bannerLoading(
                binding?.adsContainerNativeBanner!!,
                (context as RanFakeCallActivity).appAdsId("banner_call_src"),
                "banner_call_src"
            )
        } else {
            // Collapses the whole banner area so no empty ad space remains when any of the three
            // conditions fails.
            binding?.layAdsBanner?.setVisibility(View.GONE)
        }

        // Show the call controls and hide the report button when a call target was passed in
        val bundle = getArguments()
        if (bundle != null) {
            // Either key alone triggers this; their values are never read here.
            if (bundle.containsKey("BYRANDOM") || bundle.containsKey("USERID")) {
                binding?.muteBtn?.visibility = View.VISIBLE
                binding?.voiceBtn?.visibility = View.VISIBLE
                binding?.cameraBtn?.visibility = View.VISIBLE
                binding?.reportUser?.visibility = View.GONE
            }
        }

        // All five buttons share this fragment as listener and are told apart by view id in
        // onClick.
        binding?.endCall?.setOnClickListener(this)
        binding?.voiceBtn?.setOnClickListener(this)
        binding?.cameraBtn?.setOnClickListener(this)
        binding?.muteBtn?.setOnClickListener(this)
        binding?.reportUser?.setOnClickListener(this)
    }

    fun visiableOption() {
        binding?.muteBtn?.visibility = View.VISIBLE
        binding?.voiceBtn?.visibility = View.VISIBLE
        binding?.cameraBtn?.visibility = View.VISIBLE
        // Unlike the argument-driven branch in onViewCreated, this shows the report button
        // together with the call controls.
        binding?.reportUser?.visibility = View.VISIBLE
    }

    fun visiableReport() {
        binding?.reportUser?.visibility = View.VISIBLE
    }
}
