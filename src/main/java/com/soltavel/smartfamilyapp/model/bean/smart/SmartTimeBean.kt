package com.soltavel.smartfamilyapp.model.bean.smart

import java.io.Serializable

/**
 * Describe: 模式设置时间
 */
class SmartTimeBean(
    var timeType: String? = null,
    type: String? = null,
    week: String? = null,
    var weekStr: String? = null,
    var desc: String? = null,//时段
    var name: String? = null,//设定时间
    var name2: String? = null,//从开始时间 节律
    var time: String? = null,
    var desc2: String? = null,    //到结束时间
    var img: String? = null
) : Serializable {
    // A null type or week (callers pass null by position) takes the default
    var type: String = type ?: "onetimeWeek"
    var week: String = week ?: "7f"
}
