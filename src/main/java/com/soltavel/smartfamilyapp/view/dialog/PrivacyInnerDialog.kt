/*
 * Shows the full privacy policy from a bundled HTML page in a WebView inside a centred dialog that
 * cannot be cancelled. The language code picks which page loads. Accepting calls agree() on the
 * callback, and refusing ends the process.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.DInnerPrivacyBinding
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.callk.PrivacyCallback
import kotlin.system.exitProcess

class PrivacyInnerDialog : BaseDialog<DInnerPrivacyBinding>() {
    private var callback: PrivacyCallback? = null
    fun newInstance(callback: PrivacyCallback): PrivacyInnerDialog {
        val fragment = PrivacyInnerDialog()
        fragment.callback = callback
        return fragment
    }

    override fun initView() {
        // Only the code "en" selects the English page; every other language, including an empty
        // code, gets the default privacy.html.
        val url= if (Utils.getLanguageCode() =="en"){
            "file:///android_res/raw/privacy_en.html"
        }else{
            "file:///android_res/raw/privacy.html"
        }
        binding.webView.loadUrl(url)
    }

    override fun initEvent() {
        binding.bottomCancel.setOnClickListener {
            dismiss()
            // As in PrivacyDialog, refusing ends the process with code 0 and never reaches the
            // callback.
            exitProcess(0)
        }
        binding.bottomOk.setOnClickListener {
            dismiss()
            callback?.agree()
        }
    }

    companion object {
        fun start(mContext: Context, callback: PrivacyCallback) {
            val shareBottomDialog =
                PrivacyInnerDialog().newInstance(callback)
            shareBottomDialog.outCancelable = false
            shareBottomDialog.location = Gravity.CENTER
            shareBottomDialog.width = ViewGroup.LayoutParams.WRAP_CONTENT
            shareBottomDialog.dialog?.setCanceledOnTouchOutside(false)
            shareBottomDialog.show((mContext as BaseActivity<*>).supportFragmentManager, "")

        }
    }
}
