/*
 * Holds one room's fields as nullable strings that default to null, plus bl defaulting to false;
 * being Serializable, it can be written with Java object serialization.
 */
package com.soltavel.smartfamilyapp.model.bean

import java.io.Serializable

class RoomBean(
    var id: String? = null,
    var roomName: String? = null,
    var sort: String? = null,
    var homeId: String? = null,
    var wallpaperId: String? = null,
    var wallpaperUrl: String? = null,
    var deviceCount: String? = null,
    var bl: Boolean = false
) : Serializable
