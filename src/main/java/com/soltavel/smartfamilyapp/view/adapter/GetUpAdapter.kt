/*
 * Binds each GetUpBean to plain text fields: the labelled group id, the sleep, wake-up and reset
 * scene names, and the delay as given.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.GetUpBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson

class GetUpAdapter : BaseQuickAdapter<GetUpBean, BaseViewHolder>(R.layout.item_get_up) {
    override fun convert(holder: BaseViewHolder, item: GetUpBean) {
        holder.setText(R.id.item_tv_groupId, context.getString(R.string.groupId) + ": " + item.groupId)
        holder.setText(R.id.item_tv_sleepScene, item.sleepSceneName)
        holder.setText(R.id.item_tv_wakeUp, item.weekUpSceneName)
        holder.setText(R.id.item_tv_delay, item.delay)
        holder.setText(R.id.item_tv_resetScene, item.resetSceneName)
        // A new Gson serializes the whole sceneList on each bind, and the raw JSON text is shown
        // in item_tv_cancelWakeUp.
        holder.setText(R.id.item_tv_cancelWakeUp, Gson().toJson(item.sceneList))
    }
}
