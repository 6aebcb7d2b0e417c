/*
 * Picks a time of day on a 24-hour picker that opens at 00:00 and returns it on confirm. start
 * builds the dialog through newInstance, which attaches the callback, and cancel only closes.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.GTimeBinding
import com.soltavel.smartfamilyapp.view.callk.TimerCallback

class TimeDialog : BaseDialog<GTimeBinding>() {
    override fun initView() {
        binding.timePicker.setIs24HourView(true)
        binding.timePicker.hour=0
        binding.timePicker.minute=0
    }

    override fun initEvent() {
        binding.bottomCancel.setOnClickListener {
            dismiss()
        }
        binding.bottomTest.setOnClickListener {
            dismiss()
            // Passes the hour, the minutes since midnight and the minute as strings; for example,
            // 01:30 gives "1", "90" and "30".
            callback?.onTime(
                binding.timePicker.hour.toString(),
                (binding.timePicker.hour * 60 + binding.timePicker.minute).toString(),
                binding.timePicker.minute.toString()
            )
        }
    }

    companion object {
        fun start(mContext:Context,callback: TimerCallback){
            TimeDialog().newInstance(callback).show((mContext as BaseActivity<*>).supportFragmentManager, "")
        }
    }

    private var callback: TimerCallback? = null
    /**
     * Returns a new dialog that carries the callback and leaves the receiver unchanged.
     */
    fun newInstance(callback: TimerCallback): TimeDialog {
        val dialog = TimeDialog()
        dialog.callback = callback
        return dialog
    }
}
