/*
 * Mutable holder with separate air and floor fields; every field defaults to null.
 */
package com.soltavel.smartfamilyapp.model.bean.device

class MsgControlTempCtrl3In1(
    var deviceId: String?=null,
    var airOperate:String?=null,
    var floorOperate:String?=null,
    var operate:String?=null,
    var airSpeed:String?=null,
    var airNewSpeed:String?=null,
    var mode:String?=null,
    var airTemp:Int?=null,
    var floorTemp:Int?=null,
    var indoorTemp:String?=null
)
