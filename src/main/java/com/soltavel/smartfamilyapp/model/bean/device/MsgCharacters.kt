package com.soltavel.smartfamilyapp.model.bean.device

/**
 * One characteristic of a PLC device: id, value type and value (a number, or text for type 3).
 */
class MsgCharacters(
    var id: String? = null,
    var type: Int? = null,
    var value: Any? = null
)
