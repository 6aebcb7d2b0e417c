/*
 * Shows each RoomBean's name, colored black when bl is true and home_gray otherwise.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.RoomBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeTypeAdapter : BaseQuickAdapter<RoomBean, BaseViewHolder>(R.layout.item_type_text) {
    override fun convert(holder: BaseViewHolder, item: RoomBean) {
        val textView = holder.getView<TextView>(R.id.item_tv_home_type)
        textView.text = item.roomName
        // Both branches set a color, so a recycled view never keeps the color of the room it
        // showed before.
        if (item.bl)
            textView.setTextColor(ContextCompat.getColor(context, R.color.black))
        else
            textView.setTextColor(ContextCompat.getColor(context, R.color.home_gray))
    }
}
