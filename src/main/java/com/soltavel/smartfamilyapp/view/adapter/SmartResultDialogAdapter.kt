/*
 * Binds a condition or action entry with its name and description, and picks its icon from
 * timeType.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.smart.SmartTimeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmartResultDialogAdapter : BaseQuickAdapter<SmartTimeBean, BaseViewHolder>(R.layout.item_smart_dialog_factor) {
    override fun convert(holder: BaseViewHolder, item: SmartTimeBean) {
        holder.setText(R.id.item_tv_factor_name, item.name)
        holder.setText(R.id.item_tv_factor_detail, item.desc)
        // timeType "1" shows the device icon and "2" the scene icon; null or any other value sets
        // no image, so the view keeps whatever it already showed.
        item.timeType?.let {
            if (it == "1") {
                holder.setImageResource(R.id.a_smart_add_factor_ima, R.mipmap.d_smart_result_device)
            } else if (it == "2") {
                holder.setImageResource(R.id.a_smart_add_factor_ima, R.mipmap.d_smart_result_scene)
            }
        }
    }
}
