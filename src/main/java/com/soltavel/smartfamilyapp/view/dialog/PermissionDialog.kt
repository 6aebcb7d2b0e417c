/*
 * Asks the user to accept or refuse permissions in a centred dialog that cannot be cancelled, and
 * reports the choice through a PrivacyCallback.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.DPermissionBinding
import com.soltavel.smartfamilyapp.view.callk.PrivacyCallback

class PermissionDialog : BaseDialog<DPermissionBinding>() {
    private var callback: PrivacyCallback? = null
    /**
     * Called on a throwaway instance; the fragment it builds and returns is the one start() shows.
     */
    fun newInstance(callback: PrivacyCallback): PermissionDialog {
        val fragment = PermissionDialog()
        fragment.callback = callback
        return fragment
    }

    override fun initView() {

    }

    override fun initEvent() {
        // Both buttons dismiss first and then report the choice. Cancel reports noAgree(), and the
        // other button reports agree().
        binding.bottomCancel.setOnClickListener {
            dismiss()
            callback?.noAgree()
        }
        binding.bottomOk.setOnClickListener {
            dismiss()
            callback?.agree()
        }
    }

    companion object {
        fun start(mContext: Context, callback: PrivacyCallback) {
            val shareBottomDialog =
                PermissionDialog().newInstance(callback)
            // Turning off cancellation leaves the two buttons as the only ways to close the
            // dialog.
            shareBottomDialog.outCancelable = false
            shareBottomDialog.location = Gravity.CENTER
            shareBottomDialog.width = ViewGroup.LayoutParams.WRAP_CONTENT
            shareBottomDialog.dialog?.setCanceledOnTouchOutside(false)
            shareBottomDialog.show((mContext as BaseActivity<*>).supportFragmentManager, "")

        }
    }
}
