/*
 * Binds DeviceBean rows with the device name, a road count, the room name and a checked or
 * unchecked icon chosen by bl, then passes deviceImage to ImaUtils.loadImg.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GroupAddDeviceAdapter : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_group_add) {

    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        holder.setText(R.id.a_smart_oneClick, item.deviceName)
                .setText(R.id.deviceBtnNumber, if (item.keyNum != "1") item.keyNum + context.getString(R.string.roads) else "")
                .setText(R.id.deviceRoomName, if (item.roomName.isNullOrEmpty()) context.getString(R.string.undistributed) else item.roomName)
                .setImageResource(R.id.item_ima_check, if (item.bl) R.mipmap.item_smart_check_true else R.mipmap.item_smart_check_false)

        ImaUtils.loadImg(context, item.deviceImage, holder.getView(R.id.deviceTypeImg))
    }
}
