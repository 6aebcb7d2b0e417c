package com.soltavel.smartfamilyapp.smart

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.GatewayBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartTimeBean
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.fragment.HomeSmartFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.BackendServer
import standin.GatewaySim
import java.time.Duration

/** A signed-in family with a room, a PLC gateway, a light and a 4-key panel (added through the app's Api); screen helpers. */
internal class Fx {
    private val api = RetrofitHelper.getApi()
    val user = Hosts.signIn()
    val home = Utils.getHome().id!!
    val room = api.addRoom(home, mapOf("roomName" to "Hall", "homeId" to home)).blockingFirst().data!!
    val gw = api.addGateway(home, GatewayBean(gateWayName = "Gateway", gateWayMac = mac(), gateWayType = "GateWayPLC",
        roomId = room)).blockingFirst().data!!.let { api.getDeviceDetail(it).blockingFirst().data!! }
    val light = device("light")
    val panel = device("panel")

    private fun device(type: String) = api.getDeviceDetail(api.addDevice(home, DeviceBean(deviceMac = mac(), deviceType = type,
        gateWayId = gw.id, roomId = room)).blockingFirst().data!!.roomDeviceAllVO!!.id!!).blockingFirst().data!!

    /** The device as a rule's task or condition row. */
    fun task(d: DeviceBean, operate: String? = "open") = SmartDeviceBean(name = d.deviceName, deviceName = d.deviceName,
        deviceType = d.deviceType, deviceId = d.deviceId, deviceMac = d.deviceMac, gateWayMac = gw.deviceMac,
        gateWayType = "GateWayPLC", keyId = "1", keyNum = "1", operate = operate)

    /** Stores a rule through the app's Api: "1" one-click scene, "2" daily 08:00 timer, "3" panel key 1; task: the light on, or the one-click [scene]. */
    fun rule(name: String, type: String, scene: String? = null) = api.addSmart(home, SmartBean(sceneName = name, conditionType = type,
        sceneType = if (scene == null) "1" else "2", sceneId = scene, sceneSyncId = scene,
        timeCondition = if (type == "2") arrayListOf(SmartTimeBean("2", week = "7f", time = "08:00")) else arrayListOf(),
        deviceCondition = if (type == "3") arrayListOf(task(panel, null)) else arrayListOf(),
        content = if (scene == null) arrayListOf(task(light)) else arrayListOf())).blockingFirst().data!!
    fun scene(name: String) = scenes().first { it["sceneName"] == name }

    fun scenes() = BackendServer.start().table("scenes").filter { it["homeId"] == home }
    fun held() = GatewaySim.held(gw.deviceMac!!)

    companion object {
        fun mac() = "%012X".format(System.nanoTime() and 0xFFFFFFFFFFFF)

        /** HomeActivity with its Smart tab (bottom item 1) and the given sub-tab radio checked; returns the page's fragment. */
        fun <F : Fragment> smartTab(radio: Int, cls: Class<F>): Pair<HomeActivity, F> {
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            Hosts.waitUntil { Hosts.mqttConnected() }
            home.findViewById<com.aurelhubert.ahbottomnavigation.AHBottomNavigation>(R.id.bottom_navigation).currentItem = 1
            Hosts.waitUntil { home.findViewById<View>(radio) != null }
            home.findViewById<View>(radio).performClick()
            val smart = home.supportFragmentManager.fragments.first { it is HomeSmartFragment }
            Hosts.waitUntil { smart.childFragmentManager.fragments.any { cls.isInstance(it) && it.isResumed } }
            return home to cls.cast(smart.childFragmentManager.fragments.first { cls.isInstance(it) })!!
        }

        /** Row [i] of [rv], once the list has it. */
        fun row(rv: RecyclerView, i: Int = 0): View {
            check(running(10) { rv.findViewHolderForAdapterPosition(i).also { if (it == null) rv.scrollToPosition(i) } != null }) {
                "no row $i of ${rv.adapter?.itemCount} (shown ${rv.isShown}, h ${rv.height}): " + Hosts.texts(rv) }
            return rv.findViewHolderForAdapterPosition(i)!!.itemView
        }

        /** Taps row [i] of the list [id] in the newest dialog (its window is not laid out here, so through the row listener). */
        fun dialogRow(i: Int, id: Int = R.id.recycler_view) {
            Hosts.waitUntil(1) { true }
            val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(id)
            val a = rv.adapter as BaseQuickAdapter<*, *>
            check(Hosts.waitUntil { a.itemCount > i }) { "no row $i of ${a.itemCount}" }
            a.getOnItemClickListener()!!.onItemClick(a, rv, i)
            Hosts.waitUntil(1) { true }
        }

        /** Clicks the view showing [text] in the newest dialog that has one. */
        fun tap(text: String) {
            ShadowDialog.getShownDialogs().filter { it.isShowing }.asReversed()
                .firstNotNullOf { find(it.window!!.decorView, text) }.performClick()
            Hosts.waitUntil(1) { true }
        }

        private fun find(v: View, text: String): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
            else -> null
        }

        /** The latest toast's text (its view is never attached here, so Hosts.texts would skip it). */
        fun toast(): String {
            shadowOf(Looper.getMainLooper()).idle()
            return Hosts.toast()
        }

        /** Like Hosts.waitUntil, with the main looper's clock running (SyncDeviceDialog sends 1-2 s apart). */
        fun running(seconds: Int = 15, done: () -> Boolean) =
            Hosts.waitUntil(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); done() }
    }
}
