/*
 * Shows and controls a temperature-control device reached through a gateway. The screen is opened
 * with a serialized DeviceBean, loads its details through homeViewModel, then asks the gateway for
 * the device's status. Status replies on tempCtrlData, or dpData converted by PlcUtils, redraw the
 * power switch, setpoint, indoor temperature, fan speed and mode through upView. Each user tap
 * sends one changed field through updateDevices. For "airConditionGateway" devices it sends a
 * BleControl payload that carries the code picked in the spinner; for other devices it sends a
 * tempCtrl control message. onRestart fetches everything again.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ATempCtrlBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlTempCtrl
import com.soltavel.smartfamilyapp.mqtt.bean.MsgContentRoot
import com.soltavel.smartfamilyapp.mqtt.bean.MsgRoot
import com.soltavel.smartfamilyapp.utils.BleControl
import com.soltavel.smartfamilyapp.utils.PlcUtils
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.utils.Utils
import java.util.LinkedList

class TempCtrlActivity : BaseActivity<ATempCtrlBinding>() {
    companion object {
        /**
         * Stores the bean under the key "data", which initIntent reads back, so DeviceBean must be
         * Serializable.
         */
        fun start(context: Context, data: DeviceBean) {
            val intent = Intent(context, TempCtrlActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Must be set by initIntent before initView or any observer runs, or the lateinit access
     * throws. It is replaced each time fresh details arrive.
     */
    private lateinit var mData: DeviceBean
    /**
     * Mirrors the last reported on/off state and is flipped locally when the power button is
     * tapped.
     */
    private var openStats = false
    private lateinit var titleBinding: GTitleBinding
    /**
     * Spinner index from 0 to 31, used only in the airConditionGateway command. It stays 0 until
     * the user picks an entry.
     */
    private var code: Int = 0

    override fun initIntent() {
        mData = getSerializable("data", DeviceBean::class.java)
    }

    override fun getLiveData() {
        homeViewModel.deviceDetailLiveData.observe(this) {
            titleBinding.titleName.text = it.deviceName
            mData = it
            // Status is requested only after details arrive. Each !! throws if that field is null.
            SDKUtils<Any>().getGateWayDeviceStats(mData.gateWayMac!!, mData.deviceMac!!, mData.gateWayType!!)
        }
        homeViewModel.deviceLiveDataFailed.observe(this) {
            dims()
            showToast(it)
        }
        homeViewModel.tempCtrlData.observe(this) {
            dims()
            // The live data is shared, so reports for other devices are ignored by comparing
            // device ids.
            if (it.deviceId == mData.deviceMac) {
                upView(it)
            }
        }
        homeViewModel.dpData.observe(this) {
            dims()
            if (it.deviceId == mData.deviceMac) {
                val bean = PlcUtils.getTempStatus(it)
                upView(bean)
            }
        }
        homeViewModel.gateWayDevicesFailed.observe(this) {
            dims()
        }
    }

    private fun upView(it: MsgControlTempCtrl) {
        // Any value other than "open", null included, is shown as off.
        openStats = it.operate == "open"
        binding.aTempOpen.setImageResource(if (it.operate == "open") R.mipmap.a_temp_open else R.mipmap.a_temp_close)
        binding.aTempOpenStats.text =
            getString(if (it.operate == "open") R.string.openTemp else R.string.closeTemp)
        if (!it.temp.isNullOrEmpty()) {
            // toInt needs a whole-number string: "26" sets progress 26 and the label "26". The
            // SeekBar clamps values outside its range.
            binding.aTampSeekbar.progress = it.temp!!.toInt()
            binding.aTempNum.text = getString(R.string.strTemp, it.temp)
        }
        if (!it.indoorTemp.isNullOrEmpty()) {
            binding.aTempNumber.text = getString(R.string.nowTemp, it.indoorTemp)
        }
        // An unrecognised speed or mode leaves the previous selection and text unchanged.
        when (it.speed) {
            "high" -> {
                binding.aTempHigh.isChecked = true
                binding.aTempModeType.text = getString(R.string.tempSpeedHigh)

            }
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
        }
        when (it.mode) {
            "wind" -> {
                binding.aTempWind.isChecked = true
                binding.aTempMode.text = getString(R.string.tempModeWind)

            }
            "hot" -> {
                binding.aTempHot.isChecked = true
                binding.aTempMode.text = getString(R.string.tempModeHot)

            }
            "cold" -> {
                binding.aTempCold.isChecked = true
                binding.aTempMode.text = getString(R.string.tempModeCold)

            }
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        titleBinding.titleRight.setOnClickListener {
            DeviceSettingActivity.start(this, mData)
        }
        // The third callback argument is the new index, kept for the next command.
        binding.spCode.setOnSpinnerItemSelectedListener { _, _, code, _ ->
            this.code = code

        }
        binding.aTempOpen.setOnClickListener {
            // The icon flips at once. A later device report replaces it through upView.
            openStats = !openStats
            val data = if (openStats) "open" else "close"
            binding.aTempOpen.setImageResource(if (openStats) R.mipmap.a_temp_open else R.mipmap.a_temp_close)
            updateDevices(data, null, null, null)
        }
        binding.aTempRemove.setOnClickListener {
            // The progress setter clamps to the bar's range, so at the minimum this sends the same
            // value again. The change also fires onProgressChanged, which updates the label.
            binding.aTampSeekbar.progress -= 1
            updateDevices(null, null, null, binding.aTampSeekbar.progress.toString())
        }
        binding.aTempAdd.setOnClickListener {
            binding.aTampSeekbar.progress += 1
            updateDevices(null, null, null, binding.aTampSeekbar.progress.toString())
        }
        binding.aTampSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The label follows every change, including programmatic ones. A command is sent
                // only in onStopTrackingTouch, so dragging sends one message, not one per step.
                binding.aTempNum.text = getString(R.string.strTemp, progress.toString())

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                updateDevices(null, null, null, seekBar.progress.toString())
            }
        })
        // Mode and speed buttons send only their own field, and the other arguments stay null.
        binding.aTempCold.setOnClickListener {
            updateDevices(null, null, "cold", null)
        }
        binding.aTempHot.setOnClickListener {
            updateDevices(null, null, "hot", null)

        }
        binding.aTempWind.setOnClickListener {
            updateDevices(null, null, "wind", null)

        }
        binding.aTempLow.setOnClickListener {
            updateDevices(null, "low", null, null)
        }
        binding.aTempMiddle.setOnClickListener {
            updateDevices(null, "middle", null, null)
        }
        binding.aTempHigh.setOnClickListener {
            updateDevices(null, "high", null, null)

        }
        binding.aTempAuto.setOnClickListener {
            updateDevices(null, "auto", null, null)

        }
    }

    private fun updateDevices(operate: String?, speed: String?, mode: String?, temp: String?) {
        // The device type picks the message format: a long raw message for air-condition gateways,
        // a structured control message otherwise.
        if (mData.deviceType == "airConditionGateway") {
            SDKUtils<Any>().devicesMsgLong(
                mData.gateWayMac!!,
                BleControl.controlTemp(operate, mode, speed, temp, mData.deviceMac!!, code),
                mData.gateWayType!!
            )
        } else {
            // On this path any operate other than "close", null included, is sent as "open". A
            // speed, mode or temperature change therefore also reports the device as on.
            SDKUtils<Any>().devices(
                mData.gateWayMac!!,
                MsgContentRoot.ContentEnum.tempCtrl,
                MsgControlTempCtrl(
                    mData.deviceMac,
                    if (operate == "close") "close" else "open",
                    speed,
                    mode,
                    temp
                ),
                MsgRoot.OperateEnum.control,
                mData.gateWayType!!
            )
        }
    }

    override fun getData() {
        // roomDeviceId must be non-null; the result arrives in deviceDetailLiveData.
        homeViewModel.getDeviceDetail(mData.roomDeviceId!!)
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleRight.setImageResource(R.mipmap.a_lamp_title_right)
        titleBinding.titleRight.visibility = View.VISIBLE
        titleBinding.titleName.text = mData.deviceName
        // The code picker row exists only for airConditionGateway devices.
        binding.aTempClCode.visibility =
            if (mData.deviceType == "airConditionGateway") View.VISIBLE else View.GONE
        if (mData.deviceType == "airConditionGateway")
            Utils.initSpinner(
                binding.spCode, LinkedList(
                    mutableListOf<String>().let {
                        // 0..31 is inclusive and yields 32 entries "0" to "31". Each label matches
                        // its index, so the stored code equals the number shown.
                        for (i in 0..31) {
                            it.add("$i")
                        }
                        it
                    }
                )

            )

    }

    override fun onRestart() {
        super.onRestart()
        // Coming back from another screen, such as DeviceSettingActivity, reloads details and then
        // status.
        getData()
    }
}
