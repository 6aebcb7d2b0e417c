/*
 * Shows the saved XDu entries in a pull-to-refresh list and lets the user delete one after a
 * confirmation dialog, add one through XiaoDuRoomSelectActivity, or open a web tutorial. initView
 * creates the title and list bindings from the shared root, and initEvent later reads them.
 * getData requests the list with homeViewModel.getXiDu(1), and getLiveData fills the adapter from
 * the result. A delete goes from a child-view click to showDialog and then to onBt, which calls
 * the view model and removes the row.
 */
package com.soltavel.smartfamilyapp.view.activity.setting

import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AXiaoduBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.WebBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.MainWbActivity
import com.soltavel.smartfamilyapp.view.adapter.XiaoduRoomAdapter

class XDuActivity : BaseActivity<AXiaoduBinding>() {

    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding

    private val mAdapter = XiaoduRoomAdapter()

    override fun initView() {
        // Both included layouts are bound from the same root, so all three bindings refer to one
        // view tree.
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)

        titleBinding.titleName.text = getString(R.string.xDu)
        titleBinding.titleRight.visibility = View.VISIBLE
        titleBinding.titleRight.setImageResource(R.mipmap.add)

        initRefresh(rclViewBinding.rf)
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
        // The child-click listener set in initEvent only receives taps on views registered here.
        mAdapter.addChildClickViewIds(R.id.right_menu_1)

    }

    override fun getData() {
        homeViewModel.getXiDu(1)
    }

    override fun getLiveData() {
        // Success and failure both end the refresh, so the spinner stops either way.
        homeViewModel.xiDuLiveData.observe(this, {
            mAdapter.setNewInstance(it)
            closeRefresh()
        })
        homeViewModel.xiDuDataFailed.observe(this, {
            showToast(getString(R.string.noAccountPwdSet))
            closeRefresh()
        })
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }

        titleBinding.titleRight.setOnClickListener {
            // Type 0 with no callback makes the select screen add the chosen room itself.
            XiaoDuRoomSelectActivity.start(this, 0, null)
        }

        binding.aXDuBottomTv2.setOnClickListener {
            val uri = "https://home.smarthome.example/upload/xiaoduLink.html"
            val name = getString(R.string.XDuTutorial)
            MainWbActivity.start(this, WebBean(uri, name))
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.right_menu_1 -> {
                    // onBt below indexes mAdapter.data with its argument, so the row position is
                    // passed through the dialog.
                    showDialog(
                        getString(R.string.delXiaoDuTitle),
                        getString(R.string.delXiaoDuMsg),
                        position
                    )
                }
            }
        }
    }

    override fun onBt(type: Int) {
        // The id is read before removeAt, because removing first would shift later rows into this
        // index.
        val id = mAdapter.data[type].id.toString()
        homeViewModel.delXiDu(id)
        // The row is removed at once, without waiting for the delete request to report a result.
        mAdapter.removeAt(type)
    }

}
