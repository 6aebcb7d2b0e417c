/*
 * Builder collects a message and two cancel flags, both true by default. create builds a
 * LoadingDialog with the MyDialog style, sets the dialog_loading view as its content and applies
 * the flags.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.databinding.DialogLoadingBinding

/**
 * Spinner with a message, as shown by showLoading in BaseActivity and BaseFragment. Built only
 * through Builder.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.MyDialog) {

    class Builder(private val context: Context) {
        private var message: String? = null
        /**
         * true lets the back key dismiss the dialog; false keeps it up until code dismisses it.
         */
        private var cancelable = true
        /**
         * true lets a touch outside the window cancel the dialog.
         */
        private var cancelOutside = true

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setCancelOutside(cancelOutside: Boolean): Builder {
            this.cancelOutside = cancelOutside
            return this
        }

        /**
         * Each call inflates a new view and returns a new dialog, so one Builder can create
         * several.
         */
        fun create(): LoadingDialog {
            val binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
            // An empty message hides the text and leaves only the spinner.
            binding.tipTextView.text = message
            binding.tipTextView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
            val dialog = LoadingDialog(context)
            dialog.setContentView(binding.root)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelOutside)
            return dialog
        }
    }
}
