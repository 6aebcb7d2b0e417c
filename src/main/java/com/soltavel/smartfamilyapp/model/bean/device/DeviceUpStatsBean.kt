/*
 * Mutable holder pairing a mac string with a nullable list of DeviceUpStatsDetailBean entries;
 * both default to null.
 */
package com.soltavel.smartfamilyapp.model.bean.device

import java.util.ArrayList

class DeviceUpStatsBean(
    mac: String? = null,
    characters: ArrayList<DeviceUpStatsDetailBean>? = null
) {

    /**
     * mac
     */
    var mac: String? = mac

    /**
     * characters
     */
    var characters: ArrayList<DeviceUpStatsDetailBean>? = characters
}
