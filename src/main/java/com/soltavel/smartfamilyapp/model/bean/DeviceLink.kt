/*
 * Pairs a nullable DeviceBean with a list of MsgControlBle; unlike DeviceBean, it is not
 * Serializable.
 */
package com.soltavel.smartfamilyapp.model.bean

import com.soltavel.smartfamilyapp.model.bean.device.MsgControlBle
import java.util.ArrayList

class DeviceLink(
    var roomDeviceAllVO: DeviceBean? = null,
    var sendMsg: ArrayList<MsgControlBle> ? = null
)
