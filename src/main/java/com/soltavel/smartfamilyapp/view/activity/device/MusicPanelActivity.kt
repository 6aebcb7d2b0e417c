/*
 * Shows a control panel for one music device. It reads a DeviceBean from the launching intent,
 * titles the screen with its name, and sends open, close, play or pause commands through SDKUtils,
 * addressed by the gateway MAC and the device MAC. mData is shared state: the title's right button
 * passes it to DeviceSettingActivity, and each return to this screen refetches the device details,
 * whose result replaces both mData and the title. Both failure observers call dims(), and only
 * device-detail failures also show a toast.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AMusicPanelBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.utils.SDKUtils

class MusicPanelActivity : BaseActivity<AMusicPanelBinding>() {
    private lateinit var titleBinding: GTitleBinding
    private lateinit var mData: DeviceBean

    override fun initIntent() {
        // mData is lateinit, so it has to be set here before initView or getData read it; the key
        // matches the one start() writes.
        mData = getSerializable("data", DeviceBean::class.java)
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleRight.setImageResource(R.mipmap.a_lamp_title_right)
        titleBinding.titleRight.visibility = View.VISIBLE
        titleBinding.titleName.text = mData.deviceName
    }

    override fun getData() {
        // roomDeviceId is force-unwrapped, so a bean without it throws here.
        homeViewModel.getDeviceDetail(mData.roomDeviceId!!)
    }

    override fun onRestart() {
        super.onRestart()
        // Refetches whenever the user comes back to this screen, so changes made elsewhere reach
        // the title and mData.
        getData()
    }

    override fun getLiveData() {
        homeViewModel.deviceDetailLiveData.observe(this) {
            titleBinding.titleName.text = it.deviceName
            // Later commands and the settings screen then use the refreshed bean.
            mData = it
        }
        homeViewModel.deviceLiveDataFailed.observe(this) {
            dims()
            showToast(it)
        }
        homeViewModel.gateWayDevicesFailed.observe(this) {
            dims()
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        titleBinding.titleRight.setOnClickListener {
            DeviceSettingActivity.start(this, mData)
        }
        binding.aMusicOpen.setOnClickListener {
            updateDevices("open")
        }
        binding.aMusicClose.setOnClickListener {
            updateDevices("close")
        }
        binding.aMusicPlay.setOnClickListener {
            updateDevices("play")
        }
        binding.aMusicStop.setOnClickListener {
            // The stop button sends "pause", not a stop command.
            updateDevices("pause")
        }
    }

    private fun updateDevices(operate: String) {
        val utils = SDKUtils<Any>()
        // Both MACs are force-unwrapped, so a bean missing either one throws when a button is
        // tapped.
        utils.controlMusic(mData.gateWayMac!!, operate, mData.deviceMac!!)
    }

    companion object {
        fun start(context: Context, data: DeviceBean) {
            val intent = Intent(context, MusicPanelActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
