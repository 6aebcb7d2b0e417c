/*
 * Listener for moving items between positions and removing one by position.
 */
package com.soltavel.smartfamilyapp.view.callk

interface UpdatePositionData {
    //移动
    fun onItemMove(fromPosition: Int, toPosition: Int)
    //删除
    fun onItemDismiss(position: Int)
}
