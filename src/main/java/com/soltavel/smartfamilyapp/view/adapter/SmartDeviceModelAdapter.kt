/*
 * Lists SmartDeviceModelBeanBean entries as rows, each pairing modelName with its defaultStatus
 * text, and shows both values exactly as they are stored, with no conversion.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceModelBeanBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmartDeviceModelAdapter : BaseQuickAdapter<SmartDeviceModelBeanBean, BaseViewHolder>(R.layout.item_smart_device_model) {

    override fun convert(holder: BaseViewHolder, item: SmartDeviceModelBeanBean) {
        holder.setText(R.id.item_smart_model_name,item.modelName)
            .setText(R.id.item_smart_model_stats,item.defaultStatus)
    }
}
