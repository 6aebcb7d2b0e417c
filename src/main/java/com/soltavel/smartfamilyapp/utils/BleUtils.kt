/*
 * Declares a singleton object that holds no members.
 */
package com.soltavel.smartfamilyapp.utils

object BleUtils {
}
