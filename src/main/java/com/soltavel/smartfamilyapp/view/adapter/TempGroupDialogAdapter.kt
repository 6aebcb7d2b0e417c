/*
 * Shows TempGroupBean entries as a selectable list in the item_timer_repeat row, which
 * TimerRepeatAdapter also uses: an entry with bl true gets blue text and a visible tick image, any
 * other gets black text and a hidden image.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.device.TempGroupBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TempGroupDialogAdapter : BaseQuickAdapter<TempGroupBean, BaseViewHolder>(R.layout.item_timer_repeat) {
    override fun convert(helper: BaseViewHolder, item: TempGroupBean) {
        val name = helper.getView<TextView>(R.id.item_timer_repeat_name)
        val ima = helper.getView<ImageView>(R.id.item_timer_repeat_ima)
        name.text = item.deviceName
        if (item.bl) {
            name.setTextColor(ContextCompat.getColor(context, R.color.blue_btn))
            ima.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so the name does not shift when
            // selection changes.
            ima.visibility = View.INVISIBLE
            name.setTextColor(ContextCompat.getColor(context, R.color.black))
        }

    }
}
