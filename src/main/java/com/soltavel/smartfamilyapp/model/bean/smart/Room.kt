/*
 * Serializable room name and id plus flag bl, default false.
 */
package com.soltavel.smartfamilyapp.model.bean.smart

import java.io.Serializable

class Room(var roomName: String? = null, var roomId: String? = null, var bl: Boolean = false) : Serializable
