/*
 * Uses the same item_sensor_door layout and line hiding as the door sensor list, but the time text
 * is produced by Utils.getToTime from dateTime.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.device.SensorBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IRSensorAdapter : BaseQuickAdapter<SensorBean, BaseViewHolder>(R.layout.item_sensor_door) {

    override fun convert(helper: BaseViewHolder, item: SensorBean) {
        // dateTime must be non-null, or the !! throws. As with the door list, position 0 hides
        // item_xian1 and the last position hides item_xian2.
        helper.setText(R.id.item_sensor_time,Utils.getToTime(item.dateTime!!)).setText(R.id.item_sensor_body, item.status)
                .setGone(R.id.item_xian1, helper.adapterPosition == 0)
                .setGone(R.id.item_xian2, helper.adapterPosition == (itemCount - 1))
    }

    /**
     * Every position reports view type 1, so all rows share one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }
}
