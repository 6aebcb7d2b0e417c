package com.soltavel.smartfamilyapp.settings

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.settings.Home.click
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.device.DeviceEdtActivity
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

/** Device manager, from the home screen's room pop-up "all devices". */
@RunWith(RobolectricTestRunner::class)
class DeviceManagerTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Home.start()
    }

    @Test
    fun roomChipsSearchAndHide() {
        Home.signIn()
        val hall = Home.room("Hall")
        val gw = Home.gateway(hall)
        val lamp = Home.device("light", gw, hall)
        // Placed in a second room so that a room chip can narrow the list down to this one device.
        Home.device("panel", gw, Home.room("Bedroom"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        click(home, R.id.f_home_type)
        // The room pop-up has no activity of its own, so it is taken as Robolectric's latest popup
        // window and its all-devices entry is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.p_room_cl_allDevice).performClick()
        val m = Hosts.next(home, DeviceEdtActivity::class.java)
        val rooms = m.findViewById<RecyclerView>(R.id.f_home_rcl)
        val list = m.findViewById<RecyclerView>(R.id.recycler_view)
        // Three devices in total (gateway, lamp, panel) and three chips. Chip 2 leaves only the
        // Bedroom panel, and chip 0 brings all three back.
        assertTrue(Home.waitRunning { list.adapter!!.itemCount == 3 && rooms.adapter!!.itemCount == 3 })
        Home.row(rooms, 2)
        assertTrue(Home.shows(m, "Switch Panel") && list.adapter!!.itemCount == 1)
        Home.row(rooms, 0)
        assertTrue(Home.waitRunning { list.adapter!!.itemCount == 3 })
        // Searching for "Light" leaves one row, the lamp, which the menu actions below act on as
        // row 0.
        m.findViewById<EditText>(R.id.f_smart_selectName).setText("Light")
        click(m, R.id.f_smart_search)
        assertTrue(Home.waitRunning { list.adapter!!.itemCount == 1 })
        Home.row(list, 0, R.id.right_menu_4)
        Home.tap(m.getString(R.string.sure))
        assertTrue(Hosts.waitUntil { Hosts.toast() == m.getString(R.string.updateOk) } && Home.shows(m, "隐藏"))
        // The stored flag is compared as a Long, so it must come back from the table as 0L rather
        // than an Int.
        assertEquals(0L, Home.stored("devices", "id", lamp.id)!!["isHide"])
        Home.row(list, 0, R.id.right_menu_2)
        Home.tap(m.getString(R.string.sure))
        // The second action is confirmed by isShow turning 0L and by the row's label changing.
        assertTrue(Hosts.waitUntil { Home.stored("devices", "id", lamp.id)!!["isShow"] == 0L } && Home.shows(m, "不可发现"))
    }
}
