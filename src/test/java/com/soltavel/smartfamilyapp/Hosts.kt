package com.soltavel.smartfamilyapp

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.BackendServer
import standin.Broker
import standin.GatewaySim

/** The one shared test helper: starts the stand-ins, runs the main looper, reads the screen. */
object Hosts {
    fun start() {
        BackendServer.start()
        Broker.start()
        GatewaySim.start()
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun texts(view: View?): List<String> = when {
        view == null || !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screen(activity: Activity): String = buildString {
        append("screen: ").append(activity.javaClass.simpleName).append('\n')
        texts(activity.window.decorView).forEach { append("  ").append(it).append('\n') }
        dialog()?.let { d ->
            append("dialog:\n")
            texts(d.window?.decorView).forEach { append("  ").append(it).append('\n') }
        }
    }
}
