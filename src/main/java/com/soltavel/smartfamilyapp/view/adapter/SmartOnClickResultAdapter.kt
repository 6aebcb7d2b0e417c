/*
 * Binds each scene's name and room name into an item_smart_onclick_result row, with no image,
 * state or touch handling.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmartOnClickResultAdapter :BaseQuickAdapter<SmartBean,BaseViewHolder>(R.layout.item_smart_onclick_result){
    override fun convert(holder: BaseViewHolder, item: SmartBean) {
        holder.setText(R.id.item_smart_oneClick_Name,item.sceneName)
                .setText(R.id.item_smart_oneClick_roomName,item.roomName)
    }
}
