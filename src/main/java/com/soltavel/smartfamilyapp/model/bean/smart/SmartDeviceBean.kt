package com.soltavel.smartfamilyapp.model.bean.smart

import java.io.Serializable

/**
 * Describe:
 * 智能规则中的设备基本信息
 */
class SmartDeviceBean(
    var name: String? = null,//设备名字
    var roomName: String? = null,//设备房间
    var deviceImage: String? = null,//设备图片
    var deviceName: String? = null,//设备具体型号
    var type: String? = null,
    var deviceType: String? = null,//设备型号
    var deviceData: String? = null,//设备标识
    var deviceId: String? = null,//设备数据标识
    var deviceMac: String? = null,//设备mac地址
    var gateWayMac: String? = null,//设备网关mac
    var gateWayType: String? = null,//设备网关型号
    var gateWayName: String? = null,//设备网关名字


    var condition: String? = null,
    var keyNumName: String? = null,//按键数量
    var keyId: String? = null,//灯id
    var value: String? = null,//亮度
    var keyNum: String? = null,//按键编号
    var operate: String? = null,//操作状态
    var operateName: String? = null,

    var panelKey: String? = null,//四面墙面板 按键
    var colorTemp: String? = null,//色温
    var brightness: String? = null, //亮度
    var RGB: String? = null,//RGB

    var percentage: String? = null, //助力比例
    var mode: String? = null,
    var temp: String? = null,
    var speed: String? = null,
    var move: String? = null,
    var openCloseDoor: String? = null,//起夜开关页
    var fanSwitch: String? = null,//排气扇开关
    var heatSwitch: String? = null,//水暖开关
    var heatTempSet: String? = null,//水暖温度设定
    var supplyFanSpeed: String? = null,//送风机转速
    var delay: String? = null,//时延控制  持续时间 比如红外开关运行多少秒后关闭

    var stats: Boolean = false,//触发执行
    var checkStats: Boolean = false
) : Serializable
