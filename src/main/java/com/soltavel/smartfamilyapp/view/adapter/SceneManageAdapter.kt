/*
 * Binds SmartBean scenes into a list that can be reordered and swiped away. Each row shows the
 * scene name and two status badges whose text and background come from isShow and isHide. The
 * UpdatePositionData callbacks change only the adapter's own data list and then notify
 * RecyclerView.
 */
package com.soltavel.smartfamilyapp.view.adapter

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.view.callk.UpdatePositionData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Collections

class SceneManageAdapter : BaseQuickAdapter<SmartBean, BaseViewHolder>(R.layout.item_scene_manage),
    UpdatePositionData {
    override fun convert(holder: BaseViewHolder, item: SmartBean) {
        // Only the exact string "0" selects the gray badge and the first label; any other value,
        // including null, shows the green badge and the second label.
        holder.setText(R.id.item_tv_sceneName, item.sceneName)
            .setText(
                R.id.tv_isShow,
                if (item.isShow == "0") "不可发现" else "可发现"
            )
            .setText(
                R.id.tv_isHide,
                if (item.isHide == "0") "隐藏" else "显示"
            )
            .setBackgroundResource(
                R.id.tv_isShow,
                if (item.isShow == "0") R.drawable.gray_yuan_bg else R.drawable.yuan_green
            )
            .setBackgroundResource(
                R.id.tv_isHide,
                if (item.isHide == "0") R.drawable.gray_yuan_bg else R.drawable.yuan_green
            )


    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // The backing list is swapped before notifyItemMoved so that the data order and the
        // on-screen order stay in step, and later binds and clicks see the moved item at its new
        // index.
        Collections.swap(data, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onItemDismiss(position: Int) {
        // The item is removed from data first, so the count RecyclerView reads during
        // notifyItemRemoved already matches.
        data.removeAt(position)
        notifyItemRemoved(position)
    }
}
