/*
 * Final intro page, whose start button records that the intro has been seen and then hands off to
 * registration. The click handler writes true under IS_INTRO into the private preferences file
 * named by SHARED_PREFERENCE_NAME, and stores that handle in the shared top-level
 * sharedPreferences variable. It then starts mm_RegisterAct with IS_FROM_PROFILE set to false and
 * finishes the hosting activity.
 */
package com.ralnelor.adrandomvideocall.mmAddsOn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elrevan.callinglivetalk.IS_FROM_PROFILE
import com.ralnelor.adrandomvideocall.databinding.FragmentMmIntroduceThirdBinding
import com.ralnelor.adrandomvideocall.mmActivity.mm_RegisterAct
import com.ralnelor.adrandomvideocall.mmutils.IS_INTRO
import com.ralnelor.adrandomvideocall.mmutils.SHARED_PREFERENCE_NAME
import com.ralnelor.adrandomvideocall.mmutils.sharedPreferences

class mm_introThird : Fragment() {
    private var binding: FragmentMmIntroduceThirdBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMmIntroduceThirdBinding.inflate(inflater, container, false)

        // Marks the intro as seen and moves on to registration
        binding!!.btnStart.setOnClickListener {
            // This file name and the IS_INTRO key must match wherever the intro flag is read.
            sharedPreferences = activity?.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
            // commit writes synchronously, so the flag is stored before the activity is finished
            // below. Every call here is null-safe, so when the fragment has no activity the click
            // does nothing.
            val editor = sharedPreferences?.edit()
            editor?.putBoolean(IS_INTRO, true)
            editor?.commit()
            activity?.startActivity(Intent(activity, mm_RegisterAct::class.java).putExtra(IS_FROM_PROFILE,false))
            activity?.finish()
        }
        return binding!!.root
    }
}
