package com.soltavel.smartfamilyapp.gateway

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.gateway.GatewayListTest.Companion.gateway
import com.soltavel.smartfamilyapp.gateway.GatewayListTest.Companion.mac
import com.soltavel.smartfamilyapp.Hosts.next
import com.soltavel.smartfamilyapp.gateway.GatewayListTest.Companion.stored
import com.soltavel.smartfamilyapp.Hosts.toast
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.device.GateWayActivity
import com.soltavel.smartfamilyapp.view.activity.device.GateWayDevicesActivity
import com.soltavel.smartfamilyapp.view.activity.device.GateWayListActivity
import com.soltavel.smartfamilyapp.view.activity.device.add.DeviceAddActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.GatewaySim

/** A gateway's sub-devices, listed from the gateway, synced to the cloud, one deleted. */
@RunWith(RobolectricTestRunner::class)
class GatewayDevicesTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()
    }

    @Test
    fun listSyncAndDelete() {
        Hosts.signIn()
        // gateway("102") files a model-102 gateway in a new room "Hall" and returns its MAC. The
        // "01" prefix makes the lamp's MAC one that InfoUtils.getDeviceById types as a light named
        // Lamps.
        val gw = gateway("102")
        val lamp = mac("01")
        GatewaySim.place(gw, lamp, "1108")
        Hosts.waitUntil { Hosts.mqttConnected() }
        // The lamp joins the gateway through pairing; then only the cloud forgets it (as a device delete does).
        Robolectric.buildActivity(DeviceAddActivity::class.java).setup().also { Hosts.waitUntil { stored(lamp) != null } }.pause().stop().destroy()
        // The delete uses the backend id read from the stored row. blockingFirst makes it finish
        // before the gateway list is opened, so the list never sees the lamp in the cloud.
        RetrofitHelper.getApi().delDevice(Utils.home.id!!, stored(lamp)!!["id"].toString()).blockingFirst()
        val list = Robolectric.buildActivity(GateWayListActivity::class.java).setup().get()
        val gateways = list.findViewById<RecyclerView>(R.id.recycler_view)
        // The list loads asynchronously, so the test waits for a view holder at position 0 before
        // clicking it.
        Hosts.waitUntil { gateways.findViewHolderForAdapterPosition(0) != null }
        gateways.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = next(list, GateWayActivity::class.java)
        // A non-empty link type shows the details have loaded, so the devices button is pressed
        // only after that.
        Hosts.waitUntil { details.findViewById<TextView>(R.id.a_gateWay_linkType).text.isNotEmpty() }
        details.findViewById<View>(R.id.a_gateWay_devices).performClick()
        val devices = next(details, GateWayDevicesActivity::class.java)
        val rows = devices.findViewById<RecyclerView>(R.id.recycler_view)
        // The lamp's cloud row was deleted, so these rows (its MAC as "ID:" and the type name) can
        // only come from the gateway's own report.
        assertTrue(Hosts.waitUntil { Hosts.texts(rows).containsAll(listOf("ID:$lamp", "Lamps")) })
        devices.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(Hosts.waitUntil { toast() == "Synced" })
        // After the sync, the backend row again exists, named Lamps, and points at the gateway's
        // backend id through gateWayId.
        assertEquals(listOf("Lamps", stored(gw)!!["id"]), stored(lamp)!!.let { listOf(it["deviceName"], it["gateWayId"]) })
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.right_menu_1).performClick()
        assertTrue(Hosts.waitUntil { GatewaySim.joined(gw).endsWith("devices=[]") })
        assertEquals(0, rows.adapter!!.itemCount)
    }
}
