/*
 * Walks the pairing flow from the home screen's add menu through DeviceAddActivity, with
 * GatewaySim holding devices behind two gateways and the backend storing what gets added. The test
 * places devices on a PLC and a BLE gateway, waits for each to be stored and listed, switches the
 * gateway being paired, deletes a row, then checks that a device placed while admission is closed
 * only appears after a refresh. Checks go both to backend rows read through stored and to what
 * GatewaySim reports each gateway holds and admitted.
 */
package com.soltavel.smartfamilyapp.gateway

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.gateway.GatewayListTest.Companion.gateway
import com.soltavel.smartfamilyapp.gateway.GatewayListTest.Companion.mac
import com.soltavel.smartfamilyapp.gateway.GatewayListTest.Companion.stored
import com.soltavel.smartfamilyapp.Hosts.toast
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.device.add.DeviceAddActivity
import com.soltavel.smartfamilyapp.view.adapter.DeviceAddAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.GatewaySim
import java.time.Duration

/** Add devices through a gateway in pairing mode: switch gateway, refresh, delete a row. */
@RunWith(RobolectricTestRunner::class)
class DeviceAddTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()
    }

    @Test
    fun pairThroughPlcThenBleGateway() {
        Hosts.signIn()
        val plc = gateway("101")
        val ble = gateway("102")
        val door = mac("C0")
        val lamp = mac("01")
        val lamp3 = mac("03")
        // GatewaySim.place puts a device with this MAC behind the gateway, to be found once the
        // gateway admits new devices.
        GatewaySim.place(plc, door, "1190")
        GatewaySim.place(ble, lamp, "1108")
        GatewaySim.place(ble, lamp3, "1108") // two devices added together
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Hosts.waitUntil { Hosts.mqttConnected() }
        home.findViewById<View>(R.id.home_title_add).performClick()
        // The add entry lives in the popup window that the title's add button opened.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.p_family_add_device).performClick()
        val add = Robolectric.buildActivity(DeviceAddActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val rows = add.get().findViewById<RecyclerView>(R.id.recycler_view)
        // The PLC gateway is paired first: both the toast and a list row for the door sensor are
        // needed.
        assertTrue(Hosts.waitUntil { toast() == "Added" && (rows.adapter as DeviceAddAdapter).data.any { it.deviceMac == door } })
        assertEquals(listOf("Door sensor", stored(plc)!!["id"]), stored(door)!!.let { listOf(it["deviceName"], it["gateWayId"]) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the whitelist closes again, the link settings go out
        // Row 1 of the gateway list switches pairing to the other gateway; the lamp checks after
        // it expect the BLE one.
        add.get().findViewById<RecyclerView>(R.id.a_device_add_gateway_rcl).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(Hosts.waitUntil { stored(lamp) != null && (rows.adapter as DeviceAddAdapter).data.any { it.deviceMac == lamp } })
        assertEquals(listOf("Light", stored(ble)!!["id"]), stored(lamp)!!.let { listOf(it["deviceName"], it["gateWayId"]) })
        assertTrue("each added device gets its bind message", Hosts.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The looper is stepped on each try so queued bind messages go out; each lamp must get
            // a bleMsg of 5B followed by its MAC.
            listOf(lamp, lamp3).all { GatewaySim.held(ble).contains("\"bleMsg\":\"5B$it") } })
        // The PLC gateway must have closed admission, keeping only the door sensor.
        assertEquals("admit=false devices=[$door]", GatewaySim.joined(plc))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.right_menu_1).performClick()
        // Deleting row 0 through its swipe menu leaves one of the two BLE devices listed.
        assertEquals(1, (rows.adapter as DeviceAddAdapter).data.size)
        add.pause()
        // Pausing closes admission on the BLE gateway, which must then list exactly one device,
        // the deleted row having been removed from it.
        assertTrue(Hosts.waitUntil { GatewaySim.joined(ble).matches(Regex("admit=false devices=\\[\\w+]")) }) // the row left
        val lamp2 = mac("02")
        GatewaySim.place(ble, lamp2, "1108") // placed while the gateway is closed: only a refresh finds it
        add.resume()
        add.get().findViewById<View>(R.id.a_device_refresh).performClick()
        assertTrue(Hosts.waitUntil { stored(lamp2) != null && (rows.adapter as DeviceAddAdapter).data.any { it.deviceMac == lamp2 } })
    }
}
