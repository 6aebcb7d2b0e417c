/*
 * Lets the user pick one device as a condition for the scene held in mData, with the list
 * optionally narrowed by room or by product. Each load calls homeViewModel.getSmartDevice with the
 * current roomId, productId, scene condition type and page, and the smartDeviceLiveData observer
 * fills the adapter. The filter dialog reports back through onRoom or onProduct, and tapping a
 * device opens SmartDeviceModelActivity with this screen as callback. Its answer arrives in
 * onDeviceModel, which adds the device to the scene and either returns it through the static
 * callback or opens SmartAddActivity.
 */
package com.soltavel.smartfamilyapp.view.activity.smart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ASmartPickResultBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.smart.Product
import com.soltavel.smartfamilyapp.model.bean.smart.Room
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.SmartPickDeviceAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.SmartDeviceTypeDialog

class SmartPickFactorActivity : BaseActivity<ASmartPickResultBinding>(), NameCallback {

    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding
    private val mAdapter = SmartPickDeviceAdapter()

    /**
     * Label of the current filter, passed to SmartDeviceTypeDialog as its current choice; it stays
     * empty until getData sets it to the "all" string.
     */
    private var type = ""
    /**
     * Only one of roomId and productId is non-empty at a time, because onRoom and onProduct each
     * clear the other; both empty means no filter.
     */
    private var roomId = ""
    private var productId = ""

    companion object {
        /**
         * Held statically, so start() must run before this activity opens: the rest of this class
         * reads mData and callback from here, not from the intent extras. The callback is released
         * when the screen closes.
         */
        private lateinit var mData: SmartBean
        private var callback: NameCallback? = null

        /**
         * With a null callback, a picked device opens SmartAddActivity with the scene instead of
         * being handed back to the caller.
         */
        fun start(context: Context, data: SmartBean, callback: NameCallback?) {
            mData = data
            Companion.callback = callback
            val intent = Intent(context, SmartPickFactorActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.selectTitle)

        val rf = rclViewBinding.rf
        super.initRefresh(rf)
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter

        binding.aSmartPickTitle.text = getString(R.string.smartFactor)
        binding.aSmartPickTitle2.text = getString(R.string.smartFactorDetail)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback survives a recreation such as rotation and is dropped only when the screen
        // is really closing.
        if (isFinishing) callback = null
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
        rclViewBinding.rf.setOnRefreshListener {
            // Going back to page 1 makes the result observer clear the old list before adding the
            // new records.
            page = 1
            homeViewModel.getSmartDevice(
                productId,
                roomId,
                mData.conditionType!!,
                page.toString()
            )
        }
        binding.aSmartPickScreen.setOnClickListener {
            SmartDeviceTypeDialog.start(this, type, "0", this)
        }

        // The tapped item is passed on, and this activity serves as its NameCallback, so the
        // chosen model comes back through onDeviceModel.
        mAdapter.setOnItemClickListener { _, _, i ->
            SmartDeviceModelActivity.start(
                this,
                -1,
                mAdapter.data[i],
                this
            )
        }
    }

    override fun getData() {
        homeViewModel.getSmartDevice(
            productId,
            roomId,
            mData.conditionType!!,
            page.toString()
        )
        type = getString(R.string.all)
    }

    override fun getLiveData() {
        homeViewModel.smartDeviceLiveData.observe(this) {
            // Page 1 replaces the list and any later page is appended; records!! throws if the
            // response has no records.
            if (page == 1) {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
            }
            totalPage = it.totalPage
            mAdapter.addData(it.records!!)
            super.closeRefresh()
        }
        // The failure path also closes the refresh, so the loading indicator does not stay open
        // after an error.
        homeViewModel.smartDeviceLiveDataFailed.observe(this) {
            showToast(it)
            super.closeRefresh()
        }
    }

    override fun onRoom(bean: Room) {
        type = bean.roomName!!
        roomId = bean.roomId!!
        productId = ""
        binding.aSmartPickPresent.text = getString(R.string.now, bean.roomName)
        rclViewBinding.rf.autoRefresh()
    }

    override fun onProduct(bean: Product) {
        type = bean.productName!!
        roomId = ""
        productId = bean.productId!!
        binding.aSmartPickPresent.text = getString(R.string.now, bean.productName)
        rclViewBinding.rf.autoRefresh()
    }

    override fun onDeviceModel(position: Int, bean: SmartDeviceBean) {
        // mData is the same object that was given to start(), so the caller's scene bean gains
        // this device condition.
        mData.deviceCondition.add(bean)
        if (callback == null) SmartAddActivity.start(this, mData) else callback!!.onFactorDevice(bean)
        finish()
    }

}
