/*
 * Shows a read-only dialog with the left and right values of one mattress record: heart rate,
 * breathing rate, body state and current temperature, each followed by a unit string. start builds
 * the dialog through newInstance, which puts the record in the fragment arguments. initIntent
 * reads the record back into mData, and initView writes it to the labels.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import android.os.Bundle

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.GSleepBinding
import com.soltavel.smartfamilyapp.model.bean.MattressBean
import com.soltavel.smartfamilyapp.model.bean.WifiBean

class SleepDialog : BaseDialog<GSleepBinding>() {

    private var wifi = WifiBean()

    private lateinit var mData: MattressBean

    /**
     * Called on a throwaway instance from start; it returns a separate dialog carrying the record,
     * so only that second dialog has arguments.
     */
    fun newInstance(bean: MattressBean): SleepDialog {
        val dialog = SleepDialog()
        val bundle = Bundle()
        bundle.putSerializable("data", bean)
        dialog.arguments = bundle
        return dialog
    }

    override fun initIntent() {
        // The fragment framework keeps the arguments, so the record is available again after
        // recreation; mData must be set here before initView reads it.
        mData = requireArguments().getSerializable("data") as MattressBean
    }

    companion object {
        fun start(mContext: Context, bean: MattressBean) {
            SleepDialog().newInstance(bean)
                .show((mContext as BaseActivity<*>).supportFragmentManager, "")
        }
    }

    override fun initView() {
        binding.dSleepHeartLeft.text = "${mData.left_HR}${getString(R.string.per_minute)}"
        binding.dSleepBreathingLeft.text = "${mData.left_RR}${getString(R.string.per_minute)}"
        binding.dSleepActionLeft.text = "${mData.Left_Body_State}${getString(R.string.per_hour)}"
        binding.dSleepTempLeft.text = "${mData.left_nowtemp}${getString(R.string.Celsius)}"

        binding.dSleepHeartRight.text = "${mData.right_HR}${getString(R.string.per_minute)}"
        binding.dSleepBreathingRight.text = "${mData.right_RR}${getString(R.string.per_minute)}"
        binding.dSleepActionRight.text = "${mData.Right_Body_State}${getString(R.string.per_hour)}"
        binding.dSleepTempRight.text = "${mData.right_nowtemp}${getString(R.string.Celsius)}"
    }

    override fun initEvent() {
        binding.apply {
            bottomCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
