/*
 * Lets the user browse the home's devices, filter them by room or by name, and switch each
 * device's show and hide flags. A pull-to-refresh, which onResume also triggers, requests the room
 * list and the device list together. The room observer puts a whole-house entry in front of the
 * rooms, and tapping a room or searching requests devices again using the shared roomId and
 * deviceName. Swipe-menu taps open a dialog tagged with a type code, and onBt turns that code into
 * a DeviceBean update, changing the row locally before sending the request.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.FDeviceEdtBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.RoomBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.DeviceEdtAdapter
import com.soltavel.smartfamilyapp.view.adapter.HomeTypeAdapter

class DeviceEdtActivity : BaseActivity<FDeviceEdtBinding>() {

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, DeviceEdtActivity::class.java)
            context.startActivity(starter)
        }
    }

    private lateinit var titleBinding: GTitleBinding

    private lateinit var rclViewBinding: GRecyclerViewBinding

    /**
     * Holds the device rows; its child-click ids must be registered (as initView does) before the
     * swipe-menu clicks in initEvent are delivered.
     */
    private val mAdapter = DeviceEdtAdapter()

    private val mRoomAdapter = HomeTypeAdapter()

    /**
     * Null or empty means the whole house, so device requests are not limited to one room.
     */
    var roomId: String? = null

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)

        titleBinding.titleName.text = getString(R.string.device_manger)

        initRefresh(rclViewBinding.rf)

        //设备列表
        Utils.setRecyclerView(this@DeviceEdtActivity, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.apply {
            adapter = mAdapter
        }
        mAdapter.addChildClickViewIds(
            R.id.right_menu_1,
            R.id.right_menu_2,
            R.id.right_menu_3,
            R.id.right_menu_4
        )

        //房间列表
        Utils.setRecyclerViewH(this@DeviceEdtActivity, binding.fHomeRcl)
        binding.fHomeRcl.apply {
            adapter = mRoomAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume runs the listener registered in getLiveData, so lists edited
        // on other screens are reloaded on return.
        rclViewBinding.rf.autoRefresh()
    }

    override fun getLiveData() {
        // The device request here passes an empty name, so a refresh lists devices without the
        // search text.
        rclViewBinding.rf.setOnRefreshListener {
            //获取房间
            homeViewModel.getRoomList(Utils.getHome().id!!)

            //这里不管有没有获取到房间都获取设备列表
            homeViewModel.getDeviceRoomById(roomId, "", "")
        }

        homeViewModel.roomListLiveData.observe(this) {
            //首页房间类型
            it.add(
                0, RoomBean(
                    roomName = getString(R.string.wholeHouse),
                    bl = roomId.isNullOrEmpty()
                )
            )
            // This loop recomputes bl for every entry, including the one just inserted, so the
            // flag given at construction is overwritten by the id comparison.
            it.forEach { b ->
                b.bl = b.id == roomId
            }

            mRoomAdapter.setNewInstance(it)
        }
        mRoomAdapter.setOnItemClickListener { adapter, view, position ->
            mRoomAdapter.data.forEachIndexed { index, _ ->
                mRoomAdapter.data[index].bl = index == position
                mRoomAdapter.notifyItemChanged(index)
            }
            // Tapping the whole-house entry stores its id, and the device request then uses that
            // as the room filter.
            roomId = mRoomAdapter.data[position].id
            showLoading(getString(R.string.loadIng))
            // Reuses the last searched name, so the room filter and the name filter apply
            // together.
            homeViewModel.getDeviceRoomById(roomId, "", deviceName)
        }
        homeViewModel.deviceRoomByIdLiveData.observe(this) {
            dims()

            rclViewBinding.rf.finishRefresh()

            mAdapter.setNewInstance(it)
            closeRefresh()
        }
        homeViewModel.updateDeviceLiveData().observe(this) {
            showToast(getString(R.string.updateOk))
            dims()
        }
        homeViewModel.roomListLiveDataFailed.observe(this) {
            showToast(it)
            closeRefresh()
        }
        homeViewModel.deviceLiveDataFailed.observe(this) {
            dims()
            showToast(it)
            closeRefresh()
        }
    }

    /**
     * Kept between calls so a later room tap still filters by the last search text.
     */
    var deviceName: String = ""

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }

        binding.fSmartSelectName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                deviceName = binding.fSmartSelectName.text.toString().trim()
                showLoading(getString(R.string.loadIng))
                homeViewModel.getDeviceRoomById(roomId, "", deviceName)
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs after the search request.
            false
        }

        binding.fSmartSearch.setOnClickListener {
            deviceName = binding.fSmartSelectName.text.toString().trim()
            showLoading(getString(R.string.loadIng))
            homeViewModel.getDeviceRoomById(roomId, "", deviceName)
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val device = mAdapter.data[position]
            // Each menu id maps to a dialog type code: menu 1 to 1000, 2 to 2000, 3 to 3000, 4 to
            // 4000; onBt later receives this code with the same position.
            when (view.id) {
                R.id.right_menu_1 -> {
                    showDialog("操作", "确定要设定可发现么？", 1000, position)
                }
                R.id.right_menu_2 -> {
                    showDialog("操作", "确定要设定不可发现么？", 2000, position)
                }
                R.id.right_menu_3 -> {
                    showDialog("操作", "确定要设定显示么？", 3000, position)
                }
                R.id.right_menu_4 -> {
                    showDialog("操作", "确定要设定隐藏么？", 4000, position)
                }
            }

        }
    }

    override fun onBt(type: Int, position: Int) {
        val bean = DeviceBean()
        // The update is keyed by roomDeviceId, not by the row's id.
        bean.id = mAdapter.data[position].roomDeviceId
        // Codes 1000 and 2000 set isShow to 1 or 0, and 3000 and 4000 set isHide to 1 or 0; for
        // any other code only the id is sent.
        when (type) {
            1000 -> {
                bean.isShow = 1
                mAdapter.data[position].isShow = 1
            }
            2000 -> {
                bean.isShow = 0
                mAdapter.data[position].isShow = 0
            }
            3000 -> {
                bean.isHide = 1
                mAdapter.data[position].isHide = 1
            }
            4000 -> {
                bean.isHide = 0
                mAdapter.data[position].isHide = 0
            }
        }
        // The row is redrawn before the server replies; the update observer only shows a toast and
        // calls dims, so the local value is not rolled back.
        mAdapter.notifyItemChanged(position)
        homeViewModel.updateDevice(bean)
    }
}
