/*
 * Runs each switch-type device screen under Robolectric against the running backend and MQTT
 * broker, and checks the control messages the app publishes. Each test creates a signed-in user's
 * gateway and device through the REST API, opens the screen the way its home tile does, presses
 * controls, then waits with Devices.carried for one broker message that contains every given
 * fragment. Many tests then open a second copy of the screen and wait for it to show the state the
 * device reported, so they check the round trip and not only the outgoing message. Random MACs
 * keep each test's messages apart in the shared sent list.
 */
package com.soltavel.smartfamilyapp.device

import android.view.MotionEvent
import android.widget.SeekBar
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.device.Devices.carried
import com.soltavel.smartfamilyapp.device.Devices.shows
import com.soltavel.smartfamilyapp.device.Devices.tap
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceBean
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.device.*
import com.soltavel.smartfamilyapp.view.adapter.OpenAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.BackendServer

/** Issue 10: gateway relays, curtain, lamp, relay switch, music host, faucet, four-switch module, switch panel. */
@RunWith(RobolectricTestRunner::class)
class SwitchScreensTest {
    /**
     * Runs after every test, while the hosts started below stay up for the whole class.
     */
    @After
    fun settle() = Hosts.settle()

    companion object {
        // Devices.start returns early once its tap client exists, so the tap and its sent list are
        // shared by every class that calls it.
        @BeforeClass @JvmStatic
        fun hosts() = Devices.start()
    }

    @Test
    fun gatewayRelayOpens() {
        val gw = Devices.gateway()
        // open waits for the app's MQTT connection, lets start fire its intent from a bare
        // activity, then builds the activity that intent names, so the screen gets exactly the
        // extras the tile would pass.
        val a = Devices.open(GateWayActivity::class.java, gw) { c, d -> GateWayActivity.start(c, d) }
        // A filled link type means the gateway detail call has answered, so the relay buttons act
        // on loaded data.
        assertTrue("gateway details shown", Hosts.waitUntil { a.binding.aGateWayLinkType.text.isNotEmpty() })
        a.binding.aGateWayBt3.performClick()
        // Relay 3's button opens a sheet; tapping its Open label sends the command, and the button
        // must then read Open.
        tap(a.getString(R.string.open))
        // The message must name the gateway's own MAC, the relay kind and relay 3 as a quoted
        // string.
        assertTrue(carried(gw.deviceMac!!, "\"relay\"", "\"operate\":\"openRelay\"", "\"num\":\"3\""))
        assertEquals(a.getString(R.string.open), a.binding.aGateWayBt3.text.toString())
    }

    @Test
    fun bleCurtainOpensStopsAndMoves() {
        // Model 102 puts the curtain behind a BLE gateway.
        val d = Devices.device("curtain", "102", Devices.mac("B0"))
        val a = Devices.open(CurtainActivity::class.java, d) { c, b -> CurtainActivity.start(c, b) }
        assertTrue("state reported", shows(a, "Opened 100%"))
        a.binding.aCurtainOpen.performClick()
        assertTrue(carried(d.deviceMac!!, "\"curtain\"", "\"operate\":\"open\""))
        a.binding.aCurtainStop.performClick()
        // Stop is expected as the fixed string shown, in a message that also holds the curtain's
        // MAC.
        assertTrue(carried(d.deviceMac!!, "350F21521494000A"))
        Devices.drag(a.binding.aCurtainSeekbar, 30)
        // Dragging to 30 must send 100 − 30 = 70, while the reopened screen below shows Opened
        // 30%, so the value is inverted on the way out and back.
        assertTrue("BLE takes the inverted value", carried(d.deviceMac!!, "\"percentage\":\"70\""))
        val again = Devices.open(CurtainActivity::class.java, d) { c, b -> CurtainActivity.start(c, b) }
        assertTrue("the device's report", shows(again, "Opened 30%"))
    }

    @Test
    fun plcCurtainCtrlOpensAndMoves() {
        // No model is given, so the gateway is the default 101 (PLC).
        val d = Devices.device("curtainCtrl")
        val a = Devices.open(CurtainActivity::class.java, d) { c, b -> CurtainActivity.start(c, b) }
        a.binding.aCurtainOpen.performClick()
        assertTrue(carried(d.deviceMac!!, "\"00810100\"", "\"value\":1"))
        Devices.drag(a.binding.aCurtainSeekbar, 40)
        // Unlike the BLE curtain above, progress 40 goes out unchanged as 40.
        assertTrue(carried(d.deviceMac!!, "\"percentage\":\"40\""))
        val again = Devices.open(CurtainActivity::class.java, d) { c, b -> CurtainActivity.start(c, b) }
        assertTrue("the device's report", shows(again, "Opened 40%"))
    }

    @Test
    fun lampBrightnessPresetAndColour() {
        // extra runs on the new bean before add, so deviceId 201 is part of what the backend
        // stores.
        val d = Devices.device("light") { deviceId = "201" }
        val a = Devices.open(LampLightActivity::class.java, d) { c, b -> LampLightActivity.start(c, b) }
        assertTrue("state reported", shows(a, "Brightness 0%"))
        // The icon must start as the closed lamp, which is why the tap below must send open.
        assertEquals("reported off", R.mipmap.a_lamp_close, shadowOf(a.binding.aLampLightOpen.drawable).createdFromResId)
        a.binding.aLampLightOpen.performClick()
        assertTrue("the tap does what the icon shows", carried(d.deviceMac!!, "\"operate\":\"open\""))
        Hosts.waitUntil(1) { false } // its report comes before the next change
        Devices.drag(a.binding.aLightNess, 30)
        // The expected numbers pair progress 30 with brightness 700 here and 40 with 600 in
        // lampKeyChipShowsItsKey, and the reopened screen reads 70%.
        assertTrue(carried(d.deviceMac!!, "\"brightness\":\"700\""))
        a.binding.aLampLightTemp2.performClick()
        assertTrue(carried(d.deviceMac!!, "\"colorTemp\":\"300\""))
        val dialog = Devices.dialog(a.binding.aLampLightColorType)
        // Only the red bar moves, to 255; the expected FF0000 means green and blue stay at 0, and
        // the reopened screen must show it with an FF alpha as #FFFF0000.
        dialog.findViewById<SeekBar>(R.id.a_lamp_seekbar_r).progress = 255
        dialog.findViewById<android.view.View>(R.id.bottomOk).performClick()
        assertTrue("PLC takes RRGGBB", carried(d.deviceMac!!, "\"RGB\":\"FF0000\""))
        val again = Devices.open(LampLightActivity::class.java, d) { c, b -> LampLightActivity.start(c, b) }
        assertTrue("the device's report", shows(again, "#FFFF0000") && shows(again, "Brightness 70%"))
    }

    @Test
    fun lampColourSlider() {
        val d = Devices.device("light") { deviceId = "201" }
        val a = Devices.open(LampLightActivity::class.java, d) { c, b -> LampLightActivity.start(c, b) }
        val bar = a.binding.colorSlider
        // A zero-width bar would put the touch at x 0, so layout must finish before the touch
        // lands in the middle.
        assertTrue(Devices.until { bar.width > 0 })
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down then an up at half the width picks a colour; the slider's own color is read
            // back below rather than predicted.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width / 2f, 5f, 0))
        // Masking drops the alpha byte: a color 0xFF00FF80 formats to 00FF80, which must appear as
        // the RGB field and, prefixed with FF, as #FF00FF80 on the reopened screen.
        val rgb = "%06X".format(bar.color and 0xFFFFFF)
        assertTrue(carried(d.deviceMac!!, "\"RGB\":\"$rgb\""))
        val again = Devices.open(LampLightActivity::class.java, d) { c, b -> LampLightActivity.start(c, b) }
        assertTrue("the device's report", shows(again, "#FF$rgb"))
    }

    @Test @Config(qualifiers = "h2000dp") // room for the key chips below the lamp's panels
    fun lampKeyChipShowsItsKey() {
        // keyNum 3 makes a three-key lamp, so the chip list must hold three items.
        val d = Devices.device("light") { keyNum = "3" }
        val a = Devices.open(LampLightActivity::class.java, d) { c, b -> LampLightActivity.start(c, b) }
        assertTrue(Hosts.waitUntil { a.binding.aLightKey.adapter?.itemCount == 3 })
        Devices.row(a.binding.aLightKey, 1).performClick()
        Devices.drag(a.binding.aLightNess, 40)
        // Chip index 1 is key 2, since keys count from 1, and progress 40 pairs with brightness
        // 600.
        assertTrue(carried(d.deviceMac!!, "\"keyNum\":\"2\"", "\"brightness\":\"600\""))
        Devices.row(a.binding.aLightKey, 0).performClick()
        // Key 1 was never changed, so it shows 0%.
        assertTrue("key 1's own state", shows(a, "Brightness 0%"))
        Hosts.waitUntil(1) { false } // the gateway's answer for key 1 comes before key 2 is asked (the app keeps one of two close answers)
        Devices.row(a.binding.aLightKey, 1).performClick()
        // Back on key 2 the screen must show 60%, the state reported for the brightness 600 sent
        // above.
        assertTrue("key 2's reported state", shows(a, "Brightness 60%"))
    }

    @Test
    fun lampGroupSwitchesEveryMember() {
        val gw = Devices.gateway()
        val one = Devices.device("light", gw = gw) { deviceId = "201" }
        val two = Devices.device("light", gw = gw) { deviceId = "201" }
        // ids is set on the local bean after both lamps were added, so the group reaches the
        // screen only through the bean open passes.
        one.ids = arrayListOf(com.soltavel.smartfamilyapp.model.bean.device.MsgControlLight(one.deviceMac!!, keyNum = one.keyNum),
            com.soltavel.smartfamilyapp.model.bean.device.MsgControlLight(two.deviceMac!!, keyNum = two.keyNum))
        val a = Devices.open(LampLightActivity::class.java, one) { c, b -> LampLightActivity.start(c, b) }
        assertTrue(shows(a, a.getString(R.string.groupControlGroup)))
        a.binding.aLampLightOpen.performClick()
        // One message must hold both MACs, so a single group command reaches every member.
        assertTrue("on, as the icon shows", carried(one.deviceMac!!, two.deviceMac!!, "\"transfer\"", "\"01000100\",\"type\":2,\"value\":1"))
    }

    @Test
    fun relaySwitchOnShowsReportedState() {
        val d = Devices.device("relaySwitch")
        val a = Devices.open(RelaySwitchActivity::class.java, d) { c, b -> RelaySwitchActivity.start(c, b) }
        a.binding.aTempOpen.performClick()
        // The on command is expected as the fixed key shown with value 1.
        assertTrue(carried(d.deviceMac!!, "\"67190100\"", "\"value\":1"))
        val again = Devices.open(RelaySwitchActivity::class.java, d) { c, b -> RelaySwitchActivity.start(c, b) }
        // The reopened screen must swap its icon to the open resource once the device reports.
        assertTrue("the device's report", Hosts.waitUntil {
            shadowOf(again.binding.aTempOpen.drawable).createdFromResId == R.mipmap.a_temp_open })
    }

    @Test
    fun musicHostPlays() {
        val d = Devices.device("musicHost")
        val a = Devices.open(MusicPanelActivity::class.java, d) { c, b -> MusicPanelActivity.start(c, b) }
        // Each control is paired with the operate word it must send; Stop maps to pause.
        for ((v, op) in listOf(a.binding.aMusicOpen to "open", a.binding.aMusicPlay to "play", a.binding.aMusicStop to "pause",
                a.binding.aMusicClose to "close")) {
            v.performClick()
            // Music commands must hold the gateway MAC as well as the host's MAC inside a
            // musicDevice message.
            assertTrue(op, carried(d.gateWayMac!!, "\"musicDevice\"", d.deviceMac!!, "\"operate\":\"$op\""))
        }
    }

    @Test
    fun faucetOnAndCountdown() {
        val d = Devices.device("lpCtrl")
        val a = Devices.open(SmartFaucetActivity::class.java, d) { c, b -> SmartFaucetActivity.start(c, b) }
        a.binding.aFaucetOpen.performClick()
        // row reads the device row from BackendServer's devices table again on each call, so each
        // wait sees fresh values.
        val row = { BackendServer.start().table("devices").first { it["deviceMac"] == d.deviceMac } }
        // switch_1 is stored as the string true once the open has gone through.
        assertTrue(Hosts.waitUntil { row()["switch_1"] == "true" })
        assertTrue(Devices.toast(a.getString(R.string.Ok)))
        val time = Devices.dialog(a.binding.aTimerCl)
        // 1 h 30 min must be stored as 60 + 30 = 90 in durationMs.
        time.findViewById<android.widget.TimePicker>(R.id.time_picker).apply { hour = 1; minute = 30 }
        time.findViewById<android.view.View>(R.id.bottomTest).performClick()
        assertTrue(Hosts.waitUntil { row()["durationMs"] == "90" })
        val again = Devices.open(SmartFaucetActivity::class.java, d) { c, b -> SmartFaucetActivity.start(c, b) }
        // Either 29 or 30 minutes passes, as the remaining time may already have dropped a minute
        // by the time the reopened screen reads it.
        assertTrue("remaining time from api/findLpInfo", shows(again, "1小时29分钟") || shows(again, "1小时30分钟"))
    }

    @Test
    fun fourSwitchRelayOpens() {
        // keyNum 4 gives key names up to Key 4.
        val d = Devices.device("4SwitchModule") { keyNum = "4" }
        val a = Devices.open(FourOpenModuleActivity::class.java, d) { c, b -> FourOpenModuleActivity.start(c, b) }
        assertTrue("key names", shows(a, "Key 4"))
        a.binding.aGateWayBt2.performClick()
        tap(a.getString(R.string.open))
        // Opening relay 2 changes only k2, to 11; closing it below gives 10, and the other keys
        // stay 00.
        assertTrue(carried(d.deviceMac!!, "k1:00;k2:11;k3:00;k4:00;"))
        val again = Devices.open(FourOpenModuleActivity::class.java, d) { c, b -> FourOpenModuleActivity.start(c, b) }
        assertTrue("the device's report", Hosts.waitUntil { again.binding.aGateWayBt2.text == a.getString(R.string.open) })
        again.binding.aGateWayBt2.performClick()
        tap(a.getString(R.string.close))
        assertTrue(carried(d.deviceMac!!, "k1:00;k2:10;k3:00;k4:00;"))
        val closed = Devices.open(FourOpenModuleActivity::class.java, d) { c, b -> FourOpenModuleActivity.start(c, b) }
        // A third screen is needed to see the closed state as the device reports it.
        assertTrue("a closed report", Hosts.waitUntil { closed.binding.aGateWayBt2.text == a.getString(R.string.close) })
    }

    @Test
    fun panelKeyOn() {
        val d = Devices.device("panel") { deviceId = "202" }
        // A scene with conditionType 3, tied to key 2 of this panel opening; its sync id is what
        // the gateway message must name when the key is pressed.
        val scene = RetrofitHelper.getApi().addSmart(Utils.getHome().id!!, SmartBean(sceneName = "Evening", conditionType = "3",
            deviceCondition = arrayListOf(SmartDeviceBean(deviceMac = d.deviceMac, keyId = "2", operate = "open",
                gateWayMac = d.gateWayMac, gateWayType = d.gateWayType)))).blockingFirst().data!!.sceneSyncId
        val a = Devices.open(OpenActivity::class.java, d) { c, b -> OpenActivity.start(c, b) }
        assertTrue("key names", shows(a, "Key 4"))
        // Row index 1 is panel key 2.
        Devices.row(a.binding.aOpenRcl, 1).performClick()
        assertTrue(carried(d.deviceMac!!, "\"panel\"", "\"panelKey\":\"2\"", "\"operate\":\"openBtn\""))
        assertTrue("its one-click scene runs", carried(d.gateWayMac!!, "\"scene\"", "\"sceneId\":\"$scene\""))
        val again = Devices.open(OpenActivity::class.java, d) { c, b -> OpenActivity.start(c, b) }
        // row lays the list out first, so the adapter data is read after the rows exist; the wait
        // then needs item 1's bl flag to be true.
        Devices.row(again.binding.aOpenRcl, 1)
        assertTrue("the device's report", Hosts.waitUntil { (again.binding.aOpenRcl.adapter as OpenAdapter).data.getOrNull(1)?.bl == true })
    }
}
