/*
 * Holds off and on counts and statuses as nullable strings; each constructor parameter defaults to
 * null and is copied straight into its property.
 */
package com.soltavel.smartfamilyapp.model.bean

class OnlineBean {
    var offCount: String? = null
    var offStatus: String? = null
    var onCount : String? = null
    var onStatus : String? = null


    constructor(offCount: String? = null, offStatus: String? = null, onCount: String? = null, onStatus: String? = null) {
        this.offCount = offCount
        this.offStatus = offStatus
        this.onCount = onCount
        this.onStatus = onStatus
    }
}
