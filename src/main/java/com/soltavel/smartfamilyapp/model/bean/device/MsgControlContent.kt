/*
 * Mutable holder combining a type, a sceneId and a list of MsgControlPlc entries; each entry in
 * turn carries a mac and its own list of characters.
 */
package com.soltavel.smartfamilyapp.model.bean.device

import java.util.ArrayList

class MsgControlContent(
    type: String? = null,
    sceneId: String? = null,
    content: ArrayList<MsgControlPlc>? = null
) {

    /**
     * type
     */
    var type: String? = type

    /**
     * sceneId
     */
    var sceneId: String? = sceneId

    /**
     * content
     */
    var content: ArrayList<MsgControlPlc>? = content
}
