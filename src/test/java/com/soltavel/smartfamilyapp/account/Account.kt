package com.soltavel.smartfamilyapp.account

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.soltavel.smartfamilyapp.Hosts
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.security.Permission

/** Steps of the start, sign-in and account screens. */
object Account {
    /** Each test has its own App; utilcodex keeps the first one unless told (it starts its screens from it). */
    fun init() = com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())

    fun tap(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    /** The shown dialog's view [id] tapped. */
    fun tapDialog(id: Int) = Hosts.dialog()!!.findViewById<View>(id).performClick()

    /** The shown sheet's button [label] tapped. */
    fun press(label: String) = labels(Hosts.dialog()!!.window!!.decorView).first { it.text.toString() == label }.performClick()

    /** The texts of the latest toast's view (ToastUtils draws its own view). */
    fun toast(): List<String> = Hosts.allTexts(ShadowToast.getLatestToast()?.view)

    private fun labels(v: View?): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { labels(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The class name of the next screen the app starts, waited for. */
    fun next(): String? {
        var name: String? = null
        Hosts.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { name = it.component?.className } != null }
        return name
    }

    /** Runs [block], where the app ends its process; returns the exit status it asked for (the JVM lives on). */
    fun exitStatus(block: () -> Unit): Int? {
        var status: Int? = null
        val old = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(s: Int) { status = s; throw SecurityException("exit $s") }
        })
        try { block() } catch (_: SecurityException) {} finally { System.setSecurityManager(old) }
        return status
    }
}
