/*
 * Mutable, Serializable holder for a light command: device id, operate, colour temperature and
 * brightness as strings, plus two arrays whose elements may themselves be null, and RGB, keyNum,
 * name and bl.
 */
package com.soltavel.smartfamilyapp.model.bean.device

import java.io.Serializable

class MsgControlLight(
    deviceId: String? = null,
    operate: String? = null,
    colorTemp: String? = null,
    brightness: String? = null,
    listBrightNess: Array<String?>? = null,
    listOperate: Array<String?>? = null,
    RGB: String? = null,
    keyNum: String? = null,
    name: String? = null,
    bl: Boolean = false
) : Serializable {


    /**
     * deviceId
     */
    var deviceId: String? = deviceId

    /**
     * operate
     */
    var operate: String? = operate

    /**
     * colorTemp
     */
    var colorTemp: String? = colorTemp

    /**
     * brightness
     */
    var brightness: String? = brightness

    /**
     * listBrightNess
     */
    var listBrightNess: Array<String?>? = listBrightNess

    /**
     * listOperate
     */
    var listOperate: Array<String?>? = listOperate

    /**
     * The colour is held as one nullable string, and its format is not checked here.
     */
    var RGB: String? = RGB

    /**
     * The key number is a string too, so any index arrives as text.
     */
    var keyNum: String? = keyNum
    /**
     * name
     */
    var name: String? = name
    /**
     * bl is the only field that cannot be null; it defaults to false.
     */
    var bl = bl


}
