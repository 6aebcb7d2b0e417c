/*
 * Shows the smart scenes linked to one device as a pull-to-refresh list that can be toggled,
 * edited and deleted. start puts the DeviceBean in the intent under "data", initIntent reads it
 * back, and getData asks the home view model for one page of that device's scenes. The view
 * model's live data drive the screen: results fill the adapter, a saved status change is sent on
 * through SDKUtils, and a failure ends the refresh and shows a toast. Each child click first
 * records the tapped scene in mBean so that later callbacks know which scene was acted on.
 */
package com.soltavel.smartfamilyapp.view.activity.smart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AMainListBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.DeviceSmartAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback

class SmartListByDeviceActivity : BaseActivity<AMainListBinding>(), NameCallback {
    /**
     * Filled in initIntent from the "data" extra; getData needs its roomDeviceId to be non-null.
     */
    private lateinit var mData: DeviceBean
    lateinit var rclViewBinding: GRecyclerViewBinding
    private lateinit var titleBinding: GTitleBinding
    private val mAdapter = DeviceSmartAdapter()
    /**
     * The scene whose row child was last clicked; the upSmartLiveData observer reads it after the
     * save finishes.
     */
    private var mBean = SmartBean()

    companion object {
        fun start(context: Activity, data: DeviceBean) {
            val intent = Intent(context, SmartListByDeviceActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initIntent() {
        mData = getSerializable("data", DeviceBean::class.java)
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.smartTitle)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        initRefresh(rclViewBinding.rf)
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, LinearLayoutManager.VERTICAL)
        rclViewBinding.recyclerView.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.content, R.id.item_smart_openStats, R.id.right_menu_del)
        // Starts a refresh at once so the list loads without the user pulling.
        rclViewBinding.rf.autoRefresh()
    }

    override fun getLiveData() {
        getHomeViewModel().smartLiveData.observe(this) {
            closeRefresh()
            // On page 1 the old rows are dropped, so a refresh replaces the list; any other page
            // is appended.
            if (page == 1) {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
            }
            totalPage = it.totalPage
            // The !! throws if a response has no records.
            mAdapter.addData(it.records!!)
        }
        getHomeViewModel().delSmartLiveData().observe(this) {}
        // After the status change is saved, push it to the gateway of the scene's first device
        getHomeViewModel().upSmartLiveData().observe(this) { it ->
            dims()
            val sdkUtils = SDKUtils<Any>()
            // Gateway MAC and type come from the first content entry; a null in any of the four
            // arguments throws.
            sdkUtils.unSmart(
                mBean.content?.get(0)?.gateWayMac!!,
                mBean.policyId!!,
                mBean.status!!,
                mBean.content?.get(0)?.gateWayType!!
            )

        }
        getHomeViewModel().smartLiveDataFailed().observe(this) {
            rclViewBinding.rf.finishRefresh()
            showToast(it)
        }
    }

    /**
     * The two middle filters are sent empty, and the page goes as text, so page 2 becomes "2".
     */
    override fun getData() {
        getHomeViewModel().getSmart(
            mData.roomDeviceId!!, "", "", page.toString()
        )
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        rclViewBinding.rf.setOnRefreshListener {
            getData()
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mBean = mAdapter.data[position]
            when (view.id) {
                R.id.content -> {
                    SmartUpdateActivity.start(this, mAdapter.data[position], 0)
                }

                R.id.item_smart_openStats -> {
                    showLoading(getString(R.string.loadIng))
                    // The CheckBox state after the tap sets the status, checked giving "open" and
                    // unchecked "close"; the row's bean is changed in place before it is saved.
                    mAdapter.data[position].status = if ((view as CheckBox).isChecked) {
                        "open"
                    } else {
                        "close"
                    }
                    getHomeViewModel().upSmart(mAdapter.data[position])
                }

                R.id.right_menu_del -> {
                    showDialog(
                        getString(R.string.delSmartTitle),
                        getString(R.string.delSmartMsg), position
                    )
                }
            }
        }
    }

    /**
     * type is used as an adapter position: that scene's policyActionId is sent for deletion and
     * the row is removed from the list at once, since the delSmartLiveData observer does nothing.
     */
    override fun onBt(type: Int) {
        getHomeViewModel().delSmart(mAdapter.data[type].policyActionId!!)
        mAdapter.removeAt(type)
    }
}
