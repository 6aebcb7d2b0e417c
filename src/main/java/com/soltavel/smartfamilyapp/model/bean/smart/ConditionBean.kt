/*
 * Groups time and device condition lists, each null by default.
 */
package com.soltavel.smartfamilyapp.model.bean.smart

import java.util.ArrayList

class ConditionBean(
    var time: ArrayList<SmartTimeBean>?=null,
    var device: ArrayList<SmartDeviceBean>?=null
)
