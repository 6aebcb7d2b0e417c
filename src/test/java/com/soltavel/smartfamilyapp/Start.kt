package com.soltavel.smartfamilyapp

import com.soltavel.smartfamilyapp.view.activity.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's start (README): the stand-ins run, Robolectric creates App from the manifest and launches the
 * launcher activity, the main looper runs, and what the screen shows is printed.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        print(Hosts.screen(activity))
        Hosts.waitUntil(3) { Hosts.dialog() != null }
        println("mqtt: " + if (Hosts.mqttConnected()) "App connected to the broker" else "not connected")
        print(Hosts.screen(activity))
        assertNotNull("the privacy dialog follows the 1 s timer", Hosts.dialog())
    }
}
