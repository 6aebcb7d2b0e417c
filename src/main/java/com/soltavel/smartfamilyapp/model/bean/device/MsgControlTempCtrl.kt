/*
 * Mutable holder keyed by deviceId; every field defaults to null, so it can be built with no
 * arguments.
 */
package com.soltavel.smartfamilyapp.model.bean.device

class MsgControlTempCtrl(
    var deviceId: String?=null,
    var operate:String?=null,
    var speed:String?=null,
    var mode:String?=null,
    var temp:String?=null,
    var indoorTemp:String?=null
)
