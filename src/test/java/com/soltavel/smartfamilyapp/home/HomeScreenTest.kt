/*
 * Tests the home shell: its bottom tabs, the room chips and device grid, the room and family
 * pop-ups, the + menu, scanning and notices. Rooms, devices, gateways and families are created
 * through the API before HomeActivity is opened, so the screen loads them on start. The tests read
 * the grid and chips as view text, and read the pop-up adapters' data to tell when a reload has
 * finished. Navigation is checked through Robolectric's queue of started activities or through the
 * next activity that opens.
 */
package com.soltavel.smartfamilyapp.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.home.Ui.api
import com.soltavel.smartfamilyapp.Hosts.next
import com.soltavel.smartfamilyapp.home.Ui.popup
import com.soltavel.smartfamilyapp.home.Ui.row
import com.soltavel.smartfamilyapp.home.Ui.until
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.soltavel.smartfamilyapp.model.bean.GatewayBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.NoticeActivity
import com.soltavel.smartfamilyapp.view.activity.ScanActivity
import com.soltavel.smartfamilyapp.view.activity.device.OpenActivity
import com.soltavel.smartfamilyapp.view.activity.device.add.DeviceAddActivity
import com.soltavel.smartfamilyapp.view.activity.smart.SmartPickActivity
import com.soltavel.smartfamilyapp.view.adapter.HomeDeviceAdapter
import com.soltavel.smartfamilyapp.view.fragment.HomeFragment
import com.soltavel.smartfamilyapp.view.popwindow.adapter.FamilyPopAdapter
import cn.bingoogolapple.qrcode.zxing.ZXingView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home shell, rooms and devices, the room and family pop-ups, the + menu, notices, scan. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()
    }

    private fun open(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private fun HomeActivity.list(id: Int) = findViewById<RecyclerView>(id)
    /**
     * Returns the first HomeFragment the activity holds, and throws if none has been attached yet.
     */
    private fun HomeActivity.fragment() = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
    /**
     * Forty-eight clock bits as twelve upper-case hex digits, with no prefix. For example, 0x1A2B
     * gives 000000001A2B.
     */
    private fun mac() = "%012X".format(System.nanoTime() and 0xFFFFFFFFFFFF)
    /**
     * The room and gateway are optional. A null room leaves the device unassigned, and the model
     * goes in as deviceId.
     */
    private fun device(name: String, model: String, room: String?, gateway: String? = null) = api.addDevice(Ui.home(),
        DeviceBean(deviceId = model, deviceMac = mac(), deviceName = name, roomId = room, gateWayId = gateway)).blockingFirst()

    @Test
    fun shellTabsAndFamilyTitle() {
        val user = Hosts.signIn()
        val a = open()
        val nav = a.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
        assertEquals(listOf("Home", "Smart", "Me"), (0 until nav.itemsCount).map { nav.getItem(it).getTitle(a) })
        assertEquals(user.homeName, a.findViewById<TextView>(R.id.home_title_familyName).text.toString())
        // Item indexes count from 0, so 2 selects the Me tab. The pager must follow to page 2, and
        // the home top bar must be hidden.
        nav.setCurrentItem(2) // what a tap on the Me tab calls
        until { a.findViewById<View>(R.id.f_my_tv_room) != null }
        assertEquals(2, a.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem)
        assertEquals(View.GONE, a.findViewById<View>(R.id.cl_home_top).visibility)
    }

    @Test
    fun roomsDevicesAndRoomPopup() {
        Hosts.signIn()
        val kitchen = Ui.room("Kitchen")
        device("Wall panel", "202", kitchen)
        device("Desk lamp", "201", null)
        val a = open()
        val chips = a.list(R.id.f_home_rcl)
        val grid = a.list(R.id.recycler_view)
        // The chips start with "Whole house" and are followed by the family's rooms. With that
        // chip selected, the grid shows devices with and without a room.
        assertTrue(until { Hosts.texts(chips) == listOf("Whole house", "Kitchen") && "Desk lamp" in Hosts.texts(grid) })
        assertTrue("Wall panel" in Hosts.texts(grid))
        (grid.adapter as HomeDeviceAdapter).apply { data.first { it.deviceName == "Desk lamp" }.roomDeviceType = null }.notifyDataSetChanged()
        assertTrue(until { "Desk lamp" in Hosts.texts(grid) }) // a light sent without its kind
        // Chip 1 is Kitchen, so the grid shrinks to Kitchen's Wall panel, and the unassigned Desk
        // lamp is hidden.
        row(chips, 1).performClick() // A chip shows only its room's devices
        assertTrue(until { Hosts.texts(grid).contains("Wall panel") && !Hosts.texts(grid).contains("Desk lamp") })
        row(chips, 0).performClick()
        assertTrue(until { "Desk lamp" in Hosts.texts(grid) })
        a.findViewById<View>(R.id.f_home_type).performClick() // The pop-up's first room is Kitchen
        val rooms = popup().findViewById<RecyclerView>(R.id.p_room_rcl)
        assertTrue(until { Hosts.texts(rooms) == listOf("Kitchen", "1") })
        row(rooms, 0).performClick()
        // Picking a room in the pop-up sets the fragment's roomId to that room's id, and the grid
        // then filters to it.
        assertEquals(kitchen, a.fragment().roomId)
        assertTrue(until { !Hosts.texts(grid).contains("Desk lamp") })
    }

    @Test
    fun deviceTileOpensItsScreen() {
        Hosts.signIn()
        val hall = Ui.room("Hall")
        // The response's data is the new gateway's id, which the Wall panel device then references
        // through gateWayId.
        val gateway = api.addGateway(Ui.home(), GatewayBean(gateWayName = "Gateway", gateWayMac = mac(), gateWayType = "GateWayPLC",
            roomId = hall)).blockingFirst().data
        device("Wall panel", "202", hall, gateway)
        val a = open()
        Ui.rowWith(a.list(R.id.recycler_view), R.id.item_tv_home_deviceName, "Wall panel").performClick()
        val panel = next(a, OpenActivity::class.java)
        assertTrue(until { "Wall panel" in Hosts.texts(panel.window.decorView) })
    }

    @Test
    fun switchFamilyFromPopup() {
        Hosts.signIn()
        val cottage = api.addFamily(FamilyBean(homeName = "Cottage")).blockingFirst().data!!
        Ui.room("Attic", cottage)
        val a = open()
        a.findViewById<View>(R.id.home_title_familyName).performClick()
        val families = popup().findViewById<RecyclerView>(R.id.p_family_rcl)
        // The pop-up's adapter outlives earlier screens: wait for this user's families.
        val adapter = families.adapter as FamilyPopAdapter
        // The wait covers both the adapter's data and the views, because the pop-up's adapter can
        // still hold families loaded for an earlier screen.
        assertTrue(until { adapter.data.any { it.id == cottage } && "Cottage" in Hosts.texts(families) })
        // The row index is taken from the adapter's data, so the test does not depend on the order
        // in which families are listed.
        row(families, adapter.data.indexOfFirst { it.id == cottage }).performClick()
        assertEquals("Cottage", a.findViewById<TextView>(R.id.home_title_familyName).text.toString())
        // The current family switches asynchronously, and the chips then reload with that family's
        // rooms.
        assertTrue(until { Utils.getHome().id == cottage })
        assertTrue(until { Hosts.texts(a.list(R.id.f_home_rcl)) == listOf("Whole house", "Attic") })
        Hosts.signIn() // another account: its pop-up never lists the previous account's families
        open().findViewById<View>(R.id.home_title_familyName).performClick()
        assertTrue(adapter.data.none { it.id == cottage })
        assertTrue(until { adapter.data.isNotEmpty() } && adapter.data.none { it.id == cottage })
    }

    @Test
    fun plusMenuScanAndNotices() {
        Hosts.signIn()
        val a = open()
        // Opens the + pop-up and clicks the given item in it. Each call opens the pop-up afresh.
        fun plus(item: Int) {
            a.findViewById<View>(R.id.home_title_add).performClick()
            popup().findViewById<View>(item).performClick()
        }
        plus(R.id.p_family_add_device)
        // nextStartedActivity removes the intent it returns, so each later check sees only the
        // activity started after it.
        assertEquals(DeviceAddActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        plus(R.id.p_family_add_smart)
        assertEquals(SmartPickActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        plus(R.id.p_family_scan) // The decoded text comes back with result 1000
        val scan = next(a, ScanActivity::class.java)
        // The decoded text is fed straight to the scanner view, so no camera is needed. The scan
        // screen must then finish with code 1000 and the text in "data".
        scan.findViewById<ZXingView>(R.id.zxingView).onDecoded("C8C9A3000001")
        assertTrue(scan.isFinishing)
        assertEquals(1000, shadowOf(scan).resultCode)
        assertEquals("C8C9A3000001", shadowOf(scan).resultIntent.getStringExtra("data"))
        // An empty FamilyBean makes no family current, and the device-add item then refuses with a
        // toast and starts nothing.
        Utils.addHomeId(FamilyBean()) // no family selected
        plus(R.id.p_family_add_device)
        assertTrue(until { Hosts.toast() == "Please select a family first" })
        assertNull(shadowOf(a).nextStartedActivity)
        a.findViewById<View>(R.id.home_notice).performClick()
        val notices = next(a, NoticeActivity::class.java)
        assertTrue(until { "Service window" in Hosts.texts(notices.window.decorView) })
    }
}
