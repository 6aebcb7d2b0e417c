/*
 * Binds Room items into chips that use the shared item_d_smart_type layout, highlighting selected
 * rooms.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.view.ViewGroup
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.smart.Room
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DSmartDeviceTypeAdapter : BaseQuickAdapter<Room, BaseViewHolder>(R.layout.item_d_smart_type) {

    override fun convert(holder: BaseViewHolder, item: Room) {
        // Forces each item to wrap its content width on every bind, whatever width the layout
        // gives it.
        holder.itemView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // The bl flag picks white text on the blue background, otherwise black text on gray.
        holder.setText(R.id.item_typeName, item.roomName)
            .setTextColorRes(R.id.item_typeName, if (item.bl) R.color.white else R.color.black)
            .setBackgroundResource(
                R.id.item_typeName,
                if (item.bl) R.drawable.blue_btn_background else R.drawable.input_background_gray
            )
    }

}
