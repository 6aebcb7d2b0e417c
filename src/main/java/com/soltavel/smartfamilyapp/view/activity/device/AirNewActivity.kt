/*
 * Shows and controls one fresh-air unit that is reached through a gateway. The device passed to
 * start is read in initIntent, and getData asks homeViewModel for its details. When the details
 * arrive, the title and mData are refreshed and getStats asks the gateway SDK for live status.
 * Status pushes on dpData are filtered by device MAC, converted by PlcUtils.getAirNewStatus and
 * drawn by upView, while each button sends a partial MsgControlTempCtrl3In1 through updateDevices.
 * airNewOpenStats holds the power state that the toggle and upView share.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AAirNewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlTempCtrl3In1
import com.soltavel.smartfamilyapp.utils.PlcUtils
import com.soltavel.smartfamilyapp.utils.SDKUtils

class AirNewActivity : BaseActivity<AAirNewBinding>() {
    /**
     * Local power state: each tap flips it and every status report overwrites it in upView.
     */
    private var airNewOpenStats: Boolean = false
    /**
     * Must be set by initIntent before initView reads deviceName; each detail response replaces
     * it.
     */
    private lateinit var mData: DeviceBean
    private lateinit var titleBinding: GTitleBinding

    companion object {
        fun start(context: Context, data: DeviceBean) {
            val intent = Intent(context, AirNewActivity::class.java)
            val bundle = Bundle()
            // The "data" key must match the one initIntent reads.
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initIntent() {
        mData = getSerializable("data", DeviceBean::class.java)
    }

    override fun initView() {
        // The title views are bound from this activity's own root, so the layout must contain
        // them.
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleRight.setImageResource(R.mipmap.a_lamp_title_right)
        titleBinding.titleRight.visibility = View.VISIBLE
        titleBinding.titleName.text = mData.deviceName
    }

    override fun getData() {
        // roomDeviceId!! throws if the passed device has no room device id.
        homeViewModel.getDeviceDetail(mData.roomDeviceId!!)
    }

    override fun onRestart() {
        super.onRestart()
        // Refetches on return from another screen, such as DeviceSettingActivity, so changed names
        // or settings show here.
        getData()
    }

    override fun getLiveData() {
        homeViewModel.deviceDetailLiveData.observe(this) {
            titleBinding.titleName.text = it.deviceName
            mData = it
            // Status is requested only after details arrive, so it uses the fresh gateway and MAC
            // values in mData.
            getStats()
        }
        homeViewModel.deviceLiveDataFailed.observe(this) {
            dims()
            showToast(it)
        }
        homeViewModel.dpData.observe(this) {
            dims()
            // Reports for other devices on the same gateway are ignored; a null deviceMac matches
            // only a null deviceId.
            if (it.deviceId == mData.deviceMac) {
                val mDevicePublish = PlcUtils.getAirNewStatus(it)
                upView(mDevicePublish)
            }
        }
        homeViewModel.gateWayDevicesFailed.observe(this) {
            dims()
        }
    }

    private fun getStats() {
        showLoading(getString(R.string.loadIng))
        // Any of the three !! throws if the device lacks gateway MAC, device MAC or gateway type.
        SDKUtils<Any>().getGateWayDeviceStats(mData.gateWayMac!!, mData.deviceMac!!, mData.gateWayType!!)
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        titleBinding.titleRight.setOnClickListener {
            DeviceSettingActivity.start(this, mData)
        }
        binding.aTempOpen.setOnClickListener {
            // The icon and text flip at once without waiting for the device; the next status
            // report corrects them through upView.
            airNewOpenStats = !airNewOpenStats
            binding.aTempOpen.setImageResource(if (airNewOpenStats) R.mipmap.a_temp_open else R.mipmap.a_temp_close)
            binding.aTempOpenStats.text = getString(if (airNewOpenStats) R.string.openTemp else R.string.closeTemp)
            // Only the changed field is set, and the other fields keep MsgControlTempCtrl3In1's
            // defaults; the same holds for the speed and mode buttons below.
            updateDevices(
                MsgControlTempCtrl3In1(
                    airOperate = if (airNewOpenStats) "open" else "close",
                )
            )
        }
        binding.aTempLow.setOnClickListener {
            updateDevices(
                MsgControlTempCtrl3In1(
                    airNewSpeed = "low",
                )
            )
        }
        binding.aTempMiddle.setOnClickListener {
            updateDevices(
                MsgControlTempCtrl3In1(
                    airNewSpeed = "middle",
                )
            )
        }
        binding.aTempHigh.setOnClickListener {
            updateDevices(
                MsgControlTempCtrl3In1(
                    airNewSpeed = "high",
                )
            )
        }
        binding.aTempAuto.setOnClickListener {
            updateDevices(
                MsgControlTempCtrl3In1(
                    airNewSpeed = "auto",
                )
            )
        }
        binding.aTempCold.setOnClickListener {
            updateDevices(
                MsgControlTempCtrl3In1(
                    mode = "cold",
                )
            )
        }
        binding.aTempHot.setOnClickListener {
            updateDevices(
                MsgControlTempCtrl3In1(
                    mode = "hot",
                )
            )
        }
    }

    private fun updateDevices(msgControlTempCtrl3In1: MsgControlTempCtrl3In1) {
        // deviceId is filled here so that callers build only the command fields;
        // PlcUtils.controlAirNew turns the message into the payload sent through the gateway.
        msgControlTempCtrl3In1.deviceId = mData.deviceMac
        SDKUtils<Any>().devicesMsgListPlc(
            mData.gateWayMac!!, PlcUtils.controlAirNew(msgControlTempCtrl3In1), mData.gateWayType!!
        )
    }

    private fun upView(bean: MsgControlTempCtrl3In1) {
        // Keep the toggle state in step with the reported device state
        airNewOpenStats = bean.airOperate == "open"
        binding.aTempOpen.setImageResource(if (bean.airOperate == "open") R.mipmap.a_temp_open else R.mipmap.a_temp_close)
        binding.aTempOpenStats.text =
            getString(if (bean.airOperate == "open") R.string.openTemp else R.string.closeTemp)
        // An unknown or null speed leaves the speed buttons and the speed text as they were.
        when (bean.airNewSpeed) {
            "middle" -> {
                binding.aTempMiddle.isChecked = true
                binding.aTempModeType.text = getString(R.string.tempSpeedMiddle)
            }

            "low" -> {
                binding.aTempLow.isChecked = true
                binding.aTempModeType.text = getString(R.string.tempSpeedLow)
            }

            "auto" -> {
                binding.aTempAuto.isChecked = true
                binding.aTempModeType.text = getString(R.string.tempSpeedAuto)
            }

            "high" -> {
                binding.aTempHigh.isChecked = true
                binding.aTempModeType.text = getString(R.string.tempSpeedHigh)
            }
        }
        // Any mode other than "cold", including null, checks the hot button.
        if (bean.mode == "cold") {
            binding.aTempCold.isChecked = true
        } else {
            binding.aTempHot.isChecked = true
        }
    }

}
