/*
 * Binds DeviceBean rows on the home list, where the exact status "1" means online. Online rows get
 * black name text, a green dot and input_background, and all other rows get gray, red and
 * input_background_dcdc. The name falls back to unnamed and the room to undistributed. Lights with
 * a non-"0" roomDeviceType get a bundled icon and a lightList entry, and all other devices load
 * deviceImage and keep "room | device".
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.soltavel.smartfamilyapp.utils.OperationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeDeviceAdapter : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_home_device) {
    /**
     * Fetched once per adapter instance and only read afterwards, by index, in convert.
     */
    private val lightList: Array<String> = OperationUtils.getLightList()
    override fun convert(helper: BaseViewHolder, item: DeviceBean) {
        helper.setText(R.id.item_tv_home_deviceName, if (item.deviceName.isNullOrEmpty()) context.getString(R.string.unnamed) else item.deviceName)
                .setTextColorRes(R.id.item_tv_home_deviceName, if (item.status == "1") R.color.black else R.color.home_gray)
                .setText(R.id.item_tv_home_deviceDetail, (if (item.roomName.isNullOrEmpty()) context.getString(R.string.undistributed) else item.roomName) + " | " + item.device)
                .setImageResource(R.id.item_ima_home_deviceStats, if (item.status == "1") R.drawable.round_green else R.drawable.round_red)
                .setBackgroundResource(R.id.item_home_device, if (item.status == "1") R.drawable.input_background else R.drawable.input_background_dcdc)
        // For lights with a roomDeviceType other than "0" (a missing one counts as "0"),
        // roomDeviceType must be a number within lightList, e.g. "2" uses lightList[2]. The detail
        // text set above is replaced with that entry.
        if (item.deviceType == "light" && (item.roomDeviceType ?: "0") != "0")
            // For these lights, the bundled device_type_1_1 icon is shown and deviceImage is never
            // loaded.
            helper.setImageResource(R.id.item_ima_home_deviceType, R.mipmap.device_type_1_1).setText(R.id.item_tv_home_deviceDetail, (if (item.roomName.isNullOrEmpty()) context.getString(R.string.undistributed) else item.roomName) + " | " + lightList[item.roomDeviceType!!.toInt()])
        else
            ImaUtils.loadImg(context, item.deviceImage, helper.getView(R.id.item_ima_home_deviceType))
    }
}
