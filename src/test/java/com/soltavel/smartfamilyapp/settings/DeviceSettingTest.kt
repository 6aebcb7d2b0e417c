package com.soltavel.smartfamilyapp.settings

import com.soltavel.smartfamilyapp.model.bean.RoomBean
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.settings.Home.click
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.device.DeviceSettingActivity
import com.soltavel.smartfamilyapp.view.activity.device.LampLightActivity
import com.soltavel.smartfamilyapp.view.activity.device.LinkSettingActivity
import com.soltavel.smartfamilyapp.view.activity.device.OpenActivity
import com.soltavel.smartfamilyapp.view.activity.device.UpGradeActivity
import com.soltavel.smartfamilyapp.view.activity.device.add.DeviceRoomSelectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.GatewaySim

/** Device settings from a device screen's title icon, and the link and upgrade screens it opens. */
@RunWith(RobolectricTestRunner::class)
class DeviceSettingTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Home.start()
    }

    /**
     * JUnit creates a new instance for each test, so each test signs in a fresh user with its own
     * Hall room, and does so at first use rather than at construction.
     */
    private val hall by lazy { Home.signIn(); Home.room("Hall") }
    /**
     * Reading gw forces hall first, so the sign-in always comes before the gateway is added.
     */
    private val gw by lazy { Home.gateway(hall) }

    /** The settings screen reached from [device]'s own screen. */
    private fun settings(device: com.soltavel.smartfamilyapp.model.bean.DeviceBean, screen: Class<out android.app.Activity>) =
        Home.open(screen, device).let { click(it, R.id.title_right); Hosts.next(it, DeviceSettingActivity::class.java) }
            .also { Hosts.waitUntil { Hosts.mqttConnected() } }

    @Test
    fun renameMoveAndFadeALamp() {
        val lamp = Home.device("light", gw, hall)
        val bedroom = Home.room("Bedroom")
        // Opens settings directly with a detail whose roomDeviceType is cleared, and the screen
        // must still label the light as a spotlight.
        Home.open(DeviceSettingActivity::class.java, Home.detail(lamp.id!!).apply { roomDeviceType = null }) // a light sent without its kind
            .let { assertTrue(Home.shows(it, it.getString(R.string.spotlight))) }
        val s = settings(lamp, LampLightActivity::class.java)
        click(s, R.id.a_device_setting_nameTitle)
        Home.input(s, "Desk lamp")
        // A rename is only counted once the screen, the stored deviceName and the updateOk toast
        // all agree.
        assertTrue(Home.shows(s, "Desk lamp") && Hosts.waitUntil { Home.stored("devices", "id", lamp.id)!!["deviceName"] == "Desk lamp" && Hosts.toast() == s.getString(R.string.updateOk) })
        click(s, R.id.a_device_setting_locationTitle)
        val pick = Hosts.next(s, DeviceRoomSelectActivity::class.java)
        // Sets the picker's static roomBean to an empty RoomBean through reflection, so no room
        // counts as picked and the confirm below gets the roomSelect toast.
        DeviceRoomSelectActivity::class.java.getDeclaredField("roomBean").apply { isAccessible = true }.set(null, RoomBean())
        click(pick, R.id.title_right)
        assertEquals(pick.getString(R.string.roomSelect), Hosts.toast())
        // Row 2 must be Bedroom, as the check after confirming shows. Row 0 is the whole house,
        // which is stored as room id "0" below.
        Home.row(pick.findViewById(R.id.recycler_view), 2)
        click(pick, R.id.title_right)
        assertTrue(Home.shows(s, "Bedroom") && Hosts.waitUntil { Home.stored("devices", "id", lamp.id)!!["roomId"] == bedroom })
        click(s, R.id.a_device_setting_locationTitle)
        val whole = Hosts.next(s, DeviceRoomSelectActivity::class.java)
        Home.row(whole.findViewById(R.id.recycler_view), 0) // "Whole house", room id "0"
        click(whole, R.id.title_right)
        assertTrue(Hosts.waitUntil { Home.stored("devices", "id", lamp.id)!!["roomId"] == "0" })
        // Picking RGBLightStrip is stored as roomDeviceType "2", which is asserted along with the
        // delay further down.
        click(s, R.id.a_device_setting_typeTitle)
        Home.tap(s.getString(R.string.RGBLightStrip))
        click(s, R.id.a_device_setting_openTimeTitle)
        // Sets the dialog's seek bar to 3 directly. After sure, 3 must show up in the gateway
        // sim's entry for the lamp's MAC and be stored as delay "3".
        ShadowDialog.getLatestDialog().findViewById<SeekBar>(R.id.a_tamp_seekbar).progress = 3
        Home.tap(s.getString(R.string.sure))
        assertTrue(Hosts.waitUntil { GatewaySim.held(gw.deviceMac).contains("${lamp.deviceMac}={\"0B000400\":3") })
        val stored = Home.stored("devices", "id", lamp.id)!!
        assertEquals(listOf("2", "3"), listOf(stored["roomDeviceType"], stored["delay"]))
        // openTime is a format string, so the label is compared with "3" filled in.
        assertTrue(Home.shows(s, s.getString(R.string.RGBLightStrip)) && Home.shows(s, s.getString(R.string.openTime, "3")))
    }

    @Test
    fun renameKeysHideAndDeleteAPanel() {
        val panel = Home.device("panel", gw, hall)
        val s = settings(panel, OpenActivity::class.java)
        // Row 1 of the key-name list is renamed, and the key row found by the new name must point
        // back to the panel through roomDeviceId.
        Home.row(s.findViewById<RecyclerView>(R.id.rcl_setting_name), 1)
        Home.input(s, "Curtain key")
        // The safe call keeps the wait polling, instead of throwing, while no key has the new name
        // yet.
        assertTrue(Hosts.waitUntil { Home.stored("keys", "keyNumName", "Curtain key")?.get("roomDeviceId") == panel.id })
        click(s, R.id.a_device_setting_isSelectTitle)
        Home.tap(s.getString(R.string.unSelect))
        // Choosing unSelect is stored on the panel as isShow 0L.
        assertTrue(Hosts.waitUntil { Home.stored("devices", "id", panel.id)!!["isShow"] == 0L })
        click(s, R.id.btnDel)
        Home.tap(s.getString(R.string.sure))
        // Deletion is checked three ways: the delDevice message the broker carried to the gateway,
        // the device row disappearing, and HomeActivity being the next started activity.
        assertTrue(Home.waitRunning { Home.carried(gw.deviceMac).contains("\"type\":\"delDevice\",\"content\":[{\"deviceId\":\"${panel.deviceMac}\"") })
        assertEquals(null, Home.stored("devices", "id", panel.id))
        assertEquals(HomeActivity::class.java.name, shadowOf(s).nextStartedActivity.component!!.className)
    }

    @Test
    fun initLinkAndReportOfAGateway() {
        val lamp = Home.device("light", gw, hall)
        val s = settings(lamp, LampLightActivity::class.java)
        click(s, R.id.a_device_setting_linkDviceTitle)
        // The link-device action must give the Ok toast and stamp linkOperateTime on the lamp's
        // row.
        assertTrue(Hosts.waitUntil { Hosts.toast() == s.getString(R.string.Ok) } && Home.stored("devices", "id", lamp.id)!!["linkOperateTime"] != null)
        click(s, R.id.a_device_setting_initTitle)
        Home.tap(s.getString(R.string.sure))
        // Init must publish an init operation with roomNum "1" that names only the lamp's MAC.
        assertTrue(Home.waitRunning { Home.carried(gw.deviceMac).contains("\"operate\":\"init\",\"roomNum\":\"1\",\"deviceId\":[\"${lamp.deviceMac}\"]") })
        val g = settings(gw, com.soltavel.smartfamilyapp.view.activity.device.GateWayActivity::class.java)
        click(g, R.id.a_device_setting_reportTitle)
        // Picking close in the report sheet must send a reportList with reportDevType "3" and
        // store reportOperate as 1L.
        Home.tap(g.getString(R.string.close))
        assertTrue(Hosts.waitUntil { Home.carried(gw.deviceMac).contains("{\"type\":\"reportList\",\"content\":[{\"reportDevType\":\"3\"}]}") })
        assertEquals(1L, Home.stored("devices", "id", gw.id)!!["reportOperate"])
        click(g, R.id.btnDel)
        Home.tap(g.getString(R.string.sure))
        // Deleting the gateway must also remove the lamp behind it from the devices table.
        assertTrue(Hosts.waitUntil { Home.stored("devices", "id", gw.id) == null && Home.stored("devices", "id", lamp.id) == null })
    }

    @Test
    fun addThenUpdateLinkSettings() {
        val s = settings(gw, com.soltavel.smartfamilyapp.view.activity.device.GateWayActivity::class.java)
        click(s, R.id.a_device_setting_linkTitle)
        val l = Hosts.next(s, LinkSettingActivity::class.java)
        // Address, topic and the enable box are filled in, and the stored link keeps the box as
        // linkEnable 1L.
        l.findViewById<EditText>(R.id.a_link_setting_address_edt).setText("tcp://broker.example:1883")
        l.findViewById<EditText>(R.id.a_link_setting_topic_edt).setText("home/up")
        l.findViewById<CheckBox>(R.id.a_link_setting_open_ck).isChecked = true
        click(l, R.id.btnOk)
        assertTrue(Hosts.waitUntil { Hosts.toast() == l.getString(R.string.addOk) } && l.isFinishing)
        val link = Home.stored("links", "gateWayMac", gw.deviceMac)!!
        assertEquals(listOf("tcp://broker.example:1883", "home/up", 1L), listOf(link["mqttAddress"], link["topic"], link["linkEnable"]))
        // Reopening with a fresh detail must show the saved address, and saving again counts as an
        // update, as the updateOk toast confirms.
        val again = Home.open(LinkSettingActivity::class.java, Home.detail(gw.id!!))
        assertTrue(Home.shows(again, "tcp://broker.example:1883"))
        again.findViewById<EditText>(R.id.a_link_setting_user_edt).setText("bob")
        click(again, R.id.btnOk)
        assertTrue(Hosts.waitUntil { Hosts.toast() == l.getString(R.string.updateOk) })
        assertEquals("bob", Home.stored("links", "gateWayMac", gw.deviceMac)!!["username"])
    }

    @Test
    fun upgradeAGatewayAndAPlcLamp() {
        val lamp = Home.device("light", gw, hall)
        val s = settings(gw, com.soltavel.smartfamilyapp.view.activity.device.GateWayActivity::class.java)
        click(s, R.id.a_device_setting_upGradeTitle)
        val u = Hosts.next(s, UpGradeActivity::class.java)
        // The gateway's versions are shown through the nowVer and newVer format strings, filled
        // with V1.2.0 and V1.3.0.
        assertTrue(Home.shows(u, u.getString(R.string.nowVer, "V1.2.0")) && Home.shows(u, u.getString(R.string.newVer, "V1.3.0")))
        click(u, R.id.a_ver_ima)
        assertTrue(Hosts.waitUntil { Hosts.toast() == u.getString(R.string.complete) })
        // Read only after the complete toast has shown: the gateway upgrade must arrive as an
        // esp32ota message carrying the firmware download link.
        assertTrue(Home.carried(gw.deviceMac).contains("{\"type\":\"esp32ota\",\"content\":[{\"downloadLink\":\"http://home.vendor.example:9080/static/fw-gateway-1.3.0.bin\"}]}"))
        // A PLC lamp takes the other route: its new version must end up in the gateway sim's entry
        // for the lamp's MAC, not in a broker download link.
        val l = Home.open(UpGradeActivity::class.java, lamp)
        assertTrue(Home.shows(l, l.getString(R.string.newVer, "V1.1.0")))
        click(l, R.id.a_ver_ima)
        assertTrue(Hosts.waitUntil { GatewaySim.held(gw.deviceMac).contains("${lamp.deviceMac}={\"version\":\"1.1.0\"}") })
    }
}
