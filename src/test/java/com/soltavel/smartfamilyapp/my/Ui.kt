package com.soltavel.smartfamilyapp.my

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.GatewayBean
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Steps of a user on the screens of the My tab, groups and settings. */
object Ui {
    /** The home screen on bottom tab [tab] (0 home, 1 smart, 2 my), as the user taps it. */
    fun home(tab: Int): ActivityController<HomeActivity> {
        val c = Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        c.get().findViewById<AHBottomNavigation>(R.id.bottom_navigation).setCurrentItem(tab, true)
        val pager = c.get().findViewById<View>(R.id.view_pager)
        Hosts.waitUntil {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 1920)
            c.get().supportFragmentManager.fragments.size > tab
        }
        return c
    }

    /** The screen the last tap started, created as Android would. */
    fun <T : Activity> open(cls: Class<T>): ActivityController<T> {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().visible()
    }

    fun <T : Activity> next(cls: Class<T>): T = open(cls).get()

    /** Row [i] of a list, laid out as on a phone screen. */
    fun row(list: RecyclerView, i: Int): View {
        until { list.adapter!!.itemCount > i }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun tap(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun tap(a: Activity, id: Int) = tap(a.window.decorView, id)

    /** Taps the button of the shown dialog or sheet whose text is [text]. */
    fun press(text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v !is EditText -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        ShadowDialog.getShownDialogs().reversed().filter { it.isShowing }
            .firstNotNullOf { find(it.window!!.decorView) }.performClick()
        Hosts.waitUntil(1) { true }
    }

    /** Types [text] into the shown input dialog and taps its OK. */
    fun input(text: String) {
        val d = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.d_input_body) != null }
        d.findViewById<EditText>(R.id.d_input_body).setText(text)
        d.findViewById<View>(R.id.bottomOk).performClick()
        Hosts.waitUntil(1) { true }
    }

    /** Runs the main looper, its clock going on (refresh animations), until [done] holds. */
    fun until(done: () -> Boolean): Boolean = Hosts.waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** A gateway of the signed-in family with [n] devices of [type] behind it, as pairing leaves them. */
    fun devices(type: String, data: String?, n: Int): List<DeviceBean> {
        val api = RetrofitHelper.getApi()
        val home = Utils.getHome().id!!
        val mac = "GW" + System.nanoTime()
        val gw = api.addGateway(home, GatewayBean(gateWayName = "Gateway", gateWayMac = mac, gateWayType = "GateWayPLC"))
            .blockingFirst().data!!
        return (1..n).map {
            api.addDevice(home, DeviceBean(deviceMac = "$mac$it", deviceType = type, deviceData = data, gateWayId = gw,
                deviceName = "$type $it")).blockingFirst().data!!.roomDeviceAllVO!!
        }
    }

    fun room(name: String): String =
        RetrofitHelper.getApi().addRoom(Utils.getHome().id!!, mapOf("roomName" to name)).blockingFirst().data!!

    /** The latest toast's text (its view is never attached here, so Hosts.texts would skip it). */
    fun toast(): String {
        shadowOf(Looper.getMainLooper()).idle()
        return Hosts.toast()
    }

    fun str(id: Int): String = RuntimeEnvironment.getApplication().getString(id)
}
