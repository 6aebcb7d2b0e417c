/*
 * Lets the user pick one of the current home's gateways and add the devices it reports. getData
 * asks the view model for the home's gateways, and the observer selects the first one and opens it
 * through the SDK. PLC and BLE discovery results arrive as live data. They are turned into
 * DeviceBean rows, deduplicated by MAC, passed to the view model's add calls, and then answered
 * with gateway messages sent one second apart. gateWayMac, gateWayType and gateWayId hold the
 * selected gateway and feed every SDK call, so they must be set before openGateWay or
 * requestPlcDeviceList runs. Pause and destroy close the gateway and cancel any pending PLC list
 * request, and restart reopens it.
 */
package com.soltavel.smartfamilyapp.view.activity.device.add

import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ADeviceAddBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.utils.InfoUtils
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.DeviceAddAdapter
import com.soltavel.smartfamilyapp.view.adapter.DeviceAddGatewayAdapter
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceAddActivity : BaseActivity<ADeviceAddBinding>() {

    /**
     * Copied into every discovered DeviceBean. It comes from the first gateway on load or from the
     * gateway the user taps.
     */
    private var gateWayId: String? = null

    /**
     * The pending delayed PLC list request, kept so it can be cancelled on pause, on destroy or
     * when a new request replaces it.
     */
    private var plcListJob: Job? = null

    /**
     * Stays null until gateways load. openGateWay, closeGateWay and the refresh button return
     * early while it is null or empty.
     */
    var gateWayMac: String? = null
    /**
     * Compared against "GateWayBle" and "GateWayPLC". Any other value takes the openWhite branch
     * in openGateWay and closeGateWay.
     */
    var gateWayType: String? = null

    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding

    private var mGatewayAdapter = DeviceAddGatewayAdapter()
    private val mAdapter = DeviceAddAdapter()

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleRight.setImageResource(R.mipmap.title_right_add)
        titleBinding.titleRight.visibility = View.VISIBLE
        titleBinding.titleName.text = getString(R.string.addDevice)
        Glide.with(this).asGif().load(R.mipmap.loading).into(binding.imaLoading)
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
        Utils.setRecyclerView(this, binding.aDeviceAddGatewayRcl, 4)
        binding.aDeviceAddGatewayRcl.adapter = mGatewayAdapter
        // Registers the row's right_menu_1 view so the child-click listener in initEvent receives
        // delete taps.
        mAdapter.addChildClickViewIds(R.id.right_menu_1)
    }

    override fun getData() {
        showLoading(getString(R.string.loadIng))
        // Needs a current home with a non-null id. The result arrives in gatewayLiveData.
        homeViewModel.getGateway(Utils.getHome().id!!)
    }

    override fun getLiveData() {
        homeViewModel.gatewayLiveData.observe(this) {
            dims()
            // If no gateways come back, the gateway fields stay null, so opening, closing and
            // refresh do nothing.
            if (it.size > 0) {
                gateWayMac = it[0].gateWayMac
                gateWayType = it[0].gateWayType
                gateWayId = it[0].id
                // Marks the first gateway as selected in the gateway list, the same flag the
                // item-click handler sets.
                it[0].stats = true
                openGateWay()
                binding.aDeviceNowGatewayName.text = getString(R.string.nowGateWay, it[0].gateWayName)
            }
            mGatewayAdapter.setNewInstance(it)
        }
        homeViewModel.deviceLiveDataFailed.observe(this) {
            dims()
            showToast(it)
        }
        homeViewModel.addDeviceListLiveData().observe(this) { data ->
            showToast(getString(R.string.addOk))
            (GlobalScope).launch(Dispatchers.Main) {
                if (data.sendMsgPLCLink == null) {
                    return@launch
                }
                data.sendMsgPLCLink!!.forEach {
                    delay(1000)
                    SDKUtils<Any>().devicesMsgListPlcLink(gateWayMac, it, gateWayType)
                }
            }
        }
        // The BLE counterpart uses the same one-second pacing over sendMsg but shows no toast.
        homeViewModel.addDeviceLiveData().observe(this) { data ->
            (GlobalScope).launch(Dispatchers.Main) {
                if (data.sendMsg == null) {
                    return@launch
                }
                data.sendMsg!!.forEach {
                    delay(1000)
                    SDKUtils<Any>().devicesMsgBle(gateWayMac, it, gateWayType)
                }

            }
        }
        homeViewModel.gateWayDevicesAddPlcData.observe(this) { data ->
            val mac = arrayListOf<String>()
            data.forEach check@{
                // These six deviceType codes are dropped from the PLC result. Every other entry
                // becomes a row.
                if (
                    it.deviceType != "CC00"
                    && it.deviceType != "0.0.0"
                    && it.deviceType != "0000"
                    && it.deviceType != "1.0.1"
                    && it.deviceType != "1.0.2"
                    && it.deviceType != "1.0.3"
                ) {
                    val deviceType = InfoUtils.getDeviceType(it.deviceType!!)
                    // The first deviceId entry becomes the MAC, and the bean's own deviceId is
                    // cleared to an empty string.
                    deviceType.deviceMac = it.deviceId?.get(0)
                    deviceType.homeId = Utils.getHome().id
                    deviceType.gateWayId = gateWayId
                    deviceType.deviceId = ""
                    deviceType.deviceName = deviceType.deviceTypeName
                    // A MAC already in the list is skipped. return@check moves on to the next item
                    // rather than leaving the observer.
                    if (mAdapter.data.any { bean -> bean.deviceMac == deviceType.deviceMac }) {
                        return@check
                    }
                    mac.add(deviceType.deviceMac!!)
                    mAdapter.addData(deviceType)
                }

            }
            // Only when at least one new MAC was found is the whitelist opened with those MACs and
            // then closed 500 ms later.
            if (mac.isEmpty()) {
                return@observe
            }
            (GlobalScope).launch(Dispatchers.Main) {
                SDKUtils<Any>().openWhite(gateWayMac, "open", mac)
                delay(500)
                SDKUtils<Any>().openWhite(gateWayMac, "close", null)
            }
            // Sends the whole adapter list, including rows added earlier, in one call.
            homeViewModel.addDeviceList(mAdapter.data as ArrayList<DeviceBean>)
        }
        // Applies no type filter. Each new device is sent on its own through addDevice, whose
        // result is handled by the addDeviceLiveData observer above.
        homeViewModel.gateWayDevicesAddBleData.observe(this) { data ->
            data.forEach check@{
                val deviceType = InfoUtils.getDeviceType(it.deviceType!!)
                deviceType.deviceMac = it.deviceId?.get(0)
                deviceType.homeId = Utils.getHome().id
                deviceType.gateWayId = gateWayId
                deviceType.deviceId = ""
                deviceType.deviceName = deviceType.deviceTypeName
                if (mAdapter.data.any { bean -> bean.deviceMac == deviceType.deviceMac }) {
                    return@check
                }
                mAdapter.addData(deviceType)
                homeViewModel.addDevice(deviceType)
            }
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        titleBinding.titleRight.setOnClickListener {
            DeviceProductActivity.start(this, "1")
        }
        binding.aDeviceTitle2.setOnClickListener {
            DeviceProductActivity.start(this, "0")
        }
        binding.aDeviceRefresh.setOnClickListener {
            if (gateWayMac.isNullOrEmpty()) return@setOnClickListener
            // PLC gateways query their device list again. Every other type runs initGateway "open"
            // again.
            when (gateWayType) {
                "GateWayPLC" -> {
                    SDKUtils<Any>().getGatewayDeviceList(gateWayMac!!, gateWayType!!)
                }
                else -> {
                    SDKUtils<Any>().initGateway(gateWayMac!!, "open", gateWayType!!)
                }
            }
        }
        mGatewayAdapter.setOnItemClickListener { _, _, position ->
            for (x in 0 until mGatewayAdapter.data.size) {
                mGatewayAdapter.data[x].stats = position == x
                mGatewayAdapter.notifyItemChanged(x)
            }
            // Clearing the rows resets the MAC duplicate check for the newly chosen gateway.
            mAdapter.setNewInstance(ArrayList())
            binding.aDeviceNowGatewayName.text = getString(R.string.nowGateWay, mGatewayAdapter.data[position].gateWayName)
            // Must run before the fields are overwritten, because closeGateWay acts on the gateway
            // currently stored.
            closeGateWay()
            gateWayId = mGatewayAdapter.data[position].id
            gateWayMac = mGatewayAdapter.data[position].gateWayMac
            gateWayType = mGatewayAdapter.data[position].gateWayType
            openGateWay()
            if (mGatewayAdapter.data[position].gateWayType == "GateWayPLC") {
                // The device list is requested after a 1.5 s delay; see requestPlcDeviceList.
                requestPlcDeviceList()
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.right_menu_1) {
                // Asks the gateway to delete the device and removes the row locally. The view
                // model is not called.
                SDKUtils<Any>().delDevice(gateWayMac!!, mAdapter.data[position].deviceMac!!, gateWayType!!)
                mAdapter.removeAt(position)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        plcListJob?.cancel()
        closeGateWay()
    }

    override fun onRestart() {
        super.onRestart()
        openGateWay()
        // A job that had already finished is not marked cancelled, so the request is repeated only
        // when the pause cut it off during its delay.
        if (plcListJob?.isCancelled == true) requestPlcDeviceList()
    }

    override fun onDestroy() {
        super.onDestroy()
        plcListJob?.cancel()
        closeGateWay()
    }

    private fun requestPlcDeviceList() {
        // Cancelling first keeps at most one request pending, so quick gateway switches end in a
        // single call for the last gateway.
        plcListJob?.cancel()
        plcListJob = (GlobalScope).launch(Dispatchers.Main) {
            delay(1500)
            SDKUtils<Any>().getGatewayDeviceList(gateWayMac!!, gateWayType!!)
        }
    }

    private fun closeGateWay() {
        // The reverse of openGateWay. BLE gateways get initGateway "close", and the others get
        // openWhite "open" with an empty MAC list.
        if (gateWayMac.isNullOrEmpty()) return
        if (this.gateWayType == "GateWayBle") {
            SDKUtils<Any>().initGateway(gateWayMac!!, "close", gateWayType!!)
        } else {
            SDKUtils<Any>().openWhite(gateWayMac, "open", arrayListOf())
        }
    }

    private fun openGateWay() {
        // BLE gateways get initGateway "open", and the others get openWhite "close" with no MAC
        // list.
        if (gateWayMac.isNullOrEmpty()) return
        if (this.gateWayType == "GateWayBle") {
            SDKUtils<Any>().initGateway(gateWayMac!!, "open", gateWayType!!)
        } else {
            SDKUtils<Any>().openWhite(gateWayMac, "close", null)
        }
    }

}
