/*
 * Screen for viewing and editing a gateway device's MQTT link settings. start passes a DeviceBean
 * in the intent, and initIntent reads it back. getData loads the saved settings only when the
 * device already has a linkConfigId, and the linkGateWay observer fills the form from them. The OK
 * button builds a LinkSettingBean from the form and sends it as an update or an add, depending on
 * that same id. A successful add closes the screen, an update keeps it open, and failures show the
 * returned message.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ALinkSettingBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.LinkSettingBean
import com.soltavel.smartfamilyapp.utils.Utils

/**
 * 介绍：网关联动
 */

class LinkSettingActivity : BaseActivity<ALinkSettingBinding>() {
    private lateinit var titleBinding: GTitleBinding
    /**
     * Set in initIntent and read by getData and the OK handler, so it must be filled before either
     * runs.
     */
    private lateinit var mData: DeviceBean


    companion object {
        fun start(context: Activity, data: DeviceBean) {
            val intent = Intent(context, LinkSettingActivity::class.java)
            val bundle = Bundle()
            // The key "data" must match the one read in initIntent.
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initIntent() {
        mData = getSerializable("data",DeviceBean::class.java)
    }

    override fun initView() {
        // The title bar is bound from the same root view as the main layout.
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.setText(getString(R.string.linkConfig))
    }

    override fun getData() {
        // Without a linkConfigId nothing is fetched, so the form stays empty for a new entry.
        if (!mData.linkConfigId.isNullOrEmpty()) {
            homeViewModel.getLinkGateWay(mData.linkConfigId!!)
        }

    }

    override fun getLiveData() {
        homeViewModel.linkGateWayLiveData.observe(this){
            binding.aLinkSettingAddressEdt.setText(it.mqttAddress)
            binding.aLinkSettingUserEdt.setText(it.username)
            binding.aLinkSettingPwdEdt.setText(it.password)
            binding.aLinkSettingTopicEdt.setText(it.topic)
            // Only linkEnable 1 ticks the box; 0 or any other value leaves it clear.
            binding.aLinkSettingOpenCk.isChecked = it.linkEnable == 1
        }

        //添加成功
        homeViewModel.addLinkGateWayLiveData().observe(this){
            showToast(getString(R.string.addOk))
            finish()
        }
        //修改成功
        homeViewModel.upLinkGateWayLiveData().observe(this){
            // Unlike an add, the screen stays open after an update.
            showToast(getString(R.string.updateOk))
        }

        homeViewModel.linkGateWayLiveDataFailed().observe(this){
            showToast(it)
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
        binding.btnOk.setOnClickListener {
            val data: LinkSettingBean = LinkSettingBean()
            data.gateWayMac = mData.gateWayMac
            data.linkConfigId = mData.linkConfigId  //如果为空，表示添加
            data.homeId = Utils.home.id
            // Mirrors the loading rule: ticked is sent as 1, unticked as 0.
            data.linkEnable = if (binding.aLinkSettingOpenCk.isChecked) 1 else 0
            // Leading and trailing spaces are removed from every field before sending.
            data.mqttAddress = binding.aLinkSettingAddressEdt.text.toString().trim()
            data.username = binding.aLinkSettingUserEdt.text.toString().trim()
            data.password = binding.aLinkSettingPwdEdt.text.toString().trim()
            data.topic = binding.aLinkSettingTopicEdt.text.toString().trim()
            //如果为空，表示添加
            if (!data.linkConfigId.isNullOrEmpty()) {
                homeViewModel.upLinkGateWay(data)
            }else{
                homeViewModel.addLinkGateWay(data)
            }
        }
    }

}
