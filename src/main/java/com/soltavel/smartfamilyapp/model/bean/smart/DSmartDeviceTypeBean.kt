/*
 * Serializable holder of nullable product and room lists, unset until assigned.
 */
package com.soltavel.smartfamilyapp.model.bean.smart

import java.io.Serializable
import java.util.ArrayList

class DSmartDeviceTypeBean : Serializable {
    var product: ArrayList<Product>? = null
    var room: ArrayList<Room>? = null
}
