/*
 * Shows a gateway device screen: it takes a DeviceBean from the intent, reloads its detail through
 * homeViewModel, then asks SDKUtils for gateway details (version, connection type, SSID), which
 * arrive through gateWayDetailsData. Four relay buttons each open the same choice dialog, tagged
 * "1" to "4". The chosen index comes back through onBt, which relabels that button and sends an
 * openRelay or closeRelay control command for that relay number. mData is replaced whenever new
 * detail arrives, so later commands and screens use the latest copy.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AGatewayBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.device.OpenBean
import com.soltavel.smartfamilyapp.mqtt.bean.MsgContentRoot
import com.soltavel.smartfamilyapp.mqtt.bean.MsgRoot
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.soltavel.smartfamilyapp.utils.OperationUtils
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.GatewaySettingDialog

class GateWayActivity: BaseActivity<AGatewayBinding>(),NameCallback {

    companion object {
        /**
         * Puts the DeviceBean in the extras under the key "data", the key initIntent reads back.
         */
        fun start(context: Context, data: DeviceBean) {
            Intent(context, GateWayActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putSerializable("data", data)
                putExtras(bundle)
                context.startActivity(this)
            }
        }
    }

    private lateinit var mData: DeviceBean
    private lateinit var titleBinding: GTitleBinding
    /**
     * These are the options offered by every relay dialog; onBt indexes this list with the
     * returned type, so that index must lie within its range.
     */
    private val openList = OperationUtils.getOpenList()

    override fun initIntent() {
        mData = getSerializable("data", DeviceBean::class.java)
    }


    /**
     * Reads mData, so initIntent must have run first, or the lateinit access throws.
     */
    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = mData.deviceName
        ImaUtils.loadImg(
            this,
            mData.deviceImage,
            binding.aGateWayIma
        )
        titleBinding.titleRight.setImageResource(R.mipmap.a_lamp_title_right)
        titleBinding.titleRight.visibility = View.VISIBLE
    }

    /**
     * Coming back to this screen calls initMqtt again and reloads detail, so the name and version
     * shown are fetched again.
     */
    override fun onRestart() {
        super.onRestart()
        initMqtt()
        getData()
    }

    override fun getData() {
        showLoading(getString(R.string.loadIng))
        homeViewModel.getDeviceDetail(
            mData.roomDeviceId!!
        )
    }

    override fun getLiveData() {
        homeViewModel.deviceDetailLiveData.observe(
            this
        ) {
            // The detail request uses deviceMac, while relay commands in updateDevices go to
            // gateWayMac.
            mData = it
            titleBinding.titleName.text = mData.deviceName
            SDKUtils<Any>().getGateWayDetails(
                mData.deviceMac!!,
                mData.gateWayType!!
            )
        }
        homeViewModel.deviceLiveDataFailed.observe(
            this
        ) {
            // dims is called only on this failure path and when gateway details arrive, the two
            // ends of the request chain that getData starts.
            dims()
            showToast(it)
        }

        homeViewModel.gateWayDetailsData.observe(
            this
        ) {
            dims()
            // The version is stored on mData so that DeviceSettingActivity receives it when opened
            // from the title button.
            mData.version = it.PROJECT_VERSION
            binding.aGateWayVersion.text = it.PROJECT_VERSION
            binding.aGateWayLinkType.text = it.connectType
            binding.aGateWayWifiName.text = it.SSID
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            back()
        }
        titleBinding.titleRight.setOnClickListener {
            DeviceSettingActivity.start(
                this,
                mData
            )
        }

        binding.aGateWayDevices.setOnClickListener {
            GateWayDevicesActivity.start(
                this,
                mData
            )
        }

        binding.aGateWayBt1.setOnClickListener {
            // The last argument tags the relay and comes back as id in onBt.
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
        binding.btnOk.setOnClickListener {
            GatewaySettingDialog.start(this,this)
        }
    }

    /**
     * For example, if the user picks the entry equal to R.string.open for button "2", that button
     * shows the label and updateDevices("2", "openRelay") runs; any other entry sends closeRelay.
     * An id outside "1" to "4" does nothing.
     */
    override fun onBt(type: Int, id: String) {
        when (id) {
            "1" -> {
                // The label changes at once, before any reply to the command.
                binding.aGateWayBt1.text = openList[type]
                if (openList[type] == getString((R.string.open)))
                    updateDevices(id,"openRelay")
                else
                    updateDevices(id,"closeRelay")
            }

            "2" -> {
                binding.aGateWayBt2.text = openList[type]
                if (openList[type] == getString((R.string.open)))
                    updateDevices(id,"openRelay")
                else
                    updateDevices(id,"closeRelay")
            }

            "3" -> {
                binding.aGateWayBt3.text = openList[type]
                if (openList[type] == getString((R.string.open)))
                    updateDevices(id,"openRelay")
                else
                    updateDevices(id,"closeRelay")
            }

            "4" -> {
                binding.aGateWayBt4.text = openList[type]
                if (openList[type] == getString((R.string.open)))
                    updateDevices(id,"openRelay")
                else
                    updateDevices(id,"closeRelay")
            }
        }
    }

    private fun updateDevices(num: String,operate: String) {
        showLoading(getString(R.string.loadIng))
        // Builds a control message of relay content carrying the relay number and operation, and
        // sends it to the gateway MAC. Both gateWayMac and gateWayType throw if they are null.
        // Nothing in this class handles a reply to it.
        SDKUtils<Any>().devices(
            mData.gateWayMac!!,
            MsgContentRoot.ContentEnum.relay,
            OpenBean(
                operate = operate,
                num = num
            ),
            MsgRoot.OperateEnum.control,
            mData.gateWayType!!
        )
    }

    /**
     * Opens HomeActivity instead of finishing this screen.
     */
    override fun back() {
        startActivity(
            Intent(
                this,
                HomeActivity::class.java
            )
        )
    }


    /**
     * Called back by GatewaySettingDialog, which received this activity as its callback; the name
     * is ignored and only a success toast is shown.
     */
    override fun onName(name: String) {
        showToast(getString(R.string.distributionNetworkSuccess))
    }
}
