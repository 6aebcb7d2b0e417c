/*
 * Checks InfoUtils's two mappings directly, without the hosts. getDeviceById types a BLE device
 * from the first byte of its MAC together with its data string. getDeviceType types a paired
 * device from its product id. row() gathers the three compared fields: type, type name and key
 * count.
 */
package com.soltavel.smartfamilyapp.gateway

import com.soltavel.smartfamilyapp.utils.InfoUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How the gateways' reports become devices: BLE lists by MAC prefix and data, pairing reports by product id. */
@RunWith(RobolectricTestRunner::class)
class InfoUtilsTest {
    private fun row(d: com.soltavel.smartfamilyapp.model.bean.DeviceBean) = listOf(d.deviceType, d.deviceTypeName, d.keyNum)

    @Test
    fun bleDevicesByMacPrefixAndData() {
        assertEquals(listOf("light", "Lamps", ""), row(InfoUtils.getDeviceById("01A4C1380001", "0000")))
        assertEquals(listOf("panel", "Switch panel", "3"), row(InfoUtils.getDeviceById("B2A4C1380001", "000300")))
        // The same B2 prefix as the line above but with data "000842" yields 8 keys instead of 3,
        // so the key count depends on the data string, not on the prefix alone.
        assertEquals("8", InfoUtils.getDeviceById("B2A4C1380001", "000842").keyNum)
        assertEquals(listOf("card", "tempCtrl"), listOf("0004", "0081").map { InfoUtils.getDeviceById("B6A4C1380001", it).deviceType })
        // The C0 prefix chooses among sensor types by its data. "0300" matches none of them and
        // yields an empty type.
        assertEquals(listOf("doorSensor", "IRSensor", ""), listOf("0100", "0200", "0300").map { InfoUtils.getDeviceById("C0A4C1380001", it).deviceType })
        // An unknown prefix such as FF leaves type, name and key count all empty.
        assertEquals(listOf("", "", ""), row(InfoUtils.getDeviceById("FFA4C1380001", "0000")))
    }

    @Test
    fun pairedDevicesByProductId() {
        assertEquals(listOf("panel", "Switch panel", "4"), row(InfoUtils.getDeviceType("1004")))
        assertEquals(listOf("doorSensor", "Door sensor", "1"), row(InfoUtils.getDeviceType("1190")))
        assertEquals("W", InfoUtils.getDeviceType("1108").deviceData)
        // An unknown product id gets empty type and name, but its key count is still "1".
        assertEquals(listOf("", "", "1"), row(InfoUtils.getDeviceType("9999")))
    }
}
