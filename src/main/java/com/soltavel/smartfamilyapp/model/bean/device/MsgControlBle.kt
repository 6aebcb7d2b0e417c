/*
 * Mutable holder pairing a type string with a nullable list of MsgControl entries, letting one
 * object carry several messages.
 */
package com.soltavel.smartfamilyapp.model.bean.device

import java.util.ArrayList

class MsgControlBle(type: String? = null, content: ArrayList<MsgControl>? = null) {

    /**
     * type
     */
    var type: String? = type

    /**
     * content
     */
    var content: ArrayList<MsgControl>? = content

}
