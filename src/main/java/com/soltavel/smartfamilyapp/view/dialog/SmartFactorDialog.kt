/*
 * Lists trigger factors for a smart scene as rows. Each row is a SmartTimeBean with a code from
 * "1" to "4", and the tapped row's timeType is reported through a NameCallback. start() stores the
 * callback and a type filter in companion fields and then shows the dialog, and getData() reads
 * the filter to choose which rows to add. The confirm button is hidden, so tapping a row is the
 * only way to choose, and the tap also dismisses the dialog.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import android.util.Log
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.GHomeListBinding
import com.soltavel.smartfamilyapp.model.bean.smart.SmartTimeBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.SmartFactorDialogAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback

class SmartFactorDialog : BaseDialog<GHomeListBinding>() {
    private val mAdapter = SmartFactorDialogAdapter()


    override fun initView() {
        Utils.setRecyclerView(mContext, binding.recyclerView, 1)
        binding.bottomOk.visibility = View.GONE
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * Each branch returns early so the fallback list below is not appended. For example, type "2"
     * yields two rows, the daily time and the smoke alarm, while null or "5" reaches the end and
     * yields all four in code order.
     */
    override fun getData() {
        // A known type limits the offered factors; otherwise all of them are listed
        when (type) {
            "1" -> {
                mAdapter.addData(
                    SmartTimeBean(
                        "1",
                        null,
                        null,
                        null,
                        getString(R.string.oneClickOffLight),
                        null,
                        null,
                        "",
                        null,
                        null
                    )
                )
                return
            }
            "2", "4" -> {
                // Types "2" and "4" offer the same pair, listed with code 2 before code 4.
                mAdapter.addData(
                    SmartTimeBean(
                        "2",
                        null,
                        null,
                        null,
                        getString(R.string.everyDay7_00),
                        null,
                        null,
                        "",
                        null,
                        null
                    )
                )
                mAdapter.addData(
                    SmartTimeBean(
                        "4",
                        null,
                        null,
                        null,
                        getString(R.string.triggerSmokeAlarm),
                        null,
                        null,
                        "",
                        null,
                        null
                    )
                )
                return
            }
            "3" -> {
                mAdapter.addData(
                    SmartTimeBean(
                        "3",
                        null,
                        null,
                        null,
                        getString(R.string.buttonON),
                        null,
                        null,
                        "",
                        null,
                        null
                    )
                )
                return
            }
        }
        // Reached only when type matched no branch, null included; all four factors are added in
        // code order 1 to 4.
        mAdapter.addData(
            SmartTimeBean(
                "1",
                null,
                null,
                null,
                getString(R.string.oneClickOffLight),
                null,
                null,
                "",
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
                getString(R.string.everyDay7_00),
                null,
                null,
                "",
                null,
                null
            )
        )
        mAdapter.addData(
            SmartTimeBean(
                "3",
                null,
                null,
                null,
                getString(R.string.buttonON),
                null,
                null,
                "",
                null,
                null
            )
        )
        mAdapter.addData(
            SmartTimeBean(
                "4",
                null,
                null,
                null,
                getString(R.string.triggerSmokeAlarm),
                null,
                null,
                "",
                null,
                null
            )
        )

    }

    override fun initEvent() {
        binding.bottomCancel.setOnClickListener { dismiss() }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            Log.e("Ms123", mAdapter.data[position].timeType!!)
            // Does nothing if no callback is set. The callback is the one from the most
            // recent start(), because it lives in the companion.
            callback?.onFactorType(mAdapter.data[position].timeType!!)
            // Dismisses right after reporting, so one tap yields at most one onFactorType call.
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears even during a configuration change, so a dialog recreated afterwards calls
        // nothing back until start() runs again.
        callback = null
    }


    companion object {
        /**
         * Static state shared by every instance. The callback is cleared when the dialog is
         * destroyed.
         */
        private var callback: NameCallback? = null
        /**
         * Null or any value outside "1" to "4" selects the full list in getData(). It is not
         * cleared on destroy, so it persists until the next start().
         */
        private var type: String? = null

        /**
         * Both fields are written before show() because getData() and the click handler read them
         * from the new instance. The context must be a BaseActivity or the cast throws.
         */
        fun start(mContext: Context, type: String?, callback: NameCallback) {
            this.callback = callback
            this.type = type
            SmartFactorDialog().show((mContext as BaseActivity<*>).supportFragmentManager, "")
        }
    }
}
