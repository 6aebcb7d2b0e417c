/*
 * Covers what Welcome does after its 1 s timer: the privacy dialog, the permission explanation and
 * request, asking for permissions again after 48 hours, signing a stored user back in, and the
 * push service's sensor notifications. Which screen or dialog follows depends on the stored
 * privacy flag, permission flag, check time and token, so each test sets these before calling
 * welcome(). Utils.delAll resets the stored values where a test needs a clean start.
 */
package com.soltavel.smartfamilyapp.account

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.app.NotificationManager
import android.content.pm.PackageManager
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.account.Account.next
import com.soltavel.smartfamilyapp.account.Account.tapDialog
import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.soltavel.smartfamilyapp.model.bean.GatewayBean
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.service.PushNewsService
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.LoginActivity
import com.soltavel.smartfamilyapp.view.activity.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.GatewaySim

/** What follows the Welcome screen's 1 s timer. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()
    }

    @Before
    fun init() = Account.init()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun welcome(): WelcomeActivity {
        val a = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // peekNextStartedActivity leaves the intent queued, so next() can still take it
        // afterwards.
        Hosts.waitUntil(3) { Hosts.dialog() != null || shadowOf(app).peekNextStartedActivity() != null }
        return a
    }

    /**
     * Stores a permission check time h hours in the past; 48.9 gives now minus 176,040,000 ms.
     */
    private fun hours(h: Double) = Utils.savePermissionCheckTime(System.currentTimeMillis() - (h * 3_600_000).toLong())

    @Test
    fun acceptOrDeclinePrivacy() {
        val a = welcome()
        // Declining ends the process with status 0 and stores readPrivacy "0", so the next Welcome
        // shows the dialog again.
        assertEquals(0, Account.exitStatus { tapDialog(R.id.bottomCancel) })
        assertEquals("0", Utils.readPrivacy)
        welcome()
        tapDialog(R.id.bottomOk)
        // The condition is never true, so this waits the full second for the permission dialog
        // that follows acceptance.
        Hosts.waitUntil(1) { false }
        assertEquals("1", Utils.readPrivacy)
        assertTrue(Hosts.texts(Hosts.dialog()!!.window!!.decorView).contains(a.getString(R.string.permission_title)))
    }

    @Test
    fun permissionsExplainedAndRequested() {
        Utils.delAll()
        Utils.saveReadPrivacy("1")
        welcome()
        tapDialog(R.id.bottomOk)
        assertEquals("1", Utils.readPermission)
        // The permission request is a started activity; it is built from its class name and its
        // requested permissions are read from its shadow.
        val request = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val system = Robolectric.buildActivity(Class.forName(request.component!!.className) as Class<Activity>, request).setup().get()
        val asked = shadowOf(system).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(CAMERA))
        // Only the camera is granted and the rest are denied; Welcome still goes on to Login.
        shadowOf(app).grantPermissions(CAMERA)
        system.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            asked.requestedPermissions.map { if (it == CAMERA) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
        assertEquals(LoginActivity::class.java.name, next())
    }

    @Test
    fun permissionsAskedAgainOnlyAfter48FullHours() {
        Utils.delAll()
        Utils.saveReadPrivacy("1")
        Utils.saveReadPermission("1")
        // At 48.9 hours Welcome goes straight to Login. At 49.1 hours it asks again through
        // utilcodex's activity and resets the check time to now.
        hours(48.9)
        welcome()
        assertEquals(LoginActivity::class.java.name, next())
        hours(49.1)
        welcome()
        assertTrue(next()!!.contains("UtilsTransActivity"))
        assertTrue(System.currentTimeMillis() - Utils.permissionCheckTime < 60_000)
    }

    @Test
    fun storedUserSignedInAgain() {
        val user = Hosts.signIn()
        // A stale local family; signing in again replaces it with the user's default home.
        Utils.addHomeId(FamilyBean("0", homeName = "stale"))
        welcome()
        assertEquals(HomeActivity::class.java.name, next())
        assertEquals(user.defaultHome, Utils.home.id)
        // With an expired token, loading the user fails: Welcome falls back to Login with the
        // loadIngUserErr toast.
        Utils.addToken("expired")
        welcome()
        assertEquals(LoginActivity::class.java.name, next())
        assertTrue(Account.toast().contains(app.getString(R.string.loadIngUserErr)))
    }

    @Test
    fun sensorAlarmNotified() {
        val user = Hosts.signIn()
        val gw = "A0B1C2D3E4F5"
        // The gateway is added to the user's default home through the app's API before Welcome
        // runs.
        RetrofitHelper.getApi().addGateway(user.defaultHome!!, GatewayBean(gateWayName = "Hall", gateWayMac = gw, gateWayType = "GateWayBle")).blockingFirst()
        welcome()
        // Welcome started PushNewsService, and the service is created from that same intent; the
        // MQTT connection is then awaited.
        Robolectric.buildService(PushNewsService::class.java, shadowOf(app).nextStartedService).create()
        Hosts.waitUntil { Hosts.mqttConnected() }
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java))
        var tries = 0
        // The sensor event is resent on polls 0, 20, 40 and so on until a notification shows, so
        // one event sent before the service listens is repeated.
        Hosts.waitUntil { if (tries++ % 20 == 0) GatewaySim.sense(gw, "0C1D2E3F4A5B", "open"); shown.allNotifications.isNotEmpty() }
        val n = shown.allNotifications.first()
        // The notification's title is the sensor's MAC, and its text is the reported state.
        assertEquals("0C1D2E3F4A5B", shadowOf(n).contentTitle)
        assertEquals("open", shadowOf(n).contentText)
    }
}
