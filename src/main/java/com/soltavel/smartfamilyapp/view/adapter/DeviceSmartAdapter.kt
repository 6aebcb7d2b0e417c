/*
 * Binds each SmartBean to an item_smart_style row with the scene name, an on/off check box, a
 * leading icon and a strip of small icons. When conditionType is "3" or "4", the leading icon
 * comes from the first device condition; otherwise it is the bundled timer image. The strip is
 * rebuilt on every bind.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.view.LayoutInflater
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

class DeviceSmartAdapter : BaseQuickAdapter<SmartBean, BaseViewHolder>(R.layout.item_smart_style) {
    override fun convert(helper: BaseViewHolder, item: SmartBean) {
        helper.setText(R.id.item_tv_roomName, item.sceneName).setGone(R.id.item_smart_openStats, false).setGone(R.id.right, true)
        // The box is checked for every status value except exactly "close".
        helper.getView<CheckBox>(R.id.item_smart_openStats).isChecked = item.status != "close"
        if (item.conditionType == "4" || item.conditionType == "3") {
            // deviceCondition must have at least one element, and its first element must be a
            // SmartDeviceBean, or the index or the cast throws.
            ImaUtils.loadImg(context, (item.deviceCondition[0] as SmartDeviceBean).deviceImage, helper.getView<ImageView>(R.id.item_ima_device))
        } else
            Glide.with(context).load(R.mipmap.timer).into(helper.getView<ImageView>(R.id.item_ima_device))
        val linear = helper.getView<LinearLayout>(R.id.item_smart_ima_rcl)
        // Rows are recycled, so the icons from the previously bound item must be removed first or
        // they would pile up.
        linear.removeAllViews()
        if (item.sceneType == "2") {
            // The view is inflated without a parent, so addView gives it LinearLayout default
            // layout parameters.
            val view = LayoutInflater.from(context).inflate(R.layout.item_smart_ima, null)
            Glide.with(context).load(R.mipmap.smart_oneclick_item).into(view.findViewById<ImageView>(R.id.item_smart_ima_device))
            linear.addView(view)
        } else {
            // A null content adds no icons and leaves the strip empty.
            item.content?.forEach { smart ->
                val view = LayoutInflater.from(context).inflate(R.layout.item_smart_ima, null)
                ImaUtils.loadImg(context, smart.deviceImage, view.findViewById(R.id.item_smart_ima_device))
                linear.addView(view)
            }
        }
    }
}
