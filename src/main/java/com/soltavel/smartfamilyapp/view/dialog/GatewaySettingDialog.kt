/*
 * Puts devices onto the phone's current Wi-Fi through EspTouch. initView reads the SSID and BSSID,
 * and the test button checks the typed password and device count before it starts a task. The task
 * runs on a background thread, and results reach the main thread through mHandler, either as
 * posted listener blocks or as message 1000 when the first result failed. On success the dialog
 * closes and passes the device bssid to NameCallback.onName. Cancel interrupts any running task
 * before closing.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.GGatewaySettingBinding
import com.soltavel.smartfamilyapp.model.bean.WifiBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.blankj.utilcode.util.ToastUtils
import com.espressif.iot.esptouch.EsptouchTask

class GatewaySettingDialog  : BaseDialog<GGatewaySettingBinding>() {

    private var callback: NameCallback? = null
    /**
     * Created on each test click and kept so that cancel and the failure paths can interrupt it;
     * it is null until the first attempt.
     */
    private var task: EsptouchTask? = null
    /**
     * Filled in initView and reused by the task, so the target network is the one that was current
     * when the dialog opened.
     */
    private var wifi = WifiBean()

    companion object {
        fun start(mContext: Context, callback: NameCallback) {
            GatewaySettingDialog().newInstance(callback).show((mContext as BaseActivity<*>).supportFragmentManager,"")
        }
    }

    fun newInstance(callback: NameCallback) : GatewaySettingDialog {
        val frg = GatewaySettingDialog()
        frg.callback = callback
        return frg
    }

    override fun initView() {
        wifi = Utils.getWifi(mContext)
        binding.gGatewaySsid.text =
            getString(R.string.wifi_name_with_ssid, wifi.ssid)
        binding.gGatewayBssid.text =
            getString(R.string.wifi_mac_address, wifi.bssid)
    }

    override fun initEvent() {
        binding.bottomTest.setOnClickListener {
            initGateWay()
        }

        binding.bottomCancel.setOnClickListener {
            if (task != null) {
                task!!.interrupt()
            }
            this.dismiss()
        }
    }

    private fun initGateWay() {
            val wifiPwd = binding.gGatewayPwd.text.toString()
            // Kept as text and parsed only on the worker thread, so a value that does not parse
            // raises an exception there and ends in the catch.
            val deviceCount = binding.gGatewayNum.text.toString()

            if (wifiPwd.isEmpty()) {
                ToastUtils.showShort(getString(R.string.loginPwd))
                return
            }
            if (deviceCount.isEmpty()) {
                ToastUtils.showShort(getString(R.string.inputDeviceNum))
                return
            }

            (mContext as BaseActivity<*>).showLoading2(getString(R.string.Configuring))

            task = EsptouchTask(wifi.ssid, wifi.bssid, wifiPwd,mContext).apply {
                setPackageBroadcast(true)
            }
            // The body is posted to mHandler so that the dialog and view work runs on the main
            // looper, whatever thread the listener fires on.
            task?.setEsptouchListener {
                mHandler.post {
                    if (it.isSuc){
                        this@GatewaySettingDialog.dismiss()
                        ToastUtils.showShort((mContext as BaseActivity<*>).getString(R.string.configurationSuccess))
                        callback?.onName(it.bssid)
                    }else ToastUtils.showShort((mContext as BaseActivity<*>).getString(R.string.configurationFail))

                    (mContext as BaseActivity<*>).dims()
                }
            }

            Thread{
                try {
                    // Blocks the worker thread until the library returns; the parsed count is how
                    // many devices it waits for.
                    val result= task?.executeForResults(Integer.parseInt(deviceCount))
                    // Only the first result is checked: a failure sends message 1000, and success
                    // is left to the listener. An empty list throws here and lands in the catch.
                    val firstResult = result?.get(0)
                    if (firstResult != null) {
                        if (!firstResult.isSuc) {
                            mHandler.sendEmptyMessage(1000)
                        }
                    }
                }catch (e : Exception){
                    // Reached when the count fails to parse, the result list is empty, or
                    // execution throws.
                    task?.interrupt()
                    (mContext as BaseActivity<*>).dims()
                    ToastUtils.showShort(getString(R.string.configurationFail))
                }
            }.start()
    }

    /**
     * Handles code 1000 from the worker: it stops the task, hides the loading view and shows the
     * reset-failure toast. Other codes are ignored.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1000 -> {
                    task?.interrupt()
                    (mContext as BaseActivity<*>).dims()
                    ToastUtils.showShort((mContext as BaseActivity<*>).getString(R.string.configurationFailReset))
                }
            }
        }
    }
}
