/*
 * Shows the privacy notice in a centred dialog that cannot be cancelled, with one phrase in the
 * text turned into a link. Accepting dismisses the dialog and calls agree() on the callback.
 * Refusing ends the whole process, so callers only ever hear of agreement.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.DPrivacyBinding
import com.soltavel.smartfamilyapp.utils.UIUtil
import com.soltavel.smartfamilyapp.view.callk.PrivacyCallback
import kotlin.system.exitProcess

class PrivacyDialog : BaseDialog<DPrivacyBinding>() {
    private var callback: PrivacyCallback? = null
    fun newInstance(callback: PrivacyCallback): PrivacyDialog {
        val fragment = PrivacyDialog()
        fragment.callback = callback
        return fragment
    }

    override fun initView() {
        val linkText = mContext.getString(R.string.privacy_linktxt)
        val contentText =mContext.getString(R.string.privacy_content)
        // The content string must contain the link text; if it does not, index is -1 and setSpan
        // gets an invalid range. Example: with content "Read the Privacy Policy" and link "Privacy
        // Policy", index is 9 and end is 23.
        val index = contentText.indexOf(linkText)
        val end = index + linkText.length
        val spannableString = SpannableString(contentText)
        spannableString.setSpan(
            ForegroundColorSpan(mContext.getColor(R.color.blue_d_bt)), index, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The colour span and this clickable span cover the same range, so the linked phrase is
        // both coloured and underlined.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                UIUtil.showPrivacyView(mContext)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.content.text = spannableString
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initEvent() {
        binding.bottomCancel.setOnClickListener {
            dismiss()
            // Refusing shuts down the app with exit code 0 instead of calling the callback.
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
                PrivacyDialog().newInstance(callback)
            shareBottomDialog.outCancelable = false
            shareBottomDialog.location = Gravity.CENTER
            shareBottomDialog.width = ViewGroup.LayoutParams.WRAP_CONTENT
            shareBottomDialog.dialog?.setCanceledOnTouchOutside(false)
            shareBottomDialog.show((mContext as BaseActivity<*>).supportFragmentManager, "")

        }
    }
}
