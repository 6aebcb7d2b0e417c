/*
 * Two-way choice listener: agree is required, noAgree defaults to nothing.
 */
package com.soltavel.smartfamilyapp.view.callk

interface PrivacyCallback {

    fun agree()

    fun noAgree(){}
}
