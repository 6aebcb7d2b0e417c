/*
 * Displays each PaperBean's wallpaperUrl as an image loaded with Glide into the item_room_paper
 * ImageView, using the adapter's context.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.widget.ImageView
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.PaperBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RoomPaperAdapter : BaseQuickAdapter<PaperBean, BaseViewHolder>(R.layout.item_room_paper) {
    override fun convert(holder: BaseViewHolder, item: PaperBean) {
        val imageView = holder.getView<ImageView>(R.id.item_room_paper)
        // The load runs on every bind, so a recycled ImageView is pointed at the new item's URL
        // instead of keeping the previous request.
        Glide.with(context).load(item.wallpaperUrl).into(imageView)
    }
}
