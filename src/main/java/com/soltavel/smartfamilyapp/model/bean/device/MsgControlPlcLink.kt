/*
 * Mutable holder pairing a type string with a nullable list of MsgControlPlc entries, each
 * carrying its own mac.
 */
package com.soltavel.smartfamilyapp.model.bean.device

import java.util.ArrayList

class MsgControlPlcLink(type: String? = null, content: ArrayList<MsgControlPlc>? = null) {

    /**
     * type
     */
    var type: String? = type

    /**
     * content
     */
    var content: ArrayList<MsgControlPlc>? = content
}
