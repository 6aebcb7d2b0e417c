/*
 * Shows a family's rooms in a list that can be reordered by dragging and deleted by swiping left,
 * and saves the new order. The family id is put under "data" by start, read in initIntent and
 * passed to getRoomList in getData. The room list LiveData then fills the adapter. A swipe sends
 * delRoom at once, while the order is sent only when the title's right button is tapped. A
 * successful update closes the screen.
 */
package com.soltavel.smartfamilyapp.view.activity.room

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AMainListBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.RoomBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.RoomPositionManageAdapter

class RoomPositionEdtManageActivity : BaseActivity<AMainListBinding>() {

    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding
    private lateinit var mData: String
    private val mAdapter = RoomPositionManageAdapter()
    override fun initIntent() {
        // If the extra is missing, toString on the null value gives the text "null", so mData is
        // never left uninitialised.
        mData = intent.getStringExtra("data").toString()
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.roomManage)
        titleBinding.titleRight.setImageResource(R.mipmap.title_right_ok)
        titleBinding.titleRight.visibility = View.VISIBLE
        initRefresh(rclViewBinding.rf)
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
        titleBinding.titleRight.setOnClickListener {
            // Sort values are 1-based positions in the adapter's current order. For example, three
            // rooms after a drag get "1", "2" and "3" from top to bottom, and the whole list is
            // sent in one call.
            for (index in mAdapter.data.indices) {
                mAdapter.data[index].sort = (index + 1).toString()
            }
            homeViewModel.updateRoomSort(mAdapter.data)
        }
        val helper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Drag up/down to reorder, swipe left to delete
                return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                    ItemTouchHelper.LEFT
                )

            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // The positions of the dragged holder and the target holder are passed to the
                // adapter on each drag step.
                mAdapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The id is looked up at the swiped position before the adapter is told to dismiss
                // that same position.
                homeViewModel.delRoom(mAdapter.data[viewHolder.adapterPosition].id.toString())
                mAdapter.onItemDismiss(viewHolder.adapterPosition)
            }
        })
        helper.attachToRecyclerView(rclViewBinding.recyclerView)

    }

    override fun getData() {
        homeViewModel.getRoomList(mData)
    }

    override fun getLiveData() {
        // Success ends the screen, so saving the order is the last action here.
        homeViewModel.updateRoomLiveData().observe(this, {
            showToast(getString(R.string.updateOk))
            finish()
        })
        homeViewModel.roomListLiveData.observe(this, {
            // The fetched list replaces the adapter's data, and closeRefresh stops the refresh
            // indicator that initRefresh set up.
            mAdapter.setNewInstance(it)
            closeRefresh()
        })
        homeViewModel.roomListLiveDataFailed.observe(this, {
            showToast(it)
            closeRefresh()
        })
        homeViewModel.delRoomLiveData().observe(this, {
            // A successful delete only shows a toast and does not reload the list.
            showToast(getString(R.string.delOk))
        })
        homeViewModel.delRoomLiveDataFailed().observe(this, {
            showToast(it)
        })
        homeViewModel.addRoomLiveDataFailed().observe(this, {
            showToast(it)
        })
    }

    companion object {
        /**
         * The family id is stored under the "data" key that initIntent reads.
         */
        fun start(context: Activity, familyId: String) {
            val intent = Intent(context, RoomPositionEdtManageActivity::class.java)
            val bundle = Bundle()
            bundle.putString("data", familyId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
