/*
 * Mutable holder for a curtain command: device id, operate and percentage, all nullable strings,
 * so the percentage is carried as text.
 */
package com.soltavel.smartfamilyapp.model.bean.device

class MsgControlCurtain(
    deviceId: String? = null,
    operate: String? = null,
    percentage: String? = null
) {

    /**
     * deviceId
     */
    var deviceId: String? = deviceId

    /**
     * operate
     */
    var operate: String? = operate

    /**
     * percentage
     */
    var percentage: String? = percentage

}
