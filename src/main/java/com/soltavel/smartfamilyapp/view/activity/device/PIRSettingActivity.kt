/*
 * Lists seven infrared-sensor modes as rows in PIRAdapter, with the first row preselected, and
 * keeps the selection exclusive when a row is tapped. Each HomeTypeBean holds a label and the flag
 * bl, which marks the selected row. The selection lives only in the adapter's data, and nothing in
 * this activity saves it or sends it to a device.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AMainListBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.HomeTypeBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.PIRAdapter

class PIRSettingActivity : BaseActivity<AMainListBinding>() {
    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding
    private val mAdapter = PIRAdapter()
    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
        titleBinding.titleName.text = getString(R.string.IRSensorTitle)
        // Starting with the first row selected means exactly one row is selected before any tap.
        mAdapter.addData(HomeTypeBean(getString(R.string.someoneMove), true))
        mAdapter.addData(HomeTypeBean(getString(R.string._2unmannedMove), false))
        mAdapter.addData(HomeTypeBean(getString(R.string._5unmannedMove), false))
        mAdapter.addData(HomeTypeBean(getString(R.string._10unmannedMove), false))
        mAdapter.addData(HomeTypeBean(getString(R.string._20unmannedMove), false))
        mAdapter.addData(HomeTypeBean(getString(R.string._30unmannedMove), false))
        mAdapter.addData(HomeTypeBean(getString(R.string.someoneMoveBrightDim), false))
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        // Only the clicked option stays selected
        mAdapter.setOnItemClickListener { _, _, position ->
            for (i in 0 until mAdapter.data.size) {
                // For example, tapping position 3 sets bl to true at index 3 and to false at
                // indexes 0 to 2 and 4 to 6.
                mAdapter.data[i].bl = i == position
                // Every row is refreshed because the previously selected index is not tracked.
                mAdapter.notifyItemChanged(i)
            }
        }
    }
}
