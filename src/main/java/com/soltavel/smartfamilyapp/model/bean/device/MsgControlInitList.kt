/*
 * Mutable holder pairing a type string with a nullable list of MsgControlInit entries, both
 * defaulting to null.
 */
package com.soltavel.smartfamilyapp.model.bean.device

import java.util.ArrayList

class MsgControlInitList(type: String? = null, content: ArrayList<MsgControlInit>? = null) {

    /**
     * type
     */
    var type: String? = type

    /**
     * content
     */
    var content: ArrayList<MsgControlInit>? = content

}
