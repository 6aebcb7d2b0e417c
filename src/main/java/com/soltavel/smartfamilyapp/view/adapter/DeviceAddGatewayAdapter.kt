/*
 * Binds gateway choices with a name, a loaded image and a background chosen by the stats flag.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.GatewayBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceAddGatewayAdapter : BaseQuickAdapter<GatewayBean, BaseViewHolder>(R.layout.item_gateway_add_select) {

    override fun convert(holder: BaseViewHolder, item: GatewayBean) {
        holder.setText(R.id.item_device_add_gatewayName, item.gateWayName)
        ImaUtils.loadImg(context, item.image, holder.getView(R.id.item_device_add_deviceType))
        // stats true gives the black round background and false the gray one, so selection is
        // shown only through the background.
        if (item.stats) {
            holder.setBackgroundResource(R.id.item_bg,R.drawable.black_yuan_bg)
        } else {
            holder.setBackgroundResource(R.id.item_bg,R.drawable.gray_yuan_bg)
        }
    }
}
