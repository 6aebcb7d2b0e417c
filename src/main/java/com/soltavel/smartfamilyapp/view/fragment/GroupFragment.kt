/*
 * Shows the user's groups in a pull-to-refresh list and lets each row be deleted, renamed or
 * opened. Row taps and the rename dialog send requests through homeViewModel. The observers in
 * getLiveData answer by reloading the list, calling dims() or opening LampLightActivity. The
 * tapped row is kept in bean so that onBody, called back later by InputStrDialog, knows which
 * group to rename.
 */
package com.soltavel.smartfamilyapp.view.fragment

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseFragment
import com.soltavel.smartfamilyapp.databinding.FSmartGroupBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.model.bean.GroupBean
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlLight
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.device.LampLightActivity
import com.soltavel.smartfamilyapp.view.adapter.GroupAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.InputStrDialog

class GroupFragment : BaseFragment<FSmartGroupBinding>(), NameCallback {

    lateinit var rclViewBinding: GRecyclerViewBinding
    private val mAdapter by lazy { GroupAdapter() }
    /**
     * The group of the last tapped row; onBody changes its name in place and sends that same
     * object.
     */
    private var bean = GroupBean()
    private var position = 0

    override fun initView() {
        // Binds the list layout onto the fragment's root view, so both bindings share one view
        // tree.
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        Utils.setRecyclerView(mContext, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
        // Only taps on these three ids reach the child-click listener set in initEvent.
        mAdapter.addChildClickViewIds(R.id.content, R.id.right_menu_1, R.id.right_menu_2)
        rclViewBinding.rf.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        rclViewBinding.rf.autoRefresh()
    }

    override fun getLiveData() {
        // Each list result stops the refresh animation and replaces the adapter's whole data set.
        homeViewModel.groupListLiveData.observe(this) { body ->
            rclViewBinding.rf.finishRefresh()
            mAdapter.setNewInstance(body)
        }
        // autoRefresh fires the listener from initEvent, whose getGroupList result arrives in
        // groupListLiveData.
        homeViewModel.delGroupLiveData().observe(this) {
            dims()
            rclViewBinding.rf.autoRefresh()
        }
        homeViewModel.upGroupLiveData().observe(this) {
            rclViewBinding.rf.autoRefresh()
        }
        homeViewModel.groupDetailLiveData.observe(this) {
            dims()
            // Every device of the group becomes a control target of the first device
            val list = ArrayList<MsgControlLight>()
            for (li in it!!) {
                list.add(MsgControlLight(li.deviceMac!!, keyNum = li.keyNum))
            }
            // The first device carries the group's full target list into LampLightActivity; an
            // empty detail list opens nothing.
            if (it.isEmpty()) return@observe
            it[0].ids = list
            LampLightActivity.start(mContext, it[0])
        }
        // Shared failure path: ends the refresh, calls dims() and shows the message, which must be
        // non-null.
        homeViewModel.groupLiveDataFailed().observe(this){
            rclViewBinding.rf.finishRefresh()
            dims()
            showToast(it!!)
        }
    }

    override fun initEvent() {
        rclViewBinding.rf.setOnRefreshListener {
            homeViewModel.getGroupList()
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            bean = mAdapter.data[position]
            this.position = position
            when (view.id) {
                R.id.right_menu_1 -> {
                    showLoading(getString(R.string.loadIng))
                    homeViewModel.delGroup(bean.groupId!!)
                }
                R.id.right_menu_2 -> {
                    InputStrDialog.start(
                        mContext,
                        getString(R.string.updateName),
                        getString(R.string.inputUpdateGroupName),
                        this
                    )
                }
                R.id.content -> {
                    showLoading(getString(R.string.loadIng))
                    homeViewModel.getGroupDetailList(bean.groupId!!)
                }
            }
        }
    }

    override fun onBody(body: String) {
        // This also changes the adapter's own item. The list reloads once upGroupLiveData reports
        // success.
        bean.groupName = body
        homeViewModel.upGroup(bean)
    }
}
