/*
 * Mutable holder grouping a device type, a list of device ids and a download link, so one type and
 * link apply to several ids; all default to null.
 */
package com.soltavel.smartfamilyapp.model.bean.device

import java.util.ArrayList

class DeviceVerBean(
    deviceType: String? = null,
    deviceId: ArrayList<String>? = null,
    downloadLink: String? = null
) {

    /**
     * deviceType
     */
    var deviceType: String? = deviceType

    /**
     * deviceId
     */
    var deviceId: ArrayList<String>? = deviceId

    /**
     * downloadLink
     */
    var downloadLink: String? = downloadLink
}
