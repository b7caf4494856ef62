/*
 * Shared activity base with two dialogs and a fragment helper. The progress dialog is built
 * lazily, cannot be cancelled, and is reused across show and hide calls. The retry dialog reports
 * the user's choice through NetworkConnectionListener. The helper swaps a fragment into the
 * activity's root content view. Subclasses such as mm_SplashAct inherit these along with the ad
 * members of RanRootVideoActivity.
 */
package com.ralnelor.adrandomvideocall.mmActivity

import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import com.elrevan.callinglivetalk.activity.RanRootVideoActivity
import com.ralnelor.adrandomvideocall.databinding.DialogMmProgressBinding
import com.ralnelor.adrandomvideocall.databinding.DialogMmRetryBinding
import com.ralnelor.adrandomvideocall.mmutils.NetworkConnectionListener

/**
 * Base of the app's screens: the ad members of RanRootVideoActivity (with its "adsLoading"
 * preferences, where appAdsId counts the ads) plus the progress and retry dialogs and the
 * preferences editor the screens share.
 */
open class mm_RandomBase : RanRootVideoActivity() {

    /**
     * Starts null and is not assigned anywhere in this class.
     */
    var editor: SharedPreferences.Editor? = null
    private var progressDialog: Dialog? = null

    fun showProgress() {
        // Built only on the first call and then kept. Because it cannot be cancelled, back does
        // not close it; only hideProgress does.
        if (progressDialog == null) {
            progressDialog = Dialog(this)
            progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progressDialog!!.setCancelable(false)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setContentView(DialogMmProgressBinding.inflate(layoutInflater).root)
        }
        progressDialog!!.show()
    }

    fun hideProgress() {
        // Does nothing before the first showProgress. The dialog object stays for the next show.
        progressDialog?.dismiss()
    }

    /**
     * Full-screen retry dialog, as mm_RootFrag.networkError: retry dismisses and calls onRetry,
     * cancel only dismisses.
     */
    fun networkError(listener: NetworkConnectionListener) {
        // A new dialog is built on every call, so two errors in a row stack two dialogs.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val alertCustomdialog = DialogMmRetryBinding.inflate(layoutInflater)
        dialog.setContentView(alertCustomdialog.root)
        alertCustomdialog.actionRetry.setOnClickListener {
            dialog.dismiss()
            listener.onRetry()
        }
        alertCustomdialog.cancle.setOnClickListener { dialog.dismiss() }
        // Setting the layout after setContentView stretches the window to fill the screen.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.show()
    }

    open fun addFragmentToActivity(fragment: Fragment?, addToBackStack: Boolean) {
        // A null fragment is ignored with no transaction.
        if (fragment == null) return
        // replace on android.R.id.content swaps out whatever fragment currently fills the
        // activity's root view.
        val ft = supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment)
        // With addToBackStack true, back restores the fragment that was replaced.
        if (addToBackStack) ft.addToBackStack(null)
        ft.commit()
    }
}
