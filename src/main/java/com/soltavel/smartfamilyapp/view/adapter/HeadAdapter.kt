/*
 * Loads each HeadBean's imgUrl into the row's single item_ima view with Glide, and binds no other
 * field.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.widget.ImageView
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.HeadBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HeadAdapter : BaseQuickAdapter<HeadBean, BaseViewHolder>(R.layout.item_ima) {
    override fun convert(holder: BaseViewHolder, item: HeadBean) {
        // The request is tied to the adapter's context through Glide.with.
        Glide.with(context).load(item.imgUrl).into(holder.getView<ImageView>(R.id.item_ima))
    }
}
