package com.soltavel.smartfamilyapp

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.soltavel.smartfamilyapp.model.bean.UserInfoBean
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.mqtt.MqttHelper
import com.soltavel.smartfamilyapp.utils.Utils
import info.mqtt.android.service.MqttAndroidClient
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.BackendServer
import standin.Broker
import standin.GatewaySim

/** The one shared test helper: starts the stand-ins, runs the main looper, reads the screen. */
object Hosts {
    fun start() {
        BackendServer.start()
        Broker.start()
        GatewaySim.start()
    }

    /**
     * Registers an account through the app's Api and stores what a sign-in stores (user, token, family),
     * with the privacy and permission steps already passed; the account gets one family.
     */
    fun signIn(name: String = "user" + System.nanoTime()): UserInfoBean {
        val api = RetrofitHelper.getApi()
        api.accountRegister(mapOf("username" to name, "password" to "secret", "mobile" to "")).blockingFirst()
        val login = api.login(name, "secret").blockingFirst().data!!
        Utils.addToken(login.token!!)
        api.addFamily(FamilyBean(homeName = "$name home")).blockingFirst()
        val user = api.getUserInfo(login.id!!).blockingFirst().data!!
        Utils.addUser(user)
        Utils.addHomeId(FamilyBean(user.defaultHome, homeName = user.homeName, wallpaperUrl = user.wallpaperUrl))
        Utils.saveReadPrivacy("1")
        Utils.saveReadPermission("1")
        Utils.savePermissionCheckTime(System.currentTimeMillis())
        return user
    }

    /** Whether App's MQTT client is connected to the broker stand-in. */
    fun mqttConnected(): Boolean {
        val field = MqttHelper::class.java.getDeclaredField("mqttAndroidClient").apply { isAccessible = true }
        return (field.get(MqttHelper) as MqttAndroidClient?)?.isConnected == true
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /**
     * After each test: the app's requests still in flight answer now, while this test's App stands; an answer
     * that came later would run its screen's observer in the next test's start.
     */
    fun settle() {
        val client = RetrofitHelper::class.java.getDeclaredField("okHttpClient").apply { isAccessible = true }.get(RetrofitHelper) as OkHttpClient?
        waitUntil(5) { (client?.dispatcher?.runningCallsCount() ?: 0) == 0 }
        Thread.sleep(100) // the answer is handed to LiveData just after the call ends
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun texts(view: View?): List<String> = when {
        view == null || !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every text in [v]'s tree, shown or not: a toast's view is never attached, so texts() would skip it. */
    fun allTexts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The latest toast's text. */
    fun toast(): String = allTexts(ShadowToast.getLatestToast()?.view).joinToString()

    /** The screen [from] started, created as Android would. */
    fun <A : Activity> next(from: Activity, cls: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        check(intent?.component?.className == cls.name) { "started ${intent?.component}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun screen(activity: Activity): String = buildString {
        append("screen: ").append(activity.javaClass.simpleName).append('\n')
        texts(activity.window.decorView).forEach { append("  ").append(it).append('\n') }
        dialog()?.let { d ->
            append("dialog:\n")
            texts(d.window?.decorView).forEach { append("  ").append(it).append('\n') }
        }
    }
}
