/*
 * Opens each device's control screen through Devices.open with a DeviceBean from Devices.device or
 * Devices.add, taps its bound controls, and checks the result. carried checks that the sent
 * messages hold the expected fields, and shows checks that a screen displays the state reported
 * back through GatewaySim. A second screen opened on the same device must show that state too,
 * which ties what is displayed to the device's reports and not to the first screen's own widgets.
 * Waits whose condition is always false give reports time to arrive. Devices.start runs once per
 * class and Hosts.settle after each test.
 */
package com.soltavel.smartfamilyapp.device

import android.app.AlertDialog
import android.os.Looper
import androidx.lifecycle.Observer
import com.soltavel.smartfamilyapp.mqtt.MqttHelper
import com.soltavel.smartfamilyapp.mqtt.bean.MsgMqttBean
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttMessage
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.device.Devices.carried
import com.soltavel.smartfamilyapp.device.Devices.shows
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.view.activity.device.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.GatewaySim

/** Issue 11: thermostat, air-conditioner gateway, 3-in-1, fresh air, air sensor, mattresses and timers, door and motion sensors. */
@RunWith(RobolectricTestRunner::class)
class ClimateSensorScreensTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Devices.start()
    }

    /** A gateway's report and its reply come about 1 ms apart: both reach the screens' observers. */
    @Test
    fun reportsArrivingTogetherAllArrive() {
        val got = ArrayList<String?>()
        val seen = Observer<MsgMqttBean> { got.add(it.message) }
        MqttHelper.msgBeanData.observeForever(seen)
        // observeForever hands over the LiveData's current value at once, so that value is cleared
        // before counting.
        got.clear()
        // The client's private callback is taken by reflection, so messages can be fed in as the
        // MQTT thread would feed them.
        val cb = MqttHelper::class.java.getDeclaredField("mqttCallback").apply { isAccessible = true }.get(MqttHelper) as MqttCallback
        val sent = listOf("deviceDp", "light").map { "{\"operate\":\"report\",\"content\":{\"type\":\"$it\",\"content\":[]}}" }
        // Both messages arrive back to back off the main thread, and the thread is joined; the
        // main looper is then drained so every queued delivery runs, and the observer must get
        // both, in order.
        Thread { sent.forEach { cb.messageArrived("ALIVE/SERVER/GateWayPLC/x/+", MqttMessage(it.toByteArray())) } }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        MqttHelper.msgBeanData.removeObserver(seen)
        assertEquals(sent, got)
    }

    @Test
    fun thermostatPowerModeFanTemperature() {
        val d = Devices.device("tempCtrl") { deviceId = "501" }
        val a = Devices.open(TempCtrlActivity::class.java, d) { c, b -> TempCtrlActivity.start(c, b) }
        // As soon as it opens, the screen shows closeTemp from the device's reported state.
        assertTrue("state reported", shows(a, a.getString(R.string.closeTemp)))
        a.binding.aTempOpen.performClick()
        assertTrue(carried(d.deviceMac!!, "\"tempCtrl\"", "\"operate\":\"open\""))
        a.binding.aTempHot.performClick()
        a.binding.aTempHigh.performClick()
        // Dragging the seekbar to 24 sends temp 24, and the add button then steps it to 25.
        Devices.drag(a.binding.aTampSeekbar, 24)
        assertTrue(carried(d.deviceMac!!, "\"temp\":\"24\""))
        Hosts.waitUntil(2) { false } // the reports of these controls come in
        a.binding.aTempAdd.performClick()
        assertTrue(carried(d.deviceMac!!, "\"temp\":\"25\""))
        // A second screen on the same device must show on, heat mode, high speed and 25℃, all
        // taken from the reports.
        val again = Devices.open(TempCtrlActivity::class.java, d) { c, b -> TempCtrlActivity.start(c, b) }
        for (t in listOf(a.getString(R.string.openTemp), a.getString(R.string.tempModeHot), a.getString(R.string.tempSpeedHigh), "25℃"))
            assertTrue(t, shows(again, t))
    }

    @Test
    fun airConditionGatewayWithCode() {
        // The air-conditioner gateway sits behind gateway 102.
        val d = Devices.device("airConditionGateway", "102")
        val a = Devices.open(TempCtrlActivity::class.java, d) { c, b -> TempCtrlActivity.start(c, b) }
        // Picks item 5 in the list dialog that the code spinner opens.
        shadowOf(Devices.dialog(a.binding.spCode) as AlertDialog).clickOnItem(5)
        a.binding.aTempOpen.performClick()
        // Each character of the MAC becomes the hex of its char code, so "A0" gives "4130".
        val mac = d.deviceMac!!.map { Integer.toHexString(it.code) }.joinToString("")
        assertTrue("code 5 goes in the frame", carried("\"transferlong\"", "0A$mac" + "6903001645313032" + "3435"))
        val again = Devices.open(TempCtrlActivity::class.java, d) { c, b -> TempCtrlActivity.start(c, b) }
        assertTrue("the device's report", shows(again, a.getString(R.string.openTemp)))
    }

    @Test
    fun threeInOneFloorHeatingPlc() = threeInOne("101")

    @Test
    fun threeInOneFloorHeatingBle() = threeInOne("102")

    /**
     * Runs the same steps for gateways 101 and 102.
     */
    private fun threeInOne(gw: String) {
        val d = Devices.device("3in1", gw) { keyNum = "3" }
        val a = Devices.open(Temp3In1Activity::class.java, d) { c, b -> Temp3In1Activity.start(c, b) }
        // keyNum 3 gives tabs up to Key 3.
        assertTrue("tab names", shows(a, "Key 3"))
        a.binding.tvTitleFloorHeating.performClick()
        a.binding.aTempOpen.performClick()
        Devices.drag(a.binding.aTampSeekbar, 35)
        // Turning heating on and setting the temperature must send at least two transfer messages
        // carrying the gateway's MAC.
        assertTrue(Hosts.waitUntil { Devices.sent.count { it.second.contains(d.gateWayMac!!) && it.second.contains("transfer") } >= 2 })
        val again = Devices.open(Temp3In1Activity::class.java, d) { c, b -> Temp3In1Activity.start(c, b) }
        again.binding.tvTitleFloorHeating.performClick()
        assertTrue("the device's report", shows(again, "35℃") && shows(again, a.getString(R.string.openTemp)))
    }

    @Test
    fun freshAirPowerAndSpeed() {
        val d = Devices.device("airFresher")
        val a = Devices.open(AirNewActivity::class.java, d) { c, b -> AirNewActivity.start(c, b) }
        a.binding.aTempOpen.performClick()
        a.binding.aTempHigh.performClick()
        // Power and speed must send at least two transfer messages carrying the device's MAC.
        assertTrue(Hosts.waitUntil { Devices.sent.count { it.second.contains(d.deviceMac!!) && it.second.contains("transfer") } >= 2 })
        val again = Devices.open(AirNewActivity::class.java, d) { c, b -> AirNewActivity.start(c, b) }
        assertTrue("the device's report", shows(again, a.getString(R.string.openTemp)) && shows(again, a.getString(R.string.tempSpeedHigh)))
    }

    @Test
    fun airSensorReadings() {
        val d = Devices.device("8IN1Sensor")
        val a = Devices.open(AirSensorActivity::class.java, d) { c, b -> AirSensorActivity.start(c, b) }
        Hosts.waitUntil(2) { false }
        // A single reading string sets every value; the screen must show the CO2 612, the humidity
        // 48 and 23℃.
        GatewaySim.sense(d.gateWayMac!!, d.deviceMac!!, "co2:612 tvoc:0.3 ch2o:0.02 pm2.5:14 hum:48 temp:23 pm10:20 pm1.0:9")
        assertTrue(shows(a, "612") && shows(a, "48") && shows(a, "23℃"))
    }

    /**
     * Signs in and adds a bed with a fresh MAC; the model goes in deviceId.
     */
    private fun bed(model: String): DeviceBean {
        Hosts.signIn()
        return Devices.add(DeviceBean(deviceMac = Devices.mac(), deviceType = "bed", deviceId = model))
    }

    @Test
    fun doubleMattressPresetSideAndSleepData() {
        val d = bed("401")
        val a = Devices.open(MattressActivity::class.java, d) { c, b -> MattressActivity.start(c, b) }
        assertTrue("bed state", Hosts.waitUntil { a.binding.aMattressBedLeftTemp.text == "26℃" })
        // The high preset sends left mode 2 with a left temperature of 36, and the bed's report
        // then shows 36℃.
        a.binding.aTempHigh.performClick()
        assertTrue(carried(d.deviceMac!!, "\"left_mode\":\"2\"", "\"left_temp\":\"36\""))
        assertTrue("the bed's report", Hosts.waitUntil { a.binding.aMattressBedLeftTemp.text == "36℃" })
        a.binding.aMattressBedLeftOpen.performClick()
        assertTrue(Hosts.waitUntil { a.binding.aMattressBedLeftStats.text == a.getString(R.string.open) })
        a.binding.aMattressLight.performClick()
        assertTrue(carried(d.deviceMac!!, "\"LED\":\"1\""))
        // Sent with no gateway MAC: heart rate 62, breathing 15 and body state 3 for the left
        // side.
        GatewaySim.sense(null, d.deviceMac!!, "left_HR:62 left_RR:15 Left_Body_State:3")
        Hosts.waitUntil(2) { false } // the bed's report reaches the screen
        val sleep = Devices.dialog(a.binding.aMattressSleep)
        // The sleep dialog must show the 36 temperature, 62 and 15 per minute, and 3 per hour.
        assertTrue("sleep data", Hosts.texts(sleep.window!!.decorView).let { t -> t.any { it.startsWith("36") } &&
            t.containsAll(listOf("62", "15").map { it + a.getString(R.string.per_minute) } + ("3" + a.getString(R.string.per_hour))) })
    }

    @Test
    fun singleMattressAllOn() {
        val d = bed("402")
        val a = Devices.open(MattressOneActivity::class.java, d) { c, b -> MattressOneActivity.start(c, b) }
        // A new screen first gets the app's last bed report (any bed's); this bed's own report (off) follows.
        assertTrue(Hosts.waitUntil { a.binding.aMattressBedLeftTemp.text == "26℃" && !a.binding.aTampSeekbar.isEnabled })
        // Open-all sends bed_key 1; once the bed reports on, the seekbar is enabled.
        a.binding.aMattressOpenAll.performClick()
        assertTrue(carried(d.deviceMac!!, "\"bed_key\":\"1\""))
        assertTrue("the bed's report", Hosts.waitUntil { a.binding.aMattressBedLeftStats.text == a.getString(R.string.open) })
        assertTrue(a.binding.aTampSeekbar.isEnabled)
    }

    @Test
    fun doubleMattressTimerAddEnableDelete() {
        val d = bed("401")
        val m = Devices.open(MattressActivity::class.java, d) { c, b -> MattressActivity.start(c, b) }
        m.binding.aMattressTimeFl.performClick()
        // The timer screen is built from the intent that the tap started.
        val a = Robolectric.buildActivity(MattressTimerActivity::class.java, shadowOf(m).nextStartedActivity).setup().get()
        val timer = Devices.dialog(a.binding.aMattressTimeFl)
        timer.findViewById<android.widget.TimePicker>(R.id.time_picker).minute = 30
        // The picker is set to minute 30 and confirmed; the addOk toast shows the timer was saved.
        timer.findViewById<View>(R.id.bottomTest).performClick()
        assertTrue(Devices.toast(a.getString(R.string.addOk)))
        val row = Devices.row(a.binding.rclTimer, 0)
        row.findViewById<View>(R.id.item_mattress_timer_open).performClick()
        // Enabling the first row sends bed_key 2 with the 30-minute time and the 26 temperature.
        assertTrue(carried(d.deviceMac!!, "\"bed_key\":\"2\"", "\"left_time\":\"30\"", "\"left_temp\":\"26\""))
        // A running timer shows a countdown starting "00:".
        assertTrue("countdown", Hosts.waitUntil { a.binding.aMattressBedLeftModel.text.startsWith("00:") })
        // The row's swipe-menu delete removes the timer and toasts delOk.
        row.findViewById<View>(R.id.right_menu_del).performClick()
        assertTrue(Devices.toast(a.getString(R.string.delOk)))
    }

    @Test
    fun singleMattressTimerAddEnable() {
        val d = bed("402")
        val m = Devices.open(MattressOneActivity::class.java, d) { c, b -> MattressOneActivity.start(c, b) }
        m.binding.aMattressTimeFl.performClick()
        val a = Robolectric.buildActivity(MattressTimerOneActivity::class.java, shadowOf(m).nextStartedActivity).setup().get()
        val timer = Devices.dialog(a.binding.aMattressTimeFl)
        // Same flow for the single bed; only the 45-minute time is checked in what is sent.
        timer.findViewById<android.widget.TimePicker>(R.id.time_picker).minute = 45
        timer.findViewById<View>(R.id.bottomTest).performClick()
        assertTrue(Devices.toast(a.getString(R.string.addOk)))
        Devices.row(a.binding.rclTimer, 0).findViewById<View>(R.id.item_mattress_timer_open).performClick()
        assertTrue(carried(d.deviceMac!!, "\"left_time\":\"45\""))
    }

    /** Taps the day [back] days before today in the date strip, once the list's refresh has settled. */
    private fun pickDay(strip: View, back: Int) {
        Devices.until { strip.rootView.findViewById<SmartRefreshLayout>(R.id.rf).state == RefreshState.None }
        // Depth-first search for the first HorizontalScrollView under the strip.
        fun scroll(v: View): HorizontalScrollView? = v as? HorizontalScrollView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { scroll(g.getChildAt(it)) } }
        val days = scroll(strip)!!.getChildAt(0) as ViewGroup
        // Child 30 is today, so back 1 picks child 29, yesterday; the row thus holds at least 31
        // days.
        days.getChildAt(30 - back).performClick()
    }

    @Test
    fun doorSensorTodayAndHistory() {
        val d = Devices.device("doorSensor") { deviceId = "301" }
        // The event is sensed before the screen opens, so the screen has to fetch it rather than
        // receive it live.
        GatewaySim.sense(d.gateWayMac!!, d.deviceMac!!, "opened")
        Hosts.waitUntil(1) { false }
        val a = Devices.open(DoorSensorActivity::class.java, d) { c, b -> DoorSensorActivity.start(c, b) }
        assertTrue(Hosts.waitUntil { a.binding.tvDoorSensorStats.text == "opened" })
        a.binding.tvDoorSensorHistory.performClick()
        val h = Robolectric.buildActivity(DoorSensorHistoryActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        assertTrue(shows(h, "opened"))
        pickDay(h.binding.aDoorSensorHistoryTime, 1)
        // Yesterday's list must drop the event once it reloads.
        assertTrue("yesterday has no events", Devices.until { !Hosts.texts(h.window.decorView).contains("opened") })
    }

    @Test
    fun motionSensorHistoryByDay() {
        val d = Devices.device("IRSensor") { deviceId = "302" }
        GatewaySim.sense(d.gateWayMac!!, d.deviceMac!!, "someone")
        Hosts.waitUntil(1) { false }
        val a = Devices.open(IRSensorActivity::class.java, d) { c, b -> IRSensorActivity.start(c, b) }
        assertTrue(shows(a, "someone"))
        // Two days back hides the event; going back to today shows it again.
        pickDay(a.binding.aIrSensorHistoryTime, 2)
        assertTrue(Devices.until { !Hosts.texts(a.window.decorView).contains("someone") })
        pickDay(a.binding.aIrSensorHistoryTime, 0)
        assertTrue(shows(a, "someone"))
    }
}
