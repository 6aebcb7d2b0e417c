/*
 * Covers the settings screen and the plain rows of the My tab. Care mode and language each start a
 * new HomeActivity with a changed configuration. The version row shows what the backend reports,
 * and an older install downloads the APK and starts the installer. Share, cache clearing, app
 * permissions, feedback and an unfinished entry are checked too. my signs in and opens the My tab
 * before each test; settings() taps its row and builds the SettingActivity that tap started.
 */
package com.soltavel.smartfamilyapp.my

import android.content.Intent
import android.view.View
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.UserInfoBean
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.setting.HelpActivity
import com.soltavel.smartfamilyapp.view.activity.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import standin.BackendServer

/** The settings screen and the plain rows of the My tab. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()
    }

    /**
     * Both fields are set fresh by my() before each test.
     */
    private lateinit var home: HomeActivity
    private lateinit var user: UserInfoBean

    @Before
    fun my() {
        user = Hosts.signIn()
        home = Ui.home(2).get()
    }

    private fun settings(): SettingActivity {
        Ui.tap(home, R.id.f_my_tv_setting)
        return Ui.next(SettingActivity::class.java)
    }

    /**
     * nextStartedActivity removes the intent it returns, so consecutive calls read consecutive
     * launches.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun careModeEnlargesText() {
        val a = settings()
        Ui.tap(a, R.id.tv_my_model)
        Ui.press(Ui.str(R.string.careMode))
        assertEquals(listOf(Ui.str(R.string.careMode)), Hosts.texts(a.findViewById(R.id.tv_my_modelName)))
        // Care mode starts a new HomeActivity whose configuration has font scale 1.2.
        assertEquals(1.2f, Ui.next(HomeActivity::class.java).resources.configuration.fontScale)
    }

    @Test
    fun languageChinese() {
        val a = settings()
        Ui.tap(a, R.id.tv_language)
        Ui.press(Ui.str(R.string.Chinese))
        assertEquals(listOf(Ui.str(R.string.Chinese)), Hosts.texts(a.findViewById(R.id.tv_cn_en)))
        val zh = Ui.next(HomeActivity::class.java)
        // The restarted HomeActivity runs in the zh locale, and its bottom tabs show the Chinese
        // labels.
        assertEquals("zh", zh.resources.configuration.locales[0].language)
        assertTrue(Hosts.texts(zh.window.decorView).containsAll(listOf("首页", "智能", "我的")))
        Ui.tap(a, R.id.tv_language)
        // Pressed by its literal text, since the switch back is made while the screen is in
        // Chinese.
        Ui.press("English")
        assertTrue(Hosts.texts(Ui.next(HomeActivity::class.java).window.decorView).containsAll(listOf("Home", "Smart", "Me")))
    }

    @Test
    fun versionUpToDate() {
        val a = settings()
        // When the installed version is current, the tip shows verLog and the update marker
        // tv_my_version_yuan stays GONE.
        assertTrue(Ui.until { Hosts.texts(a.findViewById(R.id.tv_my_versionTip)) == listOf(Ui.str(R.string.verLog)) })
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_my_version_yuan).visibility)
        Ui.tap(a, R.id.tv_my_version)
        assertEquals(Ui.str(R.string.verLog), Ui.toast())
    }

    @Test
    fun olderInstallDownloadsAndInstallsTheUpdate() {
        val app = RuntimeEnvironment.getApplication()
        // Version code 0 makes the installed app older than the version the backend reports. The
        // screen then offers an update: the tip reads newVersionClickUpdate and the marker is
        // visible.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).setLongVersionCode(0)
        com.blankj.utilcode.util.Utils.init(app)
        val a = settings()
        assertTrue(Ui.until { Hosts.texts(a.findViewById(R.id.tv_my_versionTip)) == listOf(Ui.str(R.string.newVersionClickUpdate)) })
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tv_my_version_yuan).visibility)
        Ui.tap(a, R.id.tv_my_version)
        Ui.press(Ui.str(R.string.sure))
        val apk = File(a.getExternalFilesDir(null), "AliveApp/AliveDebugApp.apk")
        // The APK goes under the app's external files dir. The download counts as done once its
        // length equals that of target/android/resources.ap_.
        assertTrue(Ui.until { apk.length() == File("target/android/resources.ap_").length() })
        // After the download, the installer is started with the package-archive MIME type.
        assertEquals("application/vnd.android.package-archive", started().type)
    }

    @Test
    fun shareLinkClearCachePermissions() {
        val a = settings()
        Ui.tap(a, R.id.tv_my_friend)
        // The share row starts an intent that wraps the ACTION_SEND intent in EXTRA_INTENT.
        val send = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://"))
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication()) // the library's app is this test's
        // External storage is marked mounted, so the external cache dir counts as present for the
        // clear.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        // One file in each cache dir; both must be gone after the clear.
        val cached = listOf(a.cacheDir, a.externalCacheDir!!).map { File(it, "page.tmp").apply { writeText("x") } }
        Ui.tap(a, R.id.tv_my_hc)
        assertEquals(Ui.str(R.string.cacheCleared), Ui.toast())
        assertTrue(cached.none { it.exists() })
        Ui.tap(a, R.id.tv_my_permission)
        val perm = started()
        // The permission row opens the system app details page for this package.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", perm.action)
        assertEquals("package:" + a.packageName, perm.dataString)
    }

    @Test
    fun feedbackSent() {
        Ui.tap(home, R.id.f_my_tv_help)
        val a = Ui.next(HelpActivity::class.java)
        // Padded text; the stored content must be the trimmed text, tied to the signed-in user.
        a.findViewById<android.widget.EditText>(R.id.a_family_add_user_edt).setText("  The hall lamp flickers ")
        Ui.tap(a, R.id.btnOk)
        assertTrue(Hosts.waitUntil { a.isFinishing })
        assertEquals(Ui.str(R.string.helpOk), Ui.toast())
        assertTrue(BackendServer.start().table("feedback").any { it["content"] == "The hall lamp flickers" && it["userId"] == user.id })
    }

    @Test
    fun tmallGenieComingSoon() {
        Ui.tap(home, R.id.f_my_tv_tMao)
        // This row shows only the strivingDevelop toast.
        assertEquals(Ui.str(R.string.strivingDevelop), Ui.toast())
    }
}
