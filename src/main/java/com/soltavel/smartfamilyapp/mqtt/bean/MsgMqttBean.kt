package com.soltavel.smartfamilyapp.mqtt.bean

/**
 * 一条收到的 MQTT 消息: 主题与内容
 */
class MsgMqttBean(
    var topic: String? = null,
    var message: String? = null
)
