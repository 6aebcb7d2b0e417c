/*
 * Shows one row per MsgControlPanel, with a label built from panelKey, the road string and either
 * connect or Break, and an open or closed icon.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlPanel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FourOpenAdapter : BaseQuickAdapter<MsgControlPanel, BaseViewHolder>(R.layout.item_four_open) {

    override fun convert(helper: BaseViewHolder, item: MsgControlPanel) {
        // The bl flag picks both the wording and the icon, so panelKey 2 with bl true gives "2",
        // road, connect and a_four_open.
        helper.setText(R.id.item_four_stats, item.panelKey.toString() + context.getString(R.string.road) + (if (item.bl) context.getString(R.string.connect) else context.getString(R.string.Break)))
                .setImageResource(R.id.item_four_ima, if (item.bl) R.mipmap.a_four_open else R.mipmap.a_four_close)
    }
}
