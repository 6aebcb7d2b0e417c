/*
 * Binds each DeviceKeyBean to an item_light_key row, showing its keyNumName as the key label,
 * tinted blue_btn when bl is true and home_gray when bl is false.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.device.DeviceKeyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LightKeyAdapter : BaseQuickAdapter<DeviceKeyBean, BaseViewHolder>(R.layout.item_light_key) {

    override fun convert(holder: BaseViewHolder, item: DeviceKeyBean) {
        holder.setText(R.id.item_tv_keyName,item.keyNumName).setTextColorRes(R.id.item_tv_keyName, if (item.bl) R.color.blue_btn else R.color.home_gray)

    }


}
