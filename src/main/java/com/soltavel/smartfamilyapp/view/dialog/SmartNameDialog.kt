/*
 * Asks for a scene name in a text field prefilled from the last start() call and returns the
 * trimmed text through a NameCallback. start() stores the callback and the initial name in
 * companion fields before showing the dialog. OK validates and reports the name, and Cancel only
 * dismisses.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.GSmartNameBinding
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.blankj.utilcode.util.ToastUtils
import kotlin.text.trim

class SmartNameDialog : BaseDialog<GSmartNameBinding>() {

    override fun initView() {
        binding.dSmartName.setText(name)
    }

    override fun initEvent() {
        binding.btnOk.setOnClickListener {
            val content = binding.dSmartName.text.toString().trim()
            // Blank or whitespace-only input keeps the dialog open with a toast and reports
            // nothing.
            if (content.isEmpty()) {
                ToastUtils.showShort(getString(R.string.inputCompleteScene))
                return@setOnClickListener
            }
            // Uses the callback from the most recent start(), since it lives in the companion.
            // Calls nothing back if start() was never called.
            callback?.onBody(content)
            dismiss()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Kept across a configuration change so the recreated dialog can still report; cleared
        // when the dialog really closes.
        if (activity?.isChangingConfigurations != true) callback = null
    }

    companion object {
        private var callback: NameCallback? = null
        private var name: String? = null

        fun start(mContext: Context, name: String?, callback: NameCallback) {
            this.callback = callback
            this.name = name
            SmartNameDialog().show((mContext as BaseActivity<*>).supportFragmentManager, "")
        }
    }
}
