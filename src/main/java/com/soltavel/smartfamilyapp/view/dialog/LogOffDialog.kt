/*
 * Asks the user to confirm logging off, calls PrivacyCallback.agree when OK is pressed and just
 * closes on cancel. start builds the instance with the callback through newInstance, then sets it
 * as not cancelable from outside, centered and wrap-content wide before showing it.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.DLogoffBinding
import com.soltavel.smartfamilyapp.view.callk.PrivacyCallback

class LogOffDialog:BaseDialog<DLogoffBinding>() {
    companion object {
        fun start(mContext: Context, callback: PrivacyCallback) {
            val dialog = LogOffDialog().newInstance(callback)
            dialog.outCancelable = false
            dialog.location = Gravity.CENTER
            dialog.width = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.dialog?.setCanceledOnTouchOutside(false)
            dialog.show((mContext as BaseActivity<*>).supportFragmentManager, "")
        }
    }

    private var callback: PrivacyCallback? = null

    private fun setCallback(callback: PrivacyCallback) {
        this.callback = callback
    }

    fun newInstance(callback: PrivacyCallback):LogOffDialog{
        val dialog = LogOffDialog()
        dialog.setCallback(callback)
        return dialog
    }

    override fun initEvent() {
        binding.bottomCancel.setOnClickListener {
            dismiss()
        }
        binding.bottomOk.setOnClickListener {
            // The dialog is dismissed before agree runs, so the callback's work starts while the
            // dialog is closing.
            dismiss()
            // If no callback was attached, OK only closes the dialog.
            callback?.let { it1 -> it1.agree() }
        }
    }

}
