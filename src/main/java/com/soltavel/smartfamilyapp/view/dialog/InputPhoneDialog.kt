/*
 * Prompts for a phone number in the DInputStrBinding layout that InputStrDialog also uses, and
 * passes it to NameCallback.onPhone once RegexUtils.isMobileExact accepts it. start attaches the
 * callback through newInstance before showing the dialog. initView replaces the layout's generic
 * title, hint and input type, and initEvent checks the number when OK is pressed.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.DInputStrBinding
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils

class InputPhoneDialog:BaseDialog<DInputStrBinding>() {
    companion object {
        fun start(mContext: Context, callback: NameCallback) {
            InputPhoneDialog().newInstance(callback).show((mContext as BaseActivity<*>).supportFragmentManager, "")
        }
    }
    private var callback: NameCallback? = null

    private fun setCallback(callback: NameCallback) {
        this.callback = callback
    }

    fun newInstance(callback: NameCallback):InputPhoneDialog{
        val dialog = InputPhoneDialog()
        dialog.setCallback(callback)
        return dialog
    }

    override fun initView() {
        binding.dInputBody.inputType = 3
        binding.dInputTitle.text = getString(R.string.phoneNum)
        binding.dInputBody.hint = getString(R.string.enterPhoneNumber)
    }

    override fun initEvent() {
        binding.bottomOk.setOnClickListener {
            // Leading and trailing spaces are removed before the check, and the callback gets this
            // trimmed string.
            val strPhone = binding.dInputBody.text.toString().trim()
            when{
                // A rejected number shows a toast and leaves the dialog open; only an accepted one
                // reaches the callback and closes it.
                !RegexUtils.isMobileExact(strPhone)->ToastUtils.showShort(getString(R.string.inputCorrectPhone))
                else->{
                    callback?.onPhone(strPhone)
                    dismiss()
                }
            }
        }
        binding.bottomCancel.setOnClickListener {
            dismiss()
        }
    }
}
