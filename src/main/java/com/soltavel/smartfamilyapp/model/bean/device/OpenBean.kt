/*
 * Mutable holder of device, scene, policy and download fields; every field defaults to null, so
 * callers set only the ones they need.
 */
package com.soltavel.smartfamilyapp.model.bean.device

class OpenBean(
    var deviceId: String?=null,
    var operate:String?=null,
    var num:String?=null,
    var deviceSerial:String?=null,
    var sceneId:String?=null,
    var deviceType:String?=null,
    var deviceList:ArrayList<String>?=null,
    var downloadLink:String?=null,
    var reportDevType:String?=null,
    var sTopic:String?=null,
    var policyId:String?=null,
    var policyEn:String?=null
)
