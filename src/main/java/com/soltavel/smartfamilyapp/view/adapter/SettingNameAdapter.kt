/*
 * Lists each DeviceKeyBean with a title made from the localized KEY label plus keyId, so keyId 2
 * shows that label followed by "2", alongside its current keyNumName.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.device.DeviceKeyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SettingNameAdapter : BaseQuickAdapter<DeviceKeyBean, BaseViewHolder>(R.layout.item_setting_name) {

    override fun convert(holder: BaseViewHolder, item: DeviceKeyBean) {

        holder.setText(R.id.item_device_setting_nameTitle, context.getString(R.string.KEY) + item.keyId)
            .setText(R.id.item_device_setting_name, item.keyNumName)


    }


}
