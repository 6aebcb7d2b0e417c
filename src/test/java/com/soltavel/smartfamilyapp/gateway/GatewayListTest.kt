package com.soltavel.smartfamilyapp.gateway

import android.net.wifi.WifiManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.Hosts.next
import com.soltavel.smartfamilyapp.Hosts.toast
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.device.GateWayActivity
import com.soltavel.smartfamilyapp.view.activity.device.GateWayListActivity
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
import org.robolectric.shadows.ShadowWifiInfo
import standin.BackendServer

/** List my gateways, their status, a gateway's details, Wi-Fi provisioning from it. */
@RunWith(RobolectricTestRunner::class)
class GatewayListTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()

        /** A gateway of model [model] registered in a new room "Hall" of the current family; returns its MAC. */
        fun gateway(model: String = "101"): String {
            val api = RetrofitHelper.getApi()
            val home = Utils.home.id!!
            // The new room's id comes back in the response's data, and the device is filed under
            // it. The device's deviceId carries the model, which is how "102" and the default
            // "101" reach the backend.
            val room = api.addRoom(home, mapOf("homeId" to home, "roomName" to "Hall")).blockingFirst().data
            // mac("C8") is "C8" followed by the clock masked to 40 bits as ten upper-case hex
            // digits. For example, a masked value of 0x1A2B gives C80000001A2B, which is twelve
            // hex digits in all.
            val mac = mac("C8")
            api.addDevice(home, DeviceBean(deviceId = model, deviceMac = mac, homeId = home, roomId = room)).blockingFirst()
            return mac
        }

        /** A new device MAC; the first byte decides a BLE device's type (InfoUtils.getDeviceById). */
        fun mac(prefix: String) = prefix + (System.nanoTime() and 0xFFFFFFFFFF).toString(16).uppercase().padStart(10, '0')

        fun stored(mac: String) = BackendServer.start().table("devices").firstOrNull { it["deviceMac"] == mac }

        /** The phone joins Wi-Fi [ssid] at access point [bssid] (what Utils.getWifi reads). */
        fun wifi(ssid: String, bssid: String) = shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java))
            .setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("\"$ssid\""); shadowOf(it).setBSSID(bssid) })

        /** Fills the shown Wi-Fi dialog (GatewaySettingDialog) and starts provisioning. */
        fun provision(pwd: String, count: String) {
            // The dialog appears asynchronously, so the helper waits until the dialog's password
            // field exists before filling it.
            Hosts.waitUntil { Hosts.dialog()?.findViewById<View>(R.id.g_gateway_pwd) != null }
            val d = Hosts.dialog()!!
            d.findViewById<EditText>(R.id.g_gateway_pwd).setText(pwd)
            d.findViewById<EditText>(R.id.g_gateway_num).setText(count)
            // Each call fills both fields again, so the test can submit blank values to reach each
            // validation message in turn.
            d.findViewById<View>(R.id.bottomTest).performClick()
        }

        /** Clicks the row of [rv] that shows [text]. */
        fun pick(rv: RecyclerView, text: String) {
            // The lookup is a lambda so that every poll reads the current children again. Only
            // attached child views are searched, so a row scrolled off screen is not found.
            val row = { (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { Hosts.texts(it).contains(text) } }
            // The searched text is the failure message, so a missing row names itself in the
            // report.
            assertTrue(text, Hosts.waitUntil { row() != null })
            row()!!.performClick()
        }
    }

    @Test
    fun myGatewaysListAndDetails() {
        Hosts.signIn()
        gateway()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Hosts.waitUntil { Hosts.mqttConnected() }
        // The Me tab's gateway entry is created asynchronously, so the test waits for the view to
        // exist before clicking it.
        Hosts.waitUntil { home.findViewById<View>(R.id.f_my_tv_gateway) != null }
        home.findViewById<View>(R.id.f_my_tv_gateway).performClick()
        val list = next(home, GateWayListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Hosts.waitUntil { Hosts.texts(rv).containsAll(listOf("PLC Gateway", "PLC Gateway | Hall", "Online")) })
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val gw = next(list, GateWayActivity::class.java)
        val ok = Hosts.waitUntil { gw.findViewById<TextView>(R.id.a_gateWay_linkType).text.toString() == "LAN" }
        assertTrue(ok)
        assertEquals("1.0.0", gw.findViewById<TextView>(R.id.a_gateWay_version).text.toString())
    }

    @Test
    fun wifiProvisioningFromGateway() {
        Hosts.signIn()
        gateway()
        // The access point is set before the gateway screen opens, so the provisioning dialog can
        // read the SSID "HomeNet".
        wifi("HomeNet", "a4:cf:12:00:00:01")
        val list = Robolectric.buildActivity(GateWayListActivity::class.java).setup().get()
        Hosts.waitUntil { Hosts.mqttConnected() }
        pick(list.findViewById(R.id.recycler_view), "PLC Gateway")
        val gw = next(list, GateWayActivity::class.java)
        gw.findViewById<View>(R.id.btnOk).performClick()
        // The dialog's views are searched for any text containing the SSID, which shows that the
        // phone's current Wi-Fi was picked up.
        assertTrue(Hosts.waitUntil { Hosts.texts(Hosts.dialog()?.window?.decorView).any { it.contains("HomeNet") } })
        // An empty password is rejected first. With a password but no device count, the count is
        // rejected next. Only with both filled does pairing end in "Paired".
        provision("", "")
        assertTrue(Hosts.waitUntil { toast() == "Enter the password" })
        provision("secret", "")
        assertTrue(Hosts.waitUntil { toast() == "Enter the device number" })
        provision("secret", "1")
        assertTrue(Hosts.waitUntil { toast() == "Paired" })
    }
}
