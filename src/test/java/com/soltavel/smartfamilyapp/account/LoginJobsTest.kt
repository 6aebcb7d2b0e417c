/*
 * Exercises the Login screen's password, phone-code, registration and WeChat paths and the web
 * page screen, checking the next started activity, the toasts and the BackendServer tables.
 * login() clears stored data first, so each test starts signed out. account() registers a user
 * through the app's own Retrofit API with a nanoTime-based name, so users from separate calls
 * don't collide. web() takes the intent that the last tap started and builds MainWbActivity from
 * it, so it must come right after the tap that opens a page.
 */
package com.soltavel.smartfamilyapp.account

import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.soltavel.smartfamilyapp.Hosts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.account.Account.next
import com.soltavel.smartfamilyapp.account.Account.tap
import com.soltavel.smartfamilyapp.account.Account.toast
import com.soltavel.smartfamilyapp.account.Account.type
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.LoginActivity
import com.soltavel.smartfamilyapp.view.activity.MainWbActivity
import com.soltavel.smartfamilyapp.view.activity.WelcomeActivity
import com.soltavel.smartfamilyapp.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import standin.BackendServer

/** The Login screen and the web pages. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    @After
    fun settle() = Hosts.settle()

    companion object {
        @BeforeClass @JvmStatic
        fun hosts() = Hosts.start()
    }

    @Before
    fun init() = Account.init()

    /**
     * A getter, so it reads the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun login(): LoginActivity {
        Utils.delAll()
        return Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    /**
     * blockingFirst waits for the server's answer, so the account exists before any screen uses
     * it.
     */
    private fun account(name: String = "u" + System.nanoTime()) = name.also {
        RetrofitHelper.getApi().accountRegister(mapOf("username" to it, "password" to "secret", "mobile" to "")).blockingFirst()
    }

    private fun web(): MainWbActivity {
        // nextStartedActivity takes the intent off the queue, so a second call would see the next
        // start.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainWbActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainWbActivity::class.java, intent).setup().get()
    }

    @Test
    fun privacyPolicyFromLogin() {
        tap(login(), R.id.login_tv_hide2)
        val page = web()
        assertEquals(app.getString(R.string.privacy_title), page.findViewById<TextView>(R.id.title_name).text)
        // Only the tail of the loaded address is checked.
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.wb)).lastLoadedUrl.contains("/privacy"))
    }

    @Test
    fun webPageBackWalksHistory() {
        // Welcome shows the privacy dialog after its timer; its text holds exactly one clickable
        // span, and clicking it opens the web page as a tap on the link would.
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        Hosts.waitUntil(3) { Hosts.dialog() != null }
        val content = Hosts.dialog()!!.findViewById<TextView>(R.id.content)
        (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(content) }
        val page = web()
        val wb = page.findViewById<WebView>(R.id.wb)
        // Two history entries let the web view go back once; after that it has nowhere to go back
        // to.
        shadowOf(wb).pushEntryToHistory(shadowOf(wb).lastLoadedUrl)
        shadowOf(wb).pushEntryToHistory("https://www.app-maker.example/media/terms.html")
        // the back key as the web view hands it to its key listener
        val key = ReflectionHelpers.getField<View.OnKeyListener>(ReflectionHelpers.getField(wb, "mListenerInfo"), "mOnKeyListener")
        val back = { key.onKey(wb, KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }
        // The first press is consumed and goes back once, keeping the page open. With the history
        // used up, the second press is not consumed and the screen finishes.
        assertTrue(back())
        assertEquals(1, shadowOf(wb).goBackInvocations)
        assertFalse(page.isFinishing)
        assertFalse(back())
        assertTrue(page.isFinishing)
    }

    @Test
    fun passwordLogin() {
        val name = account()
        val a = login()
        // login_tv_type switches to password login, and login_tv_hide ticks the agreement that
        // login requires.
        tap(a, R.id.login_tv_type)
        type(a, R.id.loginNameInput, name)
        type(a, R.id.loginPasswordInput, "secret")
        tap(a, R.id.login_tv_hide)
        tap(a, R.id.loginBtn)
        assertEquals(HomeActivity::class.java.name, next())
        assertEquals(name, Utils.user.username)
        // The token the app stored must also be present on the server.
        assertTrue(BackendServer.start().table("tokens").any { it["token"] == Utils.getToken() })
    }

    @Test
    fun loginChecksAndFaults() {
        val a = login()
        // The checks run in order: a code request with no phone gives inputCorrectPhone, login
        // without the agreement gives readAndAgree, and after agreeing, empty fields give
        // loginLog.
        tap(a, R.id.login_bt_yzm)
        assertTrue(toast().contains(a.getString(R.string.inputCorrectPhone)))
        tap(a, R.id.loginBtn)
        assertTrue(toast().contains(a.getString(R.string.readAndAgree)))
        tap(a, R.id.login_tv_hide)
        tap(a, R.id.loginBtn)
        assertTrue(toast().contains(a.getString(R.string.loginLog)))
        tap(a, R.id.login_tv_type)
        type(a, R.id.loginNameInput, account())
        type(a, R.id.loginPasswordInput, "wrong")
        tap(a, R.id.loginBtn)
        // The server's error text comes back asynchronously as a toast, hence the wait; no user is
        // stored.
        assertTrue(Hosts.waitUntil { toast().contains("Wrong password") })
        assertEquals("", Utils.id)
    }

    @Test
    fun phoneCodeLogin() {
        // 139 plus the last eight digits of nanoTime, zero-padded, gives 11 digits; a remainder of
        // 123 gives 13900000123.
        val phone = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        val a = login()
        type(a, R.id.login_tv_phone, phone)
        tap(a, R.id.login_bt_yzm)
        // The toast names the phone, and the code button stays disabled during its countdown.
        assertTrue(Hosts.waitUntil { toast().any { it.contains(phone) } })
        assertFalse(a.findViewById<TextView>(R.id.login_bt_yzm).isEnabled)
        // The code is read from the server's codes table; single fails unless this phone has
        // exactly one code.
        type(a, R.id.login_tv_yzm, BackendServer.start().table("codes").single { it["phoneNumber"] == phone }["code"] as String)
        tap(a, R.id.login_tv_hide)
        tap(a, R.id.loginBtn)
        assertEquals(HomeActivity::class.java.name, next())
        assertEquals(phone, Utils.user.mobile)
    }

    @Test
    fun register() {
        // The name is prefixed and unique per run, so it can't clash with a name made by
        // account().
        val name = "r" + System.nanoTime()
        val a = login()
        tap(a, R.id.login_tv_register)
        type(a, R.id.loginNameInput, name)
        type(a, R.id.loginPasswordInput, "secret")
        tap(a, R.id.login_tv_hide)
        tap(a, R.id.loginBtn)
        assertTrue(Hosts.waitUntil { toast().contains(a.getString(R.string.registerSuccess)) })
        assertTrue(BackendServer.start().table("users").any { it["username"] == name && it["password"] == "secret" })
        // After registering, the button still reads register, so the screen stays in register mode
        // until it is toggled back.
        assertEquals(a.getString(R.string.register), a.findViewById<TextView>(R.id.loginBtn).text)
        tap(a, R.id.login_tv_register) // back to signing in: the switch between password and code login shows again
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.login_tv_type).visibility)
    }

    @Test
    fun weChatLogin() {
        // The WeChat button starts an activity in WeChat's package carrying a SendAuth request
        // with the snsapi_userinfo scope.
        tap(login(), R.id.login_wx)
        val request = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", request.component!!.packageName)
        assertEquals("snsapi_userinfo", SendAuth.Req().apply { fromBundle(request.extras) }.scope)
        // WeChat answers through the SDK's channel with the user's temporary code
        val answer = Bundle().apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
        // errCode 0 marks success; the answer goes through MMessageActV2, which starts the app's
        // WeChat entry activity with it.
        SendAuth.Resp().apply { errCode = 0; code = "wx-code-1"; state = "login" }.toBundle(answer)
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = answer
        })
        // The entry activity is built from the intent the SDK started; it toasts text ending with
        // the code and finishes.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("wx-code-1"))
        assertTrue(entry.isFinishing)
    }
}
