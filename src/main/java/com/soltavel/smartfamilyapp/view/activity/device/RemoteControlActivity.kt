/*
 * Drives an infrared repeater as a remote control for TV, air conditioner, TV box or projector
 * style devices. The device arrives in the launch intent, is refreshed from homeViewModel, and its
 * name fills the title bar. A device type and port picked from dialogs change the state that every
 * button uses: irType, port and the index deviceType. Each button or grid item builds a command
 * through control(). The view model's reply is then forwarded to SDKUtils with the gateway's MAC
 * and type.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ARemoteControlBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.utils.OperationUtils
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.RemoteControlAdapter

import java.io.Serializable

class RemoteControlActivity: BaseActivity<ARemoteControlBinding>() {

    private val mAdapter = RemoteControlAdapter()

    companion object {
        // Puts the device into the extras under the key "data", the same key initIntent reads
        // back, so both must change together.
        fun start(context: Context, data: DeviceBean) {
            val intent = Intent(context, RemoteControlActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data as Serializable)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Set first in initIntent and replaced by each detail load, so later commands use the
     * refreshed deviceMac.
     */
    private lateinit var mData: DeviceBean
    private lateinit var titleBinding: GTitleBinding

    /** 控制设备的类型 */
    private var deviceType = 0

    /**
     * Port sent with every command, kept as the 1-based text of the number picked in the dialog.
     */
    private var port = "1"

    /**
     * Starts as "tv", the branch the grid's click handler uses until a type is picked.
     */
    private var irType = "tv"

    /** 遥控器指令 */
    private var cmd = ""

    /** 遥控器模式 */
    private var mode = ""

    /**
     * Label lists for the two selection dialogs and item lists for the adapter, one per device
     * type, indexed the same way onBt switches on.
     */
    private val deviceTypeList = OperationUtils.deviceTypeList

    private val noList = OperationUtils.noList

    private val itemTvList = OperationUtils.itemTvList

    private val itemArcList = OperationUtils.itemArcList

    private val itemTvBoxList = OperationUtils.itemTvBoxList

    private val itemPjtList = OperationUtils.itemPjtList

    /**
     * Every observer first calls dims() and then handles its result, so each loading state opened
     * before a request is closed on success and on failure alike.
     */
    override fun getLiveData() {
        homeViewModel.deviceDetailLiveData.observe(this) {
            dims()
            mData = it
            titleBinding.titleName.text = mData.deviceName
        }
        homeViewModel.deviceLiveDataFailed.observe(this) {
            dims()
            showToast(it)
        }
        // A successful control reply is passed on to the gateway given by the current device;
        // gateWayMac and gateWayType must not be null here.
        homeViewModel.irRepeaterControlLiveData().observe(this) {
            dims()
            SDKUtils<Any>().devicesMsgListPlc(mData.gateWayMac!!,it,mData.gateWayType!!)
        }
        homeViewModel.codeRepeaterFailed.observe(this) {
            dims()
            showToast(it)
        }
    }

    /**
     * Must run before initView and getData, which both read mData.
     */
    override fun initIntent() {
        mData = getSerializable("data", DeviceBean::class.java)
    }

    override fun initView() {
        binding.apply {
            titleBinding = GTitleBinding.bind(root)
            titleBinding.titleRight.setImageResource(R.mipmap.a_lamp_title_right)
            titleBinding.titleRight.visibility = View.VISIBLE
            titleBinding.titleName.text = mData.deviceName
            // Lays the command grid out in 3 columns and starts it with the TV items, matching the
            // default irType.
            Utils.setRecyclerView(this@RemoteControlActivity,recyclerView,3)
            recyclerView.adapter = mAdapter
            mAdapter.setNewInstance(itemTvList)
        }
    }

    override fun initEvent() {
        binding.apply {
            titleBinding.titleBack.setOnClickListener {
                finish()
            }
            titleBinding.titleRight.setOnClickListener {
                DeviceSettingActivity.start(this@RemoteControlActivity,mData)
            }
            // The last argument tags the dialog: "0" for the device type and "1" for the number.
            // onBt tells the two replies apart by this tag.
            tvRemoteControlDeviceTypeEdt.setOnClickListener {
                showDialog(getString(R.string.selectTitle),getString(R.string.chooseOperate),deviceTypeList,"0")
            }
            tvRemoteControlDeviceNoEdt.setOnClickListener {
                showDialog(getString(R.string.selectTitle),getString(R.string.chooseOperate),noList,"1")
            }
            aRemoteControlAuto.setOnClickListener {
                control("1","wind")
            }
            aRemoteControlTempAdd.setOnClickListener {
                // Reads the shown temperature, steps it and sends the new value. For example, "26"
                // becomes 27, is shown, and is sent as control("27","temp"). Text that is not an
                // integer makes parseInt throw.
                var i = Integer.parseInt(aRemoteControlTemp.text.toString())
                i++
                aRemoteControlTemp.text = "$i"
                control("$i","temp")
            }
            aRemoteControlTempRemove.setOnClickListener {
                var i = Integer.parseInt(aRemoteControlTemp.text.toString())
                i--
                aRemoteControlTemp.text = "$i"
                control("$i","temp")
            }
            // Maps the clicked grid position to cmd and mode for the current irType. TV, TV box
            // and projector take cmd from their lists by position with an empty mode.
            mAdapter.setOnItemClickListener { _, _, position ->
                when(irType) {
                    "tv" -> {
                        cmd = OperationUtils.tvList[position]
                        mode = ""
                    }
                    "tvbox" -> { cmd = OperationUtils.tvBoxList[position]; mode = "" }
                    "pjt" -> { cmd = OperationUtils.tvPjtList[position]; mode = "" }
                    "arc" -> {
                        // Air conditioner items use fixed codes. Positions 0 and 2 send power "1"
                        // and "0". Positions 3 to 5 send mode codes "2", "5" and "4". Positions 6
                        // to 8 send wind codes "2", "3" and "4". Position 1 matches no branch, so
                        // the previous cmd and mode are sent again.
                        when(position) {
                            0 -> {
                                cmd = "1"
                                mode = "open_close"
                            }
                            2 -> {
                                cmd = "0"
                                mode = "open_close"
                            }
                            3 -> {
                                cmd = "2"
                                mode = "mode"
                            }
                            4 -> {
                                cmd = "5"
                                mode = "mode"
                            }
                            5 -> {
                                cmd = "4"
                                mode = "mode"
                            }
                            6 -> {
                                cmd = "2"
                                mode = "wind"
                            }
                            7 -> {
                                cmd = "3"
                                mode = "wind"
                            }
                            8 -> {
                                cmd = "4"
                                mode = "wind"
                            }
                        }
                    }
                }
                control(cmd,mode)
            }
            aRemoteControlOk.setOnClickListener {
                // Direction and OK codes come from per-type lists indexed by deviceType, so each
                // list needs one entry per selectable type.
                control(OperationUtils.controlOkList[deviceType],"")
            }
            aRemoteControlTop.setOnClickListener {
                control(OperationUtils.controlTopList[deviceType],"")
            }
            aRemoteControlBottom.setOnClickListener {
                control(OperationUtils.controlBottomList[deviceType],"")
            }
            aRemoteControlLeft.setOnClickListener {
                control(OperationUtils.controlLeftList[deviceType],"")
            }
            aRemoteControlRight.setOnClickListener {
                control(OperationUtils.controlRightList[deviceType],"")
            }
            aRemoteControlTvBoxChAdd.setOnClickListener {
                control("TVBOX_ChAdd","")
            }
            aRemoteControlTvBoxChRemove.setOnClickListener {
                control("TVBOX_ChRed","")
            }
            aRemoteControlTvBox0.setOnClickListener {
                control("TVBOX_0","")
            }
            aRemoteControlTvBoxVolAdd.setOnClickListener {
                control("TVBOX_VolAdd","")
            }
            aRemoteControlTvBoxVolRemove.setOnClickListener {
                control("TVBOX_VolRed","")
            }
            aRemoteControlPjtMfAdd.setOnClickListener {
                control("PJT_FocusAdd","")
            }
            aRemoteControlPjtMfRemove.setOnClickListener {
                control("PJT_FocusRed","")
            }
            aRemoteControlPjtPicAdd.setOnClickListener {
                control("PJT_PictureAdd","")
            }
            aRemoteControlPjtPicRemove.setOnClickListener {
                control("PJT_PictureRed","")
            }
            aRemoteControlPjtVolAdd.setOnClickListener {
                control("PJT_VolAdd","")
            }
            aRemoteControlPjtVolRemove.setOnClickListener {
                control("PJT_VolRed","")
            }
        }
    }

    /**
     * Shows loading before the request. The detail observer or the failure observer closes it.
     */
    override fun getData() {
        showLoading(getString(R.string.loadIng))
        homeViewModel.getDeviceDetail(mData.roomDeviceId!!)
    }

    /**
     * Reloads the device on return, for example from DeviceSettingActivity, so a changed name
     * reaches the title.
     */
    override fun onRestart() {
        super.onRestart()
        getData()
    }

    /**
     * type is the index picked in the dialog. Tag "0" sets the device type and "1" sets the port
     * number.
     */
    override fun onBt(type: Int, id: String) {
        if (id == "0") {
            deviceType = type
            // deviceType and irType are updated together, so direction buttons and grid clicks use
            // the same type.
            irType = OperationUtils.deviceTypeCodeList[type]
            binding.tvRemoteControlDeviceTypeEdt.text = deviceTypeList[type]
            when(type) {
                0 -> {
                    mAdapter.setNewInstance(itemTvList)
                }
                1 -> {
                    mAdapter.setNewInstance(itemArcList)
                }
                2 -> {
                    mAdapter.setNewInstance(itemTvBoxList)
                }
                3 -> {
                    mAdapter.setNewInstance(itemPjtList)
                }
            }
            // Type 1 hides the shared TV panel and shows the air conditioner panel. Types 2 and 3
            // add their own panel to the TV one.
            binding.aRemoteClTv.visibility = if (type == 1) View.GONE else View.VISIBLE
            binding.aRemoteClArc.visibility = if (type == 1) View.VISIBLE else View.GONE
            binding.aRemoteClTvBox.visibility = if (type == 2) View.VISIBLE else View.GONE
            binding.aRemoteClPjt.visibility = if (type == 3) View.VISIBLE else View.GONE
        }else if (id == "1") {
            // Stores the port as a 1-based number. For example, picking index 2 gives port "3".
            port = "${type + 1}"
            binding.tvRemoteControlDeviceNoEdt.text = noList[type]
        }
    }

    /**
     * Sends one command using the current irType and port. The reply arrives in
     * irRepeaterControlLiveData, and deviceMac must not be null.
     */
    private fun control(cmd:String,mode:String) {
        homeViewModel.irRepeaterControl(cmd, irType,port, mode, mData.deviceMac!!)
    }
}
