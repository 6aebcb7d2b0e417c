/*
 * Runs a scene management screen that lists scenes, filters them by name and room, lets the user
 * drag rows into a new order and change each scene's flags, then sends the whole list back with
 * fresh sort values. Each resume starts a refresh, and the refresh listener asks homeViewModel for
 * rooms and scenes; the LiveData observers then fill both adapters. Search and room selection
 * share sceneName and roomId, so every scene query uses the latest value of both. Row menu taps
 * open a confirm dialog whose type code later reaches onBt, and a successful update closes the
 * screen.
 */
package com.soltavel.smartfamilyapp.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.FSmartOneEdtBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.RoomBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.HomeTypeAdapter
import com.soltavel.smartfamilyapp.view.adapter.SceneManageAdapter

/**
 * Describe: 场景 编辑 管理
 */
class SceneEdtManageActivity : BaseActivity<FSmartOneEdtBinding>() {
    companion object {
        fun start(context: Context) {
            val starter = Intent(context, SceneEdtManageActivity::class.java)
            context.startActivity(starter)
        }
    }

    private lateinit var rclViewBinding: GRecyclerViewBinding
    private lateinit var titleBinding: GTitleBinding
    private val mRoomAdapter: HomeTypeAdapter = HomeTypeAdapter()
    private val mAdapter: SceneManageAdapter = SceneManageAdapter()
    /**
     * "0" matches the id of the whole-house entry added to the room list, so that entry starts out
     * selected.
     */
    var roomId = "0"
    var sceneName = ""
    override fun initView() {
        // Both bindings are bound to the same root view, so their views come from the one inflated
        // layout.
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)

        titleBinding.titleName.text = getString(R.string.sceneManage)
        titleBinding.titleRight.setImageResource(R.mipmap.title_right_ok)
        titleBinding.titleRight.visibility = View.VISIBLE
        binding.tvManage.visibility = View.GONE

        initRefresh(rclViewBinding.rf)

        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
        Utils.setRecyclerViewH(this, binding.fRoomRcl)
        binding.fRoomRcl.adapter = mRoomAdapter
        mAdapter.addChildClickViewIds(
            R.id.right_menu_1,
            R.id.right_menu_2,
            R.id.right_menu_3,
            R.id.right_menu_4
        )
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume reloads rooms and scenes through the refresh listener.
        rclViewBinding.rf.autoRefresh()
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        rclViewBinding.rf.setOnRefreshListener {
            // The !! throws if the current home has no id.
            homeViewModel.getRoomList(Utils.getHome().id!!)
            homeViewModel.getOnClickList(sceneName, roomId, "")
        }

        titleBinding.titleRight.setOnClickListener {
            // Sort values follow the current adapter order, which dragging changes, and start at
            // 1. For example, three rows become "1", "2" and "3".
            for (i in mAdapter.data.indices) {
                mAdapter.data[i].sort = (i + 1).toString()
            }
            homeViewModel.updateSceneSort(mAdapter.data)
        }

        binding.fSmartSelectName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                sceneName = binding.fSmartSelectName.text.toString().trim()
                showLoading(getString(R.string.loadIng))
                homeViewModel.getOnClickList(sceneName, roomId, "")
            }
            // Returning false leaves the editor action to its default handling.
            false
        }

        binding.fSmartSearch.setOnClickListener {
            sceneName = binding.fSmartSelectName.text.toString().trim()
            showLoading(getString(R.string.loadIng))
            homeViewModel.getOnClickList(sceneName, roomId, "")
        }

        // Only the tapped room gets bl set to true, and every row is redrawn so any earlier
        // highlight is cleared.
        mRoomAdapter.setOnItemClickListener { _, _, position ->
            for (i in mRoomAdapter.data.indices) {
                mRoomAdapter.data[i].bl = position == i
                mRoomAdapter.notifyItemChanged(i)
            }
            roomId = mRoomAdapter.data[position].id.toString()
            showLoading(getString(R.string.loadIng))
            homeViewModel.getOnClickList(sceneName, roomId, "")
        }
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Only vertical drags are allowed. The swipe flags are 0, so onSwiped has nothing
                // to handle.
                val dragFlags: Int = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // The adapter is given the drag positions. Returning false means ItemTouchHelper
                // does not call onMoved for this move.
                mAdapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        })
        itemTouchHelper.attachToRecyclerView(rclViewBinding.recyclerView)
        // The type codes passed to showDialog must match the cases in onBt.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.right_menu_1 -> {
                    showDialog("操作", "确定要设定场景可发现么？", 1000, position)
                }
                R.id.right_menu_2 -> {
                    showDialog("操作", "确定要设定场景不可发现么？", 2000, position)
                }
                R.id.right_menu_3 -> {
                    showDialog("操作", "确定要设定场景显示场景么？", 3000, position)
                }
                R.id.right_menu_4 -> {
                    showDialog("操作", "确定要隐藏么？", 4000, position)
                }
            }
        }

    }


    override fun getLiveData() {
        val liveData = homeViewModel.updateSceneLiveData()
        // A successful sort update shows a toast and closes the screen.
        liveData.observe(this) {
            showToast(getString(R.string.updateOk))
            finish()
        }
        homeViewModel.onClickListLiveData.observe(this) {
            // Each result replaces the whole list, so local flag changes and drag order that have
            // not been sent are lost.
            mAdapter.setNewInstance(it)
            closeRefresh()
            dims()
        }
        homeViewModel.onClickLiveDataFailed.observe(this) {
            showToast(it)
            closeRefresh()
        }
        homeViewModel.roomListLiveData.observe(this) {
            // The whole-house entry goes first with id "0". The loop below then overwrites every
            // bl, including this one, so only the entry whose id equals roomId stays selected. For
            // example, with roomId "0" only the whole-house entry is selected.
            it.add(0, RoomBean("0", getString(R.string.wholeHouse), bl = roomId.isEmpty()))

            for (bean in it) {
                bean.bl = bean.id == roomId
            }

            mRoomAdapter.setNewInstance(it)
            closeRefresh()
        }
    }

    /**
     * Type codes must match those passed to showDialog: 1000 sets isShow "1", 2000 sets isShow "0",
     * 3000 sets isHide "1", 4000 sets isHide "0". Only the local item changes until the confirm button
     * sends the list.
     */
    override fun onBt(type: Int, position: Int) {
        when (type) {
            1000 -> {
                mAdapter.data[position].isShow = "1"
            }
            2000 -> {
                mAdapter.data[position].isShow = "0"
            }
            3000 -> {
                mAdapter.data[position].isHide = "1"
            }
            4000 -> {
                mAdapter.data[position].isHide = "0"
            }
        }
        // Only the changed row is redrawn, so its new flag shows at once.
        mAdapter.notifyItemChanged(position)
    }
}
