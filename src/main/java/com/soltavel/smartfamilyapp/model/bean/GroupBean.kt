/*
 * Groups member device ids under a home; name simply returns groupName.
 */
package com.soltavel.smartfamilyapp.model.bean

/**
 * 灯组: ids 为组内设备的 roomDeviceId
 */
class GroupBean(
    var groupId: String? = null,
    var groupName: String? = null,
    var homeId: String? = null,
    var ids: ArrayList<String>? = null
) {
    val name: String? get() = groupName
}
