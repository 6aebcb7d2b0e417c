/*
 * Serializable record pairing a url string with a name.
 */
package com.soltavel.smartfamilyapp.model.bean

import java.io.Serializable

class WebBean(
    var url: String? = null,
    var name: String? = null
) : Serializable
