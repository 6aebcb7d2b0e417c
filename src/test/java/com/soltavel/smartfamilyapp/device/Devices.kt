package com.soltavel.smartfamilyapp.device

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

/** Devices of a signed-in user's gateway, the device screens started as their tiles start them, and what the broker carried. */
object Devices {
    /** Every app message the broker carried (ALIVE/CLIENT/...): topic to payload. */
    val sent = CopyOnWriteArrayList<Pair<String, String>>()
    private var tap: MqttClient? = null

    fun start() {
        Hosts.start()
        if (tap != null) return
        tap = MqttClient("ws://127.0.0.1:8083", "tap" + System.nanoTime(), MemoryPersistence()).apply {
            connect()
            subscribe("ALIVE/CLIENT/#") { t, m -> sent.add(t to String(m.payload)) }
        }
    }

    fun mac(prefix: String = "") = prefix + (1..12 - prefix.length).map { "0123456789ABCDEF"[Random.nextInt(16)] }.joinToString("")

    fun add(bean: DeviceBean): DeviceBean =
        RetrofitHelper.getApi().addDevice(Utils.getHome().id!!, bean).blockingFirst().data!!.roomDeviceAllVO!!

    /** Signs a user in and adds a gateway of model [gwModel] ("101" PLC, "102" BLE). */
    fun gateway(gwModel: String = "101"): DeviceBean {
        Hosts.signIn()
        return add(DeviceBean(deviceMac = mac(), deviceType = "gateway", deviceId = gwModel))
    }

    /** A signed-in user's gateway with one device of [type] behind it. */
    fun device(type: String, gwModel: String = "101", mac: String = mac(), gw: DeviceBean = gateway(gwModel),
               extra: DeviceBean.() -> Unit = {}): DeviceBean =
        add(DeviceBean(deviceMac = mac, deviceType = type, gateWayId = gw.roomDeviceId).apply(extra))

    /** The gateway of [d] as the backend lists it (a gateway tile). */
    fun gatewayOf(d: DeviceBean): DeviceBean = RetrofitHelper.getApi().getDeviceDetail(d.gateWayId!!).blockingFirst().data!!

    /** The screen its tile opens: [start] as HomeFragment calls it, then the started activity. */
    fun <A : Activity> open(cls: Class<A>, bean: DeviceBean, start: (Context, DeviceBean) -> Unit): A {
        Hosts.waitUntil { Hosts.mqttConnected() }
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(home, bean)
        return Robolectric.buildActivity(cls, shadowOf(home).nextStartedActivity).setup().get()
    }

    /** Waits for an app message the broker carried that holds all [parts]. */
    fun carried(vararg parts: String) = Hosts.waitUntil { sent.any { (_, p) -> parts.all { p.contains(it) } } }

    /** Taps the button of the open sheet/dialog that shows [label]. */
    fun tap(label: String) = click(Hosts.dialog()!!.window!!.decorView, label)

    fun click(v: View, label: String): Boolean = when {
        v is TextView && v.text.toString() == label && v.isShown -> v.performClick().let { true }
        v is ViewGroup -> (0 until v.childCount).any { click(v.getChildAt(it), label) }
        else -> false
    }

    /** Lays a list out (frames run) and returns row [i]. */
    fun row(rv: RecyclerView, i: Int): View {
        Hosts.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** A drag of [bar] to [progress], released. */
    fun drag(bar: SeekBar, progress: Int) {
        bar.progress = progress
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }

    /** Taps [v] and returns the dialog it opens (dialog fragments show once the main looper runs). */
    fun dialog(v: View): Dialog {
        val before = ShadowDialog.getLatestDialog()
        v.performClick()
        Hosts.waitUntil { ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
        return ShadowDialog.getLatestDialog()
    }

    /** Runs the main looper with its clock moving (animations such as a pull-to-refresh) until [done] holds. */
    fun until(done: () -> Boolean) = Hosts.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** Waits for a toast showing [text] (its view is never attached, so every text in it counts). */
    fun toast(text: String) = Hosts.waitUntil { Hosts.toast().contains(text) }


    fun shows(a: Activity, text: String) = until { Hosts.texts(a.window.decorView).any { it.contains(text) } }
}
