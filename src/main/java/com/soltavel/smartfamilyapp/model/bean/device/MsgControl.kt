/*
 * Mutable holder for one message: a device id, a bleMsg string and a delayMs string, so the delay
 * is carried as text; each defaults to null.
 */
package com.soltavel.smartfamilyapp.model.bean.device

class MsgControl(
    deviceId: String? = null,
    bleMsg: String? = null,
    delayMs: String? = null
) {

    /**
     * deviceId
     */
    var deviceId: String? = deviceId

    /**
     * bleMsg
     */
    var bleMsg: String? = bleMsg

    /**
     * delay
     */
    var delayMs: String? = delayMs
}
