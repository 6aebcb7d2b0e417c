/*
 * Serializable holder pairing a nullable array of device ids with one nullable device type.
 */
package com.soltavel.smartfamilyapp.model.bean

import java.io.Serializable

class DeviceAddBean(
    var deviceId : Array<String ?> ?   = null ,
    var deviceType : String ?    =null
)  : Serializable
