/*
 * Lists DeviceBean entries with the MAC prefixed by "ID:", the type name, a key count for panels,
 * empty devTest text and a bundled type icon from InfoUtils.getDeviceTypeImg, always hiding
 * devMatchState.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.utils.InfoUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GateWayDeviceAdapter : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_add_device_list) {
    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        holder.setText(R.id.deviceSid, "ID:" + item.deviceMac)
                .setText(R.id.a_smart_oneClick, item.deviceTypeName)
                .setText(R.id.deviceBtnNumber, if (item.deviceType.equals("panel")) item.keyNum + context.getString(R.string.key) else "")
                .setText(R.id.devTest, "")
                .setImageResource(R.id.deviceTypeImg, InfoUtils.getDeviceTypeImg(item.deviceType!!))
                .setGone(R.id.devMatchState, true)
    }
}
