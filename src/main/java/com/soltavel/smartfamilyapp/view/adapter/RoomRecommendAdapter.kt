package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.HomeTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Preset room names; RoomAddActivity copies the tapped one into the name field.
 */
class RoomRecommendAdapter : BaseQuickAdapter<HomeTypeBean, BaseViewHolder>(R.layout.item_room_recomment_text) {
    override fun convert(holder: BaseViewHolder, item: HomeTypeBean) {
        holder.setText(R.id.item_tv_home_type, item.name)
    }
}
