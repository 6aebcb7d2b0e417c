/*
 * Shows the gateways of the current home in a pull-to-refresh list and lets the user either open
 * one or hand it back to whoever started the screen. The two view bindings are bound onto the same
 * root layout. getData requests the gateways for the home's id, and the results arrive through
 * getLiveData into the adapter. The companion's static type and callback, set by start before
 * launch, decide what a row tap does and are shared by every instance of this screen.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AMainListBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.GateWayAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GateWayListActivity : BaseActivity<AMainListBinding>() {
    private val mAdapter: GateWayAdapter = GateWayAdapter()
    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.myGatewayTitle)
        val rf: SmartRefreshLayout = rclViewBinding.rf
        initRefresh(rf)
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.content, R.id.right_menu_1)
    }

    override fun getData() {
        // The home id is force-unwrapped, so a current home without an id throws here instead of
        // loading an empty list.
        homeViewModel.getGateway(Utils.getHome().id!!)
    }

    override fun getLiveData() {
        homeViewModel.gatewayLiveData.observe(this) {
            closeRefresh()
            // Each result replaces the whole adapter list rather than appending to it, so a
            // refresh never duplicates rows.
            mAdapter.setNewInstance(it)
        }

        // Both the success and failure paths stop the refresh indicator so it never stays
        // spinning.
        homeViewModel.deviceLiveDataFailed.observe(this) {
            closeRefresh()
            showToast(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared only when the screen is really finishing. A recreation for a
        // configuration change keeps it, because it lives in the companion and is not restored
        // from the Intent.
        if (isFinishing) callback = null
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            // When opened for a selection, hand the chosen gateway back instead of opening it
            if (type != null) {
                callback?.onGateWay(mAdapter.data[position])
                finish()
            } else {
                // Converts the gateway row into a DeviceBean. The gateway MAC fills both deviceMac
                // and gateWayMac, and the gateway's id becomes roomDeviceId.
                val bean = mAdapter.data[position]
                val deviceBean = DeviceBean()
                deviceBean.deviceName = bean.gateWayName
                deviceBean.deviceImage = bean.image
                deviceBean.gateWayType = bean.gateWayType
                deviceBean.deviceMac = bean.gateWayMac
                deviceBean.gateWayMac = bean.gateWayMac
                deviceBean.roomDeviceId = bean.id
                deviceBean.roomId = bean.roomId
                GateWayActivity.start(this, deviceBean)
            }
        }
    }

    companion object {
        /**
         * These are static, not Intent extras, so every start call replaces both. A later start
         * with a null type puts the list back into browsing mode. The callback is released when
         * the screen closes.
         */
        private var type: String? = null
        private var callback: NameCallback? = null
        /**
         * The statics are assigned before the activity starts, so initEvent's click handling sees
         * them.
         */
        fun start(context: Context, type: String?, callback: NameCallback?) {
            this.callback = callback
            this.type = type
            context.startActivity(Intent(context, GateWayListActivity::class.java))
        }
    }
}
