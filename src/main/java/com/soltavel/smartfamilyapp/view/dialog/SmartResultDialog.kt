/*
 * Offers two kinds of scene result, controlling a single device or running a one-click scene, and
 * reports the choice through a NameCallback. start() stores the callback in a companion field and
 * shows the dialog. The confirm button is hidden, so tapping a row both reports the choice and
 * dismisses.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.GHomeListBinding
import com.soltavel.smartfamilyapp.model.bean.smart.SmartTimeBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.SmartResultDialogAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback

class SmartResultDialog : BaseDialog<GHomeListBinding>() {
    private val mAdapter = SmartResultDialogAdapter()


    override fun initView() {
        Utils.setRecyclerView(mContext, binding.recyclerView, 1)
        binding.bottomOk.visibility = View.GONE
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * The order of these rows defines what the callback receives: position 0 means a single device
     * and position 1 a one-click scene. The "1" and "2" codes inside the beans are not what gets
     * reported.
     */
    override fun getData() {
        mAdapter.addData(
            SmartTimeBean(
                "1",
                null,
                null,
                null,
                getString(R.string.controlSingleDevice),
                getString(R.string.device),
                null,
                null,
                null,
                null
            )
        )
        mAdapter.addData(
            SmartTimeBean(
                "2",
                null,
                null,
                null,
                getString(R.string.chooseOneClick),
                getString(R.string.oneClick),
                null,
                null,
                null,
                null
            )
        )
    }

    override fun initEvent() {
        binding.bottomCancel.setOnClickListener { dismiss() }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            callback?.onResultType(position)
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips clearing during a configuration change so a recreated dialog keeps its callback.
        // After a real close, start() must run again before taps report anything.
        if (activity?.isChangingConfigurations != true) callback = null
    }

    companion object {
        /**
         * Static and shared across instances. Set by start() before show and released when the
         * dialog is destroyed.
         */
        private var callback: NameCallback? = null

        fun start(mContext: Context, callback: NameCallback) {
            this.callback = callback
            SmartResultDialog().show((mContext as BaseActivity<*>).supportFragmentManager, "")
        }
    }
}
