/*
 * Mutable holder with a single nullable state string, null unless given.
 */
package com.soltavel.smartfamilyapp.model.bean.device

class DeviceUpBean(
    state: String? = null
) {

    var state: String? = state
}
