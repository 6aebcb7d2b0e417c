/*
 * Drives the get-up / sleep mode flow against BackendServer. It seeds three scenes over the API,
 * opens the mode list from the My tab, and fills a new mode's group, sleep, wake and reset scenes,
 * cancel-wake list and delay. It then saves the mode, brings the list back to the front and
 * deletes the mode. Each step goes through this package's Ui, which clicks and then idles the main
 * looper, so the screen, dialog or toast a tap causes is there on the next line. The stored row
 * that modes returns is what the assertions check.
 */
package com.soltavel.smartfamilyapp.my

import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.setting.GetUpActivity
import com.soltavel.smartfamilyapp.view.activity.setting.GetUpListActivity
import com.soltavel.smartfamilyapp.view.activity.smart.SmartOneClickMoreResultActivity
import com.soltavel.smartfamilyapp.view.activity.smart.SmartOneClickResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BackendServer

/** List and delete get-up / sleep modes, create one (My tab). */
@RunWith(RobolectricTestRunner::class)
class GetUpTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        // Runs once for the class, before any test signs in.
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()
    }

    /**
     * Filtering by homeId keeps rows of other homes out, so the single() below means exactly one
     * mode in this home.
     */
    private fun modes(home: String?) = BackendServer.start().table("sleepModes").filter { it["homeId"] == home }

    /** Picks row [i] of the one-click scene list the tap on [id] opened. */
    private fun scene(a: GetUpActivity, id: Int, i: Int) {
        // Ui.next builds the screen from the intent this tap started, and it fails if a different
        // screen was started.
        Ui.tap(a, id)
        val pick = Ui.next(SmartOneClickResultActivity::class.java)
        // Ui.row waits until the list holds more than i items and lays it out at 1080x1920, so the
        // holder at i exists.
        Ui.row(pick.findViewById(R.id.recycler_view), i).performClick()
    }

    @Test
    fun createListAndDeleteMode() {
        val user = Hosts.signIn()
        for (name in listOf("Sleep", "Wake", "Reset"))
            // The final assertion expects row i of each scene picker to be the i-th scene in the
            // scenes table: 0 Sleep, 1 Wake, 2 Reset.
            RetrofitHelper.getApi().addSmart(Utils.getHome().id!!, SmartBean(sceneName = name, conditionType = "1")).blockingFirst()
        Ui.tap(Ui.home(2).get(), R.id.f_my_tv_getUp)
        // The controller is kept, not just the activity, so the list's lifecycle can be cycled
        // later.
        val list = Ui.open(GetUpListActivity::class.java)
        Ui.tap(list.get(), R.id.title_right)
        val a = Ui.next(GetUpActivity::class.java)
        Ui.tap(a, R.id.a_getUp_groupIdTitle)
        Ui.press("2")
        scene(a, R.id.a_getUp_sleepSceneTitle, 0)
        // The first save comes before the wake and reset scenes are set. It must leave a open,
        // with the newsOK toast, and editing goes on.
        Ui.tap(a, R.id.btnSave)
        assertEquals(Ui.str(R.string.newsOK), Ui.toast())
        scene(a, R.id.a_getUp_wakeUpTitle, 1)
        scene(a, R.id.a_getUp_resetSceneTitle, 2)
        // Opens the multi-select scene list; row 0 is ticked and title_right confirms the pick.
        Ui.tap(a, R.id.a_getUp_cancelWakeUpTitle)
        val more = Ui.next(SmartOneClickMoreResultActivity::class.java)
        Ui.row(more.findViewById(R.id.recycler_view), 0).performClick()
        Ui.tap(more, R.id.title_right)
        Ui.tap(a, R.id.a_getUp_delayTitle)
        Ui.input("30")
        Ui.tap(a, R.id.btnSave)
        // The second save, now complete, finishes the editor.
        assertTrue(Hosts.waitUntil { a.isFinishing })
        assertEquals(Ui.str(R.string.added), Ui.toast())
        val ids = BackendServer.start().table("scenes").filter { it["homeId"] == user.defaultHome }.map { it["sceneId"] }
        val mode = modes(user.defaultHome).single()
        // weekUpSceneId is the stored key for the wake scene. sceneList holds the single
        // cancel-wake pick, row 0, which is ids[0].
        assertEquals(listOf("2", ids[0], ids[1], ids[2], "30", listOf(ids[0])),
            listOf(mode["groupId"], mode["sleepSceneId"], mode["weekUpSceneId"], mode["resetSceneId"], mode["delay"], mode["sceneList"]))
        // Sends the list screen through the background and back to the front. The wait after it
        // expects row 0 to show all three scene names.
        list.pause().stop().restart().start().resume()
        val rows = list.get().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Hosts.waitUntil { Hosts.texts(Ui.row(rows, 0)).containsAll(listOf("Sleep", "Wake", "Reset")) })
        Ui.row(rows, 0).performClick()
        // The row click asks for confirmation, and pressing sure deletes the mode on the server.
        Ui.press(Ui.str(R.string.sure))
        assertTrue(Hosts.waitUntil { modes(user.defaultHome).isEmpty() })
        assertTrue(Hosts.waitUntil { Ui.toast() == Ui.str(R.string.delOk) })
    }
}
