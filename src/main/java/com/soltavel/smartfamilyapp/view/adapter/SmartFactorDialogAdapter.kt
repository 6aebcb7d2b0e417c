/*
 * Fills a dialog list of trigger kinds for smart scenes. It maps timeType "1" through "4" onto a
 * localized title and a bundled icon, and shows desc as the detail. Unlike SmartAddTimeAdapter, it
 * never loads remote images and reads no other fields of the bean.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.smart.SmartTimeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmartFactorDialogAdapter : BaseQuickAdapter<SmartTimeBean, BaseViewHolder>(R.layout.item_smart_dialog_factor) {

    override fun convert(holder: BaseViewHolder, item: SmartTimeBean) {
        // The detail is written before the switch, so it is refreshed for every item, whatever its
        // timeType.
        holder.setText(R.id.item_tv_factor_detail,item.desc)
        // The match is exact; any other timeType leaves the title and icon as the recycled view
        // last had them.
        when(item.timeType){
            "1"->{//一键执行
                holder.setText(R.id.item_tv_factor_name,context.getString(R.string.oneClick))
                    .setImageResource(R.id.a_smart_add_factor_ima,R.mipmap.a_smart_pick_onclick)
            }
            "2"->{//定时器
                holder.setText(R.id.item_tv_factor_name,context.getString(R.string.regularTime))
                    .setImageResource(R.id.a_smart_add_factor_ima,R.mipmap.a_smart_pick_timer)
            }
            "3"->{
                holder.setText(R.id.item_tv_factor_name,context.getString(R.string.panelStatusChange))
                    .setImageResource(R.id.a_smart_add_factor_ima,R.mipmap.a_smart_pick_panel_stats)
            }
            "4"->{
                holder.setText(R.id.item_tv_factor_name,context.getString(R.string.sensorTriggered))
                    .setImageResource(R.id.a_smart_add_factor_ima,R.mipmap.a_smart_pick_senor)
            }
        }

    }




}
