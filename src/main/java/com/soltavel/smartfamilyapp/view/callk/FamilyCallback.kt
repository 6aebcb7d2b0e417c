/*
 * Single-method listener through which a FamilyBean reaches its implementer.
 */
package com.soltavel.smartfamilyapp.view.callk

import com.soltavel.smartfamilyapp.model.bean.FamilyBean

interface FamilyCallback {

    fun onFamily(family : FamilyBean)
}
