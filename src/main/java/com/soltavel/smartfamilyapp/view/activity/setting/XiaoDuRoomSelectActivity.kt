/*
 * Lets the user pick a room, or the whole house, for an XDu entry, and then either adds the entry
 * itself or hands the choice back to the caller. start writes type and callBack into companion
 * state, so every instance reads whatever the latest launch left there. getData loads the current
 * home's rooms, and getLiveData puts a whole-house row in front of them. A row tap stores the
 * choice in bean and marks only that row. The confirm button then acts on bean according to type.
 */
package com.soltavel.smartfamilyapp.view.activity.setting

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AMainListBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.RoomBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.DeviceRoomSelectAdapter
import com.soltavel.smartfamilyapp.view.callk.RoomCallback

class XiaoDuRoomSelectActivity : BaseActivity<AMainListBinding>() {

    companion object {
        // 0: add the selected room directly; otherwise hand it back through callBack
        private var type = 0
        /**
         * Held statically and set by start before launch, so a later start overwrites them;
         * closing the screen releases callBack.
         */
        private var callBack: RoomCallback? = null

        /**
         * Both values are written before startActivity, so the new instance sees them when it
         * reads the companion.
         */
        fun start(context: Context, type: Int, callBack: RoomCallback?) {
            this.type = type
            this.callBack = callBack
            context.startActivity(Intent(context, XiaoDuRoomSelectActivity::class.java))
        }
    }

    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding

    private val mAdapter = DeviceRoomSelectAdapter()
    private var bean: DeviceBean? = null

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
        // The callback is cleared only when the screen is really closing, so a recreated instance
        // still finds it.
        if (isFinishing) callBack = null
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }

        titleBinding.titleRight.setOnClickListener {
            // Confirming before any row is tapped only shows a toast and keeps the screen open.
            val bean = this.bean ?: run {
                showToast(getString(R.string.roomSelect))
                return@setOnClickListener
            }

            // When type is 0 and roomId is null, nothing is sent. Otherwise the screen closes only
            // after addXiDuLiveData emits.
            if (type == 0) bean.roomId?.let { homeViewModel.addXiDu(it, 1, "") }
            else {
                callBack?.onRoomId(bean.roomId!!, bean.roomName!!)
                finish()
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            bean = DeviceBean()
            bean!!.roomId = mAdapter.data[position].id
            bean!!.roomName = mAdapter.data[position].roomName

            // Only the tapped row gets bl true. For example, a tap at position 2 of 4 rows gives
            // false, false, true, false, and each row is redrawn.
            for (i in 0 until mAdapter.data.size) {
                mAdapter.data[i].bl = i == position
                mAdapter.notifyItemChanged(i)
            }
        }
    }

    override fun getData() {
        // Utils.home.id must be set before this call, or the !! throws.
        homeViewModel.getRoomList(Utils.home.id!!)
    }

    override fun getLiveData() {
        homeViewModel.roomListLiveData.observe(this, Observer {
            // "0" stands for the whole house, listed before the rooms
            val bean = RoomBean("0", getString(R.string.wholeHouse))
            // The whole-house entry is prepended, so room i from the result appears at adapter
            // position i + 1.
            val list = ArrayList<RoomBean>()
            list.add(bean)
            list.addAll(it)
            mAdapter.setNewInstance(list)
            closeRefresh()
        })

        homeViewModel.addXiDuLiveData().observe(this, Observer {
            showToast(getString(R.string.addOk))
            finish()
        })

        // The failure message from the view model is shown as it is, and the screen stays open.
        homeViewModel.xiDuDataFailed.observe(this, Observer {
            showToast(it)
        })

    }

}
