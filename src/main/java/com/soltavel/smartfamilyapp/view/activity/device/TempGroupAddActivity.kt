/*
 * Collects a group number and a device list, then submits them as a new temp group for the current
 * home. The number comes back through onBody from an input dialog. The devices come back through
 * onTempGroup after the view model's temp-group data opens a selection dialog. Both callbacks
 * write into the shared bean, and the device list also fills the adapter. The title's right button
 * sends the bean through homeViewModel, and the success observer pushes each returned group to its
 * gateway before the activity closes.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ATempGroupAddBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.device.AddTempGroupBean
import com.soltavel.smartfamilyapp.model.bean.device.TempGroupBean
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.TempGroupAddAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.InputStrDialog
import com.soltavel.smartfamilyapp.view.dialog.TempGroupDialog

/**
 * 设备分组-添加分组
 */
class TempGroupAddActivity : BaseActivity<ATempGroupAddBinding>(), NameCallback {
    private lateinit var rclViewBinding: GRecyclerViewBinding
    private lateinit var titleBinding: GTitleBinding
    /**
     * Filled in step by step by onBody and onTempGroup, then sent on submit; homeId is set only at
     * submit time.
     */
    private var bean: AddTempGroupBean = AddTempGroupBean()
    private val mAdapter = TempGroupAddAdapter()

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleRight.setImageResource(R.mipmap.title_right_ok)
        titleBinding.titleRight.visibility = View.VISIBLE
        titleBinding.titleName.text = getString(R.string.addGroup)
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
        // Registers the delete view so that taps on it reach the child click listener set in
        // initEvent.
        mAdapter.addChildClickViewIds(R.id.item_tv_tempGroup_del)
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
        titleBinding.titleRight.setOnClickListener {
            val str = binding.tvTempGroupNoEdt.text.toString()
            // The check reads the visible number text and the adapter's rows rather than the bean;
            // if either is empty, a toast asks for the missing information and nothing is sent.
            if (str.isNotEmpty() && mAdapter.data.isNotEmpty()) {
                val string = getString(R.string.loadIng)
                showLoading(string)
                bean.homeId = Utils.getHome().id
                homeViewModel.addTempGroup(bean)
            } else {
                showToast(getString(R.string.completeInform))
            }

        }
        binding.tvTempGroupNoEdt.setOnClickListener {
            InputStrDialog.start(this, getString(R.string.addGroup), getString(R.string.inputAddGroupNum), this)
        }
        binding.tvTempGroupNameEdt.setOnClickListener {
            // Only requests the data; the observer in getLiveData opens the selection dialog when
            // it arrives.
            homeViewModel.getTempGroup()
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_tv_tempGroup_del -> {
                    // Removes the tapped row from the adapter's list at its current position.
                    mAdapter.removeAt(position)
                }
            }
        }
    }

    override fun getData() {

    }

    override fun getLiveData() {
        homeViewModel.getTempGroupData().observe(this) {
            // Passing this activity as the callback routes the chosen devices back through
            // onTempGroup.
            TempGroupDialog.start(this, it, this)
        }
        //添加分组
        homeViewModel.addTempGroupData().observe(this) {
            //添加分组后，立即添加到设备属性中
            it.forEach { content ->
                SDKUtils<Any>().devicesMsgTempGroup(content.gateWayMac, content, "GateWayPLC")
            }
            showToast(getString(R.string.addOk))
            // Called on both success and failure, pairing with the showLoading call made on
            // submit.
            dims()
            finish()
        }
        homeViewModel.tempGroupDataFailed().observe(this) {
            dims()
            // On failure the activity stays open with the entered values, so the user can submit
            // again.
            showToast(it)
        }
    }

    /**
     * 输入分组号后返回
     */
    override fun onBody(body: String) {
        binding.tvTempGroupNoEdt.text = body
        bean.groupId = body
    }

    /**
     * 选择分组设备后返回
     */
    override fun onTempGroup(list: ArrayList<TempGroupBean>) {
        bean.roomDevices = list
        // The same list instance is kept in the bean and shown by the adapter.
        mAdapter.setNewInstance(list)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TempGroupAddActivity::class.java)
            context.startActivity(intent)
        }
    }

}
