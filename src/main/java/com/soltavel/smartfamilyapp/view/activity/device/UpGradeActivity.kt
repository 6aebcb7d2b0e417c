/*
 * Shows a device's current and newest firmware version and starts an over-the-air upgrade when the
 * user asks for one. The DeviceBean arrives as a serialized extra, and getData asks the view model
 * for version info by the device MAC. The result is kept in deviceVersionBean, which decides
 * whether the upgrade click does anything. Progress updates then arrive as text states that drive
 * the progress bar and its label.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AUpgradeBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.DeviceVersionBean
import com.soltavel.smartfamilyapp.utils.SDKUtils

class UpGradeActivity : BaseActivity<AUpgradeBinding>() {
    private lateinit var titleBinding: GTitleBinding

    /**
     * Stays null until the version lookup returns. A click on the upgrade image before then does
     * nothing, because null is never equal to "0".
     */
    private var deviceVersionBean: DeviceVersionBean? = null

    private lateinit var mData: DeviceBean

    companion object {
        fun start(context: Activity, data: DeviceBean) {
            val intent = Intent(context, UpGradeActivity::class.java)
            val bundle = Bundle().apply {
                putSerializable("data", data)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)

        }
    }

    override fun initIntent() {
        // Must run before getData, which reads this lateinit field to get the MAC.
        mData = getSerializable("data", DeviceBean::class.java)
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.upGradeTitle)
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        binding.aVerIma.setOnClickListener {
            // "0" marks that a newer version is available. Gateways are upgraded directly by their
            // own MAC, using the returned URL.
            if (deviceVersionBean?.isNewOrOld == "0") {
                if (mData.deviceType == "gateway") {
                    val sdkUtils = SDKUtils<Any>()
                    sdkUtils.syncGatewayVer(mData.deviceMac, deviceVersionBean?.url, mData.gateWayType)
                }
            }
            if (deviceVersionBean?.isNewOrOld == "0") {
                if (mData.deviceType != "gateway") {
                    // Other devices are upgraded through their gateway's MAC, and only when the
                    // gateway type is "GateWayPLC". Any other gateway type gets no request.
                    if (mData.gateWayType == "GateWayPLC") {
                        val sdkUtils = SDKUtils<Any>()
                        sdkUtils.syncDeviceVer(mData.gateWayMac, mData.deviceMac, deviceVersionBean?.url, mData.gateWayType)
                    }
                }
            }
        }
    }

    override fun getData() {
        homeViewModel.getVerByMac(mData.deviceMac!!)
    }

    override fun getLiveData() {
        homeViewModel.getVerByMacLiveData().observe(this) {
            binding.aVerTvNowVer.text = getString(R.string.nowVer, it.oldVersionName)
            binding.aVerTvNewVer.text = getString(R.string.newVer, it.newVersionName)
            deviceVersionBean = it
            if (it.isNewOrOld == "0") {
                binding.aVerTv2.text = getString(R.string.newVersionClickUpdate)
            } else {
                binding.aVerTv2.text = getString(R.string.verLog)
            }
        }
        homeViewModel.getVerUpStats().observe(this) {
            // "ok" is tested first, so a state containing both "ok" and "ota" counts as finished.
            if (it.state!!.contains("ok")) {
                showToast(getString(R.string.complete))
                binding.aVerTvPrpgress.text = ""
            } else {
                // An "ota" state resets the bar and label to zero percent.
                if (it.state!!.contains("ota")) {
                    binding.aVerTvPrpgress.text = getString(R.string._0_percent)
                    binding.progressBar1.progress = 0
                } else {
                    // Any other state is read as a whole-number percent, so "45" sets the bar to
                    // 45 and puts 45 into the label.
                    binding.progressBar1.progress = it.state!!.toInt()
                    binding.aVerTvPrpgress.text = getString(R.string.brightNess, it.state)
                }
            }

        }
    }

}
