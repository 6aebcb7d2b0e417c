package com.soltavel.smartfamilyapp.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.Hosts.next
import com.soltavel.smartfamilyapp.home.Ui.row
import com.soltavel.smartfamilyapp.home.Ui.stored
import com.soltavel.smartfamilyapp.Hosts.toast
import com.soltavel.smartfamilyapp.home.Ui.until
import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.room.RoomAddActivity
import com.soltavel.smartfamilyapp.view.activity.room.RoomEdtManageActivity
import com.soltavel.smartfamilyapp.view.activity.room.RoomManageActivity
import com.soltavel.smartfamilyapp.view.activity.room.RoomPaperActivity
import com.soltavel.smartfamilyapp.view.activity.room.RoomPositionEdtManageActivity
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
import standin.BackendServer

/** Listing, adding, editing, reordering and deleting rooms, and picking a wallpaper. */
@RunWith(RobolectricTestRunner::class)
class RoomTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()

        /** From [from], which started RoomPaperActivity: taps wallpaper [i] and returns what it hands back. */
        fun pick(from: Activity, i: Int): Intent {
            val paper = next(from, RoomPaperActivity::class.java)
            row(paper.findViewById(R.id.recycler_view), i).performClick()
            assertTrue(paper.isFinishing)
            assertEquals(2000, shadowOf(paper).resultCode)
            return shadowOf(paper).resultIntent
        }
    }

    /**
     * Opens the home screen, the room pop-up and its settings entry, and returns the room manager
     * that the click started.
     */
    private fun rooms(): RoomManageActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.f_home_type).performClick()
        Ui.popup().findViewById<View>(R.id.p_room_cl_setting).performClick()
        return next(home, RoomManageActivity::class.java)
    }
    private fun RoomManageActivity.list() = findViewById<RecyclerView>(R.id.recycler_view)
    /**
     * The sort field is compared as a number, so "10" sorts after "9". Only the current family's
     * rooms are read, and the room names are returned in saved order.
     */
    private fun sorted() = BackendServer.start().table("rooms").filter { it["homeId"] == Ui.home() }
        .sortedBy { it["sort"].toString().toInt() }.map { it["roomName"] }

    @Test
    fun listRoomsFromTheRoomPopup() {
        Hosts.signIn()
        Ui.room("Kitchen")
        val a = rooms()
        // Each room's row shows its device count before its name, which gives this order of texts.
        assertTrue(until { Hosts.texts(a.list()) == listOf("0 devices", "Kitchen") })
        Utils.addHomeId(FamilyBean()) // the pop-up's check: no family yet
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.f_home_type).performClick()
        Ui.popup().findViewById<View>(R.id.p_room_cl_setting).performClick()
        assertTrue(until { Ui.toasted("Please create a family first") })
        // With no current family, the settings entry only shows the toast and starts no activity.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun addRoomFromSuggestion() {
        Hosts.signIn()
        val a = rooms()
        a.findViewById<View>(R.id.a_family_add).performClick()
        val add = next(a, RoomAddActivity::class.java)
        add.findViewById<View>(R.id.title_right).performClick()
        // An empty name is refused before anything is saved, so the toast is read without waiting.
        assertEquals("Enter a room name", toast())
        // Suggestion 3 is the one that fills in "Kitchen", so exactly one room with that name is
        // expected afterwards.
        row(add.findViewById(R.id.recycler_view), 3).performClick()
        assertEquals("Kitchen", add.findViewById<TextView>(R.id.a_roomName).text.toString())
        add.findViewById<View>(R.id.title_right).performClick()
        assertTrue(until { toast() == "Added" && add.isFinishing })
        assertEquals(listOf("Kitchen"), sorted())
    }

    @Test
    fun renameRoomAndSetWallpaper() {
        Hosts.signIn()
        val id = Ui.room("Kitchen")
        val a = rooms()
        row(a.list(), 0).performClick()
        val edit = next(a, RoomEdtManageActivity::class.java)
        // The condition never holds, so the call only lets the wait run with argument 1 before the
        // edit screen is used.
        until(1) { false }
        edit.findViewById<View>(R.id.a_family_room_name).performClick()
        Ui.input("Pantry")
        edit.findViewById<View>(R.id.a_family_room_Paper_bg).performClick()
        // The picker is opened by the click above. Its result, wallpaper 2, is delivered with code
        // 2000, and the room is then saved with a URL ending in wallpaper-3.png.
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, 2000, pick(edit, 2))
        edit.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(until { toast() == "Updated" && edit.isFinishing })
        assertEquals("Pantry", stored("rooms", id)["roomName"])
        assertTrue(stored("rooms", id)["wallpaperUrl"].toString().endsWith("wallpaper-3.png"))
    }

    @Test
    fun reorderByDrag() {
        Hosts.signIn()
        listOf("Kitchen", "Hall", "Study").forEach { Ui.room(it) }
        val a = rooms()
        a.findViewById<View>(R.id.title_right).performClick()
        val edit = next(a, RoomPositionEdtManageActivity::class.java)
        val list = edit.findViewById<RecyclerView>(R.id.recycler_view)
        val first = row(list, 0)
        // The touch starts at the vertical middle of the first row. For example, rows 100 px tall
        // at tops 0 and 100 give y = 50.
        val y = first.top + first.height / 2f
        // The end point is moved down by the distance between the two rows' tops plus 5 px, so
        // Kitchen passes Hall's position: with the example above, from 50 to 155. The lambda finds
        // the list's ItemTouchHelper among its item decorations and starts a drag on the first
        // row.
        Ui.drag(list, 50f, y, 50f, y + row(list, 1).top - first.top + 5) { // Drag Kitchen's handle below Hall
            (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>()[0].startDrag(list.getChildViewHolder(first))
        }
        edit.findViewById<View>(R.id.title_right).performClick()
        assertTrue(until { toast() == "Updated" && edit.isFinishing })
        // Saving stores the new sort values, and reading them back by number gives Hall, Kitchen,
        // Study.
        assertEquals(listOf("Hall", "Kitchen", "Study"), sorted())
    }

    @Test
    fun deleteBySwipe() {
        Hosts.signIn()
        listOf("Kitchen", "Hall").forEach { Ui.room(it) }
        val a = rooms()
        a.findViewById<View>(R.id.title_right).performClick()
        val edit = next(a, RoomPositionEdtManageActivity::class.java)
        val list = edit.findViewById<RecyclerView>(R.id.recycler_view)
        // The swipe is started only once both rows are laid out and no animation or adapter update
        // is pending, so the first row's position and width are final.
        assertTrue(until { list.childCount == 2 && !list.isAnimating && !list.hasPendingAdapterUpdates() })
        val first = row(list, 0)
        val y = first.top + first.height / 2f
        // The move runs from 10 px inside the row's right edge to minus the row's width, a full
        // row's width to the left, which is enough to swipe the row away.
        Ui.drag(list, first.width - 10f, y, -first.width.toFloat(), y) { // Swipe Kitchen left
            (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>()[0].startSwipe(list.getChildViewHolder(first))
        }
        assertTrue(until { toast() == "Deleted" })
        // The swipe alone deletes the room in the backend, with no save press, and only Hall
        // remains.
        assertEquals(listOf("Hall"), sorted())
    }
}
