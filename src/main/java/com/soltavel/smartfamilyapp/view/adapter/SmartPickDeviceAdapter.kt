/*
 * Binds devices in a pickable list with name, room and gateway, plus a checkbox whose visibility
 * follows stats and whose checked state follows checkStats.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.widget.CheckBox
import android.widget.ImageView
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmartPickDeviceAdapter :BaseQuickAdapter<SmartDeviceBean,BaseViewHolder>(R.layout.item_smart_pick_device){
    override fun convert(holder: BaseViewHolder, item: SmartDeviceBean) {
        // For these four types, keyNumName fills item_tv_familyName and deviceName the second
        // line; all other types show deviceName in item_tv_familyName and leave the second line
        // blank.
        if (item.deviceType=="panel"||item.deviceType=="light"||item.deviceType=="4SwitchModule"||item.deviceType=="airConditionGateway"){
            holder.setText(R.id.item_tv_DeviceName2,item.deviceName)
                    .setText(R.id.item_tv_familyName,item.keyNumName)
        }else{
            holder.setText(R.id.item_tv_familyName,item.deviceName)
            // Cleared explicitly because a recycled row may still hold a name from one of the four
            // types above.
            holder.setText(R.id.item_tv_DeviceName2,"")
        }

        holder.
                setText(R.id.item_tv_family_deviceDetail,item.roomName)
                .setText(R.id.item_tv_family_gateWayName,item.gateWayName)
                .setGone(R.id.item_device_stats,!item.stats)
        holder.getView<CheckBox>(R.id.item_device_stats).isChecked=item.checkStats
        ImaUtils.loadImg(context,item.deviceImage,holder.getView<ImageView>(R.id.item_device_type))
    }
}
