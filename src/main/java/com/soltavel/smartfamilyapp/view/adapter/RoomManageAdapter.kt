/*
 * Shows each RoomBean as its roomName plus a device count; for example, a deviceCount of 3 renders
 * as "3" followed directly by the localized devices string, with no space.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.RoomBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RoomManageAdapter:BaseQuickAdapter<RoomBean, BaseViewHolder>(R.layout.item_room_manage) {
    override fun convert(holder: BaseViewHolder, item: RoomBean) {

        holder.setText(R.id.item_tv_roomName,item.roomName)
            .setText(R.id.item_tv_room_deviceDetail,item.deviceCount.toString()+context.getString(R.string.devices))

    }


}
