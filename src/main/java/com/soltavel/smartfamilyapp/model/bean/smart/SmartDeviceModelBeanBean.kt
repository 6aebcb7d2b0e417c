package com.soltavel.smartfamilyapp.model.bean.smart

/**
 * Describe: 设备型号列表
 */
class SmartDeviceModelBeanBean(
    var modelId: String? = null,/*型号id*/
    var modelName: String? = null,/*型号名字*/
    var type: String? = null,
    var modelType: String? = null,
    var defaultValue: String? = null,/*默认值*/
    var defaultStatus: String? = null /*默认状态*/
)
