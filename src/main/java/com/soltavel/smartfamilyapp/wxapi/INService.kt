/*
 * Exchanges a WeChat OAuth authorization code for an access token by calling the WeChat API
 * asynchronously through OkHttp. The outcome is reported through WxLoginCallBack.onLoginSuccess on
 * OkHttp's callback thread. Success passes the openid. A network error, a response missing either
 * field, or an unparsable body each pass an empty string, so callers must treat an empty openid as
 * failure.
 */
package com.soltavel.smartfamilyapp.wxapi

import android.util.Log

import org.json.JSONException
import org.json.JSONObject

import java.io.IOException
import java.util.Objects

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * @Description 微信登录授权Service
 */
object INService {
    /**
     * 微信登录
     *
     * @param code         code
     * @param appId        appId
     * @param appSecret    appSecret
     * @param loginCallBack loginCallBack
     */
    fun wxLoginCheck(
        code: String,
        appId: String,
        appSecret: String,
        loginCallBack: WxLoginCallBack
    ) {
        // The grant_type is fixed to authorization_code, and the other three query values come
        // straight from the arguments.
        val httpUrl = Objects.requireNonNull("https://api.weixin.qq.com/sns/oauth2/access_token".toHttpUrlOrNull())!!
            .newBuilder()
            .addQueryParameter("appid", appId)
            .addQueryParameter("secret", appSecret)
            .addQueryParameter("code", code)
            .addQueryParameter("grant_type", "authorization_code")
            .build()
        // This try only covers building and enqueuing the request; errors after enqueue arrive in
        // onFailure or onResponse.
        try {
            OkHttpClient().newCall(Request.Builder().url(httpUrl.toString()).build()).enqueue(
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        val log = e.message
                        Log.e("WXLOGIN", log ?: "Request failed", e)
                        // Network errors use the same success callback with an empty openid.
                        loginCallBack.onLoginSuccess("")
                    }

                    override fun onResponse(call: Call, response: Response) {
                        checkNotNull(response.body)
                        // string() reads the whole body and can be called only once per response.
                        val result = response.body!!.string()
                        try {
                            val jsonObject = JSONObject(result)
                            // optString returns an empty string for an absent key, so missing
                            // fields fall through to the else branch instead of throwing.
                            val accessToken = jsonObject.optString("access_token")
                            val openId = jsonObject.optString("openid")
                            // Both values must be non-empty; for example, a body containing only
                            // access_token yields "".
                            if (accessToken.length != 0 && openId.length != 0) {
                                Log.e("WXLOGIN", "OpenId: $openId")
                                loginCallBack.onLoginSuccess(openId)
                            } else {
                                Log.e("WXLOGIN", "Missing required fields in: $result")
                                loginCallBack.onLoginSuccess("")
                            }
                        } catch (e: JSONException) {
                            Log.e("WXLOGIN", "Error parsing JSON: ${e.message}")
                            Log.e("WXLOGIN", "Raw JSON: $result")
                            loginCallBack.onLoginSuccess("")
                            e.printStackTrace()
                        }
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
