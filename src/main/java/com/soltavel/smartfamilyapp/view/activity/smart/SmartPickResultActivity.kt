/*
 * Lists smart devices loaded page by page from homeViewModel, lets the user filter them by room or
 * product, and pick either one device or several of the same deviceType. Devices already in the
 * SmartBean passed to start() are left out of the list. A single pick goes through
 * SmartDeviceModelActivity and a multiple pick through SmartDeviceModelMoreActivity. Each reports
 * back through this activity's NameCallback methods, which forward the result to the callback
 * stored by start() and close the screen. checkBl holds multi-select mode, each item's stats
 * mirrors it, and checkStats marks whether the item is selected.
 */
package com.soltavel.smartfamilyapp.view.activity.smart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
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
import java.util.ArrayList

class SmartPickResultActivity : BaseActivity<ASmartPickResultBinding>(), NameCallback {
    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding

    companion object {
        private var callback: NameCallback? = null

        fun start(context: Context, data: SmartBean, callback: NameCallback) {
            // The callback is kept in the companion object, so every instance reports to whichever
            // callback the most recent start() call set; it is released when the screen closes.
            this.callback = callback
            val starter = Intent(context, SmartPickResultActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            starter.putExtras(bundle)
            context.startActivity(starter)
        }
    }

    private val mAdapter = SmartPickDeviceAdapter()

    private lateinit var mData: SmartBean
    override fun initIntent() {
        mData = getSerializable("data", SmartBean::class.java)
        // type holds the label of the current filter, starting at "all", and is passed to
        // SmartDeviceTypeDialog.
        type = getString(R.string.all)
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.selectTitle)
        initRefresh(rclViewBinding.rf)
        binding.aSmartPickCheckbox.visibility = View.VISIBLE
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
        // If the scene has a time, the header shows it inside the smartResult text; otherwise the
        // generic smartFactor text is used.
        if (!mData.time.isNullOrEmpty()) {
            binding.aSmartPickTitle.text = getString(R.string.smartResult, mData.time)
        } else {
            binding.aSmartPickTitle.text = getString(R.string.smartFactor)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared callback is cleared only when the activity is really closing, so an instance
        // recreated after a configuration change can still report.
        if (isFinishing) callback = null
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
        rclViewBinding.rf.setOnRefreshListener {
            // Resetting page to 1 makes the observer clear the adapter before new records arrive,
            // so a refresh replaces the list rather than adding to it.
            page = 1
            homeViewModel.getSmartDevice(productId, roomId, "1", page.toString())
        }
        binding.aSmartPickScreen.setOnClickListener {
            SmartDeviceTypeDialog.start(this, type, "1", this)
        }
        binding.aSmartPickCheckboxAll.setOnClickListener {
            // Select-all only acts in multi-select mode: every item's checkStats is set to the
            // select-all box state and the label flips between select and cancel.
            if (binding.aSmartPickCheckbox.isChecked) {
                binding.aSmartPickCheckboxAll.text =
                    getString(if (binding.aSmartPickCheckboxAll.isChecked) R.string.cancel_select_all else R.string.select_all)
                for (it in mAdapter.data.indices) {
                    mAdapter.data[it].stats = checkBl
                    mAdapter.data[it].checkStats = binding.aSmartPickCheckboxAll.isChecked
                    mAdapter.notifyItemChanged(it)
                }
            }
        }
        binding.aSmartPickCheckbox.setOnClickListener {
            // Entering multi-select clears all selections, while leaving it collects the checked
            // devices and submits them.
            checkBl = !checkBl
            binding.aSmartPickCheckbox.isChecked = checkBl
            binding.aSmartPickCheckbox.text =
                getString(if (checkBl) R.string.sure else R.string.select_multiple)
            binding.aSmartPickCheckboxAll.visibility =
                if (checkBl) View.VISIBLE else View.GONE
            if (checkBl) {
                for (it in mAdapter.data.indices) {
                    mAdapter.data[it].stats = checkBl
                    mAdapter.data[it].checkStats = false
                    mAdapter.notifyItemChanged(it)
                }
            } else {
                val list = ArrayList<SmartDeviceBean>()
                mAdapter.data.forEach {
                    if (it.checkStats) {
                        list.add(it)
                    }
                }
                // With nothing selected, leaving the mode only resets the items and opens no
                // screen.
                if (list.isEmpty()) {
                    for (it in mAdapter.data.indices) {
                        mAdapter.data[it].stats = checkBl
                        mAdapter.data[it].checkStats = false
                        mAdapter.notifyItemChanged(it)
                    }
                    return@setOnClickListener
                }
                // All selected devices must share list[0]'s deviceType. For types A, A, B the
                // check fails at i = 2, so the screen stays in multi-select mode and a toast is
                // shown.
                for (i in list.indices) {
                    if (list[i].deviceType != list[0].deviceType) {
                        checkBl = true
                        binding.aSmartPickCheckbox.isChecked = true
                        binding.aSmartPickCheckbox.text = getString(R.string.sure)
                        binding.aSmartPickCheckboxAll.visibility = View.VISIBLE
                        showToast(getString(R.string.sameTypeDevice))
                        return@setOnClickListener
                    }
                }
                SmartDeviceModelMoreActivity.start(this, list, this)
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.data[position].stats) {
                mAdapter.data[position].checkStats = !mAdapter.data[position].checkStats
                mAdapter.notifyItemChanged(position)
            } else {
                SmartDeviceModelActivity.start(this, position, mAdapter.data[position], this)
            }
        }
    }

    override fun getData() {
        homeViewModel.getSmartDevice(productId, roomId, "1", page.toString())
    }

    override fun getLiveData() {
        homeViewModel.smartDeviceLiveData.observe(this) {
            // On the first page the old rows are dropped. For later pages the records are
            // appended.
            if (page == 1) {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
            }
            totalPage = it.totalPage
            // A record is skipped only when some scene entry matches both its deviceMac and keyId.
            // A null content skips nothing, and null records add nothing.
            it.records?.forEach { bean ->
                // Skip devices already contained in the scene
                if (mData.content?.any { bean2 -> bean2.deviceMac == bean.deviceMac && bean.keyId == bean2.keyId } == true) {
                    return@forEach
                }
                // New rows take the current mode and select-all state, so devices loaded while
                // select-all is on show as already checked.
                bean.stats = checkBl
                bean.checkStats = binding.aSmartPickCheckboxAll.isChecked
                mAdapter.addData(bean)
            }
            rclViewBinding.recyclerView.requestLayout()
            closeRefresh()
        }
        homeViewModel.smartDeviceLiveDataFailed.observe(this) {
            showToast(it)
            closeRefresh()
        }
    }

    /*
       选择类型
        */
    private var type = ""

    /**
     * Only one of roomId and productId is set at a time. Choosing a room clears productId and
     * choosing a product clears roomId, and both then call autoRefresh, which reloads from page 1.
     */
    private var roomId = ""
    private var productId = ""
    override fun onRoom(bean: Room) {
        // The !! throws if the chosen room has a null name or id.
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
        // The position from the model screen is not used. Only the device goes back to the caller.
        callback?.onResultDevice(bean)
        finish()
    }

    override fun onDeviceModelList(position: Int, list: ArrayList<SmartDeviceBean>) {
        // The list is forwarded with position 0, whatever position was received.
        callback?.onDeviceModelList(0, list)
        finish()
    }

    /**
     * checkBl is true while multi-select mode is active. It also decides the checkbox label and
     * whether the select-all box is visible.
     */
    private var checkBl = false
}
