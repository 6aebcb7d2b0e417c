package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.device.TempGroupBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Devices picked for a new temperature group; the delete text is handled by the screen.
 */
class TempGroupAddAdapter : BaseQuickAdapter<TempGroupBean, BaseViewHolder>(R.layout.item_tem_group_add) {
    override fun convert(helper: BaseViewHolder, item: TempGroupBean) {
        helper.setText(R.id.item_tv_tempGroup_name, item.deviceName)
    }
}
