package com.soltavel.smartfamilyapp.model.bean

/**
 * 小度绑定: 房间与账号, 或设备 cuid
 */
class XiDuBean(
    var id: String? = null,
    var roomName: String? = null,
    var username: String? = null,
    var password: String? = null,
    var cuid: String? = null
)
