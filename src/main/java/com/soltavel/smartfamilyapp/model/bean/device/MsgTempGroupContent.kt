/*
 * Wraps MsgTempGroup entries with a type and gateWayMac; content starts null, not empty.
 */
package com.soltavel.smartfamilyapp.model.bean.device

class MsgTempGroupContent(
    var type: String?=null,
    var gateWayMac:String?=null,
    var content:ArrayList<MsgTempGroup>?=null
)
