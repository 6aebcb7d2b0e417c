/*
 * Single-method listener that reports an integer position to its implementer.
 */
package com.soltavel.smartfamilyapp.view.callk

interface PositionCallback {
    fun onPosition(position: Int)
}
