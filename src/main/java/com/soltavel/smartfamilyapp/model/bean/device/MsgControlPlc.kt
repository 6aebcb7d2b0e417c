/*
 * Mutable holder pairing a mac string with a nullable list of MsgCharacters entries, both
 * defaulting to null.
 */
package com.soltavel.smartfamilyapp.model.bean.device

import java.util.ArrayList

class MsgControlPlc(mac: String? = null, characters: ArrayList<MsgCharacters>? = null) {

    /**
     * mac
     */
    var mac: String? = mac

    /**
     * characters
     */
    var characters: ArrayList<MsgCharacters>? = characters
}
