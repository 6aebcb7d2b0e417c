/*
 * Holds a Wi-Fi network's SSID and BSSID strings, both nullable.
 */
package com.soltavel.smartfamilyapp.model.bean

class WifiBean(
    var ssid: String? = null,
    var bssid: String? = null
)
