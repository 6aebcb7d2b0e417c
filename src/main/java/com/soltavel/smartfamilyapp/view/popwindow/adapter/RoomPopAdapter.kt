/*
 * Fills each row of the room popup with the room name and its device count, using
 * BaseQuickAdapter's single-layout binding.
 */
package com.soltavel.smartfamilyapp.view.popwindow.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.RoomBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RoomPopAdapter : BaseQuickAdapter<RoomBean,BaseViewHolder>(R.layout.p_room_item) {

    override fun convert(holder: BaseViewHolder, item: RoomBean) {
        holder.setText(R.id.p_room_tv_name, item.roomName)
            .setText(R.id.p_room_tv_num, item.deviceCount)
    }

}
