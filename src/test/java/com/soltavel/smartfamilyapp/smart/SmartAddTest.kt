/*
 * Builds smart rules through the add screens, clicking from the rule-type picker through device,
 * action and timer screens to the name dialog, then checks what is stored and sent. Small private
 * helpers each drive one step and either return the next screen or assert that the screen they
 * drove is finishing, so the tests can chain them. Screens started by a click are picked up with
 * Hosts.next from the activity that started them. Refusals are checked through the toast text;
 * successes are checked through fx.scenes() and the fx.held() text.
 */
package com.soltavel.smartfamilyapp.smart

import android.view.View
import android.widget.EditText
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.smart.Fx.Companion.dialogRow
import com.soltavel.smartfamilyapp.Hosts.next
import com.soltavel.smartfamilyapp.smart.Fx.Companion.row
import com.soltavel.smartfamilyapp.smart.Fx.Companion.toast
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.smart.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Kind of rule, create, push to the gateway, trigger device, task devices, action, one-click task, timer. */
@RunWith(RobolectricTestRunner::class)
class SmartAddTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()
    }

    /**
     * The time list shows a rule's conditions and the device list its tasks, as the tests' checks
     * show; this extension reads the texts of either list.
     */
    private fun SmartAddActivity.rows(id: Int) = Hosts.texts(findViewById<RecyclerView>(id))

    /** A new rule with a one-click condition, from the kind-of-rule screen. */
    private fun oneClickRule(): SmartAddActivity {
        val pick = Robolectric.buildActivity(SmartPickActivity::class.java).setup().get()
        pick.findViewById<View>(R.id.a_smart_pick_ll_onClick).performClick()
        return next(pick, SmartAddActivity::class.java)
    }

    /** The device picker that the result sheet's device row opens. */
    private fun taskPicker(add: SmartAddActivity): SmartPickResultActivity {
        // item_add2 opens a sheet: its row 0 leads to the device picker, while row 1, used by
        // other tests, leads to the one-click scene list.
        add.findViewById<View>(R.id.item_add2).performClick()
        dialogRow(0)
        return next(add, SmartPickResultActivity::class.java)
    }

    /** Tasks: the result sheet's device row, then the first row of the picker and the action screen's confirm. */
    private fun addTask(add: SmartAddActivity, brightness: Int? = null) {
        val pick = taskPicker(add)
        row(pick.findViewById(R.id.recycler_view)).performClick()
        confirmAction(pick, brightness)
        // The confirmed task can show on the add screen only after the action screen has closed,
        // so the check is handed to Fx.running instead of being read once.
        assertTrue(Fx.running(5) { add.rows(R.id.a_smart_add_device_rcl).isNotEmpty() })
    }

    private fun confirmAction(from: android.app.Activity, brightness: Int? = null, operate: String? = null) {
        val model = next(from, SmartDeviceModelActivity::class.java)
        val rows = model.findViewById<RecyclerView>(R.id.recycler_view)
        if (operate != null) { // the action's own editor: a list of operations
            row(rows).performClick()
            Fx.tap(operate)
            assertTrue(Hosts.texts(row(rows)).contains(operate))
        }
        if (brightness != null) {
            // Row 1 of the action list opens a seek bar dialog; a progress of 500 must show as 500
            // / 10 = 50 in that row, while the saved task keeps 500, as the brightness=500 check
            // in the first test shows.
            row(rows, 1).performClick()
            Hosts.waitUntil(1) { true }
            ShadowDialog.getLatestDialog().findViewById<android.widget.SeekBar>(R.id.a_tamp_seekbar).progress = brightness
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.bottomOk).performClick()
            // The row's texts are the failure message, so a wrong label is printed.
            assertTrue(Hosts.texts(row(rows, 1)).toString(), Hosts.texts(row(rows, 1)).any { it.contains("${brightness / 10}") })
        }
        row(rows)
        model.findViewById<View>(R.id.title_right).performClick()
        // title_right confirms the action; isFinishing shows that the action screen closed itself.
        assertTrue(model.isFinishing)
    }

    private fun save(add: SmartAddActivity, name: String) {
        // btnOk on the add screen opens the name dialog rather than saving at once.
        add.findViewById<View>(R.id.btnOk).performClick()
        Hosts.waitUntil(1) { true }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.d_smartName).setText(name)
        // The dialog has its own btnOk; findViewById on the dialog finds that view, not the add
        // screen's view with the same id.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
    }

    /**
     * A one-click rule from the home add menu, refused first with no task, then with a blank name,
     * then saved with one task and sent.
     */
    @Test
    fun oneClickRuleFromAddMenuPushedToGateway() {
        val fx = Fx()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Hosts.waitUntil { Hosts.mqttConnected() }
        home.findViewById<View>(R.id.home_title_add).performClick()
        // The add menu is a PopupWindow, so its item is reached through Robolectric's
        // latestPopupWindow on the application shadow, not through the activity's views.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.p_family_add_smart).performClick()
        val pick = next(home, SmartPickActivity::class.java)
        pick.findViewById<View>(R.id.a_smart_pick_ll_onClick).performClick()
        val add = next(pick, SmartAddActivity::class.java)
        assertTrue(add.rows(R.id.a_smart_add_time_rcl).contains(add.getString(R.string.oneClickOffLight)))
        add.findViewById<View>(R.id.btnOk).performClick()
        // Saving before any task is added must be refused with the PleaseAddTask toast.
        assertEquals(add.getString(R.string.PleaseAddTask), toast())
        addTask(add, 500)
        // A name of two spaces is refused with inputCompleteScene, so a blank name counts as
        // empty; the latest dialog is then reused for the real name.
        save(add, "  ")
        assertEquals(add.getString(R.string.inputCompleteScene), toast())
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.d_smartName).setText("Evening")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        // The content must hold brightness=500, the seek bar value, not the 50 shown on the action
        // row.
        assertTrue(Hosts.waitUntil { fx.scenes().any { it["sceneName"] == "Evening" && it["content"].toString().contains("brightness=500") } })
        assertTrue(Fx.running { add.isFinishing })
        // first() is taken as the Evening rule; its sync id and the light's MAC must both be in
        // the fx.held() text.
        val sync = fx.scenes().first()["sceneSyncId"].toString()
        assertTrue(fx.held(), fx.held().contains("scenes={$sync=[{") && fx.held().contains(fx.light.deviceMac!!))
    }

    /**
     * A timer rule for Sunday and Monday at 07:30 whose task is an existing one-click scene; the
     * stored rule and the sent policy must carry the same days and time.
     */
    @Test
    fun dailyTimerRunsAOneClickScene() {
        val fx = Fx()
        fx.rule("Lights on", "1")
        val pick = Robolectric.buildActivity(SmartPickActivity::class.java).setup().get()
        Hosts.waitUntil { Hosts.mqttConnected() }
        pick.findViewById<View>(R.id.a_smart_pick_ll_timer).performClick()
        val add = next(pick, SmartAddActivity::class.java)
        // Clicking the content view of the time list's first row opens the timer screen.
        row(add.findViewById(R.id.a_smart_add_time_rcl)).findViewById<View>(R.id.content).performClick()
        val timer = next(add, SmartTimerActivity::class.java)
        timer.findViewById<View>(R.id.a_smart_timer_cl).performClick()
        // With all seven day rows clicked, confirming is refused with setExecutionDate; the latest
        // dialog is then used again for rows 0 and 1, Sunday and Monday.
        for (day in 0..6) dialogRow(day)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bottomOk).performClick()
        assertEquals(timer.getString(R.string.setExecutionDate), toast())
        dialogRow(0)
        dialogRow(1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bottomOk).performClick()
        // The hour and minute setters of TimePicker set 07:30 directly, without any clicks on the
        // picker.
        timer.findViewById<TimePicker>(R.id.time_picker).apply { hour = 7; minute = 30 }
        timer.findViewById<View>(R.id.title_right).performClick()
        // The time row must read 07:30, and a row must hold both day names joined, Sunday then
        // Monday.
        assertTrue(Fx.running(5) { add.rows(R.id.a_smart_add_time_rcl).let { r -> "07:30" in r && r.any { it.contains(timer.getString(R.string.Sunday) + timer.getString(R.string.Monday)) } } })
        add.findViewById<View>(R.id.item_add2).performClick()
        // Row 1 of the sheet leads to the one-click scene list instead of the device picker.
        dialogRow(1)
        val scenes = next(add, SmartOneClickResultActivity::class.java)
        row(scenes.findViewById(R.id.recycler_view)).performClick()
        // A scene task shows the oneClick label in the task list, not a device name.
        assertTrue(Fx.running(5) { add.rows(R.id.a_smart_add_device_rcl).contains(add.getString(R.string.oneClick)) })
        save(add, "Wake up")
        assertTrue(Hosts.waitUntil { add.isFinishing })
        val rule = fx.scenes().first { it["sceneName"] == "Wake up" }
        // Sunday and Monday must be stored as week=3 and the time as 07:30; the rule's text is the
        // failure message.
        assertTrue(rule.toString(), rule["timeCondition"].toString().let { it.contains("week=3") && it.contains("time=07:30") })
        // The sent text uses the stored rule's policySyncId as its policyId.
        assertTrue(Hosts.waitUntil { fx.held().contains("\"policyId\":\"${rule["policySyncId"]}\"") })
        // The same days go out as "0x3", in hex, and the time gains seconds as "07:30:00".
        assertTrue(fx.held(), fx.held().contains("\"07:30:00\"") && fx.held().contains("\"0x3\""))
    }

    /**
     * A device-condition rule: key 2 of a panel in the Hall room starts the light's task, stored
     * as conditionType "3" with keyId=2.
     */
    @Test
    fun panelKeyTriggersLight() {
        val fx = Fx()
        val pick = Robolectric.buildActivity(SmartPickActivity::class.java).setup().get()
        Hosts.waitUntil { Hosts.mqttConnected() }
        pick.findViewById<View>(R.id.a_smart_pick_ll_device).performClick()
        val factor = next(pick, SmartPickFactorActivity::class.java)
        val list = factor.findViewById<RecyclerView>(R.id.recycler_view)
        row(list)
        factor.findViewById<View>(R.id.a_smart_pick_screen).performClick()
        // Row 1 of the room filter must narrow the present label to Hall before a key row is
        // picked.
        dialogRow(1, R.id.d_rcl_room)
        assertTrue(Hosts.waitUntil { Hosts.texts(factor.findViewById(R.id.a_smart_pick_present)).toString().contains("Hall") })
        // Factor row 1 is the panel's second key, as the saved keyId=2 confirms; its action is set
        // to open through the action screen's list of operations.
        row(list, 1).performClick()
        confirmAction(factor, operate = factor.getString(R.string.open))
        val add = next(factor, SmartAddActivity::class.java)
        // After the action screen, the add screen opens with the panel's name among the
        // conditions.
        assertTrue(Fx.running(5) { add.rows(R.id.a_smart_add_time_rcl).contains(fx.panel.deviceName) })
        addTask(add)
        save(add, "Key 2 light")
        assertTrue(Fx.running { add.isFinishing })
        val rule = fx.scenes().first { it["sceneName"] == "Key 2 light" }
        assertEquals("3", rule["conditionType"])
        assertTrue(rule["deviceCondition"].toString().contains("keyId=2"))
    }

    /**
     * Multi-select accepts only devices of one type: a mixed choice is refused, and a choice of
     * one type gives one task per device.
     */
    @Test
    fun severalTasksOfOneType() {
        Fx()
        val add = oneClickRule()
        val list = taskPicker(add)
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view)
        val multi = list.findViewById<View>(R.id.a_smart_pick_checkbox)
        row(rv)
        // The checkbox turns multi-select on; rows 0 and 1 are checked, and the second click on
        // the checkbox, which confirms, is refused with sameTypeDevice.
        multi.performClick()
        row(rv, 0).performClick()
        row(rv, 1).performClick()
        multi.performClick()
        assertEquals(list.getString(R.string.sameTypeDevice), toast())
        row(rv, 0).performClick() // still choosing: the other type is unchecked
        // Rows 1 and 2 remain checked, so the confirm goes on to the multi-device action screen.
        row(rv, 2).performClick()
        multi.performClick()
        val more = next(list, SmartDeviceModelMoreActivity::class.java)
        row(more.findViewById(R.id.recycler_view))
        more.findViewById<View>(R.id.title_right).performClick()
        // Two task rows result, one per checked device, and their key texts must read Key 1 then
        // Key 2.
        assertEquals(listOf("Key 1", "Key 2"), (0..1).map { Hosts.texts(row(add.findViewById(R.id.a_smart_add_device_rcl), it)) }
            .map { t -> t.first { it.startsWith("Key") } })
    }

    /** A closed action screen lets go of its caller; one the system restores from its intent, after the process was gone, loads and confirms. */
    @Test
    fun actionScreensRestoredWithoutTheirCaller() {
        Fx()
        // Reads a static field of an activity class by reflection; get(null) and set(null, ...)
        // then act on the class, not on an instance.
        fun static(cls: Class<*>, name: String) = cls.getDeclaredField(name).apply { isAccessible = true }
        // Builds an action screen straight from an intent, as a restore from the intent would,
        // confirms it and requires it to finish.
        fun confirm(cls: Class<out android.app.Activity>, intent: android.content.Intent) = Robolectric.buildActivity(cls, intent).setup().also {
            row(it.get().findViewById(R.id.recycler_view))
            it.get().findViewById<View>(R.id.title_right).performClick()
            assertTrue(it.get().isFinishing)
        }
        val list = taskPicker(oneClickRule())
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view)
        row(rv).performClick()
        // nextStartedActivity gives back the intent the picker started without launching anything,
        // so the same intent can build the screen twice.
        val one = shadowOf(list).nextStartedActivity
        // After one confirm and a destroy, the static callback must be null, so a closed screen
        // keeps no reference to its caller.
        confirm(SmartDeviceModelActivity::class.java, one).pause().stop().destroy()
        assertEquals(null, static(SmartDeviceModelActivity::class.java, "callback").get(null))
        // The second build from the same intent runs with no callback set and must still confirm
        // and finish.
        confirm(SmartDeviceModelActivity::class.java, one)
        list.findViewById<View>(R.id.a_smart_pick_checkbox).performClick()
        row(rv, 0).performClick()
        list.findViewById<View>(R.id.a_smart_pick_checkbox).performClick()
        val more = shadowOf(list).nextStartedActivity
        confirm(SmartDeviceModelMoreActivity::class.java, more).pause().stop().destroy()
        assertEquals(null, static(SmartDeviceModelMoreActivity::class.java, "callback").get(null))
        // Clearing the static deviceList too makes this build start as in a new process, with no
        // list left behind by the picker.
        static(SmartDeviceModelMoreActivity::class.java, "deviceList").set(null, null)
        confirm(SmartDeviceModelMoreActivity::class.java, more)
    }

    /**
     * A rule whose condition is one-click may not run a one-click scene as its task; saving such a
     * rule is refused with cannotSelect.
     */
    @Test
    fun oneClickConditionRefusesSceneTask() {
        Fx().rule("Lights on", "1")
        val add = oneClickRule()
        add.findViewById<View>(R.id.item_add2).performClick()
        dialogRow(1)
        row(next(add, SmartOneClickResultActivity::class.java).findViewById(R.id.recycler_view)).performClick()
        save(add, "Loop")
        assertEquals(add.getString(R.string.cannotSelect), toast())
    }
}
