/*
 * Renders TimerBean entries as mattress timer rows, each with a task name, a duration line, a
 * temperature line and a checkbox whose state comes from bl.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.widget.CheckBox
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.TimerBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MattressTimerAdapter : BaseQuickAdapter<TimerBean, BaseViewHolder>(R.layout.item_mattress_timer) {

    override fun convert(holder: BaseViewHolder, item: TimerBean) {
        holder.setText(R.id.item_mattress_timer_deviceName, item.taskName)
        // The duration and temperature lines join a localized prefix, the raw value and a unit
        // with no spaces; a taskTime of 30 becomes the timer prefix, then "30", then the minute
        // suffix.
        holder.setText(R.id.item_mattress_timer_time, context.getString(R.string.timer) + item.taskTime
                        + context.getString(R.string.minute))
        holder.setText(R.id.item_mattress_timer_temp,context.getString(R.string.temps) + item.taskContent
                        + context.getString(R.string.Celsius))
        // The checkbox is set on every bind so that a recycled row never keeps the checked state
        // of the item it showed before.
        holder.getView<CheckBox>(R.id.item_mattress_timer_open).isChecked = item.bl

    }

}
