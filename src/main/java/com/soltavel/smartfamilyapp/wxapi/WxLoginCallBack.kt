/*
 * Receives INService's login result; onLoginSuccess has an empty body.
 */
package com.soltavel.smartfamilyapp.wxapi

class WxLoginCallBack {
    fun onLoginSuccess(openId: String){}
}
