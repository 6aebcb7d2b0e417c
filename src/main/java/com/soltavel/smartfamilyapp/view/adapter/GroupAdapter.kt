/*
 * Shows each GroupBean's name and sets the deviceType text to empty on every bind, so no earlier
 * text survives view recycling.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.GroupBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GroupAdapter : BaseQuickAdapter<GroupBean, BaseViewHolder>(R.layout.item_group) {
    override fun convert(holder: BaseViewHolder, item: GroupBean) {
        holder.setText(R.id.groupName, item.name)
                .setText(R.id.deviceType, "")

    }
}
