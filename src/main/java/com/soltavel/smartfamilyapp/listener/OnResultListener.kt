/*
 * Serializable callback receiving a FamilyBean; any state an implementation captures must
 * serialize too.
 */
package com.soltavel.smartfamilyapp.listener

import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import java.io.Serializable

interface OnResultListener : Serializable {
    fun   onResult(bean: FamilyBean)
}
