/*
 * Serializable product name and id plus flag bl, default false.
 */
package com.soltavel.smartfamilyapp.model.bean.smart

import java.io.Serializable

class Product(
    var productName: String? = null,
    var productId: String? = null,
    var bl: Boolean = false
) : Serializable
