/*
 * Base fragment that loads the current user when it is created and offers a full-screen retry
 * dialog for network failures. Subclasses can read currentUser once onCreate has run. They pass a
 * NetworkConnectionListener to networkError to learn when the user taps retry.
 */
package com.ralnelor.adrandomvideocall.mmfragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.ralnelor.adrandomvideocall.databinding.DialogMmRetryBinding
import com.ralnelor.adrandomvideocall.mmDatabasehelper.mm_entity.mm_LogUser
import com.ralnelor.adrandomvideocall.mmutils.NetworkConnectionListener
import com.ralnelor.adrandomvideocall.mmutils.getCurrentUser

open class mm_RootFrag : Fragment() {

    /**
     * Null until onCreate assigns it from getCurrentUser.
     */
    var currentUser: mm_LogUser?=null
    /**
     * Open so subclasses can override it; this class only declares it as null.
     */
    open var editor: SharedPreferences.Editor? = null

    /**
     * Call this only while the fragment is attached, because requireActivity and requireContext
     * throw otherwise.
     */
    fun networkError(listener: NetworkConnectionListener) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so back presses and outside taps cannot dismiss it; only its two buttons
        // close it.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val layoutinflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val alertCustomdialog =
            DialogMmRetryBinding.inflate(layoutinflater)
        dialog.setContentView(alertCustomdialog.root)


        alertCustomdialog.actionRetry.setOnClickListener {
            // The dialog is dismissed before onRetry runs, so a retry that fails again can open a
            // fresh dialog without the old one still showing.
            dialog.dismiss()
            listener.onRetry()
        }
        alertCustomdialog.cancle.setOnClickListener {
            dialog.dismiss()
        }
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        dialog.window!!
            .setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentUser = getCurrentUser()
    }
}
