/*
 * Lets the user name a new room for the family whose id arrives in the launch intent, then asks
 * the home view model to create it. A list offers eight preset room names, and tapping one copies
 * its name into the input field. The confirm button in the title bar checks the trimmed name,
 * shows a loading state and calls addRoom. The getLiveData observers handle the result: on success
 * they show a toast and close the screen, and on failure they show the error message.
 */
package com.soltavel.smartfamilyapp.view.activity.room

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ARoomAddBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.HomeTypeBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.RoomRecommendAdapter

/**
 * @Description: 添加房间
 */
class RoomAddActivity:BaseActivity<ARoomAddBinding>() {
    private lateinit var titleBinding: GTitleBinding
    /**
     * Holds the family id. If the extra is absent, getStringExtra returns null and toString turns
     * it into the text "null", so that text reaches addRoom instead of an exception being thrown.
     */
    private lateinit var mData: String
    private lateinit var rclViewBinding: GRecyclerViewBinding
    private val mAdapter = RoomRecommendAdapter()
    override fun initIntent() {
        mData = intent.getStringExtra("data").toString()
    }

    override fun initView() {
        titleBinding= GTitleBinding.bind(binding.root)
        rclViewBinding= GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleName.text=getString(R.string.addRoom)
        titleBinding.titleRight.setImageResource(R.mipmap.title_right_ok)
        titleBinding.titleRight.visibility=View.VISIBLE
        Utils.setRecyclerView(this,rclViewBinding.recyclerView,1)
        rclViewBinding.recyclerView.adapter=mAdapter
        // Preset names come from string resources, so they follow the app's localized strings;
        // each entry is built with the same true flag.
        mAdapter.addData(HomeTypeBean(getString(R.string.bedroom),true))
        mAdapter.addData(HomeTypeBean(getString(R.string.bottomHome),true))
        mAdapter.addData(HomeTypeBean(getString(R.string.masterBedroom),true))
        mAdapter.addData(HomeTypeBean(getString(R.string.kitchen),true))
        mAdapter.addData(HomeTypeBean(getString(R.string.restaurant),true))
        mAdapter.addData(HomeTypeBean(getString(R.string.toilet),true))
        mAdapter.addData(HomeTypeBean(getString(R.string.childrenRoom),true))
        mAdapter.addData(HomeTypeBean(getString(R.string.office),true))

    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        titleBinding.titleRight.setOnClickListener {
            // Because of the trim, input made only of spaces counts as empty and is rejected with
            // the inputRoomName toast before any request is made.
            val roomName = binding.aRoomName.text.toString().trim()
            if (roomName.isEmpty()) {
                showToast(getString(R.string.inputRoomName))
                return@setOnClickListener
            }
            showLoading(getString(R.string.loadIng))
            getHomeViewModel().addRoom(mData,roomName)
        }

        // The position indexes mAdapter.data, so a tap replaces whatever was typed with that
        // preset's name.
        mAdapter.setOnItemClickListener { _, _, position ->
            binding.aRoomName.setText(mAdapter.data[position].name)
        }

        binding.inputRemove.setOnClickListener {
            binding.aRoomName.setText("")
        }

    }

    override fun getLiveData() {
        getHomeViewModel().addRoomLiveData().observe(this){
            // Both observers call dims(), matching the showLoading call made before addRoom,
            // whatever the outcome.
            dims()
            showToast(getString(R.string.addOk))
            finish()
        }
        getHomeViewModel().addRoomLiveDataFailed().observe(this){
            dims()
            showToast(it)
        }
    }
    companion object {
        /**
         * The id goes under the key "data", the key initIntent reads.
         */
        fun start(context: Activity, familyId: String) {
            val intent = Intent(context, RoomAddActivity::class.java)
            val bundle = Bundle()
            bundle.putString("data", familyId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
