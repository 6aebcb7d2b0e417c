/*
 * Binds HomeTypeBean entries into the item_timer_repeat layout as a plain list of names. The row's
 * image is hidden, and bl decides the color of the name.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.HomeTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PIRAdapter : BaseQuickAdapter<HomeTypeBean, BaseViewHolder>(R.layout.item_timer_repeat) {
    override fun convert(holder: BaseViewHolder, item: HomeTypeBean) {
        val item_timer_repeat_name = holder.getView<TextView>(R.id.item_timer_repeat_name)
        // INVISIBLE, not GONE, so the image still takes up its space and the name keeps the
        // position the layout gives it.
        holder.getView<ImageView>(R.id.item_timer_repeat_ima).visibility = View.INVISIBLE
        item_timer_repeat_name.text = item.name
        if (item.bl){//弹框列表标题选中字体变蓝色
            item_timer_repeat_name.setTextColor(ContextCompat.getColor(context,R.color.blue_btn))
        }else{
            // Both branches set a color, so a recycled view never keeps the blue from an item that
            // was selected earlier.
            item_timer_repeat_name.setTextColor(ContextCompat.getColor(context,R.color.black))
        }

    }
}
