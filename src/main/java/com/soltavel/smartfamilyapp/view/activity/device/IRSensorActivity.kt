/*
 * Shows the history records of one sensor device for a chosen day, in pages. The device arrives as
 * a serialized DeviceBean. getData fetches its fresh detail, and each detail result triggers a
 * records request by MAC for the current page, a page size of 20 and the selected day. Record
 * pages are appended to the list, and page 1 first clears it. Picking a day in the horizontal date
 * picker stores it in time and starts a refresh of the list.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AMainListBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.IRSensorAdapter
import com.github.jhonnyx2012.horizontalpicker.DatePickerListener
import com.soltavel.smartfamilyapp.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.joda.time.DateTime

class IRSensorActivity : BaseActivity<AMainListBinding>(), DatePickerListener {
    private val mAdapter: IRSensorAdapter = IRSensorAdapter()
    private lateinit var mData: DeviceBean
    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding

    override fun initIntent() {
        // The "data" key must match the one that start puts into the bundle.
        mData = getSerializable("data", DeviceBean::class.java)
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleRight.setImageResource(R.mipmap.a_lamp_title_right)
        titleBinding.titleRight.visibility = View.VISIBLE

        titleBinding.titleName.text = mData.deviceName
        val rf: SmartRefreshLayout = rclViewBinding.rf
        initRefresh(rf)
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)

        rclViewBinding.recyclerView.adapter = mAdapter
        // Views of type 1 are never pooled, so a new one is created each time instead of being
        // reused.
        rclViewBinding.recyclerView.recycledViewPool.setMaxRecycledViews(1, 0)

        binding.aIrSensorHistoryTime.setListener(this)
            .setOffset(30)
            .setDateSelectedColor(Color.DKGRAY)
            .setDateSelectedTextColor(Color.WHITE)
            .setMonthAndYearTextColor(Color.DKGRAY)
            .setTodayButtonTextColor(getColor(R.color.blue_btn))
            .setTodayDateTextColor(getColor(R.color.red_app))
            .setUnselectedDayTextColor(getColor(R.color.blue_btn))
            .setDayOfWeekTextColor(Color.DKGRAY)
            .setUnselectedDayTextColor(getColor(R.color.black))
            .showTodayButton(false)
            .init()
        binding.aIrSensorHistoryTime.setDate(DateTime())
        // Joda's LocalDate.toString gives the ISO year-month-day form, which is the date filter
        // sent with the records request.
        time = DateTime().toLocalDate().toString()
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        titleBinding.titleRight.setOnClickListener {
            DeviceSettingActivity.start(this, mData)
        }
    }


    override fun getData() {
        // Fails with an exception if the passed device has no roomDeviceId.
        homeViewModel.getDeviceDetail(mData.roomDeviceId!!)
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads on return from another screen, such as DeviceSettingActivity, so a changed name
        // or other setting is shown.
        getData()
    }

    override fun getLiveData() {
        homeViewModel.deviceDetailLiveData.observe(this) {
            dims()
            // mData is replaced with the fresh detail, so the settings screen and the records
            // request use the latest MAC and values.
            mData = it!!
            titleBinding.titleName.text = it.deviceName
            homeViewModel.getIRSensorByMac(
                mData.deviceMac!!,
                page.toString(),
                "20",
                time,
            )
        }
        homeViewModel.deviceLiveDataFailed.observe(this) {
            closeRefresh()
            showToast(it)
        }

        homeViewModel.sensorByMacLiveData.observe(this) {
            // Only the first page resets the list; for example, page 2 appends its up-to-20
            // records after page 1's rows.
            if (page == 1) {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
            }
            totalPage = it.totalPage
            // records is force-unwrapped, so a response without records throws instead of adding
            // nothing.
            mAdapter.addData(it.records!!)
            closeRefresh()
        }

        homeViewModel.sensorByMacLiveDataFailed.observe(this) {
            closeRefresh()
            showToast(it)
        }
    }

    /**
     * Holds the selected day as ISO text; initView sets it to today.
     */
    private var time: String = ""

    companion object {
        fun start(context: Context, data: DeviceBean) {
            val intent = Intent(context, IRSensorActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onDateSelected(dateSelected: DateTime) {
        time = dateSelected.toLocalDate().toString()
        // The reload follows the refresh handling that initRefresh attached to the layout, and the
        // next records request uses the new time.
        rclViewBinding.rf.autoRefresh()
    }
}
