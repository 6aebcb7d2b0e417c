/*
 * Lists TempGroupBean entries, labelling each with the localized group_number string followed
 * directly by groupId, with roomDeviceName beneath it.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.device.TempGroupBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TempGroupAdapter : BaseQuickAdapter<TempGroupBean, BaseViewHolder>(R.layout.item_tem_group_list) {
    override fun convert(helper: BaseViewHolder, item: TempGroupBean) {
        // No separator is added, so any spacing or punctuation must come from the string resource
        // itself.
        helper.setText(R.id.item_tv_tempGroup_no, context.getString(R.string.group_number) + item.groupId)
                .setText(R.id.item_tv_tempGroup_name, item.roomDeviceName)
    }
}
