/*
 * Lists devices of type 2 loaded through homeViewModel, adds one from a typed MAC and a room
 * picked in XiaoDuRoomSelectActivity, and deletes one from a row's menu. initEvent relies on
 * titleBinding, which initView assigns, so initView has to run first. roomId is set only by
 * onRoomId and is read when adding.
 */
package com.soltavel.smartfamilyapp.view.activity.setting

import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AScreenBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.XiaoduRoomAdapter
import com.soltavel.smartfamilyapp.view.callk.RoomCallback

class ScreenActivity : BaseActivity<AScreenBinding>(), RoomCallback {

    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding
    private val mAdapter = XiaoduRoomAdapter();

    /**
     * Stays null until a room is picked, and adding is refused while it is null or empty.
     */
    private var roomId: String? = null

    override fun initView() {
        // Both bindings search the same root, so this screen's layout must contain the title and
        // list views.
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.my_screen)
        titleBinding.titleRight.visibility = View.VISIBLE
        titleBinding.titleRight.setImageResource(R.mipmap.add)
        initRefresh(rclViewBinding.rf)
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
        // Registers the row's menu view so that taps on it reach the child click listener set in
        // initEvent.
        mAdapter.addChildClickViewIds(R.id.right_menu_1)

    }

    override fun getData() {
        homeViewModel.getXiDu(2)
    }

    override fun getLiveData() {
        // A successful add closes the screen rather than reloading the list.
        homeViewModel.addXiDuLiveData().observe(this) {
            showToast(getString(R.string.addOk))
            finish()
        }
        homeViewModel.xiDuDataFailed.observe(this) {
            showToast(it)
        }
        homeViewModel.xiDuLiveData.observe(this) {
            // Replacing the list also ends the pull-to-refresh that initRefresh set up.
            mAdapter.setNewInstance(it)
            closeRefresh()
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        titleBinding.titleRight.setOnClickListener {
            XiaoDuRoomSelectActivity.start(this, 2, this)
        }
        binding.btnOk.setOnClickListener {
            val trim = binding.edtMac.text.toString()
            // The text is sent as typed, so only a completely empty field is rejected.
            if (trim.isEmpty()) {
                showToast(getString(R.string.inputDeviceMac))
                return@setOnClickListener
            }
            if (roomId.isNullOrEmpty()) {
                showToast(getString(R.string.roomSelect))
                return@setOnClickListener
            }
            // The !! cannot fail because the check above returns on null.
            homeViewModel.addXiDu(roomId!!, 2, trim)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.right_menu_1 -> {
                    val title = getString(R.string.delXiaoDuTitle)
                    val msg = getString(R.string.delXiaoDuMsg)
                    showDialog(title, msg, position)
                }
            }
        }
    }

    override fun onRoomId(roomId: String, name: String) {
        this.roomId = roomId
        binding.aXDuBottomTv1.text = getString(R.string.nowRooms, name)
    }

    /**
     * The argument is used as a row index. That row's id is sent for deletion and the row is
     * removed locally at once, without waiting for the result.
     */
    override fun onBt(type: Int) {
        val toString = mAdapter.data[type].id.toString()
        homeViewModel.delXiDu(toString)

        mAdapter.removeAt(type)
    }


}
