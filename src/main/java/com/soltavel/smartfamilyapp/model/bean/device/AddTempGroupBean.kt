/*
 * Mutable holder pairing a home id and group id with a nullable list of TempGroupBean entries, all
 * defaulting to null.
 */
package com.soltavel.smartfamilyapp.model.bean.device

import java.util.ArrayList

class AddTempGroupBean(
    homeId: String? = null,
    groupId: String? = null,
    roomDevices: ArrayList<TempGroupBean>? = null
) {
    var homeId: String? = homeId
    var groupId: String? = groupId
    var roomDevices: ArrayList<TempGroupBean>? = roomDevices
}
