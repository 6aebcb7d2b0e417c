/*
 * Tests the catalogue path of adding a device: DeviceAddActivity opens the product list, a product
 * opens its models, and a model opens DeviceAddResettingActivity, whose controls differ by
 * product. From there a gateway is added by host number or by Wi-Fi provisioning, or a music host
 * is tied to a chosen gateway, with results checked in backend rows and toasts. Only one resetting
 * screen may be alive at a time, so resetting tears down the previous one and close tears down the
 * last after each test. One test switches the app to Chinese and back.
 */
package com.soltavel.smartfamilyapp.gateway

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.gateway.GatewayListTest.Companion.gateway
import com.soltavel.smartfamilyapp.gateway.GatewayListTest.Companion.mac
import com.soltavel.smartfamilyapp.Hosts.next
import com.soltavel.smartfamilyapp.gateway.GatewayListTest.Companion.pick
import com.soltavel.smartfamilyapp.gateway.GatewayListTest.Companion.provision
import com.soltavel.smartfamilyapp.gateway.GatewayListTest.Companion.stored
import com.soltavel.smartfamilyapp.Hosts.toast
import com.soltavel.smartfamilyapp.gateway.GatewayListTest.Companion.wifi
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.device.DeviceSettingActivity
import com.soltavel.smartfamilyapp.view.activity.device.GateWayActivity
import com.soltavel.smartfamilyapp.view.activity.device.GateWayListActivity
import com.soltavel.smartfamilyapp.view.activity.device.MattressActivity
import com.soltavel.smartfamilyapp.view.activity.device.add.DeviceAddActivity
import com.soltavel.smartfamilyapp.view.activity.device.add.DeviceAddResettingActivity
import com.soltavel.smartfamilyapp.view.activity.device.add.DeviceAddSelectDetailActivity
import com.soltavel.smartfamilyapp.view.activity.device.add.DeviceProductActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Add from the product catalogue, reset instructions, a gateway registered, deleted. */
@RunWith(RobolectricTestRunner::class)
class DeviceProductTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()
    }

    /**
     * Holds the one live resetting screen so it can be torn down before the next is built and
     * after the test.
     */
    private var opened: ActivityController<DeviceAddResettingActivity>? = null

    /** The resetting screen observes MqttHelper with one shared observer: a later one throws while it lives. */
    @After
    fun close() {
        // Does nothing when no resetting screen was opened.
        opened?.pause()?.stop()?.destroy()
    }

    /** DeviceAddActivity → catalogue ("1" add, "0" reset instructions) → product → model → resetting screen. */
    private fun resetting(type: String, product: String, model: String): DeviceAddResettingActivity {
        // Each chain starts only after the app's MQTT connection is up.
        Hosts.waitUntil { Hosts.mqttConnected() }
        val add = Robolectric.buildActivity(DeviceAddActivity::class.java).setup().get()
        // Type 1 opens the catalogue from the title's right button, any other type from the second
        // title entry, which resetInstructions uses.
        add.findViewById<View>(if (type == "1") R.id.title_right else R.id.a_device_title2).performClick()
        val products = next(add, DeviceProductActivity::class.java)
        pick(products.findViewById(R.id.recycler_view), product)
        val models = next(products, DeviceAddSelectDetailActivity::class.java)
        pick(models.findViewById(R.id.a_device_add_rcl), model)
        // Tears the previous resetting screen down before the next one is built, for the reason
        // given on close.
        close()
        opened = Robolectric.buildActivity(DeviceAddResettingActivity::class.java, shadowOf(models).nextStartedActivity).setup()
        return opened!!.get()
    }

    private fun input(text: String) {
        // The input dialog may show after a delay, so its body field is waited for before typing.
        Hosts.waitUntil { Hosts.dialog()?.findViewById<View>(R.id.d_input_body) != null }
        Hosts.dialog()!!.findViewById<EditText>(R.id.d_input_body).setText(text)
        Hosts.dialog()!!.findViewById<View>(R.id.bottomOk).performClick()
    }

    @Test
    fun gatewayByHostNumber() {
        Hosts.signIn()
        val screen = resetting("1", "Gateway", "PLC Gateway")
        assertTrue(Hosts.texts(screen.window.decorView).contains("Power the gateway, then hold its reset key for 5 s until the light flashes blue."))
        screen.findViewById<View>(R.id.a_device_tvGateway).performClick()
        // Host number 880001 is expected to be stored under MAC C8C9A3000001 as a PLC gateway, and
        // 880002 under C8C9A3000002 in the Chinese test.
        input("880001")
        assertTrue(Hosts.waitUntil { toast() == "Added" })
        assertEquals(listOf("gateway", "GateWayPLC"), stored("C8C9A3000001")!!.let { listOf(it["deviceType"], it["gateWayType"]) })
    }

    /** In Chinese the backend names its catalogue in Chinese; the screen still finds gateways and mattresses. */
    @Test
    fun gatewaysAndMattressInChinese() {
        Hosts.signIn()
        // The language is saved before the chain starts so the catalogue comes back with Chinese
        // names.
        Utils.saveLanguageCode("zh")
        val shown = { s: DeviceAddResettingActivity, ids: List<Int> -> ids.all { s.findViewById<View>(it).visibility == View.VISIBLE } }
        // The PLC gateway screen shows both the host-number entry and Ok; the mattress screen
        // needs only Ok.
        assertTrue(shown(resetting("1", "网关", "PLC网关"), listOf(R.id.a_device_tvGateway, R.id.btnOk)))
        assertTrue(shown(resetting("1", "床垫", "床垫C01"), listOf(R.id.btnOk)))
        val screen = resetting("1", "网关", "蓝牙网关")
        assertTrue(Hosts.texts(screen.window.decorView).contains("给网关通电，然后按住复位键5秒，直到指示灯绿色闪烁。"))
        assertTrue(shown(screen, listOf(R.id.a_device_tvGateway, R.id.btnOk)))
        screen.findViewById<View>(R.id.a_device_tvGateway).performClick()
        input("880002")
        // The toast is compared with the string resource, since its text follows the app language.
        assertTrue(Hosts.waitUntil { toast() == screen.getString(R.string.addOk) })
        assertEquals(listOf("BLE Gateway", "GateWayBle"), stored("C8C9A3000002")!!.let { listOf(it["deviceName"], it["gateWayType"]) })
        // Switches back to English so later tests that match English texts do not run in Chinese.
        Utils.setAppLanguage(screen, "en")
    }

    @Test
    fun wifiGatewayRegisteredThenDeleted() {
        Hosts.signIn()
        // The MAC is split into pairs, joined with colons and lowercased, e.g. A41B2C3D4E5F
        // becomes a4:1b:2c:3d:4e:5f, the form the gateway is stored under.
        val bssid = mac("A4").chunked(2).joinToString(":").lowercase()
        wifi("HomeNet", bssid)
        resetting("1", "Gateway", "PLC Gateway").findViewById<View>(R.id.btnOk).performClick()
        provision("secret", "1")
        assertTrue(Hosts.waitUntil { toast() == "Added" && stored(bssid) != null })
        assertEquals("GateWayPLC", stored(bssid)!!["gateWayType"])
        val list = Robolectric.buildActivity(GateWayListActivity::class.java).setup().get()
        // The new gateway is picked by its name, and its detail screen must load the link type
        // before settings are opened.
        pick(list.findViewById(R.id.recycler_view), "PLC Gateway")
        val gw = next(list, GateWayActivity::class.java)
        Hosts.waitUntil { gw.findViewById<TextView>(R.id.a_gateWay_linkType).text.isNotEmpty() }
        gw.findViewById<View>(R.id.title_right).performClick()
        val settings = next(gw, DeviceSettingActivity::class.java)
        settings.findViewById<View>(R.id.btnDel).performClick()
        // The confirm button is found by its visible text among the open dialog's views.
        val confirm = ArrayList<View>().also { Hosts.dialog()!!.window!!.decorView.findViewsWithText(it, "Confirm", View.FIND_VIEWS_WITH_TEXT) }
        confirm[0].performClick()
        assertTrue(Hosts.waitUntil { toast() == "Deleted" })
        assertNull(stored(bssid))
        // After deletion the settings screen returns to the home activity.
        assertEquals(HomeActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun mattressByWifi() {
        Hosts.signIn()
        val bssid = mac("B8").chunked(2).joinToString(":").lowercase()
        wifi("HomeNet", bssid)
        val screen = resetting("1", "Mattress", "Mattress D02")
        screen.findViewById<View>(R.id.btnOk).performClick()
        provision("secret", "1")
        assertTrue(Hosts.waitUntil { toast() == "Added" })
        assertEquals("bed", stored(bssid)!!["deviceType"])
        // A mattress added this way is stored as bed and the screen moves on to the mattress
        // screen.
        assertEquals(MattressActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun musicHostOnChosenGateway() {
        Hosts.signIn()
        val gwMac = gateway()
        val host = mac("5A")
        val screen = resetting("1", "Music Host", "Music Host")
        screen.findViewById<View>(R.id.btnOk).performClick()
        input(host)
        // Ok with no gateway chosen is refused with this toast.
        assertTrue(Hosts.waitUntil { toast() == "Please select a gateway" })
        screen.findViewById<View>(R.id.a_device_tvGatewayMac).performClick()
        val picker = next(screen, GateWayListActivity::class.java)
        pick(picker.findViewById(R.id.recycler_view), "PLC Gateway")
        // Picking a gateway finishes the picker, and its name fills the field on the resetting
        // screen.
        assertTrue(picker.isFinishing)
        assertEquals("PLC Gateway", screen.findViewById<TextView>(R.id.a_device_tvGatewayMac).text.toString())
        screen.findViewById<View>(R.id.btnOk).performClick()
        // The host MAC is entered a second time, since the first attempt was refused.
        input(host)
        assertTrue(Hosts.waitUntil { toast() == "Added" && stored(host) != null })
        // The host must be stored under the chosen gateway's id.
        assertEquals(stored(gwMac)!!["id"], stored(host)!!["gateWayId"])
    }

    @Test
    fun resetInstructions() {
        Hosts.signIn()
        val screen = resetting("0", "Sensor", "Door Sensor")
        assertTrue(Hosts.texts(screen.window.decorView).contains("Press the pin hole for 5 s."))
        // Reset instructions show text only; none of the add controls is visible.
        assertTrue(listOf(R.id.btnOk, R.id.a_device_tvGateway, R.id.a_device_tvGatewayMac).all { screen.findViewById<View>(it).visibility != View.VISIBLE })
    }
}
