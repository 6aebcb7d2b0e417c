/*
 * Mutable holder of string fields for one group entry, each defaulting to null.
 */
package com.soltavel.smartfamilyapp.model.bean.device

class MsgTempGroup(
    var deviceType:String?=null,
    var irId:String?=null,
    var groupNum:String?=null,
    var deviceId:String?=null,
    var irNum:String?=null
)
