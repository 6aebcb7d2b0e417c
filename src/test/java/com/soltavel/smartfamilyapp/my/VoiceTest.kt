package com.soltavel.smartfamilyapp.my

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.WebBean
import com.soltavel.smartfamilyapp.view.activity.MainWbActivity
import com.soltavel.smartfamilyapp.view.activity.setting.ScreenActivity
import com.soltavel.smartfamilyapp.view.activity.setting.XDuActivity
import com.soltavel.smartfamilyapp.view.activity.setting.XiaoDuRoomSelectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BackendServer

/** Voice assistant room bindings, smart-screen bindings (My tab). */
@RunWith(RobolectricTestRunner::class)
class VoiceTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()
    }

    /**
     * Re-reads and filters the voice table on every call, so it can be polled inside waitUntil
     * until the binding appears or disappears.
     */
    private fun bindings(home: String?) = BackendServer.start().table("voice").filter { it["homeId"] == home }

    @Test
    fun voiceAssistantRooms() {
        val user = Hosts.signIn()
        val room = Ui.room("Bedroom")
        val home = Ui.home(2).get()
        Ui.tap(home, R.id.f_my_tv_xDu)
        val x = Ui.open(XDuActivity::class.java)
        Ui.tap(x.get(), R.id.title_right)
        val pick = Ui.next(XiaoDuRoomSelectActivity::class.java)
        // Confirming before any room is picked must be refused with the roomSelect toast, and the
        // picker is still used afterwards.
        Ui.tap(pick, R.id.title_right)
        assertEquals(Ui.str(R.string.roomSelect), Ui.toast())
        // Row 1 is expected to be the Bedroom room added above: the check below wants exactly one
        // binding, pairing that room id with type "1". Row 0 is the whole house, as the
        // smart-screen test shows.
        Ui.row(pick.findViewById(R.id.recycler_view), 1).performClick()
        Ui.tap(pick, R.id.title_right)
        assertTrue(Hosts.waitUntil { pick.isFinishing })
        assertEquals(listOf(room to "1"), bindings(user.defaultHome).map { it["roomId"] to it["type"] })
        // Cycles the voice screen from pause back to resume, so that the list read next is checked
        // against the binding just stored.
        x.pause().stop().restart().start().resume()
        val list = x.get().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Hosts.texts(Ui.row(list, 0)).contains("Bedroom"))
        // Deleting takes the row's first right-menu item and then the sure confirmation, after
        // which the home's bindings must become empty.
        Ui.tap(Ui.row(list, 0), R.id.right_menu_1)
        Ui.press(Ui.str(R.string.sure))
        assertTrue(Hosts.waitUntil { bindings(user.defaultHome).isEmpty() })
        // The bottom tutorial link must start MainWbActivity with a WebBean under the "data" extra
        // whose name is the XDuTutorial string.
        Ui.tap(x.get(), R.id.a_xDu_bottom_tv2)
        val web = Ui.next(MainWbActivity::class.java)
        assertEquals(Ui.str(R.string.XDuTutorial), (web.intent.getSerializableExtra("data") as WebBean).name)
    }

    @Test
    fun smartScreenNeedsMacAndRoom() {
        val user = Hosts.signIn()
        Ui.tap(Ui.home(2).get(), R.id.f_my_tv_xAi)
        val a = Ui.next(ScreenActivity::class.java)
        // The MAC is checked before the room, so an empty form gives inputDeviceMac, and only a
        // filled MAC moves on to the roomSelect toast.
        Ui.tap(a, R.id.btn_ok)
        assertEquals(Ui.str(R.string.inputDeviceMac), Ui.toast())
        a.findViewById<EditText>(R.id.edt_mac).setText("A4:C1:38:00:00:01")
        Ui.tap(a, R.id.btn_ok)
        assertEquals(Ui.str(R.string.roomSelect), Ui.toast())
        Ui.tap(a, R.id.title_right)
        val pick = Ui.next(XiaoDuRoomSelectActivity::class.java)
        // Row 0 is the whole house, so the label below must read wholeHouse. The stored row is
        // room "0" with type "2" and the typed MAC as cuid.
        Ui.row(pick.findViewById(R.id.recycler_view), 0).performClick()
        Ui.tap(pick, R.id.title_right)
        assertTrue(Hosts.texts(a.findViewById(R.id.a_xDu_bottom_tv1)).joinToString().contains(Ui.str(R.string.wholeHouse)))
        Ui.tap(a, R.id.btn_ok)
        // The screen finishes on a successful save, and only then is the addOk toast read.
        assertTrue(Hosts.waitUntil { a.isFinishing })
        assertEquals(Ui.str(R.string.addOk), Ui.toast())
        assertEquals(listOf(Triple("0", "2", "A4:C1:38:00:00:01")),
            bindings(user.defaultHome).map { Triple(it["roomId"], it["type"], it["cuid"]) })
    }
}
