/*
 * Shows and toggles the on/off state of one relay device. The activity is launched with a
 * DeviceBean and requests that device's detail. When the detail arrives, it replaces the held bean
 * and asks the gateway for the device's state. Data-point updates whose device id matches the held
 * device MAC set openStats and redraw the toggle icon. Tapping the icon flips openStats, redraws
 * it, and sends an "open" or "close" relay command through the gateway.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ARelaySwithBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.utils.PlcUtils
import com.soltavel.smartfamilyapp.utils.SDKUtils

/**
 * Desc  继电器开关状态
 */
class RelaySwitchActivity : BaseActivity<ARelaySwithBinding>() {
    companion object {
        /**
         * Stores the bean under the key "data", which initIntent reads back.
         */
        fun start(context: Context,data: DeviceBean) {
            val intent = Intent(context, RelaySwitchActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data",data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
    private lateinit var mData: DeviceBean
    /**
     * Starts as false, so the first tap sends "open" unless a data-point update has already
     * arrived.
     */
    private var openStats = false
    private lateinit var titleBinding: GTitleBinding

    override fun initIntent() {
        mData = getSerializable("data", DeviceBean::class.java)
    }

    override fun initView() {
        titleBinding =  GTitleBinding.bind(binding.root)
        titleBinding.titleRight.setImageResource(R.mipmap.a_lamp_title_right)
        titleBinding.titleRight.visibility = View.VISIBLE
        titleBinding.titleName.text = mData.deviceName
    }

    override fun getData() {
        // Throws if roomDeviceId is null.
        homeViewModel.getDeviceDetail(mData.roomDeviceId!!)
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the detail, and so the title and switch state, whenever the screen comes back
        // into view.
        getData()
    }

    override fun getLiveData() {
        homeViewModel.deviceDetailLiveData.observe(this){
            titleBinding.titleName.text = it.deviceName
            mData = it
            // gateWayMac, deviceMac and gateWayType must all be non-null in the returned detail.
            SDKUtils<Any>().getGateWayDeviceStats(it.gateWayMac!!, it.deviceMac!!,it.gateWayType!!)
        }
        homeViewModel.deviceLiveDataFailed.observe(this){
            dims()
            showToast(it)
        }
        homeViewModel.gateWayDevicesFailed.observe(this){
            dims()
        }
        homeViewModel.dpData.observe(this){
            // Ignores updates for other devices reported through the same gateway.
            if (it.deviceId == mData.deviceMac) {
                // A missing dp map, or any value other than 1, counts as off.
                openStats = it.dp?.getIntValue("67190100") == 1
                binding.aTempOpen.setImageResource(if (openStats) R.mipmap.a_temp_open else R.mipmap.a_temp_close)
            }
        }
    }
    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        //设备设置
        titleBinding.titleRight.setOnClickListener {
            DeviceSettingActivity.start(this, mData)
        }
        binding.aTempOpen.setOnClickListener {
            // The state is flipped locally and the icon updated before the command is sent; openStats
            // follows the state the device reports.
            openStats  = !openStats
            val statsStr = if (openStats) "open" else "close"
            binding.aTempOpen.setImageResource(
                if (statsStr == "open") R.mipmap.a_temp_open
                else R.mipmap.a_temp_close
            )
            binding.aTempOpen.setImageResource(
                if (openStats) R.mipmap.a_temp_open
                else R.mipmap.a_temp_close
            )
            // The command carries the already flipped state.
            updateDevices(statsStr)
        }
    }

    //操作下发
    private fun updateDevices(operate: String) {
        // Uses the gateway MAC and type of the latest fetched detail once one has arrived,
        // otherwise those of the bean passed at launch.
        SDKUtils<Any>().devicesMsgListPlcControl( mData.gateWayMac!!,
            PlcUtils.relaySwitchControl(mData.deviceMac!!,operate),mData.gateWayType!!)
    }
}
