/*
 * Shows WeekBean entries in the shared item_timer_repeat row, marking those with bl true by blue
 * text and a visible tick image.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.WeekBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TimerRepeatAdapter : BaseQuickAdapter<WeekBean, BaseViewHolder>(R.layout.item_timer_repeat) {
    override fun convert(helper: BaseViewHolder, item: WeekBean) {
        val name = helper.getView<TextView>(R.id.item_timer_repeat_name)
        val ima = helper.getView<ImageView>(R.id.item_timer_repeat_ima)
        name.text = item.name
        // Both branches set color and visibility, since a recycled row would otherwise keep the
        // previous entry's selected look.
        if (item.bl) {
            name.setTextColor(ContextCompat.getColor(context, R.color.blue_btn))

            ima.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the row's layout the same in both states.
            ima.visibility = View.INVISIBLE
            name.setTextColor(ContextCompat.getColor(context, R.color.black))
        }

    }
}
