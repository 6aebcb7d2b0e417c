/*
 * Data class of nullable link settings whose equals, hashCode, toString and copy cover all eight
 * fields.
 */
package com.soltavel.smartfamilyapp.model.bean

data class LinkSettingBean( var gateWayMac: String? = null,
 var linkConfigId: String? = null
 ,var linkEnable: Int? = null,
 var homeId: String? = null
 ,var mqttAddress: String? = null,
 var password: String? = null
 ,var topic: String? = null,
 var username: String? = null
 )
