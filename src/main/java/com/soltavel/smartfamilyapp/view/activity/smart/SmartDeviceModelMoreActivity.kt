/*
 * Lets the user choose operation values for a list of smart devices and returns the edited list to
 * the caller. start() stores the list and a NameCallback in the companion and launches the screen,
 * and initIntent swaps in the list from the intent when one is present. getData asks homeViewModel
 * for the model rows of the first device, and the observer turns each row's raw defaultValue into
 * display text before the adapter shows them. Tapping a row opens a list, seek bar or colour
 * dialog, and the picked value comes back through onBt, onTemp or onColor, which edit that row in
 * place. Confirm copies the row values onto each device and hands deviceList to the callback.
 */
package com.soltavel.smartfamilyapp.view.activity.smart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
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
 * Acts as the NameCallback for the seek bar and colour dialogs it opens, so their results arrive
 * here keyed by row position.
 */
class SmartDeviceModelMoreActivity : BaseActivity<ASmartDeviceModelBinding>(), NameCallback {

    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding

    /**
     * Its data list is the model list delivered by the observer, and the row objects are edited in
     * place until confirm.
     */
    private val mAdapter = SmartDeviceModelAdapter()

    /**
     * Read once when the screen is built and reused as the choice list for model id 10, and for
     * ids 1, 13 and 14 on device types without a list of their own.
     */
    private var openList = OperationUtils.getOpenList()

    companion object {
        // start() sets both; the screen takes the list from the intent extra when it holds one,
        // so a screen restored without start() still loads. The callback is released when the
        // screen closes; a restored screen confirms without calling back.
        private var callback: NameCallback? = null

        // lateinit with no default, so a screen created without start() and without a "data" extra
        // has no list to read in getData.
        private lateinit var deviceList: ArrayList<SmartDeviceBean>

        fun start(
            context: Context,
            data: ArrayList<SmartDeviceBean>,
            callback: NameCallback
        ) {
            this.callback = callback
            // The edited list is handed back to the callback on confirm.
            this.deviceList = data
            context.startActivity(Intent(context, SmartDeviceModelMoreActivity::class.java).also {
                val bundle = Bundle()
                bundle.putSerializable("data", data)
                it.putExtras(bundle)
            })
        }
    }

    /**
     * The safe cast leaves the list from start() in place when the extra is absent or of another
     * type.
     */
    override fun initIntent() {
        (intent.getSerializableExtra("data") as? ArrayList<SmartDeviceBean>)?.let { deviceList = it }
    }

    override fun initView() {
        // Both bindings wrap the same root view, so the title bar and the recycler view are parts
        // of one layout.
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)

        titleBinding.titleName.text = getString(R.string.selectOperate)

        titleBinding.titleRight.setImageResource(R.mipmap.title_right_ok);
        titleBinding.titleRight.visibility = View.VISIBLE
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter

        initRefresh(rclViewBinding.rf)
    }

    override fun getData() {
        showLoading(getString(R.string.loadIng))
        // Only the first device's id is sent, so every device in the list is edited with that
        // device's model rows.
        homeViewModel.getSmartDeviceModel(deviceList[0].deviceId!!)
    }

    override fun getLiveData() {
        // Both this observer and the failure observer call dims() and finishRefresh(), so the
        // loading shown in getData and any pull-to-refresh end on either outcome.
        homeViewModel.smartDeviceModelLiveData.observe(this, Observer {
            dims()
            for (deviceBean in it!!) {
                // Builds the row's display text from its modelType. For example, brightness "800"
                // becomes 800 / 10 = 80 in the brightNess string, while RGB shows the raw value
                // unchanged.
                deviceBean.defaultStatus = when (deviceBean.modelType) {
                    "brightness" -> {
                        getString(R.string.brightNess, (deviceBean.defaultValue!!.toInt() / 10).toString())
                    }
                    "colorTemp" -> {
                        Utils.getColorTemp(deviceBean.defaultValue)
                    }
                    "RGB" -> {
                        deviceBean.defaultValue
                    }
                    "temp" -> {
                        getString(R.string.strTemp, deviceBean.defaultValue)
                    }
                    "percentage" -> {
                        getString(R.string.brightNess, deviceBean.defaultValue)
                    }
                    "delay" -> {
                        getString(R.string.openTime, deviceBean.defaultValue)
                    }
                    "heatTempSet" -> {
                        getString(R.string.strTemp, deviceBean.defaultValue)
                    }
                    else -> {
                        // Unlisted types such as operate or mode are mapped to text by
                        // InfoUtils.getDeviceModel with no third argument.
                        InfoUtils.getDeviceModel(deviceBean.defaultValue!!, deviceBean.modelType, null)
                    }
                }
            }
            // Replaces the adapter's rows with the fetched list after every row's defaultStatus
            // has been filled.
            mAdapter.setNewInstance(it)
            rclViewBinding.rf.finishRefresh()
        })
        homeViewModel.smartDeviceLiveDataFailed.observe(this, Observer {
            dims()
            rclViewBinding.rf.finishRefresh()
            showToast(it)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is recreated for a configuration change, so the
        // callback survives rotation and is dropped only when the screen is really leaving.
        if (isFinishing) callback = null
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }

        titleBinding.titleRight.setOnClickListener {
            // Starts at 3, and only the empty-row branch lowers it to 0, so the callback and
            // finish run only when every row has a value.
            var isOk = 3

            // Any empty row stops the confirm before a value is written to a device.
            if (mAdapter.data.any { it.defaultValue.isNullOrEmpty() }) {
                isOk = 0
                showToast(getString(R.string.improveOperation))
            } else for (i in mAdapter.data) {
                for (ii in deviceList) {
                    when (i.modelType) {
                        "operate" -> {
                            ii.operate = i.defaultValue
                            // operate, fanSwitch and heatSwitch all write operateName, so when
                            // several of these rows are present the last one in list order wins.
                            ii.operateName = i.defaultStatus
                        }
                        "fanSwitch" -> {
                            ii.fanSwitch = i.defaultValue
                            ii.operateName = i.defaultStatus
                        }
                        "heatSwitch" -> {
                            ii.heatSwitch = i.defaultValue
                            ii.operateName = i.defaultStatus
                        }
                        "supplyFanSpeed" -> {
                            ii.supplyFanSpeed = i.defaultValue
                        }
                        "heatTempSet" -> {
                            ii.heatTempSet = i.defaultValue
                        }
                        "RGB" -> {
                            ii.RGB = i.defaultValue
                        }
                        "percentage" -> {
                            ii.percentage = i.defaultValue
                        }
                        "brightness" -> {
                            ii.brightness = i.defaultValue
                        }
                        "move" -> {
                            ii.move = i.defaultValue
                        }
                        "openCloseDoor" -> {
                            ii.openCloseDoor = i.defaultValue
                        }
                        "temp" -> {
                            ii.temp = i.defaultValue
                        }
                        "delay" -> {
                            ii.delay = i.defaultValue
                        }
                        "mode" -> {
                            ii.mode = i.defaultValue
                        }
                        "colorTemp" -> {
                            ii.colorTemp = i.defaultValue
                        }
                        "speed" -> {
                            ii.speed = i.defaultValue
                        }
                    }
                    // Checked once per row for each device. Copying keyId to panelKey gives the
                    // same result on every pass.
                    if (ii.deviceType == "panel" || ii.deviceType == "4SwitchModule") {
                        ii.panelKey = ii.keyId
                    }
                }
            }

            if (isOk == 3) {
                // Passes the same deviceList objects the rows were copied onto, with 0 as the
                // first argument.
                callback?.onDeviceModelList(0, deviceList)
                finish()
            }
        }

        // The tapped row's modelId picks the editor. Ids not listed here do nothing when tapped.
        mAdapter.setOnItemClickListener { _, _, position ->
            when(mAdapter.data[position].modelId) {
                "1", "7", "8", "9", "10", "13", "14", "16" -> {
                    // The list dialog receives the row position so the chosen text can be written
                    // back to that row through onBt.
                    showDialog(
                        getString(R.string.operate),
                        getString(R.string.chooseOperation),
                        when(mAdapter.data[position].modelId) {
                            "7", "16" -> {
                                OperationUtils.getSpeedList()
                            }
                            "8" -> {
                                OperationUtils.getModelList()
                            }
                            "9" -> {
                                OperationUtils.getPersonList()
                            }
                            "1", "13", "14" -> {
                                // Only the first device's type decides the option list, even when
                                // the list holds devices of several types.
                                if (deviceList[0].deviceType == "panel") {
                                    OperationUtils.getOpenList2()
                                } else if (deviceList[0].deviceType == "curtain" || deviceList[0].deviceType == "curtainCtrl") {
                                    OperationUtils.getOpenList3()
                                } else {
                                    openList
                                }
                            }
                            else -> {
                                openList
                            }
                        },
                        position
                    )
                }
                "2" -> {
                    // An empty row opens the seek bar at 1000; otherwise the stored value is
                    // parsed as an Int. Ids 3, 5, 6, 11 and 15 follow the same pattern with starts
                    // of 1000, 100, 16, 1 and 16.
                    val cur = if (mAdapter.data[position].defaultValue.isNullOrEmpty()) {
                        1000
                    }else {
                        mAdapter.data[position].defaultValue!!.toInt()
                    }
                    SeekBarDialog.start(this@SmartDeviceModelMoreActivity, getString(R.string.brightness), position, cur, this@SmartDeviceModelMoreActivity)
                }
                "3" -> {
                    val cur = if (mAdapter.data[position].defaultValue.isNullOrEmpty()) {
                        1000
                    }else {
                        mAdapter.data[position].defaultValue!!.toInt()
                    }
                    SeekBarDialog.start(this@SmartDeviceModelMoreActivity, getString(R.string.colourTemp), position, cur, this@SmartDeviceModelMoreActivity)
                }
                "4" -> {//色盘
                    // A row with no value yet opens the picker at its starting colour.
                    ColorDialog.start(this@SmartDeviceModelMoreActivity, position, mAdapter.data[position].defaultValue ?: "", this@SmartDeviceModelMoreActivity)
                }
                "5" -> {
                    val cur = if (mAdapter.data[position].defaultValue.isNullOrEmpty()) {
                        100
                    }else {
                        mAdapter.data[position].defaultValue!!.toInt()
                    }
                    SeekBarDialog.start(this@SmartDeviceModelMoreActivity, getString(R.string.crack), position, cur, this@SmartDeviceModelMoreActivity)
                }
                "6" -> {
                    val cur = if (mAdapter.data[position].defaultValue.isNullOrEmpty()) {
                        16
                    }else {
                        mAdapter.data[position].defaultValue!!.toInt()
                    }
                    SeekBarDialog.start(this@SmartDeviceModelMoreActivity, getString(R.string.temperature), position, cur, this@SmartDeviceModelMoreActivity)
                }
                "11" -> {
                    val cur = if (mAdapter.data[position].defaultValue.isNullOrEmpty()) {
                        1
                    }else {
                        mAdapter.data[position].defaultValue!!.toInt()
                    }
                    SeekBarDialog.start(this@SmartDeviceModelMoreActivity, getString(R.string.delay), position, cur, this@SmartDeviceModelMoreActivity)
                }
                "15" -> {
                    val cur = if (mAdapter.data[position].defaultValue.isNullOrEmpty()) {
                        16
                    }else {
                        mAdapter.data[position].defaultValue!!.toInt()
                    }
                    SeekBarDialog.start(this@SmartDeviceModelMoreActivity, getString(R.string.temp_heat), position, cur, this@SmartDeviceModelMoreActivity)
                }
            }
        }
    }

    override fun onBt(body: String, position: Int) {
        // The shown text is kept as defaultStatus, while defaultValue holds what
        // InfoUtils.getDeviceModel2 maps it to. Confirm copies that mapped value to the devices.
        mAdapter.data[position].defaultValue = InfoUtils.getDeviceModel2(body, null, null)
        mAdapter.data[position].defaultStatus = body
        mAdapter.notifyItemChanged(position)
    }

    override fun onColor(position: Int, color: String) {
        // A colour is stored unchanged as both the value and the display text, matching the RGB
        // case in the observer.
        mAdapter.data[position].defaultValue = color
        mAdapter.data[position].defaultStatus = color
        mAdapter.notifyItemChanged(position)
    }

    /**
     * Mirrors the observer's formatting so an edited row reads like a loaded one. For example,
     * brightness "500" shows 50 in the brightNess string. Types without a case get empty display
     * text but keep the value.
     */
    override fun onTemp(position: Int, body: String) {
        mAdapter.data[position].defaultValue = body
        mAdapter.data[position].defaultStatus = when (mAdapter.data[position].modelType) {
            "brightness" -> {
                getString(R.string.brightNess, (body.toInt() / 10).toString())
            }
            "colorTemp" -> {
                Utils.getColorTemp(body)
            }
            "temp" -> {
                getString(R.string.strTemp, body)
            }
            "percentage" -> {
                getString(R.string.brightNess, body)
            }
            "delay" -> {
                getString(R.string.openTime, body)
            }
            "heatTempSet" -> {
                getString(R.string.strTemp, body)
            }
            else -> {
                ""
            }
        }
        // Redraws only the edited row.
        mAdapter.notifyItemChanged(position)
    }

}
