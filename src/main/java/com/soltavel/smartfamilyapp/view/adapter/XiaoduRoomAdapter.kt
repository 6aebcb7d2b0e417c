/*
 * Lists rooms with their name and either login details or a device identifier, chosen by whether
 * cuid is set.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.XiDuBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class XiaoduRoomAdapter : BaseQuickAdapter<XiDuBean, BaseViewHolder>(R.layout.item_xiaodu_room) {
    override fun convert(holder: BaseViewHolder, item: XiDuBean) {
        holder.setText(R.id.roomName, item.roomName)
        // Null or empty cuid shows the localized account and password labels followed by username
        // and password; otherwise the row shows "Mac:" with cuid and blanks the password line.
        if (item.cuid.isNullOrEmpty()) {
            holder.setText(R.id.roomAccount, context.getString(R.string.Account) + item.username).setText(R.id.roomPwd, context.getString(R.string.Pwd) + item.password)

        } else {
            holder.setText(R.id.roomAccount, "Mac:  " + item.cuid).setText(R.id.roomPwd, "")
        }

    }
}
