/*
 * Drives Home and Settings under Robolectric and checks the app's local state, the toasts and the
 * BackendServer tables. Hosts.start runs once before the class, Account.init before each test so
 * utilcodex uses that test's App, and Hosts.settle after each test. Every test signs in through
 * Hosts.signIn before it builds a screen, because these screens act on a signed-in user. Each
 * screen is built with setup(), which runs it up to the resumed state.
 */
package com.soltavel.smartfamilyapp.account

import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.account.Account.next
import com.soltavel.smartfamilyapp.account.Account.tap
import com.soltavel.smartfamilyapp.account.Account.toast
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.LoginActivity
import com.soltavel.smartfamilyapp.view.activity.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.BackendServer

/** Leaving the app from Home; signing out and deleting the account in Settings. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()
    }

    @Before
    fun init() = Account.init()

    /**
     * Builds a new Settings screen on each call; the caller must have signed in first.
     */
    private fun settings() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    @Test
    fun doubleBackOnHomeExits() {
        Hosts.signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Back goes through the dispatcher, as the system key would, so Home's registered back
        // callback handles it.
        val back = { home.onBackPressedDispatcher.onBackPressed() }
        back()
        assertTrue(toast().contains(home.getString(R.string.isExit)))
        // 1.7 s is past the 1.5 s window, so the next press counts as a first press again.
        Thread.sleep(1700)
        assertNull("after 1.5 s a press only warns again", Account.exitStatus(back))
        assertFalse(home.isFinishing)
        // A second press inside the window ends the process with status 0; exitStatus catches the
        // exit, so the test goes on and Home is left finishing.
        assertEquals(0, Account.exitStatus(back))
        assertTrue(home.isFinishing)
    }

    @Test
    fun logout() {
        val user = Hosts.signIn()
        // The token is read before signing out so its removal from the server can be checked
        // afterwards.
        val token = Utils.getToken()
        val s = settings()
        tap(s, R.id.tv_my_exit)
        Account.press(s.getString(R.string.sure))
        assertEquals(LoginActivity::class.java.name, next())
        assertTrue(s.isFinishing)
        // Signing out empties the stored id and drops only the token; the user row stays in the
        // users table.
        assertEquals("", Utils.id)
        assertFalse(BackendServer.start().table("tokens").any { it["token"] == token })
        assertTrue(BackendServer.start().table("users").any { it["id"] == user.id })
    }

    @Test
    fun deleteAccount() {
        val user = Hosts.signIn()
        val s = settings()
        tap(s, R.id.tv_my_logoff)
        // The delete confirmation comes up as a dialog; wait up to 1 s for it before tapping its
        // OK view.
        Hosts.waitUntil(1) { Hosts.dialog() != null }
        Account.tapDialog(R.id.bottomOk)
        assertEquals(LoginActivity::class.java.name, next())
        assertTrue(toast().contains(s.getString(R.string.logoffSend)))
        assertEquals("", Utils.id)
        // Unlike signing out, deleting removes the user row itself.
        assertFalse(BackendServer.start().table("users").any { it["id"] == user.id })
    }
}
