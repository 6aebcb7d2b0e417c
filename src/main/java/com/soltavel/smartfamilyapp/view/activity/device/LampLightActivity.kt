/*
 * Drives a lamp control screen for a single light device or a group of them, given as a
 * DeviceBean. Reported state arrives through the view model's LiveData and is pushed into the
 * widgets by the two upView overloads. The brightness, colour and colour-temperature widgets edit
 * the shared `light` command, which updateDevices stamps with device and key and sends through
 * SDKUtils. Group mode applies whenever the bean's ids list is non-empty and fans the command out
 * to every member. initView and getData both read mData, so initIntent must have set it first.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.SeekBar

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ALampLightBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlLight
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc
import com.soltavel.smartfamilyapp.mqtt.bean.MsgContentRoot
import com.soltavel.smartfamilyapp.mqtt.bean.MsgRoot
import com.soltavel.smartfamilyapp.utils.PlcUtils
import com.soltavel.smartfamilyapp.utils.RGBUtil
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.LightKeyAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.ColorDialog
import com.soltavel.smartfamilyapp.view.style.colorSeekBar.OnColorChangeListener

import java.util.Locale

/**
 * Also acts as the NameCallback handed to ColorDialog, receiving the picked colour in onColor.
 */
class LampLightActivity : BaseActivity<ALampLightBinding>(), NameCallback {

    private lateinit var titleBinding: GTitleBinding
    private lateinit var mData: DeviceBean
    /**
     * Treated as the lamp's on state: the power button flips it, brightness, colour and
     * temperature changes force it true, group mode sets it false, and reports overwrite it.
     */
    private var openStats = true
    /**
     * Pending command edited in place by the widget listeners; upView(MsgControlLight) replaces it
     * with the last reported state.
     */
    private var light = MsgControlLight()
    /**
     * Selected key, 1-based. It stays "0" until upView finds a 3- or 5-key device and selects "1",
     * and it indexes listBrightNess and listOperate as keyNum - 1.
     */
    private var keyNum = "0"
    private val keyAdapter = LightKeyAdapter()

    override fun initIntent() {
        // Reads the bean that start stored under "data".
        mData = getSerializable("data", DeviceBean::class.java)
    }


    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        upView(mData)
    }

    override fun getData() {
        // Only a single device is reloaded from the server; a group keeps the bean it was opened
        // with.
        if (mData.ids.isNullOrEmpty()) {
            homeViewModel.getDeviceDetail(mData.roomDeviceId!!)
        }
        homeViewModel.getKeyName(mData.roomDeviceId!!)
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads detail and key names whenever the screen returns to the front.
        getData()
    }

    override fun getLiveData() {
        homeViewModel.deviceDetailLiveData.observe(this) {
            mData = it
            upView(it)
            // Asks the gateway for live status using the freshly loaded identifiers; `!!` throws
            // if any of them is missing.
            SDKUtils<Any>().getGateWayDeviceStats(it.gateWayMac!!, it.deviceMac!!, it.gateWayType!!)
        }
        homeViewModel.deviceLiveDataFailed.observe(this) {
            showToast(it)
        }

        homeViewModel.dpData.observe(this) {
            dims()
            // Reports for other devices on the same gateway are ignored.
            if (it.deviceId == mData.deviceMac) {
                upView(PlcUtils.getLightStatus(it))
            }
        }

        homeViewModel.deviceUpStats.observe(this) {
            dims()
        }

        homeViewModel.lightData.observe(this) {
            dims()
            if (it.deviceId == mData.deviceMac) {
                upView(it)
            }
        }

        homeViewModel.gateWayDevicesFailed.observe(this) {
            dims()
        }

        homeViewModel.keyNameLiveData.observe(this) { keyNames ->
            if(keyNames.isNotEmpty()){
                // Marks the first key selected, matching the keyNum "1" chosen in upView.
                keyNames[0].bl = true
            }
            keyAdapter.setNewInstance(keyNames)
        }
    }


    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }

        titleBinding.titleRight.setOnClickListener {
            DeviceSettingActivity.start(this, mData)
        }

        keyAdapter.setOnItemClickListener { adapter, view, position ->

            for (index in keyAdapter.data.indices) {
                val keyName = keyAdapter.data[index]
                keyName.bl = position == index
                keyAdapter.notifyItemChanged(index)
            }

            // Position 0 becomes key "1".
            keyNum = (position + 1).toString()
            // Re-queries status so that upView shows the newly selected key's values.
            SDKUtils<Any>().getGateWayDeviceStats(mData.gateWayMac!!, mData.deviceMac!!, mData.gateWayType!!)
        }

        binding.aLampLightOpen.setOnClickListener {
            openStats = !openStats
            // A fresh command object, so values edited earlier in `light` are not carried over.
            light = MsgControlLight().apply {
                operate = if (openStats) {
                    "open"
                } else {
                    "close"
                }
            }
            binding.aLampLightOpen.setImageResource(
                if (light.operate == "open")
                    R.mipmap.a_lamp_open
                else
                    R.mipmap.a_lamp_close
            )
            // The bar is inverted: progress 30 means 70 percent and is sent as "700". Off always
            // sends "0".
            light.brightness = if (openStats) ((100 - binding.aLightNess.progress) * 10).toString() else "0"
            updateDevices(0)
        }

        binding.aLightNess.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.aLampLightNumber.text = getString(R.string.lightNess, (100 - progress).toString())
                light.operate = "open"
                light.brightness = ((100 - progress) * 10).toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Sends only when the finger lifts, so dragging does not send a command for every
            // step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                openStats = true
                binding.aLampLightOpen.setImageResource(R.mipmap.a_lamp_open)
                updateDevices(0)
            }
        })
        binding.colorSlider.setOnColorChangeListener(object :
            OnColorChangeListener {
            override fun onColorChangeListener(progress: Int, color: Int) {

                // Renders the ARGB int as eight upper-case hex digits, e.g. 0xFFFF0000 becomes
                // "#FFFF0000".
                val colorHex = "#" + String.format("%08x", color).uppercase(Locale.ROOT)
                binding.aLampLightColorStr.text = colorHex
                binding.aLampLightColorBg.setBackgroundColor(color)
                // BLE gateways get the colour converted together with the current brightness bar
                // progress; other gateways get the hex string unchanged.
                light.RGB = if (mData.gateWayType == "GateWayBle") {
                    RGBUtil.getColor(colorHex, binding.aLightNess.progress)
                } else {
                    colorHex
                }
            }

            override fun onColorStopListener(progress: Int, color: Int) {
                openStats = true
                light.operate = "open"
                binding.aLampLightOpen.setImageResource(R.mipmap.a_lamp_open)
                updateDevices(1)
            }
        })

        binding.aLampSeekbarTemp.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.aLampLightTempNumber.text =
                    Utils.getColorTemp(progress.toString())
                light.colorTemp = progress.toString()
                // Choosing a temperature overwrites the colour with all zeros.
                light.RGB = "#00000000"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                updateDevices(0)
            }
        })

        binding.aLampLightColorType.setOnClickListener {
            ColorDialog.start(
                this,
                -1,
                binding.aLampLightColorStr.text.toString(),
                this
            )
        }
        binding.aLampLightTemp1.setOnClickListener {
            // Setting progress fires onProgressChanged when the value changes, which stores
            // colorTemp and zeroes RGB in `light`. The label that listener writes is then replaced
            // with the preset text.
            binding.aLampSeekbarTemp.progress = 70
            binding.aLampLightTempNumber.text = "3000K"
            openStats = true
            light.operate = "open"
            updateDevices(0)
        }
        binding.aLampLightTemp2.setOnClickListener {
            binding.aLampSeekbarTemp.progress = 300
            binding.aLampLightTempNumber.text = "4000K"
            openStats = true
            light.operate = "open"
            updateDevices(0)
        }
        binding.aLampLightTemp3.setOnClickListener {
            binding.aLampSeekbarTemp.progress = 780
            binding.aLampLightTempNumber.text = "5700K"
            openStats = true
            light.operate = "open"
            updateDevices(0)
        }
    }


    /**
     * Type 0 sends brightness and temperature without colour; type 1 sends colour without
     * brightness and temperature. The group branch does not look at type.
     */
    private fun updateDevices(type: Int) {
        light.deviceId = mData.deviceMac
        light.keyNum = keyNum
        if (!mData.ids.isNullOrEmpty()) {
            val list = ArrayList<MsgControlPlc>()
            val listPlc = ArrayList<MsgControlLight>()
            // Each member gets a copy of the shared settings with its own deviceId and keyNum;
            // `!!` throws for a member without a keyNum.
            mData.ids!!.forEach {
                val controlLight = MsgControlLight().apply {
                    deviceId = it.deviceId
                    colorTemp = light.colorTemp
                    brightness = light.brightness
                    operate = light.operate
                    RGB = light.RGB
                    keyNum = it.keyNum
                }
                list.add(PlcUtils.formatLightPLC(it.keyNum!!, controlLight))
                listPlc.add(controlLight)
            }
            // BLE groups are sent as light objects, and other gateways as PLC-formatted messages.
            if (mData.gateWayType == "GateWayBle") {
                SDKUtils<MsgControlLight>().devicesMore(
                    mData.gateWayMac!!, MsgContentRoot.ContentEnum.light, listPlc,
                    MsgRoot.OperateEnum.control, mData.gateWayType!!
                )
            } else {
                SDKUtils<Any>().devicesMsgListPlc(mData.gateWayMac!!, list, mData.gateWayType!!)
            }

        } else {
            if (light.operate == "close") {
                // Switching a PLC lamp off zeroes its colour and brightness.
                if (mData.gateWayType == "GateWayPLC") {
                    light.RGB = "#00000000"
                    light.brightness = "0"
                }
            }

            // PLC gateways take the colour without the "#" and alpha prefix
            if (mData.gateWayType == "GateWayPLC") {
                val rgb = light.RGB
                if (!rgb.isNullOrEmpty() && rgb.length > 6) {
                    // For example, "#FF112233" becomes "112233".
                    light.RGB = rgb.substring(3)
                }
            }
            // Runs after the PLC adjustments, so a type 0 command carries no colour even if one
            // was set above.
            if (type == 0) {
                light.RGB = null
            }
            if (type == 1) {
                light.brightness = null
                light.colorTemp = null
            }
            SDKUtils<Any>().devices(
                mData.gateWayMac!!, MsgContentRoot.ContentEnum.light, light,
                MsgRoot.OperateEnum.control, mData.gateWayType!!
            )
        }

    }

    /**
     * Receives the colour picked in ColorDialog as a "#AARRGGBB" string and sends it as a
     * colour-only command.
     */
    override fun onColor(position: Int, color: String) {
        binding.aLampLightColorBg.setBackgroundColor(Color.parseColor(color))
        binding.aLampLightColorStr.text = color
        // Drops "#" and alpha and negates, e.g. "#FF00FF00" gives "00FF00", then 65280, then
        // -65280.
        binding.colorSlider.colorProgress = -color.substring(3).toInt(16)
        light.operate = "open"
        // Uses the same BLE conversion as the colour slider, so both input paths produce the same
        // format.
        light.RGB = if (mData.gateWayType == "GateWayBle") {
            RGBUtil.getColor(color, binding.aLightNess.progress)
        } else {
            color
        }
        updateDevices(1)
    }

    /**
     * Sets up the title and the visible sections from device metadata; upView(MsgControlLight)
     * fills in the live values.
     */
    private fun upView(bean: DeviceBean) {
        if (bean.ids.isNullOrEmpty()) {
            titleBinding.titleRight.visibility = View.VISIBLE
            titleBinding.titleName.text = bean.deviceName
            titleBinding.titleRight.setImageResource(R.mipmap.a_lamp_title_right)
            if (bean.keyNum == "3" || bean.keyNum == "5") {
                keyNum = "1"
                // Sizes the key list for the device's key count; `!!` is safe here because keyNum
                // was just matched.
                Utils.setRecyclerViewH(this, binding.aLightKey, bean.keyNum!!.toInt())
                binding.aLightKey.adapter = keyAdapter
            }
        } else {
            titleBinding.titleName.text = getString(R.string.groupControlGroup)
            // Both callers pass mData, so setting keyNum to "0" makes upView(MsgControlLight) skip
            // the power and brightness widgets for groups.
            bean.keyNum = "0"
            openStats = false
        }

        val deviceData = bean.deviceData

        // Without capability data, neither the temperature nor the colour section is revealed.
        if (deviceData.isNullOrEmpty()) {
            return
        }

        // Matching is by substring: "Y" or "C" reveals the temperature section and "RGB" the
        // colour section. Sections are only shown here, never hidden.
        if (deviceData.contains("Y")) {
            binding.clALightTemp.visibility = View.VISIBLE
        } else {
            if (deviceData.contains("C")) {
                binding.clALightTemp.visibility = View.VISIBLE
            }
        }

        if (deviceData.contains("RGB")) {
            binding.clALightColor.visibility = View.VISIBLE
        }

    }

    /**
     * Copies a reported state into the widgets, branching on the device's key count taken from
     * mData.
     */
    private fun upView(bean: MsgControlLight) {
        if (mData.keyNum == "1") {
            if (!bean.brightness.isNullOrEmpty()) {
                // Inverse of the send formula: brightness "700" gives progress 100 - 70 = 30 and a
                // label of 70.
                binding.aLightNess.progress = 100 - bean.brightness!!.toInt() / 10
                binding.aLampLightNumber.text =
                    getString(R.string.lightNess, (100 - binding.aLightNess.progress).toString())
                // The on state is taken from the report only when it carries a brightness.
                openStats = bean.operate == "open"
            }

            binding.aLampLightOpen.setImageResource(
                if (bean.operate == "open")
                    R.mipmap.a_lamp_open
                else
                    R.mipmap.a_lamp_close
            )
        } else if (mData.keyNum == "3" || mData.keyNum == "5") {
            // Multi-key devices read the selected key's entry, e.g. keyNum "2" reads index 1. `!!`
            // throws if the list or entry is null.
            binding.aLightNess.progress = 100 - bean.listBrightNess?.get(keyNum.toInt() - 1)?.toInt()!! / 10
            binding.aLampLightNumber.text =
                getString(R.string.lightNess, (100 - binding.aLightNess.progress).toString())
            binding.aLampLightOpen.setImageResource(
                if (bean.listOperate?.get(keyNum.toInt() - 1) == "open")
                    R.mipmap.a_lamp_open
                else
                    R.mipmap.a_lamp_close
            )
            openStats = bean.listOperate?.get(keyNum.toInt() - 1) == "open"
        }

        if (!bean.colorTemp.isNullOrEmpty()) {
            binding.aLampSeekbarTemp.progress = bean.colorTemp!!.toInt()
        }

        if (!bean.RGB.isNullOrEmpty()) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            binding.aLampLightColorBg.setBackgroundColor(Color.parseColor(bean.RGB))
            binding.aLampLightColorStr.text = bean.RGB
        }
        // Kept last: the bars moved above write into `light`, which must not alter the report.
        light = bean
    }

    companion object {
        /**
         * Packs the bean as Serializable under "data", the key initIntent reads it back from.
         */
        fun start(context: Context, data: DeviceBean) {
            val intent = Intent(context, LampLightActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
