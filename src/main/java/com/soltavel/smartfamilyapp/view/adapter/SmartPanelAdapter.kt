/*
 * Builds a scene card: the scene name, the image of the first device condition, and a strip of
 * small icons inflated by hand from item_smart_ima. Scenes of sceneType "2" get one fixed
 * one-click icon; any other type gets one icon per entry in content.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmartPanelAdapter : BaseQuickAdapter<SmartBean, BaseViewHolder>(R.layout.item_smart_style) {
    override fun convert(helper: BaseViewHolder, item: SmartBean) {
        val conditionList = item.deviceCondition
        helper.setText(R.id.item_tv_roomName, item.sceneName)
        // Expects deviceCondition to hold at least one element, with a SmartDeviceBean first; an
        // empty list throws here.
        val d = conditionList[0] as SmartDeviceBean
        val deviceImage = helper.getView<ImageView>(R.id.item_ima_device)
        ImaUtils.loadImg(context, d.deviceImage, deviceImage!!)


        val linea = helper.getView<LinearLayout>(R.id.item_smart_ima_rcl)
        // Rows are recycled, so icons added for the previous scene must be cleared before this
        // scene's are added.
        linea!!.removeAllViews()
        if (item.sceneType == "2") {
            val view = LayoutInflater.from(context).inflate(R.layout.item_smart_ima, null)
            val img = view.findViewById<ImageView>(R.id.item_smart_ima_device)
            Glide.with(context).load(R.mipmap.smart_oneclick_item).into(img)
            linea.addView(view)
        } else {
            val content = item.content
            // A null content list leaves the strip empty.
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
