/*
 * Guides adding a device already picked from a catalog: it shows that device's text and picture
 * and, when launched with type "1", shows buttons that depend on whether the device is a gateway,
 * a mattress or product "21". User input comes back through the NameCallback methods, which build
 * a DeviceBean and call homeViewModel.addDevice or getByHost. Results come back through the
 * LiveData observers registered in getLiveData. A getByHost result starts a second addDevice call,
 * and a successful add opens a mattress screen or refreshes gateway state.
 */
package com.soltavel.smartfamilyapp.view.activity.device.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ADeviceAddResettingBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.GatewayBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.device.GateWayListActivity
import com.soltavel.smartfamilyapp.view.activity.device.MattressActivity
import com.soltavel.smartfamilyapp.view.activity.device.MattressOneActivity
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.GatewaySettingDialog
import com.soltavel.smartfamilyapp.view.dialog.InputStrDialog

class DeviceAddResettingActivity : BaseActivity<ADeviceAddResettingBinding>(), NameCallback {

    private lateinit var titleBinding: GTitleBinding

    companion object {
        /**
         * Kept in the companion instead of the intent, so it holds the value from the latest start
         * call and stays set after this screen closes.
         */
        private var type:String? = null
        fun start(context: Activity, type:String?, data: DeviceBean) {
            this.type = type
            val intent = Intent(context, DeviceAddResettingActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private lateinit var mData: DeviceBean
    /**
     * Holds the id, not the MAC, of the gateway chosen in GateWayListActivity. It stays null until
     * onGateWay runs, and onBody refuses to add a product "21" device while it is null.
     */
    private var gateWayMac:String? = null

    override fun initIntent() {
        mData = getSerializable("data",DeviceBean::class.java)
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        binding.aDeviceResettingDetail.text = mData.deviceName
        binding.aDeviceSelectTitle.text = mData.introduce
        ImaUtils.loadImg(this,mData.introduceImage,binding.aDeviceSelectIma)
    }

    override fun initMqtt() {
        homeViewModel.sendFistGateWay(this)
    }

    override fun getData() {
        // The three checks are independent, so a name containing both words gets both sets of
        // controls; a type other than "1" changes nothing here.
        if (mData.deviceName!!.contains(getString(R.string.gateway))&&type=="1"){
            binding.aDeviceTvGateway.visibility = View.VISIBLE
            binding.btnOk.visibility = View.VISIBLE
        }
        if (mData.deviceName!!.contains(getString(R.string.mattress))&&type=="1"){
            binding.btnOk.visibility = View.VISIBLE
        }
        if (mData.productId=="21"&&type=="1"){
            binding.btnOk.text = getString(R.string.clickAdd)
            binding.btnOk.visibility = View.VISIBLE
            binding.aDeviceTvGatewayMac.visibility = View.VISIBLE
        }
    }

    override fun getLiveData() {
        homeViewModel.addGatewayLiveData().observe(this)
        {
            dims()
        }
        homeViewModel.addDeviceLiveData().observe(this) {
            dims()
            showToast(getString(R.string.addOk))
            // A mattress whose name contains "C01" opens MattressOneActivity and any other
            // mattress opens MattressActivity; both assert that roomDeviceAllVO is non-null. Other
            // devices on a "GateWayPLC" gateway call sensorDeviceStats with mData.gateWayMac,
            // which onName or the byHost observer set before the add.
            if (mData.deviceName!!.contains(getString(R.string.mattress))) {
                if (mData.deviceName!!.contains("C01")) {
                    MattressOneActivity.start(this, it.roomDeviceAllVO!!)
                } else {
                    MattressActivity.start(this, it.roomDeviceAllVO!!)
                }
            } else {
                if (mData.gateWayType == "GateWayPLC") {
                    val sdkUtils = SDKUtils<Any>()
                    sdkUtils.sensorDeviceStats(
                        mData.gateWayMac!!,mData.gateWayType!!,"0")
                }else{
                    homeViewModel.sendFistGateWay(this)
                }
            }
        }
        homeViewModel.deviceLiveDataFailed.observe(this) {
            dims()
            showToast(it)
        }
        // Receives the host MAC looked up by getByHost in onBody. It is used as both the device
        // MAC and the gateway MAC, and it is also written to mData so the success handler above
        // can read it.
        homeViewModel.byHostLiveData.observe(this) {
            val bean = DeviceBean()
            bean.deviceId = mData.id
            bean.deviceMac = it
            mData.gateWayMac = it
            bean.gateWayMac = it
            bean.homeId = Utils.home.id
            homeViewModel.addDevice(bean)
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        binding.btnOk.setOnClickListener {
            // Product "21" asks for a music host value; all other products open the gateway
            // settings dialog.
            if(mData.productId == "21"){
                InputStrDialog.start(
                    this,getString(R.string.hostMusicTitle),getString(R.string.hostMusicHint)
                ,this)
            }else {
                GatewaySettingDialog.start(this, this)
            }
        }
        binding.aDeviceTvGateway.setOnClickListener {
            InputStrDialog.start(
                this,getString(R.string.hostNumTitle),getString(R.string.hostNumHint)
            ,this)
        }
        binding.aDeviceTvGatewayMac.setOnClickListener {
            GateWayListActivity.start(this,"0",this)
        }
    }

    //添加网关
    override fun onName(name: String) {
        // The typed text becomes the device MAC. Unlike onBody, no loading indicator is shown
        // here, although the result observers still call dims.
        val bean = DeviceBean()
        bean.deviceId = mData.id
        bean.deviceMac = name
        mData.gateWayMac = name
        bean.homeId = Utils.home.id
        homeViewModel.addDevice(bean)
    }

    //获取网关Mac
    override fun onBody(body: String) {
        val bean = DeviceBean()
        // With product "21" and a gateway already picked, body is sent as deviceMac and the
        // gateway's id as gateWayId in a single add. Any other product first resolves body through
        // getByHost, and the add happens later in the byHostLiveData observer.
        if (mData.productId=="21"){//添加音乐主机
            if (gateWayMac==null){
                showToast(getString(R.string.gateWaySelect))
                return
            }
            bean.deviceId = mData.id
            bean.deviceMac = body
            bean.gateWayId = gateWayMac
            bean.deviceName = "音乐主机"
            bean.homeId = Utils.home.id
            showLoading(getString(R.string.loadIng))
            homeViewModel.addDevice(bean)
        }else {
            showLoading(getString(R.string.loadIng))
            // Asserts that gateWayType is non-null, so a DeviceBean without a gateway type throws
            // here.
            homeViewModel.getByHost(body,mData.gateWayType!!)
        }
    }

    /**
     * The name is only displayed; the id is what onBody sends as gateWayId.
     */
    override fun onGateWay(bean: GatewayBean) {
        binding.aDeviceTvGatewayMac.text = bean.gateWayName
        gateWayMac = bean.id
    }
}
