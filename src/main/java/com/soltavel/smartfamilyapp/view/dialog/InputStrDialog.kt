/*
 * Prompts for one line of text with a caller-supplied title, hint and optional prefilled value,
 * then passes the trimmed, non-empty text to NameCallback.onBody. start writes these values to
 * companion fields that all instances share, and initView reads them when the view is built.
 * Because of this, the most recent start call decides what a dialog shows, and start must run
 * before initView.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.DInputStrBinding
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.blankj.utilcode.util.ToastUtils

class InputStrDialog:BaseDialog<DInputStrBinding>() {

    private var callback: NameCallback? = null

    private fun setCallback(callback: NameCallback) {
        this.callback = callback
    }

    fun newInstance(callback: NameCallback):InputStrDialog{
        val dialog = InputStrDialog()
        dialog.setCallback(callback)
        return dialog
    }

    companion object {
        /**
         * Written only by start and read by initView and the OK handler; there is one copy for
         * every instance.
         */
        private var title = ""
        private var hintStr = ""
        private var nameStr = ""
        fun start(mContext: Context, title: String, hinStr: String, callback: NameCallback) {
            this.title = title
            this.hintStr = hinStr
            // Cleared so that a value prefilled by an earlier call to the other overload does not
            // show up again.
            this.nameStr = ""
            InputStrDialog().newInstance(callback).show((mContext as BaseActivity<*>).supportFragmentManager, "")
        }

        fun start(mContext: Context, title: String, hinStr: String, strName: String?, callback: NameCallback) {
            this.title = title
            this.hintStr = hinStr
            // A null name results in an empty field.
            this.nameStr = strName ?: ""
            InputStrDialog().newInstance(callback).show((mContext as BaseActivity<*>).supportFragmentManager, "")
        }
    }

    override fun initView() {
        binding.dInputTitle.text = title
        binding.dInputBody.hint = hintStr
        binding.dInputBody.setText(nameStr)
        // The input type is chosen by comparing the title text with string resources, so only
        // titles equal to addGroup or delay change it; any other title keeps the layout's setting.
        if (title==getString(R.string.addGroup)) binding.dInputBody.inputType = 1
        if (title == getString(R.string.delay)) binding.dInputBody.inputType = 3
    }

    override fun initEvent() {
        binding.bottomOk.setOnClickListener {
            val strEnd = binding.dInputBody.text.toString().trim()
            when{
                // The hint is also the error toast; input of only spaces trims to "" and is
                // rejected the same way.
                strEnd.isEmpty() -> ToastUtils.showShort(hintStr)
                else -> {
                    callback?.onBody(strEnd)
                    dismiss()
                }
            }
        }
        binding.bottomCancel.setOnClickListener {
            dismiss()
        }
    }

}
