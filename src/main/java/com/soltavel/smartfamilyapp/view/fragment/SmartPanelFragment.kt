/*
 * Shows a paged, searchable list of smart entries fetched through the home view model, and lets
 * the user open, delete or sync an entry from its row's child views. getData requests one page
 * using the current sceneName and page, and the smartPanelLiveData observer appends the returned
 * records. Tapping a row stores that entry in mBean, and the sync and delete result observers read
 * its first content element's gateway MAC and type before opening SyncDeviceDialog. Deletion goes
 * through a confirmation dialog and finishes in onBt.
 */
package com.soltavel.smartfamilyapp.view.fragment

import android.view.View
import android.view.inputmethod.EditorInfo
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseFragment
import com.soltavel.smartfamilyapp.databinding.FSmartBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.smart.SmartUpdateActivity
import com.soltavel.smartfamilyapp.view.adapter.SmartPanelAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.SyncDeviceDialog

class SmartPanelFragment : BaseFragment<FSmartBinding>(), NameCallback {
    lateinit var rclViewBinding: GRecyclerViewBinding

    private var typeState = 0

    private val mAdapter = SmartPanelAdapter()

    /**
     * Holds the last tapped entry. Until a row is tapped it is a default SmartBean, so the result
     * observers read whatever its content holds.
     */
    private var mBean = SmartBean()

    /**
     * Search filter sent with every page request. It is empty until a search runs, and later pages
     * keep reusing it.
     */
    var sceneName: String = ""

    override fun initView() {
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        Utils.setRecyclerView(mContext, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
        binding.fSmartSelectName.visibility = View.VISIBLE
        binding.fSmartSearch.visibility = View.VISIBLE

        mAdapter.addChildClickViewIds(R.id.content, R.id.right_menu_del, R.id.right_menu_restart)

        initRefresh(rclViewBinding.rf)
    }

    override fun getLiveData() {

        homeViewModel.smartPanelLiveData.observe(this) {
            dims()
            closeRefresh()
            // Page 1 means a new query, so old rows are cleared before the new records are
            // appended; for any later page the records are added after the existing rows.
            if (page == 1) {
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
            }
            totalPage = it.totalPage
            // A null records list throws here.
            mAdapter.addData(it.records!!)
        }
        homeViewModel.syncOnClickLiveData().observe(this) {
            dims()
            // If content is null, id and type become null; if content is an empty list, get(0)
            // throws.
            val id = mBean.content?.get(0)?.gateWayMac
            val type = mBean.content?.get(0)?.gateWayType
            SyncDeviceDialog.start(mContext, it, id, type, null)
        }
        homeViewModel.delSmartLiveData().observe(this) {
            val id = mBean.content?.get(0)?.gateWayMac
            val type = mBean.content?.get(0)?.gateWayType
            SyncDeviceDialog.start(mContext, it, id, type, null)
        }
        homeViewModel.smartLiveDataFailed().observe(this) {
            closeRefresh()
            dims()
            showToast(it)
        }
    }

    override fun getData() {
        // Only sceneName and page vary between calls. For example, page 2 is sent as "2".
        homeViewModel.getSmart("", "3", sceneName, page.toString())
    }

    override fun initEvent() {

        // The keyboard search action runs the same reload as the search button. Returning false
        // leaves the editor's default action handling in place.
        binding.fSmartSelectName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                sceneName = binding.fSmartSelectName.text.toString().trim()
                val load = getString(R.string.loadIng)
                showLoading(load)
                page = 1
                getData()
            }
            false
        }

        binding.fSmartSearch.setOnClickListener {
            sceneName = binding.fSmartSelectName.text.toString().trim()
            val load = getString(R.string.loadIng)
            showLoading(load)
            page = 1
            getData()
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mBean = mAdapter.data[position]
            when (view.id) {
                R.id.content -> {
                    SmartUpdateActivity.start(mContext, mAdapter.data[position], 0)
                }
                R.id.right_menu_del -> {
                    val name = getString(R.string.delSmartTitle)
                    val msg = getString(R.string.delSmartMsg)
                    // The row position is passed to showDialog. onBt uses its own argument as an
                    // adapter index.
                    showDialog(name, msg, position)
                }
                R.id.right_menu_restart -> {
                    typeState = 1
                    val tip = getString(R.string.syncIng)
                    showLoading(tip)
                    // The entry must have a policyActionId, or this line throws.
                    val id = mBean.policyActionId!!
                    homeViewModel.syncOnClick("3", "", id)
                }
            }
        }
    }

    /**
     * Sends the delete request, then removes the row at once without waiting for delSmartLiveData
     * to report a result.
     */
    override fun onBt(type: Int) {
        val id = mAdapter.data[type].policyActionId!!
        homeViewModel.delSmart(id)
        mAdapter.removeAt(type)
    }

    val list: ArrayList<SmartBean> = ArrayList()

}
