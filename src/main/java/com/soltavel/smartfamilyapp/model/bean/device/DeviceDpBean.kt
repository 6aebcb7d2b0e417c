/*
 * Mutable holder tying a device id to a fastjson JSONObject named dp; both are nullable and
 * default to null.
 */
package com.soltavel.smartfamilyapp.model.bean.device

import com.alibaba.fastjson.JSONObject

class DeviceDpBean(
    deviceId: String? = null,
    dp: JSONObject? = null
) {
    /**
     * deviceId
     */
    var deviceId: String? = deviceId

    /**
     * dp
     */
    var dp: JSONObject? = dp
}
