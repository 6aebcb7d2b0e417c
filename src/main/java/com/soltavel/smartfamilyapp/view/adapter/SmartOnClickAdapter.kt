/*
 * Lists scenes with their name, room and "ID:" plus sceneSyncId, and gives each row a press
 * effect: touching down shrinks it to 80% over 500 ms, and the first move or the lift grows it
 * back to full size. The listener never consumes events, so clicks still reach the row.
 */
package com.soltavel.smartfamilyapp.view.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SmartOnClickAdapter :BaseQuickAdapter<SmartBean,BaseViewHolder>(R.layout.item_smart_onclick){
    override fun convert(holder: BaseViewHolder, item: SmartBean) {
        holder.setText(R.id.item_smart_oneClick_Name,item.sceneName)
                .setText(R.id.item_smart_roomName,item.roomName)
                .setText(R.id.item_smart_no,"ID:${item.sceneSyncId}")
        // Captured fresh on each bind, so every listener has its own flag; it makes a drag start
        // the grow animation once rather than on every move event.
        var restored = false
        holder.itemView.setOnTouchListener { view, motionEvent ->
            when(motionEvent.action){
                MotionEvent.ACTION_DOWN->{
                    restored = false
                    startAnima(holder.itemView)
                }
                MotionEvent.ACTION_UP->{
                    startAnimaBig(holder.itemView)
                }
                MotionEvent.ACTION_MOVE->{
                    if (!restored) {
                        restored = true
                        startAnimaBig(holder.itemView)
                    }
                }
            }
            // Returning false leaves the event to the view's own handling, so a click listener on
            // the row still fires.
            false
        }
    }
    private fun startAnima(view: View){
        val set=AnimatorSet()
        val animaX=ObjectAnimator.ofFloat(view,"scaleX",1.0f,0.8f)
        val animaY=ObjectAnimator.ofFloat(view,"scaleY",1.0f,0.8f)
        set.play(animaX).with(animaY)
        set.duration=500
        set.start()
    }
    /**
     * Both start values are given, so each grow begins at 0.8 scale, whatever scale the row has
     * reached.
     */
    private fun startAnimaBig(view: View){
        val set=AnimatorSet()
        val animaX=ObjectAnimator.ofFloat(view,"scaleX",0.8f,1.0f)
        val animaY=ObjectAnimator.ofFloat(view,"scaleY",0.8f,1.0f)
        set.play(animaX).with(animaY)
        set.duration=500
        set.start()
    }


}
