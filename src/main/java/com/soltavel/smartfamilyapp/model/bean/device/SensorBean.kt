/*
 * Mutable holder of time, dateTime and status, each a String defaulting to null.
 */
package com.soltavel.smartfamilyapp.model.bean.device

class SensorBean(
    var time :String?=null,
    var dateTime: String? = null,
    var status: String? = null
)
