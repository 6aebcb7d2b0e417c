/*
 * Serializable product record holding an id, name and image string.
 */
package com.soltavel.smartfamilyapp.model.bean

import java.io.Serializable

class ProductBean(
    var id: String? = null,
    var productName: String? = null,
    var image: String? = null
) : Serializable
