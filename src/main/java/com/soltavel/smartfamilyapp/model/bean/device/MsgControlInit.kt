/*
 * Mutable holder with a hotel id, an operate string, a room number and a list of device ids; every
 * field is nullable and defaults to null, and roomNum is text rather than a number.
 */
package com.soltavel.smartfamilyapp.model.bean.device

import java.util.ArrayList

class MsgControlInit(
    hotelId: String? = null,
    operate: String? = null,
    roomNum: String? = null,
    deviceId: ArrayList<String>? = null
) {
    /**
     * hotelId
     */
    var hotelId: String? = hotelId

    /**
     * operate
     */
    var operate: String? = operate

    /**
     * roomNum
     */
    var roomNum: String? = roomNum

    /**
     * deviceId
     */
    var deviceId: ArrayList<String>? = deviceId

}
