/*
 * Binds RoomBean rows for room selection, showing the room name and a checkbox-style icon.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.RoomBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceRoomSelectAdapter : BaseQuickAdapter<RoomBean, BaseViewHolder>(R.layout.item_room_select) {

    override fun convert(holder: BaseViewHolder, item: RoomBean) {
        // The bl flag picks the checked or unchecked icon, so the list's selection state lives in
        // each RoomBean.
        holder.setText(R.id.item_tv_roomName, item.roomName)
            .setImageResource(R.id.item_ima_check, if (item.bl) R.mipmap.item_smart_check_true else R.mipmap.item_smart_check_false)
    }
}
