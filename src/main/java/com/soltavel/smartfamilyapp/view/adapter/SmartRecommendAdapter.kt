/*
 * Binds recommended scenes: name, detail text and an image taken from imags, which must be
 * non-null because the !! throws otherwise.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmartRecommendAdapter : BaseQuickAdapter<SmartBean, BaseViewHolder>(R.layout.item_smart_recommend) {
    override fun convert(helper: BaseViewHolder, item: SmartBean) {
        helper.setText(R.id.item_smartRecommend_Name, item.sceneName)
                .setText(R.id.item_smartRecommend_Detail, item.msgDetail)
                .setImageResource(R.id.item_smartRecommend_ima, item.imags!!)
    }
}
