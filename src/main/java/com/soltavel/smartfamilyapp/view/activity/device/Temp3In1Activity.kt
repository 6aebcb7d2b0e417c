/*
 * Runs a control screen for one device with three parts: air conditioning, fresh air and floor
 * heating, chosen by the type field. A DeviceBean arrives through the intent and its detail is
 * fetched. The detail observer then stores the bean and asks the gateway for status. Status
 * reports whose deviceId matches the device MAC are decoded by PlcUtils.getTemp3In1Status and
 * drawn by upView. Each user action builds a MsgControlTempCtrl3In1 with one field set and sends
 * it through updateDevices, which picks the encoding from gateWayType.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ATemp3in1Binding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlTempCtrl3In1
import com.soltavel.smartfamilyapp.utils.BleControl
import com.soltavel.smartfamilyapp.utils.PlcUtils
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.google.gson.Gson

/**
 *  三联供All
 */
class Temp3In1Activity : BaseActivity<ATemp3in1Binding>() {
    /**
     * Replaced by each deviceDetailLiveData result; roomDeviceId, gateWayMac, deviceMac and
     * gateWayType are read with !!, so they must be non-null.
     */
    private lateinit var mData: DeviceBean
    private lateinit var titleBinding: GTitleBinding
    /**
     * The three open flags are flipped by the shared open button and overwritten by every status
     * report in upView.
     */
    private var airOpenStats = false                //空调开关
    private var airNewOpenStats = false             //新风开关
    private var floorOpenStats = false               //地暖开关
    /**
     * Shared selector read by every control handler and by upView, so the same widgets act on
     * whichever part is selected; it changes only through the three title taps.
     */
    private var type = 0                             //0-空调 1-新风 2-地暖
    /**
     * Speeds are sent as the strings low, middle, high or auto, the same values upView matches
     * when drawing the speed buttons.
     */
    private var airSpeed = "low"                    //空调默认风速
    private var airNewSpeed = "low"                 //新风默认风速 low middle high auto
    /**
     * Temperatures are written from the seek bar when a drag ends and then sent.
     */
    private var airTempNum = 25                     //空调默认温度
    private var floorTempNum = 25                   //地暖默认温度

    companion object {
        fun start(context: Context, data: DeviceBean) {
            val intent = Intent(context, Temp3In1Activity::class.java)
            val bundle = Bundle()
            // The key "data" must match the one initIntent reads back.
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initIntent() {
        mData = getSerializable("data",DeviceBean::class.java)
    }

    override fun initView() {
        // The title bar views are bound from the same root view, so they must be part of this
        // layout.
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleRight.setImageResource(R.mipmap.a_lamp_title_right)
        titleBinding.titleRight.visibility = View.VISIBLE
        titleBinding.titleName.text = mData.deviceName
    }

    override fun getData() {
        // Only requests the detail; its observer then calls getStats, so status is always fetched
        // after a fresh bean is stored.
        homeViewModel.getDeviceDetail(mData.roomDeviceId!!)
    }

    override fun onRestart() {
        super.onRestart()
        // Refetches detail, and through it the status, each time the activity comes back from
        // being stopped.
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Key names are requested again on every resume, so renamed tabs show their new labels.
        homeViewModel.getKeyName(mData.roomDeviceId!!)
    }

    override fun getLiveData() {
        homeViewModel.keyNameLiveData.observe(this) { data ->
            dims()
            // Labels are set only when exactly three names arrive, in the order air conditioning,
            // fresh air, floor heating; any other count leaves the labels unchanged.
            if (data.size == 3) {
                binding.tvTitleAir.text = data[0].keyNumName
                binding.tvTitleAirNew.text = data[1].keyNumName
                binding.tvTitleFloorHeating.text = data[2].keyNumName
            }
        }
        homeViewModel.deviceDetailLiveData.observe(this) {
            titleBinding.titleName.text = it.deviceName
            // The new bean replaces mData before getStats reads its MAC and gateway fields.
            mData = it
            getStats()
        }
        homeViewModel.deviceLiveDataFailed.observe(this) {
            dims()
            showToast(it)
        }
        homeViewModel.dpData.observe(this) {
            dims()
            // Reports for other devices can arrive on this stream, so only one whose deviceId
            // equals deviceMac updates the view; the log line below runs for every report.
            if (it.deviceId == mData.deviceMac) {
                upView(PlcUtils.getTemp3In1Status(it))
            }
            val gson = Gson()
            Log.e("Ms123","查询数据${gson.toJson(PlcUtils.getTemp3In1Status(it))}")
        }

        homeViewModel.gateWayDevicesFailed.observe(this) {
            dims()
        }
    }

    private fun getStats(){
        // Shows a loading message before the request; the dpData, deviceLiveDataFailed and
        // gateWayDevicesFailed observers each call dims() when a reply or failure arrives.
        showLoading(getString(R.string.loadIng))
        SDKUtils<Any>().getGateWayDeviceStats(mData.gateWayMac!!, mData.deviceMac!!, mData.gateWayType!!)
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
        titleBinding.titleRight.setOnClickListener {
            // Opens the settings screen with the current bean; on return onRestart refetches
            // detail.
            DeviceSettingActivity.start(this, mData)
        }

        // Each title tap sets type, then upTitle restyles the tabs and requests fresh status to
        // fill the controls.
        binding.tvTitleAir.setOnClickListener {
            type = 0
            upTitle()
        }

        binding.tvTitleAirNew.setOnClickListener {
            type = 1
            upTitle()
        }

        binding.tvTitleFloorHeating.setOnClickListener {
            type = 2
            upTitle()
        }

        // Flips the local flag and redraws the button before any reply, then sends only the field
        // for the selected part; for example, with type 1 and airNewOpenStats false, the flag
        // becomes true and airOperate="open" is sent.
        binding.aTempOpen.setOnClickListener {
            when (type) {
                0 -> {//空调开关
                    airOpenStats = !airOpenStats
                    binding.aTempOpen.setImageResource(if (airOpenStats) R.mipmap.a_temp_open else R.mipmap.a_temp_close)
                    binding.aTempOpenStats.text = getString(if (airOpenStats) R.string.openTemp else R.string.closeTemp)
                    //操作开关
                    val msg = MsgControlTempCtrl3In1(operate = if (airOpenStats) "open" else "close")
                    updateDevices(msg)
                }

                1 -> {//新风开关
                    airNewOpenStats = !airNewOpenStats
                    binding.aTempOpen.setImageResource(if (airNewOpenStats) R.mipmap.a_temp_open else R.mipmap.a_temp_close)
                    binding.aTempOpenStats.text = getString(if (airNewOpenStats) R.string.openTemp else R.string.closeTemp)
                    //操作开关
                    val msg = MsgControlTempCtrl3In1(airOperate = if (airNewOpenStats) "open" else "close")
                    updateDevices(msg)
                }

                2 -> {//地暖开关
                    floorOpenStats = !floorOpenStats
                    binding.aTempOpen.setImageResource(if (floorOpenStats) R.mipmap.a_temp_open else R.mipmap.a_temp_close)
                    binding.aTempOpenStats.text = getString(if (floorOpenStats) R.string.openTemp else R.string.closeTemp)
                    //操作开关
                    val msg = MsgControlTempCtrl3In1(floorOperate = if (floorOpenStats) "open" else "close")
                    updateDevices(msg)
                }
            }
        }

        binding.aTampSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label follows the thumb while dragging, but no command goes out until the
                // drag stops.
                binding.aTempNum.text = getString(R.string.strTemp, progress.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // There is no branch for type 1, so a drag ends without a command while fresh air
                // is selected; upTitle hides the temperature row for that type.
                when (type) {
                    0 -> {
                        airTempNum = seekBar.progress
                        val msg = MsgControlTempCtrl3In1(airTemp = airTempNum)
                        updateDevices(msg)
                    }

                    2 -> {
                        floorTempNum = seekBar.progress
                        val msg = MsgControlTempCtrl3In1(floorTemp = floorTempNum)
                        updateDevices(msg)
                    }
                }
            }

        })

        binding.aTempCold.setOnClickListener {
            // Mode commands ignore type and are sent the same way for every part.
            val msg = MsgControlTempCtrl3In1(mode = "cold")
            updateDevices(msg)
        }

        binding.aTempHot.setOnClickListener {
            val msg = MsgControlTempCtrl3In1(mode = "hot")
            updateDevices(msg)
        }

        binding.aTempWind.setOnClickListener {
            val msg = MsgControlTempCtrl3In1(mode = "wind")
            updateDevices(msg)
        }

        binding.aTempLow.setOnClickListener {
            // Speed commands exist only for air conditioning (airSpeed) and fresh air
            // (airNewSpeed); with type 2 a tap sends nothing, and upTitle hides the speed row for
            // that type.
            when (type) {
                0 -> {
                    airSpeed = "low"
                    val msg = MsgControlTempCtrl3In1(airSpeed = airSpeed)
                    updateDevices(msg)
                }

                1 -> {
                    airNewSpeed = "low"
                    val msg = MsgControlTempCtrl3In1(airNewSpeed = airNewSpeed)
                    updateDevices(msg)
                }
            }
        }

        binding.aTempMiddle.setOnClickListener {
            when (type) {
                0 -> {
                    airSpeed = "middle"
                    val msg = MsgControlTempCtrl3In1(airSpeed = airSpeed)
                    updateDevices(msg)
                }

                1 -> {
                    airNewSpeed = "middle"
                    val msg = MsgControlTempCtrl3In1(airNewSpeed = airNewSpeed)
                    updateDevices(msg)
                }
            }
        }

        binding.aTempHigh.setOnClickListener {
            when (type) {
                0 -> {
                    airSpeed = "high"
                    val msg = MsgControlTempCtrl3In1(airSpeed = airSpeed)
                    updateDevices(msg)
                }

                1 -> {
                    airNewSpeed = "high"
                    val msg = MsgControlTempCtrl3In1(airNewSpeed = airNewSpeed)
                    updateDevices(msg)
                }
            }
        }

        binding.aTempAuto.setOnClickListener {
            when (type) {
                0 -> {
                    airSpeed = "auto"
                    val msg = MsgControlTempCtrl3In1(airSpeed = airSpeed)
                    updateDevices(msg)
                }

                1 -> {
                    airNewSpeed = "auto"
                    val msg = MsgControlTempCtrl3In1(airNewSpeed = airNewSpeed)
                    updateDevices(msg)
                }
            }
        }
    }

    /**
     * 下发指令
     */
    private fun updateDevices(msgControlTempCtrl3In1: MsgControlTempCtrl3In1) {
        // deviceId is filled in here, so callers build messages without it.
        msgControlTempCtrl3In1.deviceId = mData.deviceMac
        // Only the GateWayBle and GateWayPLC gateway types are handled; with any other value
        // nothing is sent.
        if (mData.gateWayType == "GateWayBle") {
            SDKUtils<Any>().devicesMsgLong(
                mData.gateWayMac!!,
                BleControl.controlTemp3In1(
                    msgControlTempCtrl3In1
                ),
                mData.gateWayType!!
            )
        }

        if (mData.gateWayType == "GateWayPLC") {
            SDKUtils<Any>().devicesMsgListPlc(
                mData.gateWayMac!!,
                PlcUtils.controlTemp3In1(
                    msgControlTempCtrl3In1
                ),
                mData.gateWayType!!
            )
        }
    }

    //更新页面
    private fun upView(temp3In1: MsgControlTempCtrl3In1) {
        // All three flags are refreshed from every report, whatever the selected type, so a later
        // toggle flips the state the device last reported.
        airOpenStats = temp3In1.operate == "open"        //设置空调开关
        airNewOpenStats = temp3In1.airOperate == "open"  //设置新风开关
        floorOpenStats = temp3In1.floorOperate == "open" //设置地暖开关
        // These start empty so the selected part picks its values below: for type 1 temp stays
        // null and the seek bar is left alone; for type 2 speed stays "" and matches no speed
        // branch.
        var operate: String? = null
        var temp: Int? = null
        var speed: String = ""
        if (type == 0) {
            operate = temp3In1.operate   //空调
            temp = temp3In1.airTemp
            // A null airSpeed becomes the string "null", which also matches no branch and leaves
            // the speed buttons unchanged.
            speed = temp3In1.airSpeed.toString()
        }

        if (type == 1) {
            operate = temp3In1.airOperate   //新风
            speed = temp3In1.airNewSpeed.toString()
        }

        if(type == 2){
            operate = temp3In1.floorOperate
            temp = temp3In1.floorTemp
        }

        binding.aTempOpen.setImageResource(if (operate == "open") R.mipmap.a_temp_open else R.mipmap.a_temp_close)
        binding.aTempOpenStats.text = getString(if (operate == "open") R.string.openTemp else R.string.closeTemp)
        // Setting progress outside the range set by upTitle is clamped by SeekBar; for example, a
        // floor temperature of 35 shows as 30 if the 16–30 range is still in place.
        temp?.apply {
            binding.aTampSeekbar.progress = this
            binding.aTempNum.text = getString(R.string.strTemp, this.toString())
        }
        // Indoor temperature is drawn only when the report carries a non-empty value; otherwise
        // the previous text stays.
        if (!temp3In1.indoorTemp.isNullOrEmpty()) {
            binding.aTempNumber.text = getString(R.string.nowTemp, temp3In1.indoorTemp)
        }
        when (speed) {
            "low" -> {
                binding.aTempLow.isChecked = true
                binding.aTempModeType.text = getString(R.string.tempSpeedLow)
            }

            "middle" -> {
                binding.aTempMiddle.isChecked = true
                binding.aTempModeType.text = getString(R.string.tempSpeedMiddle)
            }

            "high" -> {
                binding.aTempHigh.isChecked = true
                binding.aTempModeType.text = getString(R.string.tempSpeedHigh)
            }

            "auto" -> {
                binding.aTempAuto.isChecked = true
                binding.aTempModeType.text = getString(R.string.tempSpeedAuto)
            }
        }
        // Mode is drawn for every type, though upTitle hides the mode row for fresh air and floor
        // heating.
        when (temp3In1.mode) {
            "hot" -> {
                binding.aTempHot.isChecked = true
                binding.aTempMode.text = getString(R.string.tempModeHot)
            }

            "cold" -> {
                binding.aTempCold.isChecked = true
                binding.aTempMode.text = getString(R.string.tempModeCold)
            }

            "wind" -> {
                binding.aTempWind.isChecked = true
                binding.aTempMode.text = getString(R.string.tempModeWind)
            }
        }
    }

    /**
     * 选择
     */
    private fun upTitle() {
        // Each branch highlights one tab, hides the other two underlines and shows only the rows
        // that part supports. It then calls getStats, so upView redraws the controls for the new
        // type.
        when (type) {
            0 -> {//空调
                binding.aTempKt.setImageResource(R.mipmap.a_temp_kt)
                binding.tvTitleAir.setTextColor(ContextCompat.getColor(this, R.color.blue_btn))
                binding.viewTitleAir.visibility = View.VISIBLE
                binding.tvTitleAirNew.setTextColor(ContextCompat.getColor(this, R.color.grey_text))
                binding.viewAirNew.visibility = View.GONE
                // Air conditioning uses 16–30 degrees; the range is set before the status request
                // so the reported temperature lands in it.
                binding.aTampSeekbar.min = 16 //设置最小值
                binding.aTampSeekbar.max = 30 //设置最大值
                binding.tvTitleFloorHeating.setTextColor(ContextCompat.getColor(this, R.color.grey_text))
                binding.viewFloorHeating.visibility = View.GONE
                binding.aTempClNumber.visibility = View.VISIBLE
                binding.aTempClMode.visibility = View.VISIBLE
                binding.aTempClModeType.visibility = View.VISIBLE     //风速可调
                getStats()
            }

            1 -> {//新风
                binding.aTempKt.setImageResource(R.mipmap.a_temp_new_air)
                binding.tvTitleAir.setTextColor(ContextCompat.getColor(this, R.color.grey_text))
                binding.viewTitleAir.visibility = View.GONE
                binding.tvTitleAirNew.setTextColor(ContextCompat.getColor(this, R.color.blue_btn))
                binding.viewAirNew.visibility = View.VISIBLE
                binding.tvTitleFloorHeating.setTextColor(ContextCompat.getColor(this, R.color.grey_text))
                binding.viewFloorHeating.visibility = View.GONE
                binding.aTempClNumber.visibility = View.GONE       //温度去掉
                binding.aTempClMode.visibility = View.GONE
                binding.aTempClModeType.visibility = View.VISIBLE     //风速可调
                getStats()

            }

            2 -> {//地暖
                binding.aTempKt.setImageResource(R.mipmap.a_temp_floor)
                binding.tvTitleAir.setTextColor(ContextCompat.getColor(this, R.color.grey_text))
                binding.viewTitleAir.visibility = View.GONE
                binding.tvTitleAirNew.setTextColor(ContextCompat.getColor(this, R.color.grey_text))
                binding.viewAirNew.visibility = View.GONE
                // Floor heating uses 5–40 degrees, so a floor temperature of 35 fits here but
                // would be clamped to 30 under the air conditioning range.
                binding.aTampSeekbar.min = 5  //最小5
                binding.aTampSeekbar.max = 40  //最大40
                binding.tvTitleFloorHeating.setTextColor(ContextCompat.getColor(this, R.color.blue_btn))
                binding.viewFloorHeating.visibility = View.VISIBLE
                binding.aTempClNumber.visibility = View.VISIBLE
                binding.aTempClMode.visibility = View.GONE
                binding.aTempClModeType.visibility = View.GONE
                getStats()
            }
        }
    }
}
