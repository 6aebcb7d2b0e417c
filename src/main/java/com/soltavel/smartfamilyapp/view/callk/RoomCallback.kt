/*
 * Single-method listener passing a room id together with its name.
 */
package com.soltavel.smartfamilyapp.view.callk

interface RoomCallback {

    fun onRoomId(roomId : String, name: String)
}
