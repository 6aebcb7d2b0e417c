/*
 * Shows the current home's rooms in a refreshable list headed by a whole-house entry, and hands
 * the chosen room back through a callback held statically. `start` stores the callback and the
 * previous room id before launching. `getData` asks for the rooms, and `getLiveData` fills the
 * adapter and marks the row matching that id. Tapping a row makes it the selection and unmarks the
 * others. Confirming returns that room and closes the screen.
 */
package com.soltavel.smartfamilyapp.view.activity.device.add

import android.content.Context
import android.content.Intent
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AMainListBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.RoomBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.DeviceRoomSelectAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback

/**
 * 更改房间的界面
 */
class DeviceRoomSelectActivity : BaseActivity<AMainListBinding>() {
    /**
     * Callback and room id are held statically because a callback cannot travel in the Intent;
     * roomBean is also static, and each start empties it. The callback is released when the
     * screen closes.
     */
    companion object {
        private var callback: NameCallback? = null
        private var roomId: String? = null
        private var roomBean = RoomBean()
        fun start(context: Context, roomId: String?, callback: NameCallback) {
            Companion.callback = callback
            Companion.roomId = roomId
            Companion.roomBean = RoomBean()
            context.startActivity(Intent(context, DeviceRoomSelectActivity::class.java))
        }
    }


    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding
    private val mAdapter = DeviceRoomSelectAdapter()
    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.locationTitle)
        titleBinding.titleRight.setImageResource(R.mipmap.title_right_ok)
        titleBinding.titleRight.visibility = View.VISIBLE
        initRefresh(rclViewBinding.rf)
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is dropped only when the screen is really closing, so a recreated activity
        // can still deliver the result.
        if (isFinishing) callback = null
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
        titleBinding.titleRight.setOnClickListener {
            // Until a row is tapped, `roomBean` is the bean made in `start`, so this check decides
            // whether confirming without a tap is allowed.
            if (roomBean.id == null) {
                showToast(getString(R.string.roomSelect))
                return@setOnClickListener
            }
            callback?.onUpDeviceRoom(roomBean)
            finish()
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            roomBean = mAdapter.data[position]
            // Every row is rewritten and redrawn so exactly one has `bl` true; tapping position 2
            // of four rows gives false, false, true, false.
            mAdapter.data.forEachIndexed { index, roomBean ->
                roomBean.bl = index == position
                mAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun getData() {
        // `Utils.home.id` must already be set, or the `!!` throws here.
        homeViewModel.getRoomList(Utils.home.id!!)
    }

    override fun getLiveData() {
        homeViewModel.roomListLiveData.observe(this) {
            // The whole-house entry takes position 0 with id "0", pushing each fetched room down
            // one place; passing `roomId` "0" to `start` marks this entry.
            it.add(0, RoomBean("0", getString(R.string.wholeHouse)))
            // Marks the row matching the incoming roomId; this does not set roomBean, so
            // confirming still relies on a tap.
            it.forEach { roomBean ->
                roomBean.bl = roomBean.id == roomId
            }
            mAdapter.setNewInstance(it)
            closeRefresh()
        }
    }

}
