/*
 * Builds a scene card like SmartPanelAdapter's but also shows an on/off switch and picks the main
 * image from conditionType. Scenes whose conditionType is "3" or "4" show the first device
 * condition's image; all others show a timer icon. The icon strip is rebuilt on each bind: one
 * fixed icon for sceneType "2", otherwise one icon per content entry.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmartStyleAdapter : BaseQuickAdapter<SmartBean, BaseViewHolder>(R.layout.item_smart_style) {
    override fun convert(helper: BaseViewHolder, item: SmartBean) {
        helper.setText(R.id.item_tv_roomName, item.sceneName)
                .setGone(R.id.item_smart_openStats, false)
        // Any status other than "close", null included, shows the switch as checked.
        helper.getView<CheckBox>(R.id.item_smart_openStats).isChecked = item.status != "close"

        val deviceImage = helper.getView<ImageView>(R.id.item_ima_device)
        if (item.conditionType == "4" || item.conditionType == "3") {
            // For these two types deviceCondition must be non-empty with a SmartDeviceBean first;
            // an empty list throws.
            val d = item.deviceCondition[0] as SmartDeviceBean
            ImaUtils.loadImg(context, d!!.deviceImage, deviceImage)
        } else {
            Glide.with(context).load(R.mipmap.timer).into(deviceImage);
        }



        val linea = helper.getView<LinearLayout>(R.id.item_smart_ima_rcl)
        // Clears icons left from the scene previously bound to this recycled row.
        linea.removeAllViews()
        if (item.sceneType == "2") {
            val view = LayoutInflater.from(this!!.context).inflate(R.layout.item_smart_ima, null)
            val img = view.findViewById<ImageView>(R.id.item_smart_ima_device)
            Glide.with(context).load(R.mipmap.smart_oneclick_item).into(img)
            linea.addView(view)
        } else {
            val content = item.content
            content?.let {
                for (d2 in it) {
                    val view = LayoutInflater.from(context).inflate(R.layout.item_smart_ima, null)
                    ImaUtils.loadImg(context, d2.deviceImage, view.findViewById<View>(R.id.item_smart_ima_device) as ImageView)
                    linea.addView(view)
                }
            }

        }

    }
}
