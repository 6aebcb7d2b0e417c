package com.soltavel.smartfamilyapp.model.bean.device

/**
 * One reported characteristic: id and its value as text.
 */
class DeviceUpStatsDetailBean(
    var id: String? = null,
    var value: String? = null
)
