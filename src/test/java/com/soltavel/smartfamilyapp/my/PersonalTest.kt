/*
 * Edits the profile from the My tab's personal screen. The name and phone go in through input
 * dialogs, the gender through a sheet and the avatar through a list dialog. The test saves, then
 * checks both the users row in BackendServer and the name and phone labels on the My tab. home
 * stays a controller so it can be paused and resumed at the end.
 */
package com.soltavel.smartfamilyapp.my

import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.view.activity.setting.PersonalActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BackendServer

/** Personal info from the My tab. */
@RunWith(RobolectricTestRunner::class)
class PersonalTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()
    }

    @Test
    fun editPersonalInfo() {
        val user = Hosts.signIn()
        val home = Ui.home(2)
        Ui.tap(home.get(), R.id.f_my_tv_person)
        val a = Ui.next(PersonalActivity::class.java)
        Ui.tap(a, R.id.a_personal_name)
        Ui.input("Ann")
        Ui.tap(a, R.id.a_personal_phone)
        // A short number gives the inputCorrectPhone toast. Ui.input at the next step needs an
        // input dialog still showing, so the rejected entry must leave it open.
        Ui.input("12345")
        assertEquals(Ui.str(R.string.inputCorrectPhone), Ui.toast())
        Ui.input("13812345678")
        Ui.tap(a, R.id.a_personal_gender)
        Ui.press(Ui.str(R.string.female))
        Ui.tap(a, R.id.a_personal_head_ima)
        // Picks the second image of the avatar list dialog; the avatar column is checked for its
        // URL below.
        Ui.row(Hosts.dialog()!!.findViewById<RecyclerView>(R.id.recycler_view), 1).performClick()
        Ui.tap(a, R.id.btnOk)
        assertTrue(Hosts.waitUntil { a.isFinishing })
        assertEquals(Ui.str(R.string.updateOk), Ui.toast())
        val row = BackendServer.start().table("users").first { it["id"] == user.id }
        assertEquals(listOf("Ann", "13812345678", Ui.str(R.string.female), "http://home.vendor.example:9080/static/avatar-2.png"),
            listOf(row["nickname"], row["mobile"], row["sex"], row["avatar"]))
        // Pausing and resuming the My tab is what the test relies on to show the new name and
        // phone.
        home.pause().resume()
        assertEquals(listOf("Ann", "13812345678"), Hosts.texts(home.get().findViewById(R.id.f_my_name)) +
            Hosts.texts(home.get().findViewById(R.id.f_my_phone)))
    }
}
