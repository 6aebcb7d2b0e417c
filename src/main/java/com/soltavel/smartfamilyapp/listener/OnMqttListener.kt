/*
 * Callback with two abstract outcomes; implementers must override both.
 */
package com.soltavel.smartfamilyapp.listener

interface OnMqttListener {
    fun   onSuccess()

    fun   onFailed()

}
