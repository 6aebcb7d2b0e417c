package com.soltavel.smartfamilyapp.home

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.BackendServer
import java.time.Duration

/** Steps shared by the home, family and room tests: waiting, the screen a tap started, rows, dialogs, popups. */
internal object Ui {
    val api get() = RetrofitHelper.getApi()

    /** Like Hosts.waitUntil, but lets the main looper's clock run too (refresh and list animations). */
    fun until(seconds: Int = 10, done: () -> Boolean) =
        Hosts.waitUntil(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() }.also { if (!it && seconds > 2) dump() }

    fun dump() {
        val f = com.soltavel.smartfamilyapp.App::class.java.getDeclaredField("activityStack").apply { isAccessible = true }
        (f.get(com.soltavel.smartfamilyapp.App.getInstance()) as List<*>).forEach { println("DUMP " + Hosts.screen(it as Activity)) }
        println("DUMP toast " + Hosts.toast())
        Throwable().stackTrace.take(4).forEach { println("DUMP at $it") }
    }

    /** Whether any toast shown so far said [text] (a later toast may have replaced it). */
    fun toasted(text: String) = ShadowToast.shownToastCount() > 0 &&
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { Hosts.allTexts(it.view).joinToString() == text }


    fun row(list: RecyclerView, i: Int): View {
        until { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The row of [list] whose view [id] shows [text]. */
    fun rowWith(list: RecyclerView, id: Int, text: String): View {
        until { (0 until (list.adapter?.itemCount ?: 0)).any { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString() == text } }
        return (0 until list.adapter!!.itemCount).map { row(list, it) }.first { it.findViewById<TextView>(id).text.toString() == text }
    }

    fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /** Types [text] into the open InputStrDialog and confirms it. */
    fun input(text: String) {
        until { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.d_input_body) != null } }
        val d = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.d_input_body) != null }
        d.findViewById<EditText>(R.id.d_input_body).setText(text)
        d.findViewById<View>(R.id.bottomOk).performClick()
        until(1) { false }
    }

    /** Taps the button showing [text] on the newest dialog (an AlertView sheet). */
    fun tap(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        until(1) { false }
    }

    /** A finger on [list] from (x0, y0) to (x1, y1) in ten steps; [down] runs once it touches. */
    fun drag(list: View, x0: Float, y0: Float, x1: Float, y1: Float, down: () -> Unit) {
        val t = SystemClock.uptimeMillis()
        fun at(action: Int, x: Float, y: Float) = touch(list, action, x, y, t)
        at(MotionEvent.ACTION_DOWN, x0, y0)
        down()
        for (i in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            at(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10)
        }
        at(MotionEvent.ACTION_UP, x1, y1)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } // the settle animation ends
        until(2) { false }
    }

    fun touch(v: View, action: Int, x: Float, y: Float, down: Long = SystemClock.uptimeMillis()) =
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))

    fun stored(table: String, id: String?) = BackendServer.start().table(table).first { it["id"] == id }

    fun home() = Utils.getHome().id!!

    fun room(name: String, home: String = home()): String =
        api.addRoom(home, mapOf("homeId" to home, "roomName" to name)).blockingFirst().data!!
}
