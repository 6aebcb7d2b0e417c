package com.soltavel.smartfamilyapp.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.GatewayBean
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import standin.BackendServer
import java.util.concurrent.CopyOnWriteArrayList
import java.time.Duration

/** The signed-in family's room, gateway and devices, added through the app's Api; screens and their dialogs. */
internal object Home {
    private val api get() = RetrofitHelper.getApi()
    private val home get() = Utils.getHome().id!!

    private val sent = CopyOnWriteArrayList<String>()

    /** Starts the hosts and a listener to what the app publishes to gateways. */
    fun start() {
        Hosts.start()
        listener
    }

    private val listener by lazy {
        MqttClient("ws://127.0.0.1:8083", "settings-listener", MemoryPersistence()).apply { connect() }
            .subscribe("ALIVE/CLIENT/#") { topic, m -> sent.add(topic + " " + String(m.payload)) }
    }

    /** What the broker carried from the app to the gateway [gatewayMac] so far. */
    fun carried(gatewayMac: String?) = sent.filter { it.contains("/$gatewayMac ") }.joinToString("\n")

    /** A fresh user with a family; utilcodex shows its toasts through this test's App. */
    fun signIn() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        Hosts.signIn()
    }

    fun mac() = "%012X".format(System.nanoTime() and 0xFFFFFFFFFFFF)

    fun room(name: String): String = api.addRoom(home, mapOf("roomName" to name, "homeId" to home)).blockingFirst().data!!

    fun gateway(room: String, type: String = "GateWayPLC"): DeviceBean = detail(api.addGateway(home,
        GatewayBean(gateWayName = "Gateway", gateWayMac = mac(), gateWayType = type, roomId = room)).blockingFirst().data!!)

    fun device(type: String, gw: DeviceBean, room: String): DeviceBean = detail(api.addDevice(home,
        DeviceBean(deviceMac = mac(), deviceType = type, gateWayId = gw.id, roomId = room)).blockingFirst().data!!.roomDeviceAllVO!!.id!!)

    fun detail(id: String): DeviceBean = api.getDeviceDetail(id).blockingFirst().data!!

    fun stored(table: String, key: String, value: String?) = BackendServer.start().table(table).firstOrNull { it[key] == value }

    fun <T : Activity> open(cls: Class<T>, bean: DeviceBean): T = Robolectric.buildActivity(cls,
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("data", bean)).setup().get()

    /** Clicks row [i] of [list] (or the view [id] in it) once the list has laid it out. */
    fun row(list: RecyclerView, i: Int, id: Int? = null) {
        waitRunning { list.requestLayout(); list.findViewHolderForAdapterPosition(i) != null }
        list.findViewHolderForAdapterPosition(i)!!.itemView.let { if (id == null) it else it.findViewById(id) }.performClick()
        Hosts.waitUntil(1) { true }
    }

    fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick().also { Hosts.waitUntil(1) { true } }

    /** Types [text] in the shown InputStrDialog and confirms it. */
    fun input(a: Activity, text: String) {
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.d_input_body).setText(text)
        tap(a.getString(R.string.sure))
    }

    fun shows(a: Activity, text: String) = waitRunning { Hosts.texts(a.window.decorView).contains(text) }

    /** Clicks the view showing [text] in the newest dialog that has one. */
    fun tap(text: String) {
        val view = ShadowDialog.getShownDialogs().filter { it.isShowing }.asReversed()
            .firstNotNullOf { find(it.window!!.decorView, text) }
        view.performClick()
        Hosts.waitUntil(1) { true }
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Like Hosts.waitUntil, with the main looper's clock running (for delayed posts). */
    fun waitRunning(seconds: Int = 10, done: () -> Boolean) =
        Hosts.waitUntil(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() }
}
