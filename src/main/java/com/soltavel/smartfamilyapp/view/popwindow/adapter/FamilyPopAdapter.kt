/*
 * Renders each family in the family popup as a name row. The chosen or current home gets a check,
 * blue text and a tinted background.
 */
package com.soltavel.smartfamilyapp.view.popwindow.adapter

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FamilyPopAdapter :
    BaseQuickAdapter<FamilyBean, BaseViewHolder>(R.layout.p_family_item) {
    override fun convert(holder: BaseViewHolder, item: FamilyBean) {
        val textView: TextView = holder.getView(R.id.p_family_tv_setting)
        val bg:ConstraintLayout = holder.getView(R.id.p_item_bg)
        textView.text = item.homeName
        // Highlight the selected or current home
        if (item.bl|| item.id ==Utils.home.id) {
            // Passing false to setGone makes the check visible.
            holder.setGone(R.id.p_family_tv_check,false)
            textView.setTextColor(ContextCompat.getColor(context,R.color.blue_btn))
            bg.setBackgroundResource(R.color.blue_home_family_bg)
        }else{
            // Rows are recycled, so this branch must clear the background, hide the check and
            // reset the colour, or a highlight would carry over to other families.
            bg.setBackgroundResource(0)
            holder.setGone(R.id.p_family_tv_check,true)
            textView.setTextColor(ContextCompat.getColor(context,R.color.black))
        }
    }
}
