/*
 * Shows a two-column list of one-click scenes that can be filtered by room and by a typed name,
 * with a horizontal room strip above it. Every query goes through
 * homeViewModel.getOnClickList(sceneName, roomId, "1"), and the LiveData observers set up in
 * getLiveData put the results into the adapters. The position, gateWayMac and gateWayType fields
 * are shared state. The click listeners set them before a dialog or picker opens, and later
 * callbacks (onBt, onUpDeviceRoom and the delete and sync observers) read them. The
 * pull-to-refresh control reloads both rooms and scenes, and onResume, room moves and search all
 * go through it or through the same query.
 */
package com.soltavel.smartfamilyapp.view.fragment

import android.view.inputmethod.EditorInfo
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseFragment
import com.soltavel.smartfamilyapp.databinding.FSmartOneBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.model.bean.RoomBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.SceneEdtManageActivity
import com.soltavel.smartfamilyapp.view.activity.device.add.DeviceRoomSelectActivity
import com.soltavel.smartfamilyapp.view.activity.smart.SmartUpdateActivity
import com.soltavel.smartfamilyapp.view.adapter.HomeTypeAdapter
import com.soltavel.smartfamilyapp.view.adapter.SmartOnClickAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.OneClickDialog
import com.soltavel.smartfamilyapp.view.dialog.SyncDeviceDialog

class OneClickFragment : BaseFragment<FSmartOneBinding>(), NameCallback {
    /**
     * Index of the last scene clicked or opened from its menu. Deletion, room moves and menu
     * actions all act on this row, so it must be set before any of them run.
     */
    private var position = 0
    private var gateWayMac: String? = null
    private var gateWayType: String? = null
    private var mAdapter = SmartOnClickAdapter()
    private val mRoomAdapter = HomeTypeAdapter()
    lateinit var rclViewBinding: GRecyclerViewBinding
    /**
     * The default "0" matches the synthetic whole-house entry, so the unfiltered list is selected
     * at first.
     */
    var roomId = "0"
    var sceneName: String = ""
    override fun initView() {
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        Utils.setRecyclerView(mContext, rclViewBinding.recyclerView, 2)
        rclViewBinding.recyclerView.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.item_smart_oneClick_more)
        Utils.setRecyclerViewH(mContext, binding.fRoomRcl)
        binding.fRoomRcl.adapter = mRoomAdapter
    }

    override fun getLiveData() {

        homeViewModel.roomListLiveData.observe(this) {
            // Mutates the emitted list in place by putting a whole-house entry with id "0" at
            // index 0. Its bl from roomId.isEmpty() is overwritten by the loop below.
            it.add(
                0, RoomBean(
                    "0",
                    getString(R.string.wholeHouse),
                    bl = roomId.isEmpty()
                )
            )
            for (room in it) {
                // Only the room whose id equals roomId is marked selected. With roomId "0", only
                // the whole-house entry gets bl true.
                room.bl = room.id == roomId
            }
            mRoomAdapter.setNewInstance(it)
        }
        homeViewModel.onClickListLiveData.observe(this) {
            dims()
            rclViewBinding.rf.finishRefresh()
            mAdapter.setNewInstance(it)
        }
        homeViewModel.syncOnClickLiveData().observe(this) {
            dims()
            // The gateway fields come from the row whose menu was last opened.
            SyncDeviceDialog.start(mContext, it, gateWayMac, gateWayType, null)
        }
        homeViewModel.delOnClickLiveData().observe(this) {
            SyncDeviceDialog.start(mContext, it, gateWayMac, gateWayType, null)
            // Removes the row locally instead of reloading, relying on position still pointing at
            // the deleted scene.
            mAdapter.removeAt(position)
        }
        homeViewModel.upOnClickRoomLiveData().observe(this) {
            dims()
            // Reloads through the refresh listener, so the moved scene drops out of a filtered
            // room list.
            rclViewBinding.rf.autoRefresh()
        }


        homeViewModel.onClickLiveDataFailed.observe(this) {
            dims()
            rclViewBinding.rf.finishRefresh()
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, for example after the edit activity closes, so
        // edits show up.
        rclViewBinding.rf.autoRefresh()
    }

    override fun initEvent() {
        binding.fSmartSelectName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                sceneName = binding.fSmartSelectName.text.toString().trim()
                showLoading(getString(R.string.loadIng))
                homeViewModel.getOnClickList(sceneName, roomId, "1")
            }
            // Returning false leaves the editor action to the default handling as well.
            false
        }

        rclViewBinding.rf.setOnRefreshListener {
            // Throws if the current home has no id.
            homeViewModel.getRoomList(Utils.home.id!!)
            homeViewModel.getOnClickList(sceneName, roomId, "1")
        }
        mRoomAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until mRoomAdapter.data.size) {
                // Keeps a single selection: with three rooms, tapping index 1 sets bl to false,
                // true, false.
                mRoomAdapter.data[i].bl = i == position
                mRoomAdapter.notifyItemChanged(i)
            }
            // The search text in sceneName is kept, so room and name filters combine.
            roomId = mRoomAdapter.data[position].id.toString()
            showLoading(getString(R.string.loadIng))
            homeViewModel.getOnClickList(sceneName, roomId, "1")
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            this.position = position
            gateWayMac = mAdapter.data[position].gateWayMac
            gateWayType = mAdapter.data[position].gateWayType
            // The scene's devices are shown first; the dialog's Run sends the scene.
            OneClickDialog.start(mContext, mAdapter.data[position].sceneId!!, mAdapter.data[position].sceneSyncId!!)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            this.position = position
            gateWayMac = mAdapter.data[position].gateWayMac
            gateWayType = mAdapter.data[position].gateWayType
            when (view.id) {
                // The menu answer comes back through onBt(type, position) in this array's order.
                R.id.item_smart_oneClick_more -> showDialog(
                    getString(R.string.more),
                    getString(R.string.chooseOperation), position,
                    arrayOf(getString(R.string.edit), getString(R.string.sync), getString(R.string.delete),
                    getString(R.string.sync_room)),
                )
            }
        }
        binding.tvManage.setOnClickListener {
            SceneEdtManageActivity.start(mContext)
        }
        binding.fSmartSearch.setOnClickListener {
            sceneName = binding.fSmartSelectName.text.toString().trim()
            showLoading(getString(R.string.loadIng))
            homeViewModel.getOnClickList(sceneName, roomId, "1")
        }
    }

    // type follows the "more" dialog order: edit, sync, delete, move to room
    override fun onBt(type: Int, position: Int) {
        when (type) {
            0 -> {
                // Sets conditionType to "1" on the shared bean before passing it to the edit
                // screen.
                mAdapter.data[position].conditionType = "1"
                SmartUpdateActivity.start(mContext, mAdapter.data[position], 1)
            }
            1 -> {
                showLoading(getString(R.string.syncIng))
                homeViewModel.syncOnClick("1", mAdapter.data[position].sceneId!!, "")
            }
            2 -> {
                showDialog(
                    getString(R.string.delete),
                    getString(R.string.sureDelete), position
                )
            }
            3 -> {
                // Passes this fragment as the callback, so the chosen room arrives in
                // onUpDeviceRoom.
                DeviceRoomSelectActivity.start(mContext, mAdapter.data[position].roomId, this)
            }

        }

    }

    override fun onUpDeviceRoom(roomBean: RoomBean) {
        showLoading(getString(R.string.loadIng))
        // Uses the stored position, so the list must not change between opening the picker and
        // this call.
        homeViewModel.upOnClickRoom(roomBean.id!!, mAdapter.data[position].sceneId!!)
    }

    override fun onBt(type: Int) {
        // Ignores type and deletes the scene at the stored position. The delete observer then
        // removes that same row.
        homeViewModel.delOnClick(mAdapter.data[position].sceneId!!)
    }

}
