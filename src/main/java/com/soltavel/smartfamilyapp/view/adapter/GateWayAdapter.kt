/*
 * Lists GatewayBean entries with the gateway name, a "device | room" detail line, online or
 * offline text, and an image passed to ImaUtils.loadImg.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.widget.ImageView
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.GatewayBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GateWayAdapter : BaseQuickAdapter<GatewayBean, BaseViewHolder>(R.layout.item_gateway_list) {
    override fun convert(holder: BaseViewHolder, item: GatewayBean) {
        holder.setText(R.id.a_smart_oneClick, item.gateWayName)
                .setText(R.id.a_smart_oneClickDetail, item.device + " | " + item.roomName)
                .setText(R.id.devStats, if (item.status == "1") context.getString(R.string.online) else context.getString(R.string.offline))
        ImaUtils.loadImg(context, item.image, holder.getView<ImageView>(R.id.deviceTypeImg))
    }
}
