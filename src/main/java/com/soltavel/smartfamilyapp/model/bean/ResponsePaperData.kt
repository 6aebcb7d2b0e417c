package com.soltavel.smartfamilyapp.model.bean

/**
 * 分页数据: 当前页的记录与总页数
 */
class ResponsePaperData<T>(
    var records: ArrayList<T>? = null,
    var totalPage: Int = 0
)
