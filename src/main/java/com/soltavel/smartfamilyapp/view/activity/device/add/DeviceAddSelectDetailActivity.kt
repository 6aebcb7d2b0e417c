/*
 * Shows the devices of one chosen product in a three-column list and opens the resetting screen
 * for the tapped device. start() keeps the type in a companion field and sends the product as the
 * serializable "data" extra. initIntent reads the product back into the lateinit mData, so it must
 * run before initView and getData, which both read it. getData asks homeViewModel for the
 * product's devices by id. getLiveData then fills the adapter or shows the failure as a toast.
 */
package com.soltavel.smartfamilyapp.view.activity.device.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ADeviceAddSelectDetailBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.ProductBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.DeviceAddSelectDetailAdapter

class DeviceAddSelectDetailActivity : BaseActivity<ADeviceAddSelectDetailBinding>() {
    private lateinit var mData: ProductBean
    private lateinit var titleBinding: GTitleBinding
    private var mDeviceAdapter = DeviceAddSelectDetailAdapter()


    companion object {
        // Set by start() and passed on to the resetting screen
        private var type: String? = null
        fun start(context: Activity, type: String?, data: ProductBean) {
            // Kept in the companion, so every instance shares one value and the next start() call
            // replaces it; it is not stored in the intent.
            this.type = type
            val intent = Intent(context, DeviceAddSelectDetailActivity::class.java)
            var bundle = Bundle()
            // The "data" key must match the one initIntent reads.
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)

        }
    }

    override fun initIntent() {
        mData = getSerializable("data", ProductBean::class.java)
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)

        Utils.setRecyclerView(this, binding.aDeviceAddRcl, 3)
        binding.aDeviceAddRcl.adapter = mDeviceAdapter

        binding.aDeviceTitle.text = mData.productName
    }

    override fun getData() {
        // The !! throws if the received product has no id.
        homeViewModel.getDeviceProductById(mData.id!!)
    }

    override fun getLiveData() {
        homeViewModel.deviceProductByIdLiveData.observe(this) {
            // Each emission replaces the adapter's whole list rather than appending to it.
            mDeviceAdapter.setNewInstance(it)
        }

        homeViewModel.deviceLiveDataFailed.observe(this) {
            showToast(it)
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        mDeviceAdapter.setOnItemClickListener { _, _, position ->
            DeviceAddResettingActivity.start(this, type, mDeviceAdapter.data[position])
        }
    }
}
