/*
 * Binds editable device rows showing MAC, name, key count for panels and two status badges, then
 * loads the device image. The isShow and isHide badges each pick their label and background from
 * one value check.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceEdtAdapter : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_edt_device_list) {

    override fun convert(holder: BaseViewHolder, item: DeviceBean) {
        // The same null-or-nonzero check is repeated for each badge's text and background, so any
        // change must update both.
        holder.setText(R.id.deviceSid, "ID:" + item.deviceMac)
            .setText(R.id.a_smart_oneClick, item.deviceName)
            .setText(R.id.deviceBtnNumber, if (item.deviceType.equals("panel")) {
                    // A key count appears only for the "panel" type, for example keyNum 2 gives
                    // "2" plus the key string.
                    item.keyNum.toString() + context.getString(R.string.key)
            }else {
                ""
            })
            .setText(R.id.tv_isShow, if (item.isShow==null||item.isShow!=0) {"可发现"}else {"不可发现"} )
            .setText(R.id.tv_isHide, if (item.isHide==null||item.isHide!=0) {"显示"}else {"隐藏"} )
            .setBackgroundResource(R.id.tv_isShow, if (item.isShow==null||item.isShow!=0) {R.drawable.yuan_green}else {R.drawable.gray_yuan_bg} )
            .setBackgroundResource(R.id.tv_isHide, if (item.isHide==null||item.isHide!=0) {R.drawable.yuan_green}else {R.drawable.gray_yuan_bg} )
        // The image is loaded after the chained setters, from deviceImage rather than image.
        ImaUtils.loadImg(context, item.deviceImage, holder.getView(R.id.deviceTypeImg))
    }
}
