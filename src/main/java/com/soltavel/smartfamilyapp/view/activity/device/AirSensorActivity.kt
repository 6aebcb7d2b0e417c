/*
 * Shows one air-quality sensor's readings and opens its settings screen. The device arrives as a
 * serialized DeviceBean under the "data" extra, which start writes and initIntent reads, so mData
 * exists before the other callbacks use it. getData asks homeViewModel for the device detail by
 * roomDeviceId. A successful detail replaces mData and requests gateway stats through SDKUtils.
 * Status pushes on deviceUpStats then fill the eight reading fields.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AAirSensorBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.utils.Utils

class AirSensorActivity : BaseActivity<AAirSensorBinding>() {
    private lateinit var mData: DeviceBean
    private lateinit var titleBinding: GTitleBinding
    override fun initIntent() {
        mData = getSerializable("data", DeviceBean::class.java)
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleRight.setImageResource(R.mipmap.a_lamp_title_right)
        titleBinding.titleRight.visibility = View.VISIBLE
        titleBinding.titleName.text = mData.deviceName
        binding.tvSensorTime.text = Utils.getNowTime3()
    }

    /**
     * Refreshes the detail whenever the screen returns from the background, for example after the
     * settings screen closes.
     */
    override fun onRestart() {
        super.onRestart()
        getData()
    }

    override fun getData() {
        showLoading(getString(R.string.loadIng))
        homeViewModel.getDeviceDetail(mData.roomDeviceId!!)
    }


    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        titleBinding.titleRight.setOnClickListener {
            // Passes the current mData, which holds the latest detail once one has loaded.
            DeviceSettingActivity.start(this, mData)
        }
    }

    override fun getLiveData() {
        homeViewModel.deviceDetailLiveData.observe(this) {
            dims()
            // Replaces the intent copy so the title, stats request and settings screen all use the
            // refreshed detail.
            mData=it!!
            titleBinding.titleName.text = mData.deviceName
            // The stats request uses the refreshed gateway MAC, device MAC and gateway type, and
            // all three must be non-null.
            SDKUtils<Any>().getGateWayDeviceStats(mData.gateWayMac!!, mData.deviceMac!!, mData.gateWayType!!)
        }
        homeViewModel.deviceLiveDataFailed.observe(this) { msg ->
            dims()
            showToast(msg)
        }
        homeViewModel.deviceUpStats.observe(this) {
            // Pushes for other devices are ignored, so readings only change for the MAC shown
            // here.
            if (it.mac == mData.deviceMac) {
                // The first characteristic holds space-separated "name:value" readings
                val list: List<String>? = it.characters?.get(0)?.value?.split(" ")
                // Each reading is the part after the first colon of its token, so "x:412" gives
                // "412"; the value needs at least eight tokens, each with a colon.
                binding.aSensorCo2.text =
                    getString(R.string.strC02, list?.get(0)?.split(":")?.get(1))
                binding.aSensorTVOC.text =
                    getString(R.string.strTv, list?.get(1)?.split(":")?.get(1))
                binding.aSensorCH20.text =
                    getString(R.string.strTv, list?.get(2)?.split(":")?.get(1))
                binding.aSensorPN25.text =
                    getString(R.string.strTv, list?.get(3)?.split(":")?.get(1))
                binding.aSensorHumidity.text =
                    getString(R.string.strHum, list?.get(4)?.split(":")?.get(1))
                binding.aSensorTemp.text =
                    getString(R.string.strTemp, list?.get(5)?.split(":")?.get(1))
                binding.aSensorPM10.text =
                    getString(R.string.strTv, list?.get(6)?.split(":")?.get(1))
                binding.aSensorPM01.text =
                    getString(R.string.strTv, list?.get(7)?.split(":")?.get(1))
            }
        }
    }


    companion object {
        fun start(context: Context, data: DeviceBean) {
            val intent = Intent(context, AirSensorActivity::class.java)
            val bundle = Bundle()
            // The key must match the "data" key that initIntent reads.
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
