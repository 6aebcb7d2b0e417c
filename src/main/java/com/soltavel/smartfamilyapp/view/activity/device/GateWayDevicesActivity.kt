/*
 * Shows the devices attached to one gateway and lets the user sync them or delete them. start()
 * puts the gateway's DeviceBean under the key "data", and initIntent reads it back; later steps
 * use mData, so initIntent must run first. initMqtt asks the SDK for the gateway's device list.
 * Two observers, one for BLE results and one for PLC results, turn those results into DeviceBeans
 * and fill the adapter, skipping any whose MAC is already listed. The OK button sends the whole
 * adapter list to the home view model.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AGatewayDeviceListBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.utils.InfoUtils
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.GateWayDeviceAdapter

class GateWayDevicesActivity :BaseActivity<AGatewayDeviceListBinding>(){

    private lateinit var mData:DeviceBean
    private lateinit var rclViewBinding: GRecyclerViewBinding
    private lateinit var titleBinding:GTitleBinding
    private val mAdapter = GateWayDeviceAdapter()
    override fun initIntent() {
        // The key must match the one written in start(). The cast fails if the extra is missing.
        mData = getSerializable("data",DeviceBean::class.java) as DeviceBean
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleName.text = mData.deviceName
        initRefresh(rclViewBinding.rf)
        Utils.setRecyclerView(this,rclViewBinding.recyclerView,1)
        rclViewBinding.recyclerView.adapter=mAdapter
        mAdapter.addChildClickViewIds(R.id.content,R.id.right_menu_1)
    }

    override fun initMqtt() {
        //gatewayDeviceList
        showLoading(getString(R.string.loadIng))
        // Both gateway fields are force-unwrapped, so a gateway bean without a MAC or type throws
        // here.
        SDKUtils<Any>().getGatewayDeviceList(mData.gateWayMac!!,mData.gateWayType!!)

    }

    override fun getLiveData() {
        getHomeViewModel().gateWayDevicesBleData.observe(this, Observer {
            dims()
            // The BLE observer clears the list before adding, so each BLE emission replaces what
            // is shown. The PLC observer below only appends.
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            for(i in it!!){
                // Each entry is rebuilt through InfoUtils, then tagged with the current home and
                // this gateway.
                val deviceById = InfoUtils.getDeviceById(i.deviceId!!,i.deviceData!!)
                deviceById.homeId = Utils.home.id
                deviceById.gateWayId = mData.gateWayId
                deviceById.deviceId=""
                deviceById.deviceName = deviceById.deviceTypeName
                // skip devices whose MAC is already listed
                var isRepeat = false
                mAdapter.data.forEach { item ->
                    if(deviceById.deviceMac == item.deviceMac){
                        isRepeat=true
                        return@forEach
                    }
                }
                if(!isRepeat){
                    mAdapter.addData(deviceById)
                }
            }

        })

        getHomeViewModel().gateWayDevicesPlcData.observe(this, Observer {
            dims()
            for(i in it!!){
                // Entries whose type is one of the six listed codes are skipped.
                if(i.deviceType!="CC00" && i.deviceType!="0.0.0"
                    && i.deviceType!="0000" && i.deviceType!="1.0.1" && i.deviceType!="1.0.2" && i.deviceType!="1.0.3"){
                    val ddd =  InfoUtils.getDeviceType(i.deviceType!!)
                    // The MAC comes from position 0 of deviceId. It stays null when deviceId is
                    // null.
                    ddd.deviceMac = i.deviceId?.get(0)
                    ddd.homeId = Utils.home.id
                    ddd.gateWayId = mData.gateWayId
                    ddd.deviceId=""
                    ddd.deviceName = ddd.deviceTypeName
                    Log.e("Ms123","${ddd.deviceTypeName}")
                    var isRepeat = false
                    // This uses the same MAC check as the BLE observer, so PLC results never
                    // duplicate BLE rows already in the list.
                    mAdapter.data.forEach { item ->
                        if(ddd.deviceMac == item.deviceMac){
                            isRepeat=true
                            return@forEach
                        }
                    }
                    if(!isRepeat){ mAdapter.addData(ddd) }

                }
            }
        })

        //addDeviceListLiveData
        getHomeViewModel().addDeviceListLiveData().observe(this, Observer {
            dims()
            showToast(getString(R.string.syncSuccess))
        })
        getHomeViewModel().deviceLiveDataFailed.observe(this, Observer {
            dims()
            showToast(it)
        })


    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
        binding.btnOk.setOnClickListener {
            showLoading(getString(R.string.loadIng))
            // Every row currently in the adapter is submitted, including rows from both observers.
            getHomeViewModel().addDeviceList(mAdapter.data as ArrayList<DeviceBean>)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val deviceBean = mAdapter.data[position]
            when (view.id) {
                R.id.content->{
                    // The gateway MAC is copied from the gateway's deviceMac, not its gateWayMac.
                    // A tap only changes the bean and does not navigate.
                    deviceBean.gateWayMac = mData.deviceMac!!
                    deviceBean.gateWayType = mData.gateWayType
                    Log.e("Ms123","类别  ${deviceBean.deviceType}")
                }
                R.id.right_menu_1->{
                    // A delete request is sent only when the row has a MAC. The row is removed
                    // from the list either way.
                    deviceBean.deviceMac?.let { SDKUtils<Any>().delDevice(mData.gateWayMac!!,it,mData.gateWayType!!) }
                    mAdapter.removeAt(position)
                }
            }
        }
    }
    companion object{
        /**
         * The DeviceBean should describe the gateway itself, since its MAC, type and gateWayId are
         * used for every child device.
         */
        fun start(context: Context,data:DeviceBean){
            val intent = Intent(context, GateWayDevicesActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data",data)
            intent.putExtras(bundle)
            context.startActivity(intent)

        }
    }
}
