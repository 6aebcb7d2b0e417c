/*
 * An activity that shows the adjustable settings of one smart device as a list, lets the user edit
 * each row through dialogs, and hands the edited device back to whoever opened it. The device
 * travels in the Intent, while the callback and the target position are kept in the companion.
 * getData asks homeViewModel for the device's setting rows. The observer fills each row from the
 * device's current values or from the row's own default. Row taps open a list, seek bar or colour
 * dialog chosen by modelId; onBt, onTemp and onColor write the result into the row, and the
 * confirm button copies every row back into the device before calling back.
 */
package com.soltavel.smartfamilyapp.view.activity.smart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ASmartDeviceModelBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceBean
import com.soltavel.smartfamilyapp.utils.InfoUtils
import com.soltavel.smartfamilyapp.utils.OperationUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.SmartDeviceModelAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.ColorDialog
import com.soltavel.smartfamilyapp.view.dialog.SeekBarDialog

/**
 * Implements NameCallback so that SeekBarDialog and ColorDialog, which are given this activity,
 * can report their results straight back into the adapter rows.
 */
class SmartDeviceModelActivity : BaseActivity<ASmartDeviceModelBinding>(),
    NameCallback {
    /**
     * The device being edited: read from the Intent in initIntent, used to fill the rows,
     * overwritten from the rows on confirm, and then passed to the callback.
     */
    private lateinit var mData: SmartDeviceBean

    companion object {
        private var callback: NameCallback? = null
        fun start(
            context: Context,
            position: Int,
            data: SmartDeviceBean,
            callback: NameCallback
        ) {
            // The callback and target position live in the companion, not in the Intent. They
            // survive only while this process does, and each call to start overwrites them for the
            // next screen. The callback is released when the screen closes; a screen restored
            // without a start call saves without calling back.
            this.callback = callback
            positionType = position
            val intent = Intent(context, SmartDeviceModelActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Target position for the callback, or -1 when none was given; -1 also removes any delay
         * row from the list. It keeps its last value across screens, so a screen restored without
         * a start call uses whatever was stored before in this process.
         */
        private var positionType = -1
    }

    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding
    private val mAdapter = SmartDeviceModelAdapter()
    /**
     * Fetched once per screen instance and reused both for modelId "10" and as the fallback list
     * for modelIds "1", "13" and "14".
     */
    private var openList = OperationUtils.getOpenList()
    override fun initIntent() {
        // The key must match the one that start uses to put the device into the bundle.
        mData = getSerializable(
            "data",
            SmartDeviceBean::class.java
        )
    }

    override fun initView() {
        // Both helper bindings are bound to the same root view, so the title bar and the recycler
        // views must be reachable from this screen's layout root.
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleName.text = mData.deviceName
        // The right title button is made visible here as the confirm action; its click handler in
        // initEvent saves the rows and closes the screen.
        titleBinding.titleRight.setImageResource(R.mipmap.title_right_ok)
        titleBinding.titleRight.visibility = View.VISIBLE
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
        initRefresh(rclViewBinding.rf)
    }

    override fun getData() {
        // The loading indicator is dismissed by dims() in both the success and the failure
        // observer, so each request must end in one of them.
        showLoading(getString(R.string.loadIng))
        // The device must carry a deviceId; the non-null assertion throws otherwise.
        homeViewModel.getSmartDeviceModel(mData.deviceId!!)
    }

    override fun getLiveData() {
        // For each known row type, a non-empty value on the device wins over the row's server
        // default, and defaultStatus becomes the text shown for that value. Rows whose modelType
        // matches no branch keep their server values unchanged.
        homeViewModel.smartDeviceModelLiveData.observe(this, {
            dims()
            // The observed value must not be null; the assertion throws if it is.
            val list = it!!
            // iterate over a copy so entries can be dropped from the list
            for (bean in ArrayList(list)) {
                when (bean.modelType) {
                    "heatTempSet" -> {
                        bean.defaultValue =
                            if (!mData.heatTempSet.isNullOrEmpty()) mData.heatTempSet else bean.defaultValue
                        bean.defaultStatus = if (!mData.heatTempSet.isNullOrEmpty()) getString(R.string.strTemp, mData.heatTempSet)
                                else getString(R.string.strTemp, bean.defaultValue)
                    }
                    "brightness" -> {
                        bean.defaultValue = if (!mData.brightness.isNullOrEmpty()) mData.brightness else bean.defaultValue
                        // The stored brightness is shown divided by ten: "750" displays as 75. If
                        // the device has no brightness, the row default is used instead and must
                        // then be a numeric string.
                        bean.defaultStatus = if (!mData.brightness.isNullOrEmpty()) getString(R.string.brightNess, (mData.brightness!!.toInt() / 10).toString())
                                else getString(R.string.brightNess, (bean.defaultValue!!.toInt() / 10).toString())
                    }
                    "RGB" -> {
                        bean.defaultValue = if (!mData.RGB.isNullOrEmpty()) mData.RGB else bean.defaultValue
                        // For a colour row, the value itself is also the display text.
                        bean.defaultStatus = if (!mData.RGB.isNullOrEmpty()) mData.RGB else bean.defaultValue
                    }
                    "speed" -> {
                        bean.defaultValue = if (!mData.speed.isNullOrEmpty()) mData.speed else bean.defaultValue
                        // Speed, mode, operate, fanSwitch, heatSwitch and supplyFanSpeed pass no
                        // type or gateway to InfoUtils.getDeviceModel, so the label depends on the
                        // value alone.
                        bean.defaultStatus = if (!mData.speed.isNullOrEmpty()) InfoUtils.getDeviceModel(mData.speed!!, null, null)
                                else InfoUtils.getDeviceModel(bean.defaultValue!!, null, null)
                    }
                    "temp" -> {
                        bean.defaultValue = if (!mData.temp.isNullOrEmpty()) mData.temp else bean.defaultValue
                        bean.defaultStatus = if (!mData.temp.isNullOrEmpty()) getString(R.string.strTemp, mData.temp)
                                else getString(R.string.strTemp, bean.defaultValue)
                    }
                    "delay" -> {
                        // without a target position the delay option is not offered
                        if (positionType == -1) {
                            // The row is removed from the list that is displayed; continue skips
                            // the value fill for it.
                            list.remove(bean)
                            continue
                        }
                        bean.defaultValue =
                            if (!mData.delay.isNullOrEmpty()) mData.delay else bean.defaultValue
                        bean.defaultStatus = if (!mData.delay.isNullOrEmpty()) getString(R.string.openTime, mData.delay)
                                else getString(R.string.openTime, bean.defaultValue)
                    }
                    "move" -> {
                        bean.defaultValue = if (!mData.move.isNullOrEmpty()) mData.move else bean.defaultValue
                        // Unlike most rows, move passes both its modelType and the device's
                        // gateWayType to InfoUtils.getDeviceModel, so the same value can get a
                        // different label on another gateway type.
                        bean.defaultStatus = if (!mData.move.isNullOrEmpty()) InfoUtils.getDeviceModel(mData.move!!, bean.modelType, mData.gateWayType)
                                else InfoUtils.getDeviceModel(bean.defaultValue!!, bean.modelType, mData.gateWayType)
                    }
                    "mode" -> {
                        bean.defaultValue = if (!mData.mode.isNullOrEmpty()) mData.mode else bean.defaultValue
                        bean.defaultStatus = if (!mData.mode.isNullOrEmpty()) InfoUtils.getDeviceModel(mData.mode!!, null, null)
                                else InfoUtils.getDeviceModel(bean.defaultValue!!, null, null)
                    }
                    "operate" -> {
                        bean.defaultValue =
                            if (!mData.operate.isNullOrEmpty()) mData.operate else bean.defaultValue
                        bean.defaultStatus = if (!mData.operate.isNullOrEmpty()) InfoUtils.getDeviceModel(mData.operate!!, null, null)
                                else InfoUtils.getDeviceModel(bean.defaultValue!!, null, null)
                    }
                    "percentage" -> {
                        bean.defaultValue =
                            if (!mData.percentage.isNullOrEmpty()) mData.percentage else bean.defaultValue
                        // Percentage uses the same format string as brightness but without the
                        // division by ten, so "40" is shown as 40.
                        bean.defaultStatus = if (!mData.percentage.isNullOrEmpty()) getString(R.string.brightNess, mData.percentage)
                                else getString(R.string.brightNess, bean.defaultValue)
                    }
                    "fanSwitch" -> {
                        bean.defaultValue = if (!mData.fanSwitch.isNullOrEmpty()) mData.fanSwitch else bean.defaultValue
                        bean.defaultStatus = if (!mData.fanSwitch.isNullOrEmpty()) InfoUtils.getDeviceModel(mData.fanSwitch!!, null, null)
                                else InfoUtils.getDeviceModel(bean.defaultValue!!, null, null)
                    }
                    "heatSwitch" -> {
                        bean.defaultValue = if (!mData.heatSwitch.isNullOrEmpty()) mData.heatSwitch else bean.defaultValue
                        bean.defaultStatus = if (!mData.heatSwitch.isNullOrEmpty()) InfoUtils.getDeviceModel(mData.heatSwitch!!, null, null)
                                else InfoUtils.getDeviceModel(bean.defaultValue!!, null, null)
                    }
                    "openCloseDoor" -> {
                        bean.defaultValue = if (!mData.openCloseDoor.isNullOrEmpty()) mData.openCloseDoor else bean.defaultValue
                        // openCloseDoor passes its modelType but no gateway type to
                        // InfoUtils.getDeviceModel.
                        bean.defaultStatus = if (!mData.openCloseDoor.isNullOrEmpty()) InfoUtils.getDeviceModel(mData.openCloseDoor!!,
                                bean.modelType, null) else InfoUtils.getDeviceModel(bean.defaultValue!!, bean.modelType, null)
                    }
                    "supplyFanSpeed" -> {
                        bean.defaultValue = if (!mData.supplyFanSpeed.isNullOrEmpty()) mData.supplyFanSpeed else bean.defaultValue
                        bean.defaultStatus = if (!mData.supplyFanSpeed.isNullOrEmpty()) InfoUtils.getDeviceModel(mData.supplyFanSpeed!!, null, null)
                                else InfoUtils.getDeviceModel(bean.defaultValue!!, null, null)
                    }
                    "colorTemp" -> {
                        bean.defaultValue = if (!mData.colorTemp.isNullOrEmpty()) mData.colorTemp else bean.defaultValue
                        // The colour temperature label comes from Utils.getColorTemp, which
                        // receives the value directly.
                        bean.defaultStatus = if (!mData.colorTemp.isNullOrEmpty()) Utils.getColorTemp(mData.colorTemp) else Utils.getColorTemp(bean.defaultValue)
                    }
                }
            }
            // The list, minus any removed delay row, becomes the adapter's data; later edits
            // address rows by their position in it.
            mAdapter.setNewInstance(list)
            rclViewBinding.rf.finishRefresh()
        })
        // On failure the loading indicator and the refresh spinner are stopped and the message is
        // shown; the rows already displayed stay as they were.
        homeViewModel.smartDeviceLiveDataFailed.observe(this, {
            dims()
            showToast(it)
            rclViewBinding.rf.finishRefresh()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared only when the screen is really finishing. A destroy caused by a
        // configuration change keeps it for the recreated screen.
        if (isFinishing) callback = null
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        titleBinding.titleRight.setOnClickListener {
            // Rows are saved in list order. The empty-value check sits inside this same loop, so
            // saving stops at the first row without a value.
            for (bean in mAdapter.data) {
                if (bean.defaultValue.isNullOrEmpty()) {
                    showToast(getString(R.string.improveOperation))
                    return@setOnClickListener
                }
                when (bean.modelType) {
                    "temp" -> {
                        mData.temp = bean.defaultValue
                    }
                    "delay" -> {
                        mData.delay = bean.defaultValue
                    }
                    "move" -> {
                        mData.move = bean.defaultValue
                    }
                    "mode" -> {
                        mData.mode = bean.defaultValue
                    }
                    "speed" -> {
                        mData.speed = bean.defaultValue
                    }
                    "operate" -> {
                        mData.operate = bean.defaultValue
                        // operate, fanSwitch and heatSwitch all write their display text into
                        // operateName. When several of these rows are present, the last one in
                        // list order decides the name.
                        mData.operateName = bean.defaultStatus
                    }
                    "percentage" -> {
                        mData.percentage = bean.defaultValue
                    }
                    "fanSwitch" -> {
                        mData.fanSwitch = bean.defaultValue
                        mData.operateName = bean.defaultStatus
                    }
                    "heatSwitch" -> {
                        mData.heatSwitch = bean.defaultValue
                        mData.operateName = bean.defaultStatus
                    }
                    "openCloseDoor" -> {
                        mData.openCloseDoor = bean.defaultValue
                    }
                    "brightness" -> {
                        mData.brightness = bean.defaultValue
                    }
                    "RGB" -> {
                        mData.RGB = bean.defaultValue
                    }
                    "heatTempSet" -> {
                        mData.heatTempSet = bean.defaultValue
                    }
                    "supplyFanSpeed" -> {
                        mData.supplyFanSpeed = bean.defaultValue
                    }
                    "colorTemp" -> {
                        mData.colorTemp = bean.defaultValue
                    }
                }
            }
            // For these two device types, panelKey is set from keyId before the device is handed
            // back.
            if (mData.deviceType == "panel" || mData.deviceType == "4SwitchModule") {
                mData.panelKey = mData.keyId
            }
            // With no callback registered, nothing is delivered, but the screen still closes.
            callback?.onDeviceModel(positionType, mData)
            finish()
        }
        // Taps are dispatched by modelId rather than modelType; a tap on a row whose id matches no
        // branch does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            when (mAdapter.data[position].modelId) {
                "1", "13", "14" -> {
                    // The choices for ids "1", "13" and "14" depend on the device type; any type
                    // not listed falls back to openList.
                    showDialog(
                        getString(R.string.operate), getString(R.string.chooseOperation),
                        when (mData.deviceType) {
                            "panel" -> {
                                OperationUtils.getOpenList2()
                            }
                            "curtain", "curtainCtrl" -> {
                                OperationUtils.getOpenList3()
                            }
                            "musicHost" -> {
                                OperationUtils.getOpenListMusic()
                            }
                            else -> {
                                openList
                            }
                        }, position
                    )
                }
                "5" -> {
                    // Each seek bar opens at the row's current value, or at a fixed starting value
                    // for its id when the row is empty. A non-empty value must parse as an Int,
                    // because toInt throws otherwise.
                    SeekBarDialog.start(this, getString(R.string.crack), position,
                        if (!mAdapter.data[position].defaultValue.isNullOrEmpty()) mAdapter.data[position].defaultValue!!.toInt()
                                else 100, this)
                }
                "6" -> {
                    SeekBarDialog.start(this, getString(R.string.temperature), position,
                        if (!mAdapter.data[position].defaultValue.isNullOrEmpty()) mAdapter.data[position].defaultValue!!.toInt()
                                else 16, this)
                }
                "15" -> {
                    SeekBarDialog.start(this, getString(R.string.temp_heat), position,
                        if (!mAdapter.data[position].defaultValue.isNullOrEmpty()) mAdapter.data[position].defaultValue!!.toInt()
                                else 16, this)
                }
                "2" -> {
                    // Brightness is edited in the same stored scale that the list displays divided
                    // by ten.
                    SeekBarDialog.start(this, getString(R.string.brightness), position,
                        if (!mAdapter.data[position].defaultValue.isNullOrEmpty()) mAdapter.data[position].defaultValue!!.toInt()
                                else 1000, this)
                }
                "3" -> {
                    SeekBarDialog.start(this, getString(R.string.colourTemp), position,
                        if (!mAdapter.data[position].defaultValue.isNullOrEmpty()) mAdapter.data[position].defaultValue!!.toInt()
                                else 1000, this)
                }
                "8" -> {
                    // Mode, person, speed and the generic open/close lists do not depend on the
                    // device type, unlike the list for ids "1", "13" and "14".
                    showDialog(
                        getString(R.string.operate), getString(R.string.chooseOperation), OperationUtils.getModelList(),
                        position
                    )
                }
                "4" -> {
                    // A row with no value yet opens the picker at its starting colour.
                    ColorDialog.start(this, position, mAdapter.data[position].defaultValue ?: "", this)
                }
                "9" -> {
                    showDialog(
                        getString(R.string.operate), getString(R.string.chooseOperation), OperationUtils.getPersonList(),
                        position
                    )
                }
                "11" -> {
                    SeekBarDialog.start(this, getString(R.string.delay), position,
                        if (!mAdapter.data[position].defaultValue.isNullOrEmpty()) mAdapter.data[position].defaultValue!!.toInt()
                                else 1, this)
                }
                "16" -> {
                    showDialog(
                        getString(R.string.operate), getString(R.string.chooseOperation), OperationUtils.getSpeedList(),
                        position
                    )
                }
                "10" -> {
                    showDialog(
                        getString(R.string.operate), getString(R.string.chooseOperation), openList,
                        position
                    )
                }
                "7" -> {
                    showDialog(
                        getString(R.string.operate), getString(R.string.chooseOperation), OperationUtils.getSpeedList(),
                        position
                    )
                }
            }
        }
    }

    override fun onBt(body: String, position: Int) {
        // The chosen label stays as the row status. The stored value is whatever
        // InfoUtils.getDeviceModel2 maps that label to for the device's gateway type, which is the
        // opposite direction from how getDeviceModel turns values into labels when the list loads.
        mAdapter.data[position].defaultValue = InfoUtils.getDeviceModel2(body, null,
                mData.gateWayType)
        mAdapter.data[position].defaultStatus = body
        mAdapter.notifyItemChanged(position)
    }

    override fun onColor(position: Int, color: String) {
        // The colour string is both saved and shown as it is, the same way the loader treats RGB
        // rows.
        mAdapter.data[position].defaultValue = color
        mAdapter.data[position].defaultStatus = color
        mAdapter.notifyItemChanged(position)
    }

    /**
     * Stores the seek bar result as the row value and rebuilds its display text with the same
     * formatting the loader uses for that modelType.
     */
    override fun onTemp(position: Int, body: String) {
        mAdapter.data[position].defaultValue = body
        mAdapter.data[position].defaultStatus =
            when (mAdapter.data[position].modelType) {
                "temp" -> {
                    getString(R.string.strTemp, body)
                }
                "delay" -> {
                    getString(R.string.openTime, body)
                }
                "brightness" -> {
                    // For example, a seek bar result of "1000" is shown as 100, matching how
                    // stored brightness is displayed at load.
                    getString(R.string.brightNess, (body.toInt() / 10).toString())
                }
                "percentage" -> {
                    getString(R.string.brightNess, body)
                }
                "heatTempSet" -> {
                    getString(R.string.strTemp, body)
                }
                "colorTemp" -> {
                    Utils.getColorTemp(body)
                }
                else -> {
                    ""
                }
            }
        // Only the edited row is rebound. Any modelType without a branch above still keeps its new
        // value, but its status becomes empty.
        mAdapter.notifyItemChanged(position)
    }
}
