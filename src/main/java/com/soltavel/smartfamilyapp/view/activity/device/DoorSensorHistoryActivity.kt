/*
 * Shows a door sensor's history for one chosen day, one page at a time. start packs the device
 * under the "data" key, initIntent reads it back, and getData asks homeViewModel for a page of 20
 * records by the device MAC and the day string held in time. Results arrive through
 * sensorByMacLiveData: page 1 replaces the list and later pages append to it, while
 * sensorByMacLiveDataFailed shows a toast. Picking a day in the horizontal date picker updates
 * time and starts a refresh.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ADoorSensorHistoryBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.DoorSensorAdapter
import com.github.jhonnyx2012.horizontalpicker.DatePickerListener

import org.joda.time.DateTime

class DoorSensorHistoryActivity : BaseActivity<ADoorSensorHistoryBinding>(), DatePickerListener {
    private lateinit var mData: DeviceBean
    private val mAdapter = DoorSensorAdapter()
    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding
    private var time = ""

    override fun initIntent() {
        // The "data" key must match the one written in start.
        mData = getSerializable("data", DeviceBean::class.java)
    }

    override fun getData() {
        // The !! throws if the device has no MAC.
        homeViewModel.getDoorSensorByMac(
            mData.deviceMac!!,
            page.toString(),
            "20",
            time
        )
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleName.text = this.getString(R.string.DoorSensorHistoryTitle)
        initRefresh(rclViewBinding.rf)
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
        binding.aDoorSensorHistoryTime.setListener(this)
            .setOffset(30)
            .setDateSelectedColor(Color.DKGRAY)
            .setDateSelectedTextColor(Color.WHITE)
            .setMonthAndYearTextColor(Color.DKGRAY)
            .setTodayButtonTextColor(this.getColor(R.color.blue_btn))
            .setTodayDateTextColor(this.getColor(R.color.red_app))
            .setUnselectedDayTextColor(this.getColor(R.color.blue_btn))
            .setDayOfWeekTextColor(Color.DKGRAY)
            .setUnselectedDayTextColor(this.getColor(R.color.black))
            .showTodayButton(false)
            .init()
        binding.aDoorSensorHistoryTime.setDate(DateTime())
        // Sets time to today in the same format onDateSelected uses, so the first request is
        // filtered by today's date rather than sent with an empty string.
        time = DateTime().toLocalDate().toString()
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
    }

    override fun getLiveData() {
        homeViewModel.sensorByMacLiveData.observe(this) {
            // On the first page the old rows are cleared, so a refresh or a new day replaces the
            // list instead of appending to it.
            if (page == 1) {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
            }
            totalPage = it.totalPage
            // The !! throws if a response has no records list.
            mAdapter.addData(it.records!!)
            closeRefresh()
        }
        homeViewModel.sensorByMacLiveDataFailed.observe(this) {
            // closeRefresh runs on failure as well as success, so the refresh indicator stops
            // either way.
            closeRefresh()
            showToast(it)
        }
    }

    // Reloads the history for the newly picked day
    override fun onDateSelected(dateSelected: DateTime) {
        // Joda's LocalDate.toString gives the ISO year-month-day form.
        time = dateSelected.toLocalDate().toString()
        rclViewBinding.rf.autoRefresh()
    }

    companion object {
        fun start(context: Context, data: DeviceBean) {
            val intent = Intent(context, DoorSensorHistoryActivity::class.java)
            val bundle = Bundle().apply {
                putSerializable("data", data)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
