/*
 * Mutable holder for a panel command: the operation, device, button and relay counts and states as
 * nullable strings, plus the id, keyId, keyNumName and bl fields that DeviceKeyBean also carries.
 */
package com.soltavel.smartfamilyapp.model.bean.device

class MsgControlPanel(
    operate: String? = null,
    deviceId: String? = null,
    panelKey: String? = null,
    btnKey: String? = null,
    btnState: String? = null,
    relayKey: String? = null,
    relayState: String? = null,
    bl: Boolean = false,
    id: String? = null,
    keyId: String? = null,
    keyNumName: String? = null
) {

    /**
     * 操作
     */
    var operate: String? = operate

    /**
     * 设备MAC
     */
    var deviceId: String? = deviceId

    /**
     * 设备按键数量
     */
    var panelKey: String? = panelKey

    /**
     * 按键索引
     */
    var btnKey: String? = btnKey

    /**
     * 按键状态
     */
    var btnState: String? = btnState

    /**
     * 设备继电器数量
     */
    var relayKey: String? = relayKey

    /**
     * 继电器状态
     */
    var relayState: String? = relayState

    /**
     * bl defaults to false and cannot be null, unlike every other field in this class.
     */
    var bl = bl
    var id: String? = id
    var keyId: String? = keyId
    var keyNumName: String? = keyNumName

}
