/*
 * Shows the rooms of one family in a refreshable list and opens screens for adding a room, editing
 * room positions and editing a single room. The family id arrives in the "data" extra set by
 * start, is read in initIntent, and is then passed to the room-list request and to the add and
 * position-edit screens. getData asks homeViewModel for the list, and the observers in getLiveData
 * fill the adapter on success and stop the refresh indicator on either outcome.
 */
package com.soltavel.smartfamilyapp.view.activity.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ARoomManageBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.RoomManageAdapter

class RoomManageActivity : BaseActivity<ARoomManageBinding>() {
    /**
     * Holds the family id taken from the launching intent.
     */
    private lateinit var mData :String
    private lateinit var rclViewBinding: GRecyclerViewBinding
    private lateinit var titleBinding: GTitleBinding
    /**
     * Created with the activity, so it already exists when initView attaches it and initEvent
     * registers the click listener.
     */
    private val mAdapter : RoomManageAdapter = RoomManageAdapter()
    companion object{
        fun start(context: Context, familyId : String) {
            val intent = Intent(context, RoomManageActivity::class.java)
            val bundle = Bundle()
            bundle.putString("data", familyId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initIntent() {
        // A missing extra does not throw here, because calling toString on a null String gives the
        // text "null", which then flows into every request and screen below.
        mData = intent.getStringExtra("data").toString()
    }

    override fun initView() {
        // Both helper bindings bind to the same root, so the title bar and the list are looked up
        // inside this activity's layout.
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.roomManageTitle)
        titleBinding.titleRight.setImageResource(R.mipmap.title_right_edt)
        titleBinding.titleRight.visibility = View.VISIBLE
        initRefresh(rclViewBinding.rf)
        Utils.setRecyclerView(this,rclViewBinding.recyclerView,1)
        rclViewBinding.recyclerView.adapter = mAdapter
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        binding.aFamilyAdd.setOnClickListener {
            RoomAddActivity.start(this,mData)
        }
        titleBinding.titleRight.setOnClickListener {
            RoomPositionEdtManageActivity.start(this, mData)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            RoomEdtManageActivity.start(this, mAdapter.data[position])
        }
    }

    override fun getData() {
        homeViewModel.getRoomList(mData)
    }

    override fun getLiveData() {
        homeViewModel.roomListLiveData.observe(this) {
            mAdapter.setNewInstance(it)
            closeRefresh()
        }
        // No message is shown on failure; the observer only stops the refresh indicator so it does
        // not keep spinning.
        homeViewModel.roomListLiveDataFailed.observe(this) {
            closeRefresh()
        }
    }
}
