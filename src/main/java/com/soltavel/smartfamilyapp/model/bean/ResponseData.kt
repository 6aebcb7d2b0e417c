package com.soltavel.smartfamilyapp.model.bean

/**
 * 接口统一返回: code 1 为成功, 否则 msg 说明原因; data 为业务数据
 */
class ResponseData<out T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null
)
