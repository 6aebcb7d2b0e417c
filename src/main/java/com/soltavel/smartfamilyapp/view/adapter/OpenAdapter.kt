/*
 * Lays out MsgControlPanel keys as on/off tiles whose width is a share of a given total width,
 * chosen from the number of buttons. Each tile shows keyNumName, and bl picks both the open or
 * closed image and the colored status dot.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlPanel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OpenAdapter : BaseQuickAdapter<MsgControlPanel, BaseViewHolder> {

    /**
     * Total width to divide among the tiles; it stays 0 when the no-argument constructor is used.
     */
    private var width = 0
    private var btnNum = 0

    constructor() : super(R.layout.item_open)

    constructor(width: Int, BtnNum:Int) : this() {
        this.width = width
        this.btnNum =BtnNum
    }

    override fun convert(holder: BaseViewHolder, item: MsgControlPanel) {
        val layoutParams = holder.itemView.layoutParams
        // Up to three buttons split the width evenly, four use halves and more than four use
        // thirds; for example, a width of 900 with btnNum 4 gives 450 per tile.
        if (btnNum<=3){
            layoutParams.width = width / btnNum
        }
        if (btnNum == 4){
            layoutParams.width = width / 2
        }
        if (btnNum > 4){
            layoutParams.width = width / 3
        }
        holder.setText(R.id.item_tv_open,item.keyNumName)
            .setImageResource(R.id.item_ima_open, if (item.bl)R.mipmap.item_open else R.mipmap.item_close)
            .setBackgroundResource(R.id.item_tv_stats,if (item.bl)R.drawable.yuan_orange else R.drawable.yuan)


    }


}
