/*
 * Binds each SmartDeviceBean to one item_smart_ima row and shows only the device's picture, which
 * ImaUtils.loadImg fetches from deviceImage into the row's ImageView; no text or state is bound.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.widget.ImageView
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmartImaAdapter : BaseQuickAdapter<SmartDeviceBean, BaseViewHolder>(R.layout.item_smart_ima) {
    override fun convert(holder: BaseViewHolder, item: SmartDeviceBean) {
        val imaView = holder.getView<ImageView>(R.id.item_smart_ima_device)
        ImaUtils.loadImg(context, item.deviceImage, imaView)
    }
}
