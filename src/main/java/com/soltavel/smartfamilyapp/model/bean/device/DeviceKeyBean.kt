/*
 * Mutable holder for one key entry: id, keyId and keyNumName strings, the open and close strings,
 * and a boolean bl.
 */
package com.soltavel.smartfamilyapp.model.bean.device

class DeviceKeyBean(
    id: String? = null,
    keyId: String? = null,
    keyNumName: String? = null,
    bl: Boolean = false,
    open: String? = null,
    close: String? = null
) {
    var id: String? = id
    var keyId: String? = keyId
    var keyNumName: String? = keyNumName
    /**
     * Unlike the string fields, bl cannot be null and defaults to false.
     */
    var bl = bl
    var open: String? = open
    var close: String? = close
}
