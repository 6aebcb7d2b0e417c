package com.soltavel.smartfamilyapp.model.bean.device

//在室内所管理的分组
class TempGroupBean(
    var tempGroupId:String?=null,
    var groupId:String?=null,
    var roomDeviceId:String?=null,
    var deviceName:String?=null,
    var roomDeviceName:String?=null,
    var bl: Boolean = false
)
