/*
 * Drives the app's one-click scene screens under Robolectric, then checks the stored scenes, the
 * text from fx.held(), toasts and list adapters. Each test constructs its own Fx, opens a screen
 * through the Fx companion helpers or Robolectric, and clicks views by resource id. Steps that
 * finish later are checked through Hosts.waitUntil or running, which take the condition as a
 * lambda. Hosts.start runs once for the class and Hosts.settle after every test, so the tests
 * share that setup but each works on a new Fx.
 */
package com.soltavel.smartfamilyapp.smart

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.Hosts.next
import com.soltavel.smartfamilyapp.smart.Fx.Companion.row
import com.soltavel.smartfamilyapp.smart.Fx.Companion.running
import com.soltavel.smartfamilyapp.smart.Fx.Companion.smartTab
import com.soltavel.smartfamilyapp.smart.Fx.Companion.tap
import com.soltavel.smartfamilyapp.smart.Fx.Companion.toast
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.SceneEdtManageActivity
import com.soltavel.smartfamilyapp.view.activity.device.DeviceSettingActivity
import com.soltavel.smartfamilyapp.view.activity.device.add.DeviceRoomSelectActivity
import com.soltavel.smartfamilyapp.view.activity.smart.SmartListByDeviceActivity
import com.soltavel.smartfamilyapp.view.fragment.OneClickFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Run a one-click scene, its menu, order and hidden state, sync all (My), rules of one device. */
@RunWith(RobolectricTestRunner::class)
class OneClickTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()
    }

    /**
     * One scene through its whole life, each step checked before the next: the row's more menu
     * syncs it, a click on the row runs it, the room option moves it and delete removes it.
     */
    @Test
    fun oneClickSyncRunMoveDelete() {
        val fx = Fx()
        // Only the sync id is kept, because the later checks look for it as a key in the fx.held()
        // text, as in "$sync=[".
        val sync = fx.rule("Lights on", "1").sceneSyncId
        val (home, page) = smartTab(R.id.f_home_smart_oneClick, OneClickFragment::class.java)
        val rv = page.rclViewBinding.recyclerView
        row(rv).findViewById<View>(R.id.item_smart_oneClick_more).performClick()
        tap(home.getString(R.string.sync))
        // The first assertTrue argument is the failure message, so a failing check prints the
        // whole fx.held() text; "scenes={$sync=[{" needs the sync id keyed to a list that opens
        // with an object.
        assertTrue(fx.held(), running { fx.held().contains("scenes={$sync=[{") })
        running(4) { false }
        row(rv).performClick() // the scene's devices, then Run
        // ShadowDialog.getLatestDialog gives null until a dialog has been shown, hence the ?.
        // chain; Run is tapped only once that dialog's list has exactly one row.
        assertTrue(Hosts.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 1 })
        tap(home.getString(R.string.run))
        // The light's own MAC must appear as a key followed by that exact first entry, which ties
        // the run to fx.light rather than to any device.
        assertTrue(fx.held(), Hosts.waitUntil { fx.held().contains("${fx.light.deviceMac}={\"01000100\":1") })
        row(rv).findViewById<View>(R.id.item_smart_oneClick_more).performClick()
        tap(home.getString(R.string.sync_room))
        // The room picker is a separate activity, reached with next from the home activity that
        // started it.
        val rooms = next(home, DeviceRoomSelectActivity::class.java)
        // Room row 1 is clicked and title_right confirms; the wait below ends only when the first
        // stored scene's roomId equals fx.room, so row 1 has to be that room.
        row(rooms.findViewById(R.id.recycler_view), 1).performClick()
        rooms.findViewById<View>(R.id.title_right).performClick()
        assertTrue(Hosts.waitUntil { fx.scenes()[0]["roomId"] == fx.room })
        row(rv).findViewById<View>(R.id.item_smart_oneClick_more).performClick()
        // Delete asks for confirmation, so sure is tapped before the stored scenes are checked.
        tap(home.getString(R.string.delete))
        tap(home.getString(R.string.sure))
        assertTrue(Hosts.waitUntil { fx.scenes().isEmpty() })
        // After delete, the sync id must map to an empty list and the page's adapter must drop to
        // zero rows, so both the sent text and the shown list are checked.
        assertTrue(fx.held(), running { fx.held().contains("scenes={$sync=[]}") && rv.adapter!!.itemCount == 0 })
    }

    /**
     * Scenes A and B are made in that order, so row 1 of the manage list is B, as the check on B's
     * isHide shows.
     */
    @Test
    fun hideSceneAndSaveOrder() {
        val fx = Fx()
        fx.rule("A", "1")
        fx.rule("B", "1")
        val (home, page) = smartTab(R.id.f_home_smart_oneClick, OneClickFragment::class.java)
        page.binding.tvManage.performClick()
        val manage = next(home, SceneEdtManageActivity::class.java)
        // right_menu_4 on row 1, then the sure confirm and the title_right save, must leave B
        // stored with isHide "0".
        row(manage.findViewById(R.id.recycler_view), 1).findViewById<View>(R.id.right_menu_4).performClick()
        tap(manage.getString(R.string.sure))
        manage.findViewById<View>(R.id.title_right).performClick()
        assertTrue(Hosts.waitUntil { fx.scenes().first { it["sceneName"] == "B" }["isHide"] == "0" })
        // The save must report updateOk and must also close the manage screen.
        assertTrue(Hosts.waitUntil { toast() == manage.getString(R.string.updateOk) } && manage.isFinishing)
    }

    /**
     * The My page's sync is first tried with no one-click scenes and must answer noSyncData; after
     * two scenes are added, the same two clicks must send both sync ids.
     */
    @Test
    fun syncAllFromMy() {
        val fx = Fx()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Hosts.waitUntil { Hosts.mqttConnected() }
        // Bottom navigation item 2 is the My page; f_my_tv_sync can be missing until that page is
        // shown, so the next line waits for it before clicking.
        home.findViewById<AHBottomNavigation>(R.id.bottom_navigation).currentItem = 2
        Hosts.waitUntil { home.findViewById<View>(R.id.f_my_tv_sync) != null }
        home.findViewById<View>(R.id.f_my_tv_sync).performClick()
        tap(home.getString(R.string.oneClick))
        assertTrue(Hosts.waitUntil { toast() == home.getString(R.string.noSyncData) })
        val syncs = listOf(fx.rule("Lights on", "1").sceneSyncId, fx.rule("Lights off", "1").sceneSyncId)
        home.findViewById<View>(R.id.f_my_tv_sync).performClick()
        tap(home.getString(R.string.oneClick))
        // The class [{ ] matches the opening brace or the space after a comma, so each id must be
        // a whole key: id 1 is not found inside key 11, because the character before "1=[{" there
        // is another 1.
        assertTrue(fx.held(), running { syncs.all { Regex("[{ ]$it=\\[\\{").containsMatchIn(fx.held()) } })
    }

    /**
     * Two rules are made, but only Morning is expected in the light's rule list, so itemCount must
     * be 1.
     */
    @Test
    fun rulesOfOneDeviceDisableDelete() {
        val fx = Fx()
        val policy = fx.rule("Morning", "2", fx.rule("Lights on", "1").sceneSyncId).policySyncId // its task: a one-click scene
        // The settings screen gets fx.light through the "data" extra of the intent it is built
        // from.
        val settings = Robolectric.buildActivity(DeviceSettingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity::class.java).putExtra("data", fx.light)).setup().get()
        Hosts.waitUntil { Hosts.mqttConnected() }
        settings.findViewById<View>(R.id.a_device_setting_smartTitle).performClick()
        val list = next(settings, SmartListByDeviceActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Hosts.texts(row(rv)).contains("Morning"))
        assertEquals(1, rv.adapter!!.itemCount)
        // fx.scene("Morning") is written to JSON with Gson and read back as a SmartBean, so the
        // map's keys fill the bean's fields by name; syncSmart gets that bean before the switch is
        // clicked.
        com.soltavel.smartfamilyapp.utils.SDKUtils<Any>().syncSmart(fx.scene("Morning").let { com.google.gson.Gson().fromJson(
            com.google.gson.Gson().toJson(it), com.soltavel.smartfamilyapp.model.bean.smart.SmartBean::class.java) })
        row(rv).findViewById<View>(R.id.item_smart_openStats).performClick()
        // Switching the rule off must store status "close" and put both its policy id and policyEn
        // "disable" into the fx.held() text.
        assertTrue(Hosts.waitUntil { fx.scene("Morning")["status"] == "close" })
        assertTrue(fx.held(), Hosts.waitUntil { fx.held().contains("\"policyId\":\"$policy\"") && fx.held().contains("\"policyEn\":\"disable\"") })
        row(rv).findViewById<View>(R.id.right_menu_del).performClick()
        tap(list.getString(R.string.sure))
        assertTrue(Hosts.waitUntil { fx.scenes().none { it["sceneName"] == "Morning" } })
    }
}
