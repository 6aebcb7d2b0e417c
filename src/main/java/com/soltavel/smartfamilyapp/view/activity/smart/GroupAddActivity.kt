/*
 * Lets the user pick devices of one light type and save them as a named group. Checking a type
 * button sets the filter string and triggers a refresh, whose listener asks the home view model
 * for matching devices; the list live data then fills the adapter. Tapping rows toggles each
 * item's selection flag, and the title's confirm button opens a name dialog whose text comes back
 * through onBody, which builds the group request from the flagged items. The add-success observer
 * shows a toast and closes the screen; the failure observer stops the refresh and shows the
 * message.
 */
package com.soltavel.smartfamilyapp.view.activity.smart

import android.view.View
import androidx.lifecycle.Observer
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AGroupAddBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.GroupBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.GroupAddDeviceAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.InputStrDialog

class GroupAddActivity : BaseActivity<AGroupAddBinding>(), NameCallback {

    /**
     * Type filter sent with every device-list request; it starts as "W" and is replaced when a
     * type button is checked.
     */
    private var deviceData = "W"
    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding
    private val mAdapter = GroupAddDeviceAdapter()

    override fun initView() {
        // Both extra bindings bind the same root view, so the title and list views must sit inside
        // this activity's layout.
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.selectTitle)
        titleBinding.titleRight.setImageResource(R.mipmap.title_right_ok)
        titleBinding.titleRight.visibility = View.VISIBLE
        Utils.setRecyclerView(this, rclViewBinding.recyclerView,1)
        rclViewBinding.recyclerView.adapter = mAdapter
        initRefresh(rclViewBinding.rf)
        // The first device load happens through this refresh, which the listener set in initEvent
        // turns into a getGroupDeviceList call.
        rclViewBinding.rf.autoRefresh()
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
        titleBinding.titleRight.setOnClickListener {
            InputStrDialog.start(this, getString(R.string.addGroup), getString(R.string.inputGroupName), this)
        }
        rclViewBinding.rf.setOnRefreshListener { getHomeViewModel().getGroupDeviceList(deviceData) }
        // Selection lives in each item's bl flag, and only the tapped row is redrawn.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].bl = !mAdapter.data[position].bl
            mAdapter.notifyItemChanged(position)
        }
        // A checked id matching no branch keeps the previous filter, yet the list still reloads.
        binding.aGroupAddRg.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.a_group_add_typeW) {
                deviceData = "W"
            } else if (checkedId == R.id.a_group_add_typeWY) {
                deviceData = "WY"
            } else if (checkedId == R.id.a_group_add_typeRGB) {
                deviceData = "RGB"
            } else if (checkedId == R.id.a_group_add_typeWRGB) {
                deviceData = "WRGB"
            } else if (checkedId == R.id.a_group_add_typeCWRGB) {
                deviceData = "CWRGB"
            }
            rclViewBinding.rf.autoRefresh()
        }
    }

    override fun getLiveData() {
        getHomeViewModel().groupDeviceListLiveData.observe(this, Observer {
            closeRefresh()
            // Replaces the whole list, so selections made before a refresh are lost.
            mAdapter.setNewInstance(it)
        })
        getHomeViewModel().addGroupLiveData().observe(this, Observer {
            dims()
            showToast(getString(R.string.addOk))
            finish()
        })
        getHomeViewModel().groupLiveDataFailed().observe(this, Observer {
            closeRefresh()
            dims()
            showToast(it)
        })
    }

    /**
     * Receives the name typed in the dialog. Ids are collected in list order from flagged items
     * only, e.g. flags on rows 0 and 2 give two ids; with nothing flagged the request still goes
     * out with an empty list. The !! throws if a flagged item has a null roomDeviceId.
     */
    override fun onBody(body: String) {
        showLoading(getString(R.string.loadIng))
        val bean = GroupBean();
        val list = arrayListOf<String>()
        bean.groupName = body
        for (data in mAdapter.data) {
            if (data.bl) {
                list.add(data.roomDeviceId!!)
            }
        }
        bean.ids = list
        bean.homeId = Utils.home.id
        getHomeViewModel().addGroup(bean)
    }


}
