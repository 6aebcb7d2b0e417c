/*
 * Shows a scene's name and room in a multi-select list, with a checked or unchecked icon chosen
 * from isSelect.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmartOnClickMoreResultAdapter :BaseQuickAdapter<SmartBean,BaseViewHolder>(R.layout.item_smart_onclick_more_result){
    override fun convert(holder: BaseViewHolder, item: SmartBean) {
        holder.setText(R.id.item_smart_oneClick_Name,item.sceneName)
                .setText(R.id.item_smart_oneClick_roomName,item.roomName)
        // Both branches set an image, so a recycled row never keeps the previous scene's check
        // state.
        holder.setImageResource(R.id.item_ima_check,if (item.isSelect) R.mipmap.item_smart_check_true else R.mipmap.item_smart_check_false)
    }
}
