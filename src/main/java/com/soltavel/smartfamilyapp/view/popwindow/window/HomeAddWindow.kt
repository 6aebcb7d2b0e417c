/*
 * Shows a drop-down menu under a given view with three actions: add a device, scan, or add a
 * scene. showPopListView inflates the layout, wires the buttons through handleListView, then
 * builds and shows the popup. It keeps the popup in the singleton's window field, and each click
 * handler dismisses it before starting its activity.
 */
package com.soltavel.smartfamilyapp.view.popwindow.window

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.ScanActivity
import com.soltavel.smartfamilyapp.view.activity.device.add.DeviceAddActivity
import com.soltavel.smartfamilyapp.view.activity.smart.SmartPickActivity
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhouwei.library.CustomPopWindow

object HomeAddWindow {
    private lateinit var window: CustomPopWindow
    fun showPopListView(context: Context, view: View) {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.p_home_add, null)
        // The listeners are wired before window is assigned. This works because they run only on a
        // tap, after the popup is shown.
        handleListView(contentView, context)
        window =
            CustomPopWindow.PopupWindowBuilder(context).setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create().showAsDropDown(view, 0, 0)
    }

    private fun handleListView(contentView: View,context: Context) {
        val addDevice: TextView = contentView.findViewById(R.id.p_family_add_device)
        val scan: TextView = contentView.findViewById(R.id.p_family_scan)
        val addScene: TextView = contentView.findViewById(R.id.p_family_add_smart)
        addDevice.setOnClickListener {
            // Adding a device needs a selected home. If the home name is null or empty, the menu
            // stays open and only a toast shows.
            if (Utils.home.homeName.isNullOrEmpty()) {
                ToastUtils.showShort(StringUtils.getString(R.string.PleaseFamilySelect))
            }else{
                window.dissmiss()
                context.startActivity(Intent(context, DeviceAddActivity::class.java))
            }
        }
        scan.setOnClickListener {
            window.dissmiss()
            // The scanner is started with an empty string as its second argument.
            ScanActivity.start(context,"")
        }
        addScene.setOnClickListener {
            window.dissmiss()
            context.startActivity(Intent(context, SmartPickActivity::class.java))
        }
    }
}
