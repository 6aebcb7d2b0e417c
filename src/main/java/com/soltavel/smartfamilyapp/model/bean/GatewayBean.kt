package com.soltavel.smartfamilyapp.model.bean

/**
 * 网关: 云端列表的字段, 以及网关 MQTT 上报的详情 (PROJECT_VERSION、connectType、SSID)
 */
class GatewayBean(
    var id: String? = null,
    var gateWayName: String? = null,
    var gateWayMac: String? = null,
    var gateWayType: String? = null,
    var image: String? = null,
    var device: String? = null,
    var roomId: String? = null,
    var roomName: String? = null,
    var status: String? = null,
    var deviceId: String? = null,
    var PROJECT_VERSION: String? = null,
    var connectType: String? = null,
    var SSID: String? = null,
    //flag
    var stats: Boolean = false
)
