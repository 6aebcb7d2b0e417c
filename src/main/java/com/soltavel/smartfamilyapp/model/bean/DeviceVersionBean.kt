/*
 * Data class of five nullable strings, so equality, hashCode and copy cover every field; it is not
 * Serializable.
 */
package com.soltavel.smartfamilyapp.model.bean

data class DeviceVersionBean(
    var url: String? = null,
    var version: String? = null,
    var oldVersionName: String? = null,
    var newVersionName: String?  = null,
    var isNewOrOld: String? = null,
)
