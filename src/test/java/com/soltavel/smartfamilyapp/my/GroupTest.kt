/*
 * Checks lamp groups against BackendServer's groups table. One test builds a group on the
 * group-add screen with a type filter. One renames, opens and deletes a seeded group from the
 * group page of the Smart tab. One checks that a group with no devices opens nothing. Lamps come
 * from Ui.devices, which registers a gateway with a MAC made unique by nanoTime and n devices
 * behind it over the API. Lists are read after Ui.until, which moves the main looper's clock in
 * 100 ms steps so refresh animations can end.
 */
package com.soltavel.smartfamilyapp.my

import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.GroupBean
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.view.activity.device.LampLightActivity
import com.soltavel.smartfamilyapp.view.activity.smart.GroupAddActivity
import com.soltavel.smartfamilyapp.view.activity.smart.SmartPickActivity
import com.soltavel.smartfamilyapp.view.fragment.GroupFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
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
import standin.BackendServer

/** Create a lamp group, list, rename, open and delete lamp groups (Smart tab, group page). */
@RunWith(RobolectricTestRunner::class)
class GroupTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()
    }

    /**
     * Only this home's groups, as BackendServer stores them.
     */
    private fun groups(home: String?) = BackendServer.start().table("groups").filter { it["homeId"] == home }

    @Test
    fun createGroupOfOneType() {
        val user = Hosts.signIn()
        // Two W lamps, then one RGB lamp behind a second gateway. The add screen first lists 2 of
        // these 3 lamps, and the RGB type button narrows it to 1.
        Ui.devices("light", "W", 2)
        val rgb = Ui.devices("light", "RGB", 1)
        // The pick screen is built directly rather than reached through HomeActivity.
        val pick = Robolectric.buildActivity(SmartPickActivity::class.java).setup().get()
        Ui.tap(pick, R.id.a_smart_pick_ll_group)
        val a = Ui.next(GroupAddActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Ui.until { list.adapter!!.itemCount == 2 })
        Ui.tap(a, R.id.a_group_add_typeRGB)
        assertTrue(Ui.until { list.adapter!!.itemCount == 1 })
        Ui.row(list, 0).performClick()
        // title_right asks for the group name through an input dialog, which Ui.input fills and
        // confirms.
        Ui.tap(a, R.id.title_right)
        Ui.input("Hall")
        assertTrue(Hosts.waitUntil { a.isFinishing })
        assertEquals(Ui.str(R.string.addOk), Ui.toast())
        // ids holds roomDeviceId values, so a list holding only the RGB lamp's id shows the type
        // filter decided the members.
        assertEquals(listOf("Hall" to listOf(rgb[0].roomDeviceId)), groups(user.defaultHome).map { it["groupName"] to it["ids"] })
    }

    @Test
    fun renameOpenAndDeleteGroup() {
        val user = Hosts.signIn()
        val lamps = Ui.devices("light", "W", 2)
        // Seeds a group of both W lamps over the API, so the group page has one row to work on.
        RetrofitHelper.getApi().addGroup(user.defaultHome!!, GroupBean(groupName = "Hall", homeId = user.defaultHome,
            ids = ArrayList(lamps.map { it.roomDeviceId!! }))).blockingFirst()
        val home = Ui.home(1).get()
        Ui.tap(home, R.id.f_home_smart_group)
        // GroupFragment sits among the child fragments of HomeActivity's fragments. single() fails
        // if it is missing or there are two.
        val page = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<GroupFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // A change reloads the list through autoRefresh, which does nothing while a refresh is still running.
        val settled = { page.requireView().findViewById<SmartRefreshLayout>(R.id.rf).state == RefreshState.None }
        // The row must show Hall and the refresh must be idle before the rename. Otherwise the
        // reload after the rename could be skipped and the wait at the next check would time out.
        assertTrue(Ui.until { Hosts.texts(Ui.row(list, 0)).contains("Hall") && settled() })
        // right_menu_2 is the row's rename action; it opens the input dialog.
        Ui.tap(Ui.row(list, 0), R.id.right_menu_2)
        Ui.input("Hall lamps")
        assertTrue(Ui.until { Hosts.texts(Ui.row(list, 0)).contains("Hall lamps") && settled() })
        assertEquals(listOf("Hall lamps"), groups(user.defaultHome).map { it["groupName"] })
        Ui.tap(Ui.row(list, 0), R.id.content)
        // The launch is not yet there right after the tap's looper idle, so the test waits for it.
        // peek leaves the intent for Ui.next.
        assertTrue(Hosts.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val lamp = Ui.next(LampLightActivity::class.java).intent.getSerializableExtra("data") as DeviceBean
        // The DeviceBean extra carries the group's lamps in ids. Their deviceId values must equal
        // the lamps' MACs in seeding order.
        assertEquals(lamps.map { it.deviceMac }, lamp.ids!!.map { it.deviceId })
        // right_menu_1 deletes with no confirmation step. Both the server table and the adapter
        // must end up empty.
        Ui.tap(Ui.row(list, 0), R.id.right_menu_1)
        assertTrue(Ui.until { groups(user.defaultHome).isEmpty() && list.adapter!!.itemCount == 0 })
    }

    @Test
    fun groupWithoutDevicesOpensNothing() {
        val user = Hosts.signIn()
        // A group whose ids list is empty.
        RetrofitHelper.getApi().addGroup(user.defaultHome!!, GroupBean(groupName = "Empty", homeId = user.defaultHome, ids = ArrayList())).blockingFirst()
        val home = Ui.home(1).get()
        Ui.tap(home, R.id.f_home_smart_group)
        val page = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<GroupFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Ui.until { Hosts.texts(Ui.row(list, 0)).contains("Empty") })
        Ui.tap(Ui.row(list, 0), R.id.content)
        // Waits for Hosts.dialog() to be null, then peeks without consuming. A null intent means
        // the tap launched no screen.
        assertTrue(Hosts.waitUntil { Hosts.dialog() == null })
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }
}
