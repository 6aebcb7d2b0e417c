/*
 * Shows a progress dialog while queued messages are sent to a gateway, then closes and reports
 * success. start stores the device bean, gateway MAC, gateway type and callback in companion
 * fields before showing the dialog, so they must be set before initView reads them. initView runs
 * one main-thread coroutine that walks four message lists in a fixed order and calls upView after
 * each send. upView starts the closing step once the sent count reaches the total.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.GUpdateDeviceBinding
import com.soltavel.smartfamilyapp.model.bean.smart.SmartId
import com.soltavel.smartfamilyapp.utils.PercentUtil
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.view.callk.SyncCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SyncDeviceDialog : BaseDialog<GUpdateDeviceBinding>() {
    /**
     * Messages sent so far across all four lists, checked against the total in upView.
     */
    private var count = 0
    /**
     * Holds the sending coroutine, and later the closing one that upView starts, so cancel stops
     * whichever is running.
     */
    private var job: Job? = null
    override fun initView() {
        // A missing list counts as zero; for example 2 plain, 1 init, 0 link and 3 sync messages
        // give a total of 6.
        val size = (mData.sendMsg?.size ?: 0) + (mData.sendMsgPLCInit?.size ?: 0) +(mData.sendMsgPLCLink?.size?:0)+(mData.sendMsgPLCSync?.size?:0)
        if (size == 0) {
            dismiss()
            callback?.onSuccess()
        }
        binding.sbGUpdate.max = size
        // Each send waits first: one second for each of the first three lists and two seconds for
        // each PLC sync message, so the example above takes 2+1+6 = 9 seconds.
        job = GlobalScope.launch(Dispatchers.Main) {
            mData.sendMsg?.forEachIndexed { _, bleMsg ->
                delay(1000)
                count += 1
                SDKUtils<Any>().devicesMsgBle(gateWayMac, bleMsg, gateWayType)
                upView(size)
            }
            mData.sendMsgPLCInit?.forEachIndexed { _, bleMsg ->
                delay(1000)
                count += 1
                // Init messages pass only their content, while the other lists pass the whole
                // message.
                SDKUtils<Any>().devicesMsgListPlcInit(gateWayMac, bleMsg.content, gateWayType)
                upView(size)
            }
            mData.sendMsgPLCLink?.forEachIndexed { _, bleMsg ->
                delay(1000)
                count += 1
                SDKUtils<Any>().devicesMsgListPlcLink(gateWayMac, bleMsg, gateWayType)
                upView(size)
            }
            mData.sendMsgPLCSync?.forEachIndexed { _, bleMsg ->
                delay(2000)
                count += 1
                SDKUtils<Any>().devicesMsgListPlcContent(gateWayMac, bleMsg, gateWayType)
                upView(size)
            }
        }
    }

    /**更新同步进度，全部发送完成后关闭*/
    private fun upView(size: Int) {
        binding.tvGUpdateTitle.text = PercentUtil.get(count, size)
        binding.tvGUpdateDetail.text = mContext.getString(R.string.sync_size, "$count/$size")
        binding.sbGUpdate.setProgress(count, true)
        // Closes one second after the last send.
        if (count == size) {
            job = GlobalScope.launch(Dispatchers.Main) {
                delay(1000)
                dismiss()
                callback?.onSuccess()
            }
        }
    }

    override fun initEvent() {
        // Cancel stops any pending work but still reports success to the caller.
        binding.bottomCancel.setOnClickListener {
            job?.cancel()
            dismiss()
            callback?.onSuccess()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the callback through a configuration change so the recreated dialog can still
        // report, and clears it otherwise.
        if (activity?.isChangingConfigurations != true) callback = null
    }

    companion object {
        fun start(
            mContext: Context, bean: SmartId, gateWayMac: String?, gateWayType: String?,
            callback: SyncCallback?
        ) {
            mData = bean
            this.gateWayMac = gateWayMac
            this.gateWayType = gateWayType
            this.callback = callback
            SyncDeviceDialog().show(
                (mContext as BaseActivity<*>).supportFragmentManager, ""
            )
        }

        private var callback: SyncCallback? = null
        private var gateWayMac: String? = null
        private var gateWayType: String? = null
        private lateinit var mData: SmartId
    }

}
