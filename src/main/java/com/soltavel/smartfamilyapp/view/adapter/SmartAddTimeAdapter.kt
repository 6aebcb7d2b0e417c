/*
 * Binds SmartTimeBean trigger conditions for a smart scene, with timeType choosing the title, the
 * detail text and the icon. Type "1" is one-click, "2" is a timer whose week is spelled out as day
 * names, and "3" and "4" carry their own names, combined descriptions and a remotely loaded image.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.widget.ImageView
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.smart.SmartTimeBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmartAddTimeAdapter : BaseQuickAdapter<SmartTimeBean, BaseViewHolder>(R.layout.item_smart_add_time) {

    override fun convert(holder: BaseViewHolder, item: SmartTimeBean) {
        // Detail is set first and overwritten by types 2, 3 and 4; any other timeType sets only
        // detail, body and the cleared second name.
        holder.setText(R.id.item_tv_factor_detail,item.desc)
            .setText(R.id.item_tv_factor_body,item.time)
            .setText(R.id.item_tv_factor_name2,"")
        // Type "3" fills both name slots, while "4" puts name2 in the first slot and leaves the
        // second one cleared; in both, desc A and desc2 B become the detail "A B".
        when(item.timeType){
            "1"->{//一键执行
                holder.setText(R.id.item_tv_factor_name,context.getString(R.string.oneClick))
                    .setImageResource(R.id.a_smart_add_factor_ima,R.mipmap.a_smart_pick_onclick)
            }
            "2"->{//定时器
                holder.setText(R.id.item_tv_factor_name,context.getString(R.string.regularTime))
                    .setText(R.id.item_tv_factor_detail,Utils.getWeekName(context,item.week))
                    .setImageResource(R.id.a_smart_add_factor_ima,R.mipmap.a_smart_pick_timer)
            }
            "3"->{
                holder.setText(R.id.item_tv_factor_name,item.name)
                    .setText(R.id.item_tv_factor_name2,item.name2)
                    .setText(R.id.item_tv_factor_detail,item.desc+" "+item.desc2)
                // Types "3" and "4" take their icon from item.img through ImaUtils instead of
                // using a bundled mipmap.
                ImaUtils.loadImg(context,item.img,holder.getView<ImageView>(R.id.a_smart_add_factor_ima))
            }
            "4"->{
                holder.setText(R.id.item_tv_factor_name,item.name2)
                    .setText(R.id.item_tv_factor_detail,item.desc+" "+item.desc2)
                ImaUtils.loadImg(context,item.img,holder.getView<ImageView>(R.id.a_smart_add_factor_ima))
            }
        }

    }




}
