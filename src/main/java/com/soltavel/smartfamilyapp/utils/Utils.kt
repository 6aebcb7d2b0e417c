/*
 * Keeps the signed-in user's profile, token, current home and display mode in the "user"
 * preference store. App-wide settings (language code, privacy and permission flags, last
 * permission check time) live in a separate "AppSettings" store, reached through the application
 * instance. Getters rebuild beans from stored strings, with empty strings where nothing was saved,
 * so reads work before any write. Saving a home also calls MqttHelper.subHomeTopic. The remaining
 * helpers keep no state: RecyclerView grid setup, time formatting and parsing, SSID cleanup,
 * colour-temperature text and weekday masks.
 */
package com.soltavel.smartfamilyapp.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.App
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.soltavel.smartfamilyapp.model.bean.UserInfoBean
import com.soltavel.smartfamilyapp.model.bean.WifiBean
import com.soltavel.smartfamilyapp.mqtt.MqttHelper
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import org.angmarch.views.NiceSpinner
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 本地存储
 */
object Utils {
    /**
     * Holds account and home data; delAll clears only this store, so the AppSettings keys survive
     * a logout-style wipe.
     */
    private val spUser = SPUtils.getInstance("user")
    private const val PREFS_NAME = "AppSettings"
    private const val KEY_LANGUAGE_CODE = "language_code"
    private const val KEY_PRIVACY_CODE = "privacy_code"
    private const val KEY_PERMISSION_CODE = "permission_code"
    private const val KEY_CHECKTIME_CODE = "PermissionCheckTime"



    /**
     * Writes each profile field under its own key; the token is not written here, since addToken
     * stores it, yet getUser reads it back, so both calls are needed for a complete bean.
     */
    fun addUser(bean: UserInfoBean) {
        spUser.put("id", bean.id)
        spUser.put("username", bean.username)
        spUser.put("nickname", bean.nickname)
        spUser.put("name", bean.name)
        spUser.put("sex", bean.sex)
        spUser.put("mobile", bean.mobile)
        spUser.put("appId", bean.appId)
        spUser.put("mac", bean.mac)
        spUser.put("secret", bean.secret)
        spUser.put("avatar", bean.avatar)
    }

    /**
     * The home is stored before MqttHelper.subHomeTopic runs, so that call runs with the new
     * homeId and homeName already in this store.
     */
    fun addHomeId(bean: FamilyBean) {
        spUser.put("homeId", bean.id)
        spUser.put("homeName", bean.homeName)
        MqttHelper.subHomeTopic()
    }

    /**
     * A property named user gets a JVM getter getUser() that would clash with the function below;
     * the JvmName rename to user() avoids that signature clash.
     */
    @get:JvmName("user") val user get() = getUser()
    /**
     * Builds a new bean on every call; any key never written comes back as an empty string, not
     * null.
     */
    fun getUser(): UserInfoBean {
        val bean = UserInfoBean()
        bean.id = spUser.getString("id", "")
        bean.token =spUser.getString("token", "")
        bean.username =spUser.getString("username", "")
        bean.nickname =spUser.getString("nickname", "")
        bean.sex =spUser.getString("sex", "")
        bean.name =spUser.getString("name", "")
        bean.mobile =spUser.getString("mobile", "")
        bean.mac =spUser.getString("mac", "")
        bean.appId =spUser.getString("appId", "")
        bean.secret =spUser.getString("secret", "")
        bean.avatar =spUser.getString("avatar", "")
        return bean
    }
    @get:JvmName("home") val home get() = getHome()
    /**
     * An empty id and name mean no home was saved yet or delAll has run.
     */
    fun getHome(): FamilyBean {
        return FamilyBean(
            id = spUser.getString("homeId", ""),
            homeName = spUser.getString("homeName", "")
        )
    }
    fun delAll() {
        spUser.clear()
    }

    /**
     * Uses key "model", which is separate from "model_key" used by saveModel and
     * getModel(context); neither pair sees the other's value.
     */
    fun addModel(model: String) {
        spUser.put("model", model)
    }

    fun getModel(): String {
        // The default is the localized standard-mode label, resolved at read time in the current
        // language.
        return spUser.getString("model", StringUtils.getString(R.string.standardMode))
    }
    /**
     * 保存模式
     */
    fun saveModel(model: String) {
        spUser.put("model_key", model)
    }
    /**
     * Maps the stored key to a localized label: "care" gives careMode; "standard", a missing key
     * or any other value gives standardMode.
     */
    fun getModel(context: Context): String {
        val model = spUser.getString("model_key", "standard")
        return if (model == "standard") {
            context.getString(R.string.standardMode)
        } else if (model == "care") {
            context.getString(R.string.careMode)
        } else {
            context.getString(R.string.standardMode)
        }
    }

    /**
     * 保存token
     */
    fun addToken(token: String) {
        spUser.put("token", token)
    }
    fun getToken(): String {
        return spUser.getString("token", "")
    }

    /**
     * Same JvmName rename as user; reads only the id key instead of building the whole bean.
     */
    @get:JvmName("id") val id: String
        get() = spUser.getString("id", "")
    fun getId() = id

    fun setRecyclerView(
        context: Context,
        recyclerView: RecyclerView,
        column: Int
    ) {
        // A fixed size lets RecyclerView skip re-measuring itself when adapter contents change.
        recyclerView.setHasFixedSize(true)
        // column is the span count, so each row holds that many items while scrolling vertically;
        // GridLayoutManager rejects a span count below 1.
        val gridLayoutManager = GridLayoutManager(context, column)
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        recyclerView.layoutManager = gridLayoutManager
    }
    fun setRecyclerViewH(context: Context, recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        // With horizontal orientation a span count of 1 gives a single row that scrolls sideways.
        val gridLayoutManager = GridLayoutManager(context, 1)
        gridLayoutManager.orientation = GridLayoutManager.HORIZONTAL
        recyclerView.layoutManager = gridLayoutManager
    }
    fun setRecyclerViewH(context: Context, recyclerView: RecyclerView, num: Int) {
        recyclerView.setHasFixedSize(true)
        // num is the number of stacked rows while the grid scrolls sideways.
        val gridLayoutManager = GridLayoutManager(context, num)
        gridLayoutManager.orientation = GridLayoutManager.HORIZONTAL
        recyclerView.layoutManager = gridLayoutManager
    }
    /**
     * Returns the text after the last hyphen: "AB-12-345" gives start 6 and "345"; with no hyphen
     * lastIndexOf is -1, start is 0 and the whole string returns; null or empty gives "".
     */
    fun getHostNumber(hostNumber: String?): String {
        if (!hostNumber.isNullOrEmpty()) {
            val start = hostNumber.lastIndexOf("-") + 1
            return hostNumber.substring(start)
        }
        return ""
    }
    /**
     * The lint check is only suppressed, so callers must already hold the location and Wi-Fi
     * permissions the platform requires for connection info.
     */
    @SuppressLint("MissingPermission")
    fun getWifi(context: Context): WifiBean {
        val wifiManager =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiBean = WifiBean()
        var ssid = ""
        val wifiInfo = wifiManager.connectionInfo
        wifiBean.ssid = ""
        // Only a quoted SSID is kept, with its quotes stripped: "\"Home\"" becomes "Home"; an
        // unquoted value leaves ssid empty.
        if (wifiInfo.ssid.startsWith("\"") && wifiInfo.ssid.endsWith("\"")) {
            ssid = wifiInfo.ssid.substring(1, wifiInfo.ssid.length - 1)
            wifiBean.ssid = ssid
        }
        val bssid = wifiInfo.bssid
        wifiBean.bssid = bssid
        return wifiBean
    }

    /**
     * Linear mapping from the level to Kelvin text: "50" gives 2700 + 190 = 2890.0, shown as "2890
     * K"; "0" gives "2700 K". Non-integer text throws NumberFormatException; null gives "".
     */
    fun getColorTemp(colorTemp: String?): String {
        return if (colorTemp != null) {
            val k = 2700 + 3.8 * colorTemp.toInt()
            "${k.toInt()} K"
        } else {
            ""
        }
    }
    /**
     * Each call creates a new formatter with the default locale and time zone, giving month-day
     * text such as "03-07".
     */
    fun getNowTime(): String {
        val simpleDateFormat = SimpleDateFormat("MM-dd")
        return simpleDateFormat.format(Date())
    }
    fun getNowTime2(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(Date())
    }
    fun getNowTime3(): String {
        val simpleDateFormat = SimpleDateFormat("MM/dd HH:mm")
        return simpleDateFormat.format(Date())
    }
    fun getNowTime4(): String {
        val simpleDateFormat = SimpleDateFormat("HH:mm")
        return simpleDateFormat.format(Date())
    }
    /**
     * Parses a full date-time and keeps only the clock part, so "...08:30:15" returns "08:30:15";
     * text not matching the pattern makes parse throw ParseException.
     */
    fun getToTime(time: String): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val simpleDateFormat2 = SimpleDateFormat("HH:mm:ss")
        val date = simpleDateFormat.parse(time)
        val dataOne: String = simpleDateFormat2.format(date!!)
        return dataOne
    }
    /**
     * Needs at least three colon-separated numeric parts, because all three are parsed; seconds do
     * not count: "01:30:45" gives 60 + 30 = "90".
     */
    fun getTimeToMinutes(times: String): String {
        val arr = times.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val dialHour = arr[0].toInt()
        val dialMin = arr[1].toInt()
        val dialSec = arr[2].toInt()
        val time = (dialHour * 60) + dialMin
        return time.toString()
    }
    /**
     * The result is in seconds: "01:30:45" gives 3600 + 1800 + 45 = 5445.
     */
    fun getTimeToMill(times: String): Long {
        val arr = times.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val dialHour = arr[0].toInt()
        val dialMin = arr[1].toInt()
        val dialSec = arr[2].toInt()
        val time = (dialHour * 3600) + dialMin * 60 + dialSec
        return time.toLong()
    }
    /**
     * Hours wrap at 24: 90061000 ms is 90061 s, or 25 h 1 m 1 s, shown as "01:01:01".
     */
    fun formatMillis(millis: Long): String {
        val seconds = (millis / 1000).toInt() % 60
        val minutes = ((millis / (1000 * 60)) % 60).toInt()
        val hours = ((millis / (1000 * 60 * 60)) % 24).toInt()
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }
    /**
     * Padding is cleared and the text centred after the data is attached.
     */
    fun initSpinner(spinner: NiceSpinner, data: List<String>) {
        spinner.attachDataSource(data)
        spinner.setPadding(0, 0, 0, 0)
        spinner.gravity = Gravity.CENTER
    }
    /**
     * str is a hex bitmask whose lowest bit is Sunday. "3E" is 0111110, giving Monday through
     * Friday joined without separators; "7F" sets all seven bits and returns everyDay instead.
     * Empty or non-hex text throws NumberFormatException.
     */
    fun getWeekName(context: Context, str: String): String {
        var str1 = ""
        var weekAll = true
        val week = arrayListOf(
            context.getString(R.string.Sunday),
            context.getString(R.string.Monday),
            context.getString(R.string.Tuesday),
            context.getString(R.string.Wednesday),
            context.getString(R.string.Thursday),
            context.getString(R.string.Friday),
            context.getString(R.string.Saturday)
        )
        // Padding to 7 digits keeps leading zero bits, so "1" becomes "0000001": the missing days
        // are still visited and clear weekAll.
        val varString = BigInteger(str, 16).toString(2).padStart(7, '0')
        for (index in 0 until varString.length) {
            if (varString[varString.length - 1 - index] == '1') {
                str1 += week[index]
            } else {
                weekAll = false
            }
        }
        if (weekAll) {
            str1 = context.getString(R.string.everyDay)
        }
        return str1
    }
    /**
     * Changes the JVM default locale and this context's resource configuration; only strings
     * fetched from these resources afterwards use the new language. Persisting the code is left to
     * saveLanguageCode.
     */
    fun setAppLanguage(context: Context, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
    /**
     * 本地保存语言代码
     */
    fun saveLanguageCode(languageCode: String) {
        // apply writes to disk asynchronously, but the new value is readable in memory right away.
        val sharedPreferences = App.getInstance()
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit()
            .putString(KEY_LANGUAGE_CODE, languageCode)
            .apply()
    }
    /**
     * 获取语言
     */
    fun getLanguageCode(): String {
        val sharedPreferences = App.getInstance()
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // When nothing is saved this falls back to the current default language, which after
        // setAppLanguage is the locale just set.
        return sharedPreferences.getString(KEY_LANGUAGE_CODE, Locale.getDefault().language) ?: Locale.getDefault().language
    }
    /**
     * 是否已读权限隐私
     */
    fun saveReadPrivacy(readPrivacy:String){
        val sharedPreferences = App.getInstance()
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
       sharedPreferences.edit().putString(KEY_PRIVACY_CODE, readPrivacy).apply()
    }
    /**
     * Returns "0" when nothing has been saved; the flag is stored as a string, so callers compare
     * text.
     */
    val readPrivacy: String get() {
        val sharedPreferences = App.getInstance()
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getString(KEY_PRIVACY_CODE, "0") ?: "0"
    }
    /**
     * 是否已读权限
     */
    fun saveReadPermission(readPrivacy:String){
        val sharedPreferences = App.getInstance()
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit().putString(KEY_PERMISSION_CODE, readPrivacy).apply()
    }
    /**
     * Kept under its own key, apart from the privacy flag, with the same "0" default.
     */
    val readPermission: String get() {
        val sharedPreferences = App.getInstance()
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getString(KEY_PERMISSION_CODE, "0") ?: "0"
    }
    /**
     * 检测时间
     */
    fun savePermissionCheckTime(checkTime:Long){
        val sharedPreferences = App.getInstance()
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit().putLong(KEY_CHECKTIME_CODE, checkTime).apply()
    }
    /**
     * Returns 0 when no check time has been recorded.
     */
    val permissionCheckTime: Long get() {
        val sharedPreferences = App.getInstance()
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getLong(KEY_CHECKTIME_CODE, 0)
    }

    /**
     * Only "zh" maps to Chinese; "en" and any other code, such as a device default of "fr", show
     * English.
     */
    fun getLanguageName(context: Context): String {
        val languageCode = getLanguageCode()
        return if (languageCode == "zh") {
            context.getString(R.string.Chinese)
        } else if (languageCode == "en") {
            context.getString(R.string.English)
        } else {
            context.getString(R.string.English)
        }
    }
}
