/*
 * Binds DeviceBean rows for the device-add detail list, showing the device name and its image.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceAddSelectDetailAdapter : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_device_add_select_detail) {

    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        holder.setText(R.id.item_device_add_deviceName, item.deviceName)
        // Loads the image field here, whereas the device edit list loads deviceImage.
        ImaUtils.loadImg(context, item.image, holder.getView(R.id.item_device_add_deviceType))
    }
}
