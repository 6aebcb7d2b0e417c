/*
 * Tests the IR remote screen and its code-table settings for an IR repeater placed behind a PLC
 * gateway in Hall. Results are checked against what GatewaySim holds for that gateway and against
 * the backend's irBindings table. The lazy gw and ir fields make the first use of ir sign in, add
 * the Hall room and the gateway, and then add the repeater in the gateway's room. holds() is the
 * shared check that a key press reached the repeater with the expected code.
 */
package com.soltavel.smartfamilyapp.settings

import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.settings.Home.click
import com.soltavel.smartfamilyapp.view.activity.device.DeviceSettingActivity
import com.soltavel.smartfamilyapp.view.activity.device.RemoteControlActivity
import com.soltavel.smartfamilyapp.view.activity.device.RemoteControlSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GatewaySim

/** IR remote and its code-table settings, for an IR repeater behind a PLC gateway. */
@RunWith(RobolectricTestRunner::class)
class RemoteControlTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Home.start()
    }

    /**
     * Created again for each test instance, so each test gets its own user, gateway and repeater.
     */
    private val gw by lazy { Home.signIn(); Home.gateway(Home.room("Hall")) }
    private val ir by lazy { Home.device("IrRepeater", gw, gw.roomId!!) }

    /**
     * Waits until the gateway sim's text has an entry for the repeater's MAC and also contains the
     * expected code under the key named here. It returns whether both appeared in time.
     */
    private fun holds(code: String) = Hosts.waitUntil { GatewaySim.held(gw.deviceMac).contains("${ir.deviceMac}={\"0D000100\"") &&
        GatewaySim.held(gw.deviceMac).contains("\"0D020300\":\"$code\"") }

    @Test
    fun pickTestBindAndUnbindACodeTable() {
        val remote = Home.open(RemoteControlActivity::class.java, ir)
        click(remote, R.id.title_right)
        val settings = Hosts.next(remote, DeviceSettingActivity::class.java)
        click(settings, R.id.a_device_setting_codeTitle)
        val s = Hosts.next(settings, RemoteControlSettingActivity::class.java)
        Hosts.waitUntil { Hosts.mqttConnected() }
        // Confirming with nothing picked asks for a code group. The code field then refuses with
        // inputBrand until a type and a brand have been set.
        click(s, R.id.btnOk)
        assertEquals(s.getString(R.string.pleaseSelectCodeGroup), Hosts.toast())
        click(s, R.id.tv_remote_control_set_deviceCodeEdt)
        assertEquals(s.getString(R.string.inputBrand), Hosts.toast())
        click(s, R.id.tv_remote_control_set_deviceTypeEdt)
        Home.tap(s.getString(R.string.television))
        click(s, R.id.tv_remote_control_set_deviceModelEdt)
        Home.input(s, "Haier")
        click(s, R.id.tv_remote_control_set_deviceCodeEdt)
        // The code tables open in an AlertView, and the wait lets it show before a table is tapped
        // by its label.
        Hosts.waitUntil { com.soltavel.smartfamilyapp.Hosts.dialog() is com.bigkoo.alertview.AlertView }
        Home.tap("11-海尔-HTR-A18")
        click(s, R.id.a_remote_control_left)
        // With table 11 picked, the left key must send 0140BF47B8. The second test expects the
        // same code when port 1 is bound to table 11 through the Api.
        assertTrue(holds("0140BF47B8"))
        // Confirming stores port "1", type "tv" and table "11" in irBindings and pushes the table
        // id to the gateway sim. Cancelling then removes the binding.
        click(s, R.id.btnOk)
        assertTrue(Hosts.waitUntil { Hosts.toast() == s.getString(R.string.syncSuccess) })
        assertEquals(listOf("1", "tv", "11"), Home.stored("irBindings", "deviceMac", ir.deviceMac)!!.let { listOf(it["port"], it["irType"], it["codeTableId"]) })
        assertTrue(Hosts.waitUntil { GatewaySim.held(gw.deviceMac).contains("\"0D010400\":11") })
        click(s, R.id.btnCancel)
        assertTrue(Hosts.waitUntil { Hosts.toast() == s.getString(R.string.cancelSuccess) })
        assertEquals(null, Home.stored("irBindings", "deviceMac", ir.deviceMac))
        click(s, R.id.tv_remote_control_set_deviceTypeEdt)
        Home.tap(s.getString(R.string.air))
        click(s, R.id.tv_remote_control_set_deviceModelEdt)
        Home.input(s, "Gree")
        click(s, R.id.tv_remote_control_set_deviceCodeEdt)
        Hosts.waitUntil { Hosts.dialog() is com.bigkoo.alertview.AlertView }
        Home.tap("12-格力-YB0F2")
        // Switching to air conditioning with table 12 means row 0 sends the AC code that the
        // second test also expects.
        Home.row(s.findViewById<RecyclerView>(R.id.recycler_view), 0) // an AC test key: on, with its mode
        assertTrue(holds("B24D9F6020DF"))
    }

    /** The remote's device type and port, as picked from their sheets. */
    private fun choose(remote: RemoteControlActivity, type: Int, port: Int) {
        // Each sheet opens from its field, and its entry is picked by the label text of the given
        // string resource.
        click(remote, R.id.tv_remote_control_deviceTypeEdt)
        Home.tap(remote.getString(type))
        click(remote, R.id.tv_remote_control_deviceNoEdt)
        Home.tap(remote.getString(port))
    }

    @Test
    fun keysOfATvAndAnAirConditioner() {
        val remote = Home.open(RemoteControlActivity::class.java, ir)
        // Keys need the MQTT connection. With no binding yet, port 1 answers with a toast instead
        // of sending anything.
        Hosts.waitUntil { Hosts.mqttConnected() }
        click(remote, R.id.a_remote_control_left)
        assertTrue(Hosts.waitUntil { Hosts.toast() == "No code table bound to port 1" })
        // Binds straight through the Api (port 1 as tv on table 11, port 2 as arc on table 12), so
        // the settings flow is not needed here.
        for ((port, type, table) in listOf(Triple("1", "tv", "11"), Triple("2", "arc", "12")))
            RetrofitHelper.getApi().syncIrRepeaterCode(mapOf("port" to port, "irType" to type, "codeTableId" to table,
                "deviceMac" to ir.deviceMac!!)).blockingFirst()
        click(remote, R.id.a_remote_control_left)
        assertTrue(holds("0140BF47B8"))
        // Row 2 of the tv key list must send a code different from the left key's.
        Home.row(remote.findViewById<RecyclerView>(R.id.recycler_view), 2)
        assertTrue(holds("0140BF10EF"))
        // With air on port two, row 0 must send the same AC code as in the first test.
        choose(remote, R.string.air, R.string.numberTwo)
        Home.row(remote.findViewById<RecyclerView>(R.id.recycler_view), 0)
        assertTrue(holds("B24D9F6020DF"))
        click(remote, R.id.a_remote_control_tempAdd)
        // Raising the temperature must send a new code and show 25 on the screen.
        assertTrue(holds("B24D1FE019") && Home.shows(remote, "25"))
        Home.row(remote.findViewById<RecyclerView>(R.id.recycler_view), 6) // an AC fan key, then a TV key sends no AC mode
        // Back on the tv at port one, row 2 must send the same code as before, so the AC keys
        // pressed in between leave it unchanged.
        choose(remote, R.string.television, R.string.numberOne)
        Home.row(remote.findViewById<RecyclerView>(R.id.recycler_view), 2)
        assertTrue(holds("0140BF10EF"))
    }
}
