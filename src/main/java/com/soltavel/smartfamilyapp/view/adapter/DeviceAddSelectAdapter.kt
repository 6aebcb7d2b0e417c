/*
 * Binds ProductBean choices to a row that shows the product name and an image loaded through
 * ImaUtils.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.ProductBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceAddSelectAdapter : BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_device_add_select) {

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        holder.setText(R.id.item_device_add_deviceName, item.productName)
        // Reuses the same image view id as the gateway and device-detail adapters.
        ImaUtils.loadImg(context, item.image, holder.getView(R.id.item_device_add_deviceType))
    }
}
