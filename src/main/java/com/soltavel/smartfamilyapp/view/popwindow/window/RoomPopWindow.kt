/*
 * Shows a drop-down list of the current home's rooms with their device counts, plus entries for
 * room settings and all devices. showPopListView stores the context and callback, wires the list
 * and shows the popup. getData then asks the HomeActivity's view model to load room counts, and
 * the shared adapter is refreshed from its LiveData. A tapped room reports its index through the
 * callback and closes the popup.
 */
package com.soltavel.smartfamilyapp.view.popwindow.window

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.device.DeviceEdtActivity
import com.soltavel.smartfamilyapp.view.activity.room.RoomManageActivity
import com.soltavel.smartfamilyapp.view.callk.PositionCallback
import com.soltavel.smartfamilyapp.view.popwindow.adapter.RoomPopAdapter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhouwei.library.CustomPopWindow

object RoomPopWindow {
    private lateinit var window: CustomPopWindow
    private lateinit var context: Context
    private lateinit var callback: PositionCallback
    /**
     * Remembers which activity already has an observer, so opening the popup again in the same
     * activity does not add another.
     */
    private var observedOwner: HomeActivity? = null
    /**
     * One adapter lives as long as this object, so it shows the last loaded rooms until the new
     * result arrives.
     */
    val adapter = RoomPopAdapter()

    fun showPopListView(context: Context, view: View, callback: PositionCallback) {
        RoomPopWindow.context = context
        RoomPopWindow.callback = callback
        val contentView = LayoutInflater.from(context).inflate(R.layout.p_room, null)
        handleListView(contentView, context)
        window =
            CustomPopWindow.PopupWindowBuilder(RoomPopWindow.context).setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create().showAsDropDown(view, 0, 20)
        getData()
    }

    private fun getData() {
        (context as HomeActivity).homeViewModel.getRoomListNumber(Utils.home.id!!)
        if (observedOwner !== context) {
            observedOwner = context as HomeActivity
            (context as HomeActivity).homeViewModel.roomListNumberLiveData.observe(
                context as HomeActivity
            ) {
                adapter.setNewInstance(it)
            }
        }
    }

    private fun handleListView(contentView: View,context: Context) {
        val listView: RecyclerView = contentView.findViewById(R.id.p_room_rcl)
        val setting: ConstraintLayout = contentView.findViewById(R.id.p_room_cl_setting)
        val allDevice: ConstraintLayout = contentView.findViewById(R.id.p_room_cl_allDevice)
        Utils.setRecyclerView(context, listView, 1)
        listView.adapter = adapter
        // HomeFragment's room list holds the whole-house entry at 0, which this list lacks.
        adapter.setOnItemClickListener { _, _, position ->
            callback.onPosition(position + 1)
            window.dissmiss()
        }
        setting.setOnClickListener {
            // With an empty home id the user is asked to create a family instead of opening room
            // management.
            if (Utils.home.id == "") {
                ToastUtils.showShort(StringUtils.getString(R.string.createFamily))
            } else {
                window.dissmiss()
                RoomManageActivity.start(context, Utils.home.id!!)
            }
        }
        allDevice.setOnClickListener {
            window.dissmiss()
            DeviceEdtActivity.start(context)
        }
    }
}
