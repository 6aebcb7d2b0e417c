/*
 * Holds one task rule for a device; every field but bl defaults to null, and Serializable allows
 * Java object serialization.
 */
package com.soltavel.smartfamilyapp.model.bean

import java.io.Serializable

class TimerBean(
    var id: String? = null,
    var roomDeviceId: String? = null,//设备id
    var taskName: String? = null,//规则名称
    var taskContent: String? = null,//内容
    var taskTime: String? = null,
    var bl: Boolean = false
) : Serializable
