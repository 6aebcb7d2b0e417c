/*
 * Opens each page of the Smart tab through smartTab and acts on its rows the way a user would:
 * opening the editor, re-syncing, switching a rule off, renaming, searching and deleting. Checks
 * read the stored scenes through fx.scenes() and fx.scene(), and the sent text through fx.held().
 * Hosts.start runs once for the class and Hosts.settle after every test.
 */
package com.soltavel.smartfamilyapp.smart

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.Hosts.next
import com.soltavel.smartfamilyapp.smart.Fx.Companion.row
import com.soltavel.smartfamilyapp.smart.Fx.Companion.running
import com.soltavel.smartfamilyapp.smart.Fx.Companion.smartTab
import com.soltavel.smartfamilyapp.smart.Fx.Companion.tap
import com.soltavel.smartfamilyapp.view.activity.smart.SmartAddActivity
import com.soltavel.smartfamilyapp.view.activity.smart.SmartUpdateActivity
import com.soltavel.smartfamilyapp.view.fragment.SmartFragment
import com.soltavel.smartfamilyapp.view.fragment.SmartPanelFragment
import com.soltavel.smartfamilyapp.view.fragment.SmartRecommendFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The Smart tab's pages: recommended rules, enable/disable, edit, delete, re-sync, panel-button rules. */
@RunWith(RobolectricTestRunner::class)
class SmartTabTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()
    }

    /**
     * The first recommended rule must open the add screen already filled with 08:00 and everyDay.
     */
    @Test
    fun recommendedRuleOpensTheEditor() {
        Fx()
        // smartTab returns the home activity and the page fragment as a pair, split here into home
        // and page.
        val (home, page) = smartTab(R.id.f_home_smart_recommend, SmartRecommendFragment::class.java)
        row(page.rclViewBinding.recyclerView).performClick()
        val add = next(home, SmartAddActivity::class.java)
        assertTrue(Hosts.texts(add.findViewById(R.id.a_smart_add_time_rcl)).containsAll(listOf("08:00", add.getString(R.string.everyDay))))
    }

    /**
     * An automation whose task is a one-click scene is re-synced, switched off and deleted from
     * the automation page.
     */
    @Test
    fun automationResyncDisableDelete() {
        val fx = Fx()
        val policy = fx.rule("Morning", "2", fx.rule("Lights on", "1").sceneSyncId).policySyncId // its task: a one-click scene
        val (home, page) = smartTab(R.id.f_home_smart_style, SmartFragment::class.java)
        val r = row(page.rclViewBinding.recyclerView)
        assertTrue(Hosts.texts(r).toString(), Hosts.texts(r).contains("Morning"))
        // right_menu_restart must put the automation's policy id and the light's MAC into the
        // fx.held() text.
        r.findViewById<View>(R.id.right_menu_restart).performClick()
        assertTrue(running { fx.held().contains("\"policyId\":\"$policy\"") && fx.held().contains(fx.light.deviceMac!!) })
        running(4) { false }
        // The openStats switch turns the rule off: status "close" is stored and policyEn "disable"
        // is sent.
        r.findViewById<View>(R.id.item_smart_openStats).performClick()
        assertTrue(Hosts.waitUntil { fx.scene("Morning")["status"] == "close" })
        assertTrue(fx.held(), Hosts.waitUntil { fx.held().contains("\"policyEn\":\"disable\"") })
        r.findViewById<View>(R.id.right_menu_del).performClick()
        tap(home.getString(R.string.sure))
        // Two scenes were made, so after the automation is deleted one must remain, the one-click
        // scene it ran, and no "policyId" may be left in the fx.held() text.
        assertTrue(Hosts.waitUntil { fx.scenes().size == 1 && !fx.held().contains("\"policyId\"") })
    }

    @Test
    fun editAutomationName() {
        val fx = Fx()
        fx.rule("Morning", "2")
        val (home, page) = smartTab(R.id.f_home_smart_style, SmartFragment::class.java)
        // The row's content view opens the update screen; btnOk there opens the same name dialog
        // as on the add screen.
        row(page.rclViewBinding.recyclerView).findViewById<View>(R.id.content).performClick()
        val edit = next(home, SmartUpdateActivity::class.java)
        row(edit.findViewById(R.id.a_smart_add_device_rcl))
        edit.findViewById<View>(R.id.btnOk).performClick()
        Hosts.waitUntil(1) { true }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.d_smartName).setText("Early")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        // scenes()[0] is expected to be Morning, now under its new name.
        assertTrue(Hosts.waitUntil { fx.scenes()[0]["sceneName"] == "Early" })
        assertTrue(running { edit.isFinishing })
    }

    @Test
    fun panelRulesSearchSyncDelete() {
        val fx = Fx()
        // Two panel rules, Key one and Other, give the page two rows; the search for "Key" must
        // bring it down to one.
        val sync = fx.rule("Key one", "3", fx.rule("Lights on", "1").sceneSyncId).sceneSyncId // its task: a one-click scene
        fx.rule("Other", "3")
        val (home, page) = smartTab(R.id.f_home_smart_scene, SmartPanelFragment::class.java)
        val rv: RecyclerView = page.rclViewBinding.recyclerView
        row(rv, 1)
        page.binding.fSmartSelectName.setText("Key")
        page.binding.fSmartSearch.performClick()
        assertTrue(Hosts.waitUntil { rv.adapter!!.itemCount == 1 && Hosts.texts(rv).contains("Key one") })
        row(rv).findViewById<View>(R.id.right_menu_restart).performClick()
        // Re-syncing the panel rule must send its own sync id keyed to a list that opens with an
        // object.
        assertTrue(fx.held(), running { fx.held().contains("scenes={$sync=[{") })
        running(4) { false }
        row(rv).findViewById<View>(R.id.right_menu_del).performClick()
        tap(home.getString(R.string.sure))
        assertTrue(Hosts.waitUntil { fx.scenes().none { it["sceneName"] == "Key one" } })
    }
}
