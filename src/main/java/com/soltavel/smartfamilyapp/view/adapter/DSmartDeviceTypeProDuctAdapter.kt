/*
 * Binds Product items into the same chip layout as rooms, colouring the chip by the product's bl
 * flag.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.smart.Product
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DSmartDeviceTypeProDuctAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_d_smart_type) {

    override fun convert(holder: BaseViewHolder, item: Product) {
        // No width override here, unlike the room adapter, so items keep the layout's own width.
        holder.setText(R.id.item_typeName,item.productName)
            .setTextColorRes(R.id.item_typeName, if (item.bl) R.color.white else R.color.black)
            .setBackgroundResource(
                R.id.item_typeName,
                if (item.bl) R.drawable.blue_btn_background else R.drawable.input_background_gray
            )
    }

}
