/*
 * Shows a titled, pull-to-refresh list of notices. It binds the title bar and list views onto the
 * same root, asks the shared view model for the notice list, and then fills the adapter or shows
 * an error from the view model's two result streams.
 */
package com.soltavel.smartfamilyapp.view.activity

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AMainListBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.NoticeAdapter

class NoticeActivity : BaseActivity<AMainListBinding>() {

    private val mAdapter = NoticeAdapter()

    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding

    override fun initView() {
        // Both bindings wrap the same root view, so the title and list views must be in that
        // layout. They are set only here, so initEvent would throw on the unset lateinit if it ran
        // before initView.
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.noticeTitle)

        initRefresh(rclViewBinding.rf)
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
    }

    override fun getData() {
        homeViewModel.getNoticeList()
    }

    override fun getLiveData() {

        // Each success replaces the whole adapter list, then stops the refresh spinner.
        homeViewModel.noticeLiveData.observe(this) { noticeBeans ->
            mAdapter.setNewInstance(noticeBeans)
            closeRefresh()
        }

        // On failure, the earlier list stays as it was; only the spinner stops and the message is
        // shown.
        homeViewModel.noticeLiveDataFailed.observe(this) {
            closeRefresh()
            showToast(it)
        }

    }
}
