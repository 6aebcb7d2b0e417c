/*
 * Result listener: onSuccess is required, onFailed defaults to nothing.
 */
package com.soltavel.smartfamilyapp.view.callk

interface SyncCallback {

    fun onSuccess()

    fun onFailed(){}
}
