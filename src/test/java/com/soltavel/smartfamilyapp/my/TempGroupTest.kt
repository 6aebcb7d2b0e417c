/*
 * Tests thermostat temperature groups, reached from a thermostat's device settings screen.
 * Creating a group stores one tempGroups row per picked thermostat and sends the group to the
 * gateway. A seeded group can be listed and deleted. Thermostats come from Ui.devices with type
 * tempCtrl, all behind one new gateway. GatewaySim.config returns what reached that gateway under
 * a key; the test waits for it to be non-null.
 */
package com.soltavel.smartfamilyapp.my

import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.device.AddTempGroupBean
import com.soltavel.smartfamilyapp.model.bean.device.TempGroupBean
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.view.activity.device.DeviceSettingActivity
import com.soltavel.smartfamilyapp.view.activity.device.TempGroupAddActivity
import com.soltavel.smartfamilyapp.view.activity.device.TempGroupListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.BackendServer
import standin.GatewaySim

/** List and delete temperature groups, create one (device settings of a thermostat). */
@RunWith(RobolectricTestRunner::class)
class TempGroupTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()
    }

    /**
     * Only this home's temperature group rows in BackendServer.
     */
    private fun tempGroups(home: String?) = BackendServer.start().table("tempGroups").filter { it["homeId"] == home }

    /** The temperature group list, reached from the settings of thermostat [t]. */
    private fun list(t: com.soltavel.smartfamilyapp.model.bean.DeviceBean): TempGroupListActivity {
        // The settings screen is built directly, with the thermostat passed as the data extra.
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), DeviceSettingActivity::class.java)
            .putExtra("data", t)
        val settings = Robolectric.buildActivity(DeviceSettingActivity::class.java, intent).setup().get()
        Ui.tap(settings, R.id.a_device_setting_tempTitle)
        return Ui.next(TempGroupListActivity::class.java)
    }

    @Test
    fun createGroupSentToGateway() {
        val user = Hosts.signIn()
        // Two thermostats behind the same gateway, so one config message can name both.
        val t = Ui.devices("tempCtrl", null, 2)
        val a = list(t[0])
        // Waits for the MQTT link before saving, since the group config has to reach the gateway.
        assertTrue(Hosts.waitUntil { Hosts.mqttConnected() })
        Ui.tap(a, R.id.title_right)
        val add = Ui.next(TempGroupAddActivity::class.java)
        // Saving with nothing filled in gives the completeInform toast, and the add screen stays
        // open.
        Ui.tap(add, R.id.title_right)
        assertEquals(Ui.str(R.string.completeInform), Ui.toast())
        Ui.tap(add, R.id.tv_tempGroup_noEdt)
        Ui.input("3")
        Ui.tap(add, R.id.tv_tempGroup_nameEdt)
        // The name field opens a pick dialog of thermostats; the wait holds until it lists both.
        assertTrue(Hosts.waitUntil { Hosts.dialog()?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 2 })
        val pick = Hosts.dialog()!!.findViewById<RecyclerView>(R.id.recycler_view)
        Ui.row(pick, 0).performClick()
        Ui.row(pick, 1).performClick()
        // Ticks both rows, then confirms the dialog with sure.
        Ui.press(Ui.str(R.string.sure))
        Ui.tap(add, R.id.title_right)
        assertTrue(Hosts.waitUntil { add.isFinishing })
        assertEquals(Ui.str(R.string.addOk), Ui.toast())
        // One row per thermostat, each with group number 3 and in device order.
        assertEquals(t.map { "3" to it.roomDeviceId }, tempGroups(user.defaultHome).map { it["groupId"] to it["roomDeviceId"] })
        assertTrue(Hosts.waitUntil { GatewaySim.config(t[0].gateWayMac, "tempGroup") != null })
        // The content array of the tempGroup config lists the thermostats' MACs, in the same
        // order.
        assertEquals(t.map { it.deviceMac }, GatewaySim.config(t[0].gateWayMac, "tempGroup")!!.asJsonObject
            .getAsJsonArray("content").map { it.asJsonObject["deviceId"].asString })
    }

    @Test
    fun listAndDeleteGroup() {
        val user = Hosts.signIn()
        val t = Ui.devices("tempCtrl", null, 1)
        // Seeds group 5 holding the one thermostat, so the list opens with one row.
        RetrofitHelper.getApi().addTempGroup(user.defaultHome!!, AddTempGroupBean(user.defaultHome, "5",
            arrayListOf(TempGroupBean(roomDeviceId = t[0].roomDeviceId)))).blockingFirst()
        val a = list(t[0])
        val rows = a.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Hosts.texts(Ui.row(rows, 0)).isNotEmpty())
        // The row's swipe delete asks for confirmation, which sure gives.
        Ui.tap(Ui.row(rows, 0), R.id.right_menu_del)
        Ui.press(Ui.str(R.string.sure))
        assertTrue(Hosts.waitUntil { tempGroups(user.defaultHome).isEmpty() })
        assertTrue(Hosts.waitUntil { Ui.toast() == Ui.str(R.string.delOk) })
        // After the delete, the list's adapter is empty too.
        assertEquals(0, rows.adapter!!.itemCount)
    }
}
