/*
 * Shows a gateway-attached module with four channels and lets the user switch each one. initView
 * builds four adapter rows and the status header from the DeviceBean passed in the intent. getData
 * asks the view model for device detail and key names, and their LiveData observers fill in the
 * titles and call SDKUtils for the gateway's device state. dpData reports carrying this device's
 * MAC set each row's bl flag and button label. A button opens a choice dialog tagged "1" to "4",
 * then onBt updates the screen and updateDevices sends one PLC command for that channel; both read
 * mData, which is replaced whenever device detail arrives.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AFourOpenBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlPanel
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc
import com.soltavel.smartfamilyapp.utils.OperationUtils
import com.soltavel.smartfamilyapp.utils.PlcUtils
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.FourOpenAdapter

/**
 * 四开模块
 */
class FourOpenModuleActivity :BaseActivity<AFourOpenBinding>(){

    /**
     * Holds the four MsgControlPanel rows; each row's bl flag is the on/off state that onBt and
     * the dpData observer write.
     */
    private val mAdapter = FourOpenAdapter()
    private lateinit var mData:DeviceBean
    /**
     * Dialog options; onBt indexes this list by the picked position and treats only the entry
     * equal to R.string.open as "on".
     */
    private val openList = OperationUtils.getOpenList()
    private lateinit var titleBinding: GTitleBinding
    override fun initIntent() {
        // mData is lateinit, so initView, getData and the click handlers throw if they run before
        // this assignment.
        mData = getSerializable("data",DeviceBean::class.java)
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = mData.deviceName
        titleBinding.titleRight.setImageResource(R.mipmap.a_lamp_title_right)
        titleBinding.titleRight.visibility = View.VISIBLE
        Utils.setRecyclerView(this,binding.aFourRcl,4)
        binding.aFourRcl.adapter = mAdapter
        // Rows are added in panelKey order, so panel n sits at position n-1, which onBt and the
        // dpData loop rely on.
        mAdapter.addData(MsgControlPanel(deviceId = mData.deviceMac, panelKey = "1"))
        mAdapter.addData(MsgControlPanel(deviceId = mData.deviceMac, panelKey = "2"))
        mAdapter.addData(MsgControlPanel(deviceId = mData.deviceMac, panelKey = "3"))
        mAdapter.addData(MsgControlPanel(deviceId = mData.deviceMac, panelKey = "4"))
        // Only status "1" shows the connected image and text; any other value, null included,
        // shows the refresh state.
        if (mData.status == "1"){
            binding.aOpenRefresh.setImageResource(R.mipmap.open_ok)
            binding.aOpenStats.text = getString(R.string.openOk)
        }else{
            binding.aOpenRefresh.setImageResource(R.mipmap.open_refresh)
            binding.aOpenStats.text = getString(R.string.openRefresh)
        }
    }

    override fun getData() {
        showLoading(getString(R.string.loadIng))
        // Both requests need roomDeviceId and throw on null; the loading dialog is closed by
        // dims() in the observers.
        homeViewModel.getDeviceDetail(mData.roomDeviceId!!)
        homeViewModel.getKeyName(mData.roomDeviceId!!)
    }

    /**
     * Reconnects MQTT and fetches again, so changes made while the screen was stopped are picked
     * up.
     */
    override fun onRestart() {
        super.onRestart()
        initMqtt()
        getData()
    }

    override fun getLiveData() {
        homeViewModel.deviceDetailLiveData.observe(this){
            // Replacing mData means later commands use the refreshed deviceMac, gateWayMac and
            // gateWayType.
            mData = it!!
            titleBinding.titleName.text = it.deviceName
            SDKUtils<Any>().getGateWayDeviceStats(mData.gateWayMac!!,mData.deviceMac!!,mData.gateWayType!!)
        }
        homeViewModel.deviceLiveDataFailed.observe(this){
            dims()
            showToast(it)
        }
        homeViewModel.keyNameLiveData.observe(this){
            dims()
            // Only the first four names are used; a shorter list leaves the remaining titles
            // unchanged.
            for (i in 0 until it.size) {
                when(i){
                    0 -> binding.aGateWayBt1Title.text = it[i].keyNumName
                    1 -> binding.aGateWayBt2Title.text = it[i].keyNumName
                    2 -> binding.aGateWayBt3Title.text = it[i].keyNumName
                    3 -> binding.aGateWayBt4Title.text = it[i].keyNumName
                }
            }
        }
        homeViewModel.gateWayDetailsData.observe(this){
            dims()
            // The version is stored on mData, which is the object passed to DeviceSettingActivity.
            mData.version = it.PROJECT_VERSION
        }
        homeViewModel.dpData.observe(this){
            dims()
            Log.e("ms123","数量"+mAdapter.data.size)
            // dpData may carry reports for other devices, so only reports whose deviceId matches
            // this MAC are applied.
            if (it.deviceId == mData.deviceMac){
                val data = PlcUtils.getFourOpenStatus(it!!)
                // Index i in the adapter is matched to index i of the parsed status, so the result
                // must have at least as many entries as the four rows; any relayState other than
                // "open" counts as off.
                for (i in 0 until mAdapter.data.size){
                    mAdapter.data[i].bl = data[i].relayState == "open"
                    mAdapter.notifyItemChanged(i)
                    // The button label follows the reported state.
                    val label = getString(if (mAdapter.data[i].bl) R.string.open else R.string.close)
                    if (i == 0) binding.aGateWayBt1.text = label
                    if (i == 1) binding.aGateWayBt2.text = label
                    if (i == 2) binding.aGateWayBt3.text = label
                    if (i == 3) binding.aGateWayBt4.text = label
                }
            }

        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            back()
        }
        titleBinding.titleRight.setOnClickListener {
            DeviceSettingActivity.start(this,mData)
        }
        binding.aGateWayBt1.setOnClickListener {
            // The tag "1" comes back to onBt as id, with the selected list position as type.
            showDialog(getString(R.string.selectTitle),getString(R.string.chooseOperate),openList,"1")
        }
        binding.aGateWayBt2.setOnClickListener {
            showDialog(getString(R.string.selectTitle),getString(R.string.chooseOperate),openList,"2")
        }
        binding.aGateWayBt3.setOnClickListener {
            showDialog(getString(R.string.selectTitle),getString(R.string.chooseOperate),openList,"3")
        }
        binding.aGateWayBt4.setOnClickListener {
            showDialog(getString(R.string.selectTitle),getString(R.string.chooseOperate),openList,"4")
        }

    }
    /**
     * Each branch changes the label and row at once, before the device confirms, and sends the
     * command; a later dpData report overwrites both. For example, picking the open entry on
     * button 3 gives k3 = "11" and the payload "k1:00;k2:00;k3:11;k4:00;".
     */
    override fun onBt(type: Int, id: String) {
        when(id){
            "1" -> {
                binding.aGateWayBt1.text = openList[type]
                // "11" is sent for open and "10" for any other choice.
                val k1 = if (openList[type] == getString(R.string.open)) "11" else "10"
                updateDevices(k1,null,null,null)
                mAdapter.data[0].bl = openList[type] == getString(R.string.open)
                mAdapter.notifyItemChanged(0)
            }
            "2" -> {
                binding.aGateWayBt2.text = openList[type]
                val k2 = if (openList[type] == getString(R.string.open)) "11" else "10"
                updateDevices(null,k2,null,null)
                mAdapter.data[1].bl = openList[type] == getString(R.string.open)
                mAdapter.notifyItemChanged(1)
            }
            "3" -> {
                binding.aGateWayBt3.text = openList[type]
                val k3 = if (openList[type] == getString(R.string.open)) "11" else "10"
                updateDevices(null,null,k3,null)
                mAdapter.data[2].bl = openList[type] == getString(R.string.open)
                mAdapter.notifyItemChanged(2)
            }
            "4" -> {
                binding.aGateWayBt4.text = openList[type]
                val k4 = if (openList[type] == getString(R.string.open)) "11" else "10"
                updateDevices(null,null,null,k4)
                mAdapter.data[3].bl = openList[type] == getString(R.string.open)
                mAdapter.notifyItemChanged(3)
            }
        }
    }

    /**
     * 批量操作
     */
    private fun updateDevices(k1:String?,k2:String?,k3:String?,k4:String?){
        val controlList = ArrayList<MsgControlPlc>()
        val controlBean = MsgControlPlc()
        val charactersList = ArrayList<MsgCharacters>()
        val charactersBean = MsgCharacters()
        // Only the last given key is sent; the others are set to "00"
        var pl2 = ""
        if (k1 != null) pl2 = "k1:$k1;k2:00;k3:00;k4:00;"
        if (k2 != null) pl2 = "k1:00;k2:$k2;k3:00;k4:00;"
        if (k3 != null) pl2 = "k1:00;k2:00;k3:$k3;k4:00;"
        if (k4 != null) pl2 = "k1:00;k2:00;k3:00;k4:$k4;"
        // The payload goes out as one characteristic with a fixed id and type, and its value
        // carries the pl2 string.
        charactersBean.id = "00810100"
        charactersBean.type = 3
        charactersBean.value = pl2
        charactersList.add(charactersBean)
        controlBean.characters = charactersList
        controlBean.mac = mData.deviceMac
        controlList.add(controlBean)
        // Sends one control entry addressed to this device's MAC through its gateway, and throws
        // if gateWayMac or gateWayType is null.
        SDKUtils<Any>().devicesMsgListPlc(mData.gateWayMac!!,controlList,mData.gateWayType!!)
    }
    companion object{
        /**
         * Stores the DeviceBean under the "data" key, which initIntent reads back.
         */
        fun start(context: Context,data: DeviceBean){
            val intent = Intent(context,FourOpenModuleActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data",data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
