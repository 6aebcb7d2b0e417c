/*
 * Binds each room's name and device count, and applies UpdatePositionData's move and dismiss calls
 * to the adapter's own list. It notifies RecyclerView after each change so the shown rows match
 * the list.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.RoomBean
import com.soltavel.smartfamilyapp.view.callk.UpdatePositionData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Collections

/**
 * Room rows that can be dragged to reorder and swiped to remove.
 */
class RoomPositionManageAdapter : BaseQuickAdapter<RoomBean, BaseViewHolder>(R.layout.item_room_position_manage),
    UpdatePositionData {
    override fun convert(holder: BaseViewHolder, item: RoomBean) {
        // The count is followed directly by the devices string, with no space added here.
        holder.setText(R.id.item_tv_roomName, item.roomName)
            .setText(R.id.item_tv_room_deviceDetail, item.deviceCount.toString() + context.getString(R.string.devices))
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // The list must change before notifying, so rebinding reads the new order.
        Collections.swap(data, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onItemDismiss(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }
}
