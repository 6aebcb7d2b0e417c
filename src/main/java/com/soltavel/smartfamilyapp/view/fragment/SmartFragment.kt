/*
 * Shows a paged, refreshable list of smart scenes and turns row taps into view-model requests,
 * whose LiveData replies drive gateway calls through SDKUtils and SyncDeviceDialog. The click
 * handler in initEvent stores the tapped row's index, bean and gateway fields. The observers in
 * getLiveData read those fields when the reply arrives, so each reply is matched to the most
 * recent tap. Deletion goes through showDialog and returns in onBt with the row index as its
 * argument.
 */
package com.soltavel.smartfamilyapp.view.fragment

import android.widget.CheckBox
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseFragment
import com.soltavel.smartfamilyapp.databinding.FSmartBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.model.bean.ResponsePaperData
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.smart.SmartUpdateActivity
import com.soltavel.smartfamilyapp.view.adapter.SmartStyleAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.SyncDeviceDialog

/**
 *  Describe:智能
 *
 */
class SmartFragment : BaseFragment<FSmartBinding>(), NameCallback {
    private val mAdapter: SmartStyleAdapter = SmartStyleAdapter()
    lateinit var rclViewBinding: GRecyclerViewBinding
    /**
     * Bean of the last tapped row, replaced by the fetched detail during a resync; the status
     * observer reads its gateway and sync fields.
     */
    private var mBean =SmartBean()
    private var typeState=0
    private var position=0
    private var gateWayMac:String?=null
    private var gateWayType:String?=null
    override fun initView() {
        rclViewBinding = GRecyclerViewBinding.bind(binding!!.root)
        Utils.setRecyclerView(mContext, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
        mAdapter.addChildClickViewIds(
            R.id.content, R.id.item_smart_openStats,
            R.id.right_menu_del, R.id.right_menu_restart
        )
        initRefresh(rclViewBinding.rf)
    }

    override fun getLiveData() {
        homeViewModel.smartLiveData.observe(this) { data: ResponsePaperData<SmartBean> ->
            closeRefresh()
            // Page 1 means a fresh load or pull-to-refresh, so old rows are cleared before
            // appending; later pages only append.
            if (page == 1) {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
            }
            totalPage = data.totalPage
            mAdapter.addData(data.records!!)

        }
        // The sync dialog uses the gateway MAC and type captured at tap time, not values from the
        // reply.
        homeViewModel.delSmartLiveData().observe(this) {
            dims()
            SyncDeviceDialog.start(mContext,it,gateWayMac,gateWayType,null)

        }
        // Once the server accepts the status change, the new status is pushed to the gateway from
        // the first content entry; the !! calls throw if content is empty or any field is null.
        homeViewModel.upSmartStatusLiveData().observe(this) {
            SDKUtils<Any>().unSmart(mBean.content?.get(0)?.gateWayMac!!,mBean.policySyncId!!,mBean.status!!,mBean.content?.get(0)?.gateWayType!!)
            dims()

        }

        homeViewModel.upSmartLiveData().observe(this) {
            dims()
            // Only the row index stored by the last tap is redrawn.
            mAdapter.notifyItemChanged(position)

        }
        homeViewModel.smartLiveDataFailed().observe(this) {
            rclViewBinding.rf.finishRefresh()
            dims()
            showToast(it)
        }
        // Resync chain: detail arrives, is synced through the SDK, then syncOnClick is sent with
        // the scene id, and its reply opens the sync dialog below.
        homeViewModel.smartDetailLiveData.observe(this) {
            mBean=it
            SDKUtils<Any>().syncSmart(it)
            homeViewModel.syncOnClick("1",it.sceneId!!,"")

        }
        homeViewModel.syncOnClickLiveData().observe(this) {
            dims()
            SyncDeviceDialog.start(mContext,it,gateWayMac,gateWayType,null)

        }
    }

    override fun getData() {
        homeViewModel.getSmart("","2","",page.toString())
    }

    override fun initEvent() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            this.position=position
            mBean=mAdapter.data[position]
            gateWayMac=mAdapter.data[position].gateWayMac
            gateWayType=mAdapter.data[position].gateWayType
            when (view.id) {
                R.id.content -> {
                    SmartUpdateActivity.start(mContext, mAdapter.data[position],0)

                }
                R.id.item_smart_openStats -> {
                    showLoading(getString(R.string.loadIng))
                    // A checked box gives "open" and an unchecked one gives "close"; it is written
                    // into the row bean before the request, so the list already shows the new
                    // state.
                    mAdapter.data[position].status =if((view as CheckBox).isChecked ){
                        "open"
                    }else{
                        "close"
                    }
                    homeViewModel.upSmartStatus(
                        mAdapter.data[position].sceneId!!,
                        mAdapter.data[position].status!!
                    )
                }
                R.id.right_menu_del -> {

                    // The row position is passed along and comes back later as onBt's argument.
                    showDialog(
                        getString(R.string.delSmartTitle),
                        getString(R.string.delSmartMsg), position
                    )
                }
                R.id.right_menu_restart -> {
                    typeState=1
                    showLoading(getString(R.string.syncIng))
                    homeViewModel.getSmartDetail(mBean.policyActionId!!)
                }
            }
        }
    }

    override fun onBt(type: Int) {
        // The server delete, the gateway delete and the row removal all run at once without
        // waiting for the response; removeAt shifts the indices of all later rows down by one.
        homeViewModel.delSmart(mAdapter.data[type].policyActionId!!)
        SDKUtils<Any>().delSmart(mAdapter.data[type].content?.get(0)?.gateWayMac!!,mAdapter.data[type].policySyncId!!,
            mAdapter.data[type].content?.get(0)?.gateWayType!!)
        mAdapter.removeAt(type)
    }
}
