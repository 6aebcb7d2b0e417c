/*
 * Shows each NoticeBean as a notice row by copying its date, title and content into three text
 * views, without formatting or filtering any of them.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.NoticeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NoticeAdapter:BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_notice) {
    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        holder.setText(R.id.item_notice_time,item.date)
        holder.setText(R.id.item_notice_title,item.title)
        holder.setText(R.id.item_notice_body,item.content)
    }


}
