/*
 * Shows one door sensor: it takes a DeviceBean from the launch intent, reloads that device's
 * details, then fetches its sensor records into a paged list. getData starts the detail request,
 * and the detail observer chains the record request because that request needs the refreshed MAC.
 * The first page fills the header with the newest status and time, and later pages append. The
 * title icon opens device settings and the history text opens the history screen, both with the
 * current bean.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ADoorSensorBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.DoorSensorAdapter

class DoorSensorActivity : BaseActivity<ADoorSensorBinding>() {
    private val mAdapter = DoorSensorAdapter()
    private lateinit var mData: DeviceBean
    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding

    companion object {
        fun start(
            context: Context,
            data: DeviceBean
        ) {
            val intent = Intent(context, DoorSensorActivity::class.java)
            val bundle = Bundle()
            // The "data" key must match the one read back in initIntent.
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initIntent() {
        // initView and getData read mData, so this must run before them or the lateinit access
        // throws.
        mData = getSerializable("data", DeviceBean::class.java)
    }


    override fun initView() {
        // Both helper bindings bind the same root, so the title and list views must sit inside
        // this screen's layout.
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleRight.setImageResource(R.mipmap.a_lamp_title_right)
        titleBinding.titleRight.visibility = View.VISIBLE
        titleBinding.titleName.text = mData.deviceName
        initRefresh(rclViewBinding.rf)
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
        titleBinding.titleRight.setOnClickListener {
            DeviceSettingActivity.start(
                this,
                mData
            )
        }
        binding.tvDoorSensorHistory.setOnClickListener {
            DoorSensorHistoryActivity.start(
                this,
                mData
            )
        }
    }

    override fun getData() {
        showLoading(getString(R.string.loadIng))
        // Throws if the bean carries no roomDeviceId.
        homeViewModel.getDeviceDetail(mData.roomDeviceId!!)
    }

    override fun getLiveData() {
        //获取设备信息
        homeViewModel.deviceDetailLiveData.observe(this) {
            dims()
            // Replacing mData means later settings or history clicks pass the refreshed bean.
            mData = it!!
            titleBinding.titleName.text = mData.deviceName
            // Requests 20 records for the current page value.
            homeViewModel.getDoorSensorByMac(
                mData.deviceMac!!,
                page.toString(),
                "20",
                Utils.getNowTime2()
            )
        }
        homeViewModel.deviceLiveDataFailed.observe(this) {
            dims()
            closeRefresh()
            showToast(it)
        }
        //传感器
        homeViewModel.sensorByMacLiveData.observe(this) {
            // Page 1 replaces the list and header, and other pages only append.
            if (page == 1) {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                if (!it.records.isNullOrEmpty()) {
                    binding.tvDoorSensorStats.text = it.records!![0].status
                    binding.tvDoorSensorTime.text =
                        Utils.getNowTime() + "  " + it.records!![0].time
                }
            }
            // Stores the total page count reported with this page.
            totalPage = it.totalPage
            it.records?.let { records -> mAdapter.addData(records) }
            closeRefresh()
        }
        homeViewModel.sensorByMacLiveDataFailed.observe(this) {
            closeRefresh()
            showToast(it)
        }
    }
}
