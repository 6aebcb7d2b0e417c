/*
 * Shows the device list of a one-click scene in a dialog and lets the user run that scene. start()
 * stores the scene ids in companion fields before showing the dialog, so getData() and the Run
 * button read them later. The host view model loads the scene detail, and the observers in
 * getLiveData() fill the adapter or show a failure toast. Running sends the scene's sync id to the
 * gateway of the first listed device.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.GHomeListBinding
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceBean
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.SmartAddDeviceAdapter
import com.blankj.utilcode.util.ToastUtils

class OneClickDialog : BaseDialog<GHomeListBinding>() {
    private val mAdapter = SmartAddDeviceAdapter()

    companion object {
        // Shared by every instance; start() must set these before the dialog loads, or the !!
        // calls below throw.
        private var sceneId: String? = null
        private var sceneSyncId: String? = null
        fun start(mContext: Context, sceneId: String, sceneSyncId: String) {
            this.sceneId = sceneId
            this.sceneSyncId = sceneSyncId
            // The context must be a BaseActivity, or this cast throws.
            OneClickDialog().show((mContext as BaseActivity<*>).supportFragmentManager, "")
        }
    }

    override fun initView() {
        Utils.setRecyclerView(mContext, binding.recyclerView, 1)
        binding.recyclerView.adapter = mAdapter
        // Reuses the confirm button as the Run button for this dialog.
        binding.bottomOk.text = getString(R.string.run)
    }

    /**
     * The result comes back through onClickDetailLiveData, which getLiveData() observes.
     */
    override fun getData() {
        (mContext as BaseActivity<*>).homeViewModel.getOnClickDetail(sceneId!!)
    }

    override fun getLiveData() {
        (mContext as BaseActivity<*>).homeViewModel.onClickDetailLiveData.observe(this) { scene ->
            mAdapter.setNewInstance(scene.content as MutableList<SmartDeviceBean>)
        }
        (mContext as BaseActivity<*>).homeViewModel.onClickLiveDataFailed.observe(this) {
            // Only a toast is shown on failure; the list keeps whatever it held before.
            ToastUtils.showShort(getString(R.string.loadFail))
        }

    }


    override fun initEvent() {
        binding.bottomCancel.setOnClickListener { dismiss() }
        binding.bottomOk.setOnClickListener {
            // With an empty list the tap does nothing. Otherwise only item 0 supplies the gateway
            // MAC and type, so the scene is sent to that one gateway.
            if (mAdapter.data.size > 0) {
                SDKUtils<Any>().controlOneClick(mAdapter.data[0].gateWayMac!!,sceneSyncId!!,mAdapter.data[0].gateWayType!!)
            }

        }
    }
}
