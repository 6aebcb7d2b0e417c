/*
 * Lists SensorBean readings as time and status rows on item_sensor_door, hiding item_xian1 on the
 * first row and item_xian2 on the last.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.device.SensorBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DoorSensorAdapter : BaseQuickAdapter<SensorBean, BaseViewHolder>(R.layout.item_sensor_door) {

    override fun convert(helper: BaseViewHolder, item: SensorBean) {
        // With 3 items, position 0 hides item_xian1 and position 2 hides item_xian2, while a
        // single item hides both.
        helper.setText(R.id.item_sensor_time, item.time).setText(R.id.item_sensor_body, item.status)
                .setGone(R.id.item_xian1, helper.adapterPosition == 0)
                .setGone(R.id.item_xian2, helper.adapterPosition == (itemCount - 1))
    }
}
