/*
 * Shows the devices picked for a smart scene in a list that can be reordered and swiped away,
 * choosing each row's content by deviceType. Panel, light, four-way switch and air-conditioner
 * gateway types show the device name and the key name on two lines, with a model name and a loaded
 * image. Scene entries use a fixed one-click icon and blank model text, and every other type shows
 * only the device name, with a model name and an image. The UpdatePositionData callbacks edit the
 * adapter's data list and notify RecyclerView.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.widget.ImageView
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.soltavel.smartfamilyapp.utils.InfoUtils
import com.soltavel.smartfamilyapp.view.callk.UpdatePositionData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Collections

class SmartAddDeviceAdapter :
    BaseQuickAdapter<SmartDeviceBean, BaseViewHolder>(R.layout.item_smart_add_device),
    UpdatePositionData {

    override fun convert(holder: BaseViewHolder, itemBean: SmartDeviceBean) {
        // Every branch sets all five text views, so a recycled row never shows text left over from
        // another type; the match is case-sensitive and needs the exact strings.
        when (itemBean.deviceType) {
            "panel","light","4SwitchModule","airConditionGateway"->{//面板,灯具,4路开关,空调网关
                holder.setText(R.id.item_tv_deviceName3,itemBean.deviceName)
                    .setText(R.id.item_tv_deviceName2,itemBean.keyNumName)
                    .setText(R.id.item_tv_family_deviceDetail2,itemBean.roomName)
                    .setText(R.id.stats, InfoUtils.getDeviceModelName(itemBean))
                    .setText(R.id.item_tv_family_gateWayName,itemBean.gateWayName)
                ImaUtils.loadImg(context,itemBean.deviceImage,holder.getView<ImageView>(R.id.item_device_type2))

            }
            "scene"->{//一键执行
                // A scene has no key, so the first name line is cleared and its name goes on the
                // second line, where ordinary devices also put theirs.
                holder.setText(R.id.item_tv_deviceName3,"")
                    .setText(R.id.item_tv_deviceName2,itemBean.deviceName)
                    .setText(R.id.item_tv_family_deviceDetail2,itemBean.roomName)
                    .setText(R.id.stats,"")
                    .setText(R.id.item_tv_family_gateWayName,itemBean.gateWayName)
                    .setImageResource(
                        R.id.item_device_type2,
                        R.mipmap.smart_oneclick_item
                    )
            }
            else ->{//其它普通设备
                holder.setText(R.id.item_tv_deviceName3,"")
                    .setText(R.id.item_tv_deviceName2,itemBean.deviceName)
                    .setText(R.id.item_tv_family_deviceDetail2,itemBean.roomName)
                    .setText(R.id.stats, InfoUtils.getDeviceModelName(itemBean))
                    .setText(R.id.item_tv_family_gateWayName,itemBean.gateWayName)
                ImaUtils.loadImg(context,itemBean.deviceImage,holder.getView<ImageView>(R.id.item_device_type2))
            }
        }

    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Swapping data before notifyItemMoved keeps the list order and the displayed order the
        // same for later binds.
        Collections.swap(data, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)

    }

    override fun onItemDismiss(position: Int) {
        // Removing index 1 from four items leaves three, and the range refresh that follows
        // rebinds rows 0 to 2, not only the rows that shifted.
        data.removeAt(position)
        notifyItemRemoved(position)
        // 刷新全部item的position
        notifyItemRangeChanged(0, data.size)
    }
}
