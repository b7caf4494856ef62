/*
 * Runs a seven-second recall countdown with one-second ticks. It shares its counter and flag with
 * mm_ReCallFrag through Ref holders, so the fragment sees each change made here.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.os.CountDownTimer
import android.view.View.GONE
import android.view.View.VISIBLE
import com.ralnelor.adrandomvideocall.mmCallApp
import kotlin.jvm.internal.Ref

class ReCallCountdownTimer(
    val flagSecond: Ref.BooleanRef,
    val numbers: Ref.IntRef,
    val fragment: mm_ReCallFrag
) : CountDownTimer(7000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        mmCallApp.isDeactiveCall = true
        flagSecond.element = true
        // The counter is decremented before it is shown, so a count that starts at 7 displays 6 on
        // the first tick.
        numbers.element--
        fragment.binding.countdowntext.text = "Only " + numbers.element + " Seconds Left.."
    }

    override fun onFinish() {
        fragment.binding.btnRecalling.visibility = VISIBLE
        fragment.binding.rvStartCall.visibility = GONE
        flagSecond.element = false
        fragment.binding.countdowntext.text =
            "Let's connect now and continue with\nexciting and pleasant journey together!\n"
    }
}
