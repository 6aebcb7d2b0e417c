/*
 * Serializable record of one device with its gateway, room, home and product details. Every field
 * is a nullable String or Int defaulting to null, so partly filled objects are allowed. Callers
 * must null-check each field; only bl starts non-null, as false.
 */
package com.soltavel.smartfamilyapp.model.bean

import com.soltavel.smartfamilyapp.model.bean.device.MsgControlLight
import java.io.Serializable
import java.util.ArrayList

/**
 * A plain class rather than a data class, so equality and hashCode go by identity and there is no
 * copy. The ids entries must themselves be Serializable for a DeviceBean holding them to
 * serialize.
 */
class DeviceBean(
    var id: String?   = null ,
    var deviceId: String?  = null ,
    var deviceMac: String? =null,
    var deviceType: String? = null,
    var deviceData: String? =null,
    var gateWayId: String? = null,
    var gateWayMac: String? = null,
    var gateWayType: String? = null,
    var gateWayName: String? = null,
    var deviceTypeName:String?= null,
    var keyNum: String? = null,
    var delay: String?= null,
    var reportOperate: Int?= null,
    var productId: String?= null,
    var productName: String?= null,


    var roomDeviceId: String? = null ,
    var type: String? = null ,
    var bedType: String?= null,
    var deviceName: String? = null,
    var device: String?= null,
    var roomName: String?  = null ,
    var roomId: String? = null ,
    var homeId: String?  =null,
    var image: String? = null ,
    var factory: String? = null,
    var introduce: String? =null,
    var detailInfo: String? = null,
    var isShow: Int? = null,
    var isHide: Int?= null,
    var createTime: String?= null,
    var deviceImage: String?= null,
    var updateTime: String? = null,
    var status: String? = null,
    var version: String? = null  ,
    var roomDeviceType : String? = null  ,

    var linkConfigId : String? = null  ,
    var introduceImage: String? = null,


    //flag
    var bl: Boolean = false,
    var ids: ArrayList<MsgControlLight> ? = null
) : Serializable
