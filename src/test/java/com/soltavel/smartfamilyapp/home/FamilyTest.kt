package com.soltavel.smartfamilyapp.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.home.Ui.api
import com.soltavel.smartfamilyapp.Hosts.next
import com.soltavel.smartfamilyapp.home.Ui.stored
import com.soltavel.smartfamilyapp.Hosts.toast
import com.soltavel.smartfamilyapp.home.Ui.until
import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.LocationActivity
import com.soltavel.smartfamilyapp.view.activity.family.FamilyAddActivity
import com.soltavel.smartfamilyapp.view.activity.family.FamilyAddUserActivity
import com.soltavel.smartfamilyapp.view.activity.family.FamilyManageActivity
import com.soltavel.smartfamilyapp.view.activity.family.FamilyRoomManageActivity
import com.soltavel.smartfamilyapp.view.activity.family.FamilyUserDetailActivity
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
import org.robolectric.annotation.Config
import standin.BackendServer

/** A family's details, name, wallpaper, location and members; adding, listing and deleting families (on a phone-sized screen: the member list sits below the family's rows). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class FamilyTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()
    }

    /**
     * The id is passed in the "data" extra, and it makes the screen show that family even when it
     * is not the current one, which renameTheFamilyShownNotTheCurrentOne relies on.
     */
    private fun family(id: String): FamilyRoomManageActivity = Robolectric.buildActivity(FamilyRoomManageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FamilyRoomManageActivity::class.java).putExtra("data", id)).setup().get()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Returns whether the name view showed the expected name before the wait ran out, so callers
     * can assert on the result.
     */
    private fun Activity.loaded(name: String) = until { text(R.id.a_family_room_name) == name }
    /**
     * Registers a fresh account whose username is unique from the clock and returns the username.
     * Member tests enter that username as the account to add.
     */
    private fun account() = ("u" + System.nanoTime()).also {
        api.accountRegister(mapOf("username" to it, "password" to "secret", "mobile" to "")).blockingFirst()
    }
    /**
     * Returns the membership row of userId in family home, or null once the member has been
     * removed.
     */
    private fun member(home: String, userId: String) = BackendServer.start().table("members").firstOrNull { it["homeId"] == home && it["userId"] == userId }

    @Test
    fun detailsFromMyTab() {
        val user = Hosts.signIn()
        // Creating one room beforehand is what makes the room count read "1 rooms".
        Ui.room("Kitchen")
        val shell = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = shell.get()
        until { home.findViewById<View>(R.id.f_my_tv_room) != null }
        home.findViewById<View>(R.id.f_my_tv_room).performClick()
        val a = next(home, FamilyRoomManageActivity::class.java)
        // A new account's current family is the one named by the signed-in user's homeName.
        assertTrue(a.loaded(user.homeName!!))
        assertEquals("1 rooms", a.text(R.id.a_family_roomNumber))
        assertTrue(until { "Owner" in Hosts.texts(a.findViewById(R.id.a_family_rcl)) })
        a.findViewById<View>(R.id.a_family_ll_nameTitle).performClick()
        Ui.input("Lake house")
        assertTrue(until { toast() == "Updated" })
        shell.pause().resume() // back on the home screen: its title names the renamed current family
        assertEquals("Lake house", home.findViewById<TextView>(R.id.home_title_familyName).text.toString())
    }

    @Test
    fun renameTheFamilyShownNotTheCurrentOne() {
        val user = Hosts.signIn()
        val cottage = api.addFamily(FamilyBean(homeName = "Cottage")).blockingFirst().data!!
        val a = family(cottage)
        assertTrue(a.loaded("Cottage"))
        a.findViewById<View>(R.id.a_family_ll_nameTitle).performClick()
        // The toast is checked without waiting, so the blank name must be refused synchronously,
        // before any request is made.
        Ui.input("   ")
        assertEquals("Enter the family name", toast()) // InputStrDialog refuses blank text with its hint
        Ui.input("Lake house")
        assertTrue(until { toast() == "Updated" })
        // Only the family shown on screen is renamed. The signed-in user's current family keeps
        // its original name, as the next line checks.
        assertEquals("Lake house", stored("homes", cottage)["homeName"])
        assertEquals(user.homeName, stored("homes", Utils.getHome().id)["homeName"])
        api.delFamily(cottage, cottage).blockingFirst() // gone meanwhile: the rename is refused
        a.findViewById<View>(R.id.a_family_ll_nameTitle).performClick()
        Ui.input("Cabin")
        assertTrue(until { toast() == "Family not found" })
    }

    @Test
    fun familyWallpaper() {
        Hosts.signIn()
        val a = family(Ui.home())
        until { a.text(R.id.a_family_room_name).isNotEmpty() }
        a.findViewById<View>(R.id.a_family_room_paper).performClick()
        // RoomTest.pick taps wallpaper 1 in the picker and returns its result intent. The intent
        // is then delivered back by hand with code 2000, because nothing returns the result to
        // this screen otherwise.
        val picked = RoomTest.pick(a, 1)
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, 2000, picked)
        assertTrue(until { toast() == "Updated" })
        // Picking index 1 stores a URL ending in wallpaper-2.png, and RoomTest's pick of index 2
        // ends in wallpaper-3.png.
        assertTrue(stored("homes", Ui.home())["wallpaperUrl"].toString().endsWith("wallpaper-2.png"))
    }

    @Test
    fun familyLocationOnTheMap() {
        Hosts.signIn()
        // The location permission is granted before the map opens, so the screen can receive the
        // simulated fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val a = family(Ui.home())
        until { a.text(R.id.a_family_room_name).isNotEmpty() }
        a.findViewById<View>(R.id.a_family_ll_locationTitle).performClick()
        val map = next(a, LocationActivity::class.java)
        val ok = map.findViewById<View>(R.id.title_right)
        ok.performClick()
        // With no fix yet, OK is refused at once, which is why the toast is read without waiting.
        assertEquals("Location not available yet", toast())
        val lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2304; longitude = 121.4737 })
        val search = map.findViewById<EditText>(R.id.a_location_search)
        // The fix appears in the search field as latitude,longitude with six decimals each:
        // 31.2304 becomes 31.230400.
        assertTrue(until { search.text.toString() == "31.230400,121.473700" })
        val view = map.findViewById<View>(R.id.mapView) // a tap right of the centre moves the point east
        Ui.touch(view, MotionEvent.ACTION_DOWN, view.width / 2f + 100, view.height / 2f)
        Ui.touch(view, MotionEvent.ACTION_UP, view.width / 2f + 100, view.height / 2f)
        // The tap 100 px right of centre must change the longitude but keep it within 121.4, while
        // the latitude stays 31.230400.
        assertTrue(until { search.text.toString().startsWith("31.230400,121.4") && search.text.toString() != "31.230400,121.473700" })
        search.setText("30.500000,120.250000") // the stand-in geocoder finds a place by its coordinates
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The main looper is idled so the search result is applied before OK is pressed.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        ok.performClick()
        assertTrue(until { toast() == "Updated" })
        val home = stored("homes", Ui.home())
        assertEquals("30.500000,120.250000", home["address"])
        // The stored coordinates are compared as numbers, so 30.5 and 120.25 match however the row
        // formats them.
        assertEquals(listOf(30.5, 120.25), listOf(home["latitude"], home["longitude"]).map { it.toString().toDouble() })
    }

    @Test
    fun addFamily() {
        val user = Hosts.signIn()
        val a = family(Ui.home())
        a.findViewById<View>(R.id.a_family_add).performClick()
        val add = next(a, FamilyAddActivity::class.java)
        add.findViewById<View>(R.id.a_family_add_name).performClick()
        Ui.input("Lake house")
        add.findViewById<View>(R.id.btnOk).performClick()
        // With only a name entered, the add is refused at once because the location field is also
        // required.
        assertEquals("Please fill in all the fields", toast())
        add.findViewById<View>(R.id.a_family_add_location).performClick()
        Ui.input("12 Shore Road")
        add.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(until { toast() == "Added" && add.isFinishing })
        // The new family is found by its name and the signed-in user's id, so families from other
        // tests cannot match.
        val row = BackendServer.start().table("homes").first { it["homeName"] == "Lake house" && it["userId"] == user.id }
        assertEquals("12 Shore Road", row["address"])
    }

    @Test
    fun addMember() {
        Hosts.signIn()
        val other = account()
        val a = family(Ui.home())
        a.findViewById<View>(R.id.a_family_addUser_ima).performClick()
        val add = next(a, FamilyAddUserActivity::class.java)
        add.findViewById<EditText>(R.id.a_family_add_user_edt).setText("nobody" + System.nanoTime())
        add.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(until { toast() == "Account does not exist" })
        add.findViewById<EditText>(R.id.a_family_add_user_edt).setText(other)
        add.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(until { toast() == "Added" && add.isFinishing })
        val id = BackendServer.start().table("users").first { it["username"] == other }["id"].toString()
        // A member added by account name is stored with roleId "2", and the screens label that
        // role "Member".
        assertEquals("2", member(Ui.home(), id)!!["roleId"])
    }

    @Test
    fun memberRoleAndRemovalInAnotherFamily() {
        Hosts.signIn()
        val other = account()
        val cottage = api.addFamily(FamilyBean(homeName = "Cottage")).blockingFirst().data!!
        // The call's data is the added member's user id, which is then used to look up the
        // member's row.
        val id = api.addFamilyUser(cottage, mapOf("mobile" to other, "homeId" to cottage)).blockingFirst().data!!
        // Opens the chosen family's screen again on each call, so the member list is reloaded, and
        // clicks the member row whose role label matches.
        fun detail(role: String): FamilyUserDetailActivity {
            val a = family(cottage)
            val list = a.findViewById<RecyclerView>(R.id.a_family_rcl)
            Ui.rowWith(list, R.id.item_family_userStats, role).performClick()
            return next(a, FamilyUserDetailActivity::class.java)
        }
        val d = detail("Member")
        d.findViewById<View>(R.id.a_personal_genderTitle).performClick()
        // Choosing Administrator stores roleId "1", so the reopened list labels this member
        // "Admin".
        Ui.tap("Administrator")
        assertTrue(until { toast() == "Done" && d.isFinishing })
        assertEquals("1", member(cottage, id)!!["roleId"])
        val d2 = detail("Admin")
        // btnOk on the member detail screen removes the member, and the test then waits for the
        // member's row to leave the members table.
        d2.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(until { toast() == "Done" && member(cottage, id) == null })
    }

    @Test
    fun listAndDeleteFamiliesFromThePopup() {
        Hosts.signIn()
        val current = Ui.home()
        api.addFamily(FamilyBean(homeName = "Cottage")).blockingFirst()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.home_title_familyName).performClick()
        Ui.popup().findViewById<View>(R.id.p_family_cl_setting).performClick()
        val a = next(home, FamilyManageActivity::class.java)
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        // The manage list shows every family of the user, both the current one and Cottage.
        assertTrue(until { Hosts.texts(list).containsAll(listOf(Utils.getHome().homeName, "Cottage")) })
        val mine = Ui.rowWith(list, R.id.item_tv_familyName, Utils.getHome().homeName!!)
        mine.findViewById<View>(R.id.content).performClick()
        // Tapping a row's content opens that family's details, and the family id travels in the
        // "data" extra.
        assertEquals(current, shadowOf(a).nextStartedActivity.getStringExtra("data"))
        mine.findViewById<View>(R.id.right_menu_del).performClick()
        Ui.tap("Confirm")
        assertTrue(until { toast() == "Deleted" })
        assertTrue(BackendServer.start().table("homes").none { it["id"] == current })
        // Deleting the current family also clears the current family held by Utils.
        assertEquals("", Utils.getHome().id)
        // After the delete the list reloads down to the single remaining family, Cottage.
        assertTrue(until { list.adapter!!.itemCount == 1 && "Cottage" in Hosts.texts(list) })
    }
}
