/*
 * Shows and edits the settings of one device that arrives as a serialized DeviceBean under the
 * Intent key "data". initIntent loads it, initView shows or hides sections by deviceType and fills
 * the labels, and getData asks homeViewModel for the per-key names. Clicks open dialogs or other
 * screens, whose answers come back through the NameCallback and SyncCallback methods below
 * (onBody, onBt, onTemp, onUpDeviceRoom, onSuccess). Those send requests to homeViewModel, and the
 * observers set up in getLiveData react with toasts, adapter refreshes or gateway messages through
 * SDKUtils. The fields position and keyId carry which name is being edited from the moment a
 * dialog opens until onBody runs.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ADeviceSettingBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.RoomBean
import com.soltavel.smartfamilyapp.model.bean.device.DeviceKeyBean
import com.soltavel.smartfamilyapp.model.bean.device.MsgControl
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc
import com.soltavel.smartfamilyapp.utils.OperationUtils
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.device.add.DeviceRoomSelectActivity
import com.soltavel.smartfamilyapp.view.activity.smart.SmartListByDeviceActivity
import com.soltavel.smartfamilyapp.view.adapter.SettingNameAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.callk.SyncCallback
import com.soltavel.smartfamilyapp.view.dialog.InputStrDialog
import com.soltavel.smartfamilyapp.view.dialog.SeekBarDialog
import com.soltavel.smartfamilyapp.view.dialog.SyncDeviceDialog

/**
 * Implements both callback interfaces so it can pass itself as the listener to the dialogs and
 * pickers it opens.
 */
class DeviceSettingActivity : BaseActivity<ADeviceSettingBinding>(), NameCallback ,SyncCallback{

    private val mAdapter:SettingNameAdapter = SettingNameAdapter()
    private lateinit var titleBinding:GTitleBinding
    private lateinit var mData:DeviceBean
    /**
     * -1 means the device name is being edited; any other value is the index of the key row in
     * mAdapter whose name is being edited.
     */
    private var position = -1
    /**
     * Id of the key row picked in the list; onBody reads it only when position is not -1.
     */
    private var keyId= ""

    /**
     * Option lists whose index is the type value returned by onBt(type, id); that index is also
     * what gets saved on the device.
     */
    private val openList = OperationUtils.getOpenList()
    private val lightList=OperationUtils.getLightList()

    override fun initIntent() {
        // initView, getData and every callback read mData, so this must run first and the extra
        // must be present.
        mData = getSerializable( "data",DeviceBean ::class.java)
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.settingTitle)
        // Per-key names are listed for multi-key device types, and below for lights with more than
        // one channel, e.g. a light with keyNum "2" shows the list titled with lampRoadName.
        if (mData.deviceType == "panel" || mData.deviceType == "4SwitchModule"|| mData.deviceType=="3in1"){
            binding.llSettingName.visibility=View.VISIBLE
            binding.aSettingTitle3.text = getString(R.string.keyName)
        }
        if (mData.deviceType == "light") {
            if (mData.keyNum != "1"){
                binding.llSettingName.visibility=View.VISIBLE
                binding.aSettingTitle3.text = getString(R.string.lampRoadName)
            }
        }
        if (mData.deviceType == "light"){
            binding.llSettingType.visibility=View.VISIBLE
            // A missing roomDeviceType counts as "0"; any other must be a numeric string within
            // lightList's range, or this line throws.
            binding.aDeviceSettingType.text=lightList[(mData.roomDeviceType ?: "0").toInt()]
            // The open time label is filled only when a non-empty delay is stored.
            if (!(mData.delay == null || mData.delay == "")){
                binding.aDeviceSettingOpenTime.text=getString(R.string.openTime,mData.delay)
            }
        }

        if (mData.deviceType == "gateway"){
            binding.aDeviceSettingReportTitle.visibility =View.VISIBLE
            binding.aDeviceSettingReportStats.visibility =View.VISIBLE
            binding.xian10.visibility=View.VISIBLE
        }
        if (mData.deviceType=="IrRepeater"){
            binding.aDeviceSettingCodeTitle.visibility=View.VISIBLE
            binding.aDeviceSettingCode.visibility=View.VISIBLE
            binding.xian13.visibility=View.VISIBLE
        }
        if (mData.deviceType=="tempCtrl" || mData.deviceType=="3in1" || mData.deviceType=="airConditionGateway"){
            binding.aDeviceSettingTempTitle.visibility =View.VISIBLE
            binding.aDeviceSettingTemp.visibility =View.VISIBLE
            binding.xian12.visibility=View.VISIBLE
        }
        Utils.setRecyclerView(this,binding.rclSettingName,1)
        binding.rclSettingName.adapter=mAdapter
        binding.aDeviceSettingName.text =mData.deviceName
        binding.aDeviceSettingLocation.text = mData.roomName
        binding.aDeviceSettingGateWay.text =mData.gateWayName
        binding.aDeviceSettingMac.text=mData.deviceMac
        // isShow is used directly as an index into isSelectList.
        if (mData.isShow != null) {
            binding.aDeviceSettingIsSelect.text = OperationUtils.isSelectList[mData.isShow!!]
        }
        // Only a reportOperate of exactly 1 shows the close text; null or any other value shows
        // the open text.
        binding.aDeviceSettingReportStats.text = if (mData.reportOperate == null || mData.reportOperate != 1) getString(R.string.open) else getString(R.string.close )
    }

    override fun getData() {
        // roomDeviceId must be non-null here; the names arrive in the keyNameLiveData observer
        // below.
        homeViewModel.getKeyName(mData.roomDeviceId!!)
    }

    override fun getLiveData() {
        // Passes this activity as the SyncCallback, so the sync dialog can call onSuccess, which
        // also deletes the device on the gateway; the init observer below passes null instead.
        homeViewModel.delDeviceLiveData().observe(this){
            dims()
            showToast(getString(R.string.delOk))
            SyncDeviceDialog.start(this,it,mData.gateWayMac,mData.gateWayType,this)
        }
        homeViewModel.delGateWayLiveData().observe(this){
            dims()
            showToast(getString(R.string.delOk))
            startActivity(Intent(this,HomeActivity::class.java))
        }
        homeViewModel.updateDeviceLiveData().observe(this){
            dims()
            showToast(getString(R.string.updateOk))
        }
        homeViewModel.linkDeviceData().observe(this){
            dims()
            showToast(getString(R.string.Ok))
        }
        homeViewModel.keyNameLiveData.observe(this){
            mAdapter.setNewInstance(it)
        }
        // onBody already wrote the new name into mAdapter.data[position] before the request, so
        // redrawing that row shows it.
        homeViewModel.upKeyNameLiveData().observe(this){
            mAdapter.notifyItemChanged(position)
            showToast(getString(R.string.updateOk))
        }
        homeViewModel.getKeyNameLiveDataFailed().observe(this) {showToast(it)}

        // The list from the view model is cast by gateway type: MsgControlPlc items for
        // "GateWayPLC", MsgControl items otherwise; gateWayMac must be non-null.
        homeViewModel.updateLightTimeLiveData().observe(this){
            showToast(getString(R.string.updateOk))
            if (mData.gateWayType == "GateWayPLC")
                SDKUtils<Any>().devicesMsgListPlc(mData.gateWayMac!!,it as ArrayList<MsgControlPlc>,mData.gateWayType)
            else
                SDKUtils<Any>().devicesMsgList(mData.gateWayMac!!,it as ArrayList<MsgControl>,mData.gateWayType)
        }
        homeViewModel.initDeviceData().observe(this){
            dims()
            SyncDeviceDialog.start(this,it,mData.gateWayMac,mData.gateWayType,null)
        }
        homeViewModel.deviceLiveDataFailed.observe(this) {
            dims()
            showToast(it)
        }
        // A second observer on the same update LiveData; both run on every update. This one
        // rewrites the location from mData, which onUpDeviceRoom changes before sending its
        // request.
        homeViewModel.updateDeviceLiveData().observe(this){
            binding.aDeviceSettingLocation.text = mData.roomName
        }
        homeViewModel.roomListLiveDataFailed.observe(this){
            showToast(it)
            dims()
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
        binding.btnDel.setOnClickListener {
            // The number passed to showDialog comes back as the type in onBt(type): 1 for a
            // gateway, 2 for a bed, 0 for any other device.
            when(mData.deviceType){
                "gateway"->{
                    val text = getString(R.string.delGatewayTitle)
                    val text1 = getString(R.string.delGatewayMsg)
                    showDialog(text,text1,1)
                }
                "bed"->{
                    val text = getString(R.string.delTitle)
                    val text1 = getString(R.string.delMsg)
                    showDialog(text,text1,2)
                }
                else->{
                    val text = getString(R.string.delTitle)
                    val text1 = getString(R.string.delMsg)
                    showDialog(text,text1,0)
                }
            }
        }
        binding.aDeviceSettingLocationTitle.setOnClickListener { DeviceRoomSelectActivity.start(this,mData.roomId,this) }
        // position -1 tells onBody that this dialog edits the device name and not a key name.
        binding.aDeviceSettingNameTitle.setOnClickListener { position = -1
            val s = getString(R.string.deviceName)
            val text = getString(R.string.deviceNameHint)
            InputStrDialog.start(this,s,text,mData.deviceName,this)
        }
        binding.aDeviceSettingUpGradeTitle.setOnClickListener{ UpGradeActivity.start(this,mData) }

        // The lambda's position shadows the field, hence this.position; the row's id must be
        // non-null.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            this.position = position
            keyId = mAdapter.data[position].id!!
            val s = getString(R.string.deviceName)
            val text = getString(R.string.deviceNameHint)
            InputStrDialog.start(this,s,text,mAdapter.data[position].keyNumName,this)
        }
        binding.aDeviceSettingTypeTitle.setOnClickListener {
            val s = getString(R.string.operate)
            val text = getString(R.string.chooseOperation)
            // The id "1000" tags the answer so onBt(type, id) knows the index refers to lightList.
            showDialog(s,text,lightList,"1000")
        }
        binding.aDeviceSettingSmartTitle.setOnClickListener{ SmartListByDeviceActivity.start(this,mData) }
        binding.aDeviceSettingOpenTimeTitle.setOnClickListener {
            val s = getString(R.string.gradientTime)
            // With no stored delay the seek bar starts at 1; otherwise delay must parse as an Int.
            val toInt = if (mData.delay==null || mData.delay=="") 1 else mData.delay!!.toInt()
            SeekBarDialog.start(this,s,0,toInt,this)
        }
        binding.aDeviceSettingInitTitle.setOnClickListener {
            val s = getString(R.string.initDeviceTitle)
            val text = getString(R.string.initDeviceMsg)
            showDialog(s,text,3)
        }
        binding.aDeviceSettingLinkDviceTitle.setOnClickListener {
            showLoading(getString(R.string.loadIng))
            homeViewModel.linkDevice(mData.deviceMac!!)}
        binding.aDeviceSettingReportTitle.setOnClickListener {
            val s = getString(R.string.selectTitle)
            val text = getString(R.string.chooseOperate)
            showDialog(s,text,openList,"2000")
        }
        binding.aDeviceSettingIsSelectTitle.setOnClickListener {
            val s = getString(R.string.selectTitle)
            val text = getString(R.string.chooseOperate)
            showDialog(s,text,OperationUtils.isSelectList,"3000")
        }
        // finish() only marks the screen to close once this handler returns, so the start call on
        // this still runs.
        binding.aDeviceSettingLinkTitle.setOnClickListener {
            finish()
            LinkSettingActivity.start(this,mData) }
        binding.aDeviceSettingTempTitle.setOnClickListener{ TempGroupListActivity.start(this) }
        binding.aDeviceSettingCodeTitle.setOnClickListener{ RemoteControlSettingActivity.start(this,mData) }
    }

    companion object{
        /**
         * Stores the device under "data", the key initIntent reads back.
         */
        fun start(context: Activity,data: DeviceBean){
            val intent = Intent(context, DeviceSettingActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onDevice(bean: DeviceBean) {
        binding.aDeviceSettingLocation.text =bean.roomName
    }

    /**
     * Branches on position: -1 sends a partial DeviceBean with only id and the new name, and any
     * other value renames the key keyId and updates the adapter row before the server answers.
     */
    override fun onBody(body: String) {
        if (position == -1){
            val bean = DeviceBean()
            bean.id = mData.roomDeviceId
            bean.deviceName = body
            binding.aDeviceSettingName.text = body
            homeViewModel.updateDevice(bean)
        }else{
            homeViewModel.upKeyName(keyId,mData.roomDeviceId!!,body)
            mAdapter.data[position].keyNumName = body
        }
    }

    /**
     * mData is updated before the request so the updateDeviceLiveData observer can show the new
     * room name once it succeeds.
     */
    override fun onUpDeviceRoom(roomBean: RoomBean) {
        val bean = DeviceBean()
        bean.id = mData.roomDeviceId
        bean.roomId = roomBean.id
        mData.roomId = roomBean.id
        mData.roomName = roomBean.roomName
        showLoading(getString(R.string.loadIng))
        homeViewModel.updateDevice(bean)
    }

    /**
     * The position argument is unused; body becomes the stored delay, which the open time click
     * later parses with toInt().
     */
    override fun onTemp(position: Int, body: String) {
        binding.aDeviceSettingOpenTime.text = getString(R.string.openTime,body)
        mData.delay = body
        homeViewModel.updateLightTime(mData)
    }

    /**
     * Routes the dialog code: 0 deletes by roomDeviceId, 3 resets the device by MAC, and 1 and 2
     * both take the else branch to delGateWay with deviceMac.
     */
    override fun onBt(type: Int) {
        // Every action stops here when the device has no roomDeviceId, including gateway deletion
        // and init.
        if (mData.roomDeviceId == null || mData.roomDeviceId == ""){
            showToast(getString(R.string.room_delete_device))
            return
        }
        showLoading(getString(R.string.loadIng))
        when(type){
            0->homeViewModel.delDevice(mData.roomDeviceId!!)
            3->homeViewModel.initDevice(mData.deviceMac!!)
            else->homeViewModel.delGateWay(mData.deviceMac!!)
        }
    }

    /**
     * type is the index picked in the list that id names; each branch sends a DeviceBean carrying
     * only id and the changed field.
     */
    override fun onBt(type: Int, id: String) {
        when(id){
            "1000"->{
                val bean = DeviceBean()
                bean.id = mData.roomDeviceId
                bean.roomDeviceType = type.toString()
                homeViewModel.updateDevice(bean)
                binding.aDeviceSettingType.text = lightList[type]
            }
            "2000"->{
                val bean = DeviceBean()
                bean.id = mData.roomDeviceId
                bean.reportOperate = type
                mData.reportOperate = type
                homeViewModel.updateDevice(bean)
                binding.aDeviceSettingReportStats.text =openList[type]
                // Also tells the gateway: type 0 sends "0" and any other index sends "3", e.g.
                // picking index 1 sends "3".
                SDKUtils<Any>().sensorDeviceStats(mData.gateWayMac!!,mData.gateWayType!!,if(type==0) "0" else "3")
            }
            "3000"->{
                val bean = DeviceBean()
                bean.id = mData.roomDeviceId
                bean.isShow = type
                homeViewModel.updateDevice(bean)
                binding.aDeviceSettingIsSelect.text =OperationUtils.isSelectList[type]
            }
        }
    }

    /**
     * Called from the sync dialog after a delete: removes the device on its gateway through
     * SDKUtils, then opens HomeActivity.
     */
    override fun onSuccess() {
        SDKUtils<Any>().delDevice(mData.gateWayMac!!,mData.deviceMac!!,mData.gateWayType!!)
        startActivity(Intent(this,HomeActivity::class.java))
    }
}
