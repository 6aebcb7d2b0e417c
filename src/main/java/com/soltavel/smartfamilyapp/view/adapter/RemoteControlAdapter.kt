/*
 * Lists plain strings as remote control names and hides the item at adapter position 1 by setting
 * its view to GONE.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.view.View
import com.soltavel.smartfamilyapp.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RemoteControlAdapter:BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_remote_control) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Every other position is set back to VISIBLE, because a recycled view may have been
        // hidden while it showed position 1.
        holder.itemView.visibility = if (holder.adapterPosition == 1) View.GONE else View.VISIBLE
        holder.setText(R.id.item_remote_control_name,item)
    }

}
