/*
 * Shows each FamilyBean as its home name plus a summary line built from roomCount, the rooms
 * string, deviceCount and the devices string, joined with no separators. For example, 3 and 5 give
 * "3", rooms, "5", devices.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FamilyManageAdapter : BaseQuickAdapter<FamilyBean, BaseViewHolder>(R.layout.item_family_manage) {
    override fun convert(helper: BaseViewHolder, item: FamilyBean) {
        helper.setText(R.id.item_tv_familyName, item.homeName)
                .setText(R.id.item_tv_family_deviceDetail, item.roomCount.toString() + context.getString(R.string.rooms) + item.deviceCount + context.getString(R.string.devices))
    }
}
