/*
 * Lists the products for one type in a two-column list with pull-to-refresh and opens the detail
 * screen for the tapped product. The type comes from a companion field set by start(), not from
 * intent extras. getData loads the products for that type through homeViewModel. Both the success
 * and the failure observers call closeRefresh, so the refresh indicator stops in either case. The
 * same type is then passed on to DeviceAddSelectDetailActivity.
 */
package com.soltavel.smartfamilyapp.view.activity.device.add

import android.app.Activity
import android.content.Intent
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ADeviceProductBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.DeviceAddSelectAdapter

class DeviceProductActivity : BaseActivity<ADeviceProductBinding>() {
    private lateinit var rclViewBinding: GRecyclerViewBinding
    private lateinit var titleBinding: GTitleBinding
    private var mProductAdapter = DeviceAddSelectAdapter()

    companion object {
        // Set by start() and used to load the matching products
        private var type: String? = null
        fun start(context: Activity, type: String) {
            // Every instance shares this value, and a later start() call overwrites it for any
            // screen that is still open.
            this.type = type
            context.startActivity(Intent(context, DeviceProductActivity::class.java))
        }
    }


    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)

        // Only type "0" replaces the title with the reset instruction text; any other value keeps
        // the layout's own title.
        if (type == "0") {
            binding.aDeviceTitle.text = getString(R.string.deviceResetInstruction)
        }

        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 2)
        rclViewBinding.recyclerView.adapter = mProductAdapter
        initRefresh(rclViewBinding.rf)
    }

    override fun getData() {
        // The !! throws while the companion field is still null, which is its value until start()
        // has run.
        homeViewModel.getProduct(type!!)
    }

    override fun getLiveData() {
        homeViewModel.productLiveData.observe(this) {
            closeRefresh()
            mProductAdapter.setNewInstance(it)
        }
        homeViewModel.productLiveDataFailed.observe(this) {
            closeRefresh()
            showToast(it)
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        titleBinding.titleRight.setOnClickListener {

        }
        // The tapped item is read from the adapter's current data by position and sent along with
        // the shared type.
        mProductAdapter.setOnItemClickListener { _, _, position ->
            DeviceAddSelectDetailActivity.start(this, type, mProductAdapter.data[position])
        }
    }
}
