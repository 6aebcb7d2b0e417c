/*
 * Lets the user pick the weekdays on which something repeats, taking and returning the choice as a
 * hex weekday bitmask. start stores the callback in the companion object and shows a dialog whose
 * arguments carry the current mask. initIntent reads the mask back, and initView builds seven rows
 * from Sunday to Saturday and ticks each row whose bit is set. The OK button in initEvent rebuilds
 * the mask from the rows and reports it together with the names of the chosen days.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import android.os.Bundle
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.GHomeListBinding
import com.soltavel.smartfamilyapp.model.bean.WeekBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.TimerRepeatAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.blankj.utilcode.util.ToastUtils
import java.math.BigInteger

class TimerRepeatDialog : BaseDialog<GHomeListBinding>() {

    companion object {
        /**
         * Because this sits in the companion object, every instance shares it, and it outlives a
         * single dialog until onDestroy clears it.
         */
        private var callback: NameCallback? = null

        fun start(mContext: Context, bean: String, callback: NameCallback) {
            this.callback = callback
            TimerRepeatDialog().newInstance(bean).show(
                (mContext as BaseActivity<*>).supportFragmentManager, ""
            )
        }
    }

    private lateinit var mData: String

    fun newInstance(bean: String): TimerRepeatDialog {
        val timerRepeatDialog = TimerRepeatDialog()
        val bundle = Bundle()
        bundle.putSerializable("data", bean)
        timerRepeatDialog.arguments = bundle
        return timerRepeatDialog
    }

    override fun initIntent() {
        // mData must be valid hex, otherwise the BigInteger parse in initView throws.
        mData = requireArguments().getString("data").toString()
    }

    private val mAdapter = TimerRepeatAdapter()

    override fun initView() {
        Utils.setRecyclerView(mContext, binding.recyclerView, 1)
        binding.recyclerView.adapter = mAdapter
        mAdapter.addData(WeekBean(getString(R.string.Sunday), false, "0"))
        mAdapter.addData(WeekBean(getString(R.string.Monday), false, "0"))
        mAdapter.addData(WeekBean(getString(R.string.Tuesday), false, "0"))
        mAdapter.addData(WeekBean(getString(R.string.Wednesday), false, "0"))
        mAdapter.addData(WeekBean(getString(R.string.Thursday), false, "0"))
        mAdapter.addData(WeekBean(getString(R.string.Friday), false, "0"))
        mAdapter.addData(WeekBean(getString(R.string.Saturday), false, "0"))

        // The hex mask holds one bit per weekday, the lowest bit being Sunday
        val length = BigInteger(mData, 16).toString(2)
        // Bit i of the mask maps to row i, so the mask "41" gives binary 1000001 and ticks Sunday
        // (index 0) and Saturday (index 6). The binary text has no leading zero bits, so rows
        // above the highest set bit keep their unticked defaults.
        for (i in length.indices) {
            if (length[length.length - 1 - i] == '1') {
                mAdapter.data[i].bl = true
                mAdapter.data[i].hex = "1"
            } else {
                mAdapter.data[i].bl = false
                mAdapter.data[i].hex = "0"
            }
            mAdapter.notifyItemChanged(i)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is kept during a configuration change, so the recreated dialog still
        // reports to the same callback.
        if (activity?.isChangingConfigurations != true) callback = null
    }

    override fun initEvent() {
        binding.bottomOk.setOnClickListener {

            var str = ""
            var name = ""
            mAdapter.data.forEach {
                // Prepending each digit makes Saturday the most significant bit, so ticking Sunday
                // and Monday gives "0000011", which becomes "3".
                str = it.hex + str
                if (it.bl) {
                    name += it.name
                }
            }

            val week = BigInteger(str, 2).toString(16)

            // "7f" means all seven bits are set, so the joined day names are replaced by a single
            // label.
            if (week == "7f") name = getString(R.string.everyDay)

            // When no day is ticked, the dialog shows a toast and stays open without calling back.
            if (name.isEmpty()) {
                ToastUtils.showShort(getString(R.string.setExecutionDate))
                return@setOnClickListener
            }

            callback?.onWeek(week, name)
            dismiss()
        }

        binding.bottomCancel.setOnClickListener {
            dismiss()
        }

        // The toggle keeps hex in step with bl, because the OK handler builds the mask from hex
        // and the label from bl.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].bl = !mAdapter.data[position].bl
            mAdapter.data[position].hex = if (mAdapter.data[position].bl) "1" else "0"
            mAdapter.notifyItemChanged(position)
        }
    }

}
