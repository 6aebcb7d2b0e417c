/*
 * Lists temporary groups in a refreshable RecyclerView and lets the user add or delete them.
 * getData asks the home view model for the list, and the observers in getLiveData put each result
 * into the adapter and stop the refresh indicator. Tapping a row's delete view opens a
 * confirmation dialog that carries that row's position. onBt then sends the delete request for
 * that row and drops it from the adapter.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ATempGroupListBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.TempGroupAdapter

class TempGroupListActivity : BaseActivity<ATempGroupListBinding>() {
    private lateinit var rclViewBinding: GRecyclerViewBinding
    private lateinit var titleBinding: GTitleBinding

    /**
     * Created together with the activity so that initView, getLiveData and onBt all work on the
     * same instance. Its data list is replaced wholesale each time a list result arrives.
     */
    private val mAdapter: TempGroupAdapter = TempGroupAdapter()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TempGroupListActivity::class.java))
        }
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleRight.setImageResource(R.mipmap.add)
        titleBinding.titleRight.visibility = View.VISIBLE
        titleBinding.titleName.text = getString(R.string.tempGroup)
        initRefresh(rclViewBinding.rf)
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
        // Child clicks reach the listener in initEvent only for view ids registered here.
        mAdapter.addChildClickViewIds(R.id.content, R.id.right_menu_del)
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        titleBinding.titleRight.setOnClickListener {
            TempGroupAddActivity.start(this)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.right_menu_del -> {
                    val title = getString(R.string.delGroupTitle)
                    val msg = getString(R.string.delGroupMsg)
                    // The row position travels with the dialog, and onBt reads its argument as
                    // that same adapter index.
                    showDialog(title, msg, position)
                }
            }
        }

    }

    override fun getData() {
        homeViewModel.getTempGroupList()
    }

    override fun getLiveData() {
        homeViewModel.getTempGroupListData().observe(this) {
            mAdapter.setNewInstance(it)
            // Both the success observer and the failure observer call closeRefresh, so the refresh
            // indicator stops whether the request succeeds or fails.
            closeRefresh()
        }
        homeViewModel.delTempGroupData().observe(this) {
            showToast(getString(R.string.delOk))
        }
        homeViewModel.tempGroupDataFailed().observe(this) {
            closeRefresh()
            showToast(it)
        }
    }

    override fun onBt(type: Int) {
         // type is an adapter position, so 2 means the third row. The group id is read before
         // removeAt, because removing a row shifts the later rows down.
         val it = mAdapter.data[type].tempGroupId
        homeViewModel.delTempGroup(it!!)
        // The row leaves the list at once instead of waiting for delTempGroupData, whose observer
        // only shows a toast.
        mAdapter.removeAt(type)
    }
}
