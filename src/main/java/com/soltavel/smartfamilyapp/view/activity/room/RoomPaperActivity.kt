/*
 * Lists wallpapers and returns the one the user picks to the screen that opened this one. getData
 * requests the wallpaper list through homeViewModel. The success observer loads it into the
 * adapter, while the failure observer shows the error as a toast, and both stop the refresh
 * indicator. Tapping an item writes its id and wallpaperUrl into the activity's own intent and
 * finishes with result code 2000.
 */
package com.soltavel.smartfamilyapp.view.activity.room

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AMainListBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.PaperBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.RoomPaperAdapter

class RoomPaperActivity : BaseActivity<AMainListBinding>() {
    private lateinit var rclViewBinding: GRecyclerViewBinding
    private lateinit var titleBinding: GTitleBinding
    private val mAdapter: RoomPaperAdapter = RoomPaperAdapter()


    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.roomPaperTitle)
        initRefresh(rclViewBinding.rf)
        Utils.setRecyclerView(this,rclViewBinding.recyclerView,4)
        rclViewBinding.recyclerView.adapter = mAdapter
    }

    override fun getData() {
        homeViewModel.getPaperList()
    }

    override fun getLiveData() {
        homeViewModel.paperListLiveData.observe(this) {
            mAdapter.setNewInstance(it)
            closeRefresh()
        }
        homeViewModel.paperListLiveDataFailed.observe(this) {
            showToast(it)
            closeRefresh()
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        // Return the chosen wallpaper to the caller
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = intent
            intent.putExtra("data", mAdapter.data[position].id)
            intent.putExtra("url", mAdapter.data[position].wallpaperUrl)
            // The caller has to check for this exact result code to read the returned id and url.
            setResult(2000, intent)
            finish()
        }
    }
}
