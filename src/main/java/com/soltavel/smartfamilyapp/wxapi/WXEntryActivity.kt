/*
 * Activity that the WeChat SDK opens to deliver requests and responses. onCreate builds an IWXAPI
 * and passes the launching intent to handleIntent, with this activity as the handler that receives
 * onReq or onResp. Both handlers call finish, so the activity lasts for only one callback. In this
 * file, the authorization code from a successful login is only shown in a toast.
 */
package com.soltavel.smartfamilyapp.wxapi

import android.app.Activity
import android.os.Bundle
import android.widget.Toast

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * @Description 微信客户端回调activity
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Stays null until onCreate assigns it.
     */
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(
            this,
            "YOUR_WECHAT_APP_ID",
            false
        )
        // handleIntent dispatches the intent to onReq or onResp on this activity.
        api?.handleIntent(intent, this)
    }

    /**
     * 微信发送请求到第三方应用时，会回调到该方法
     */
    override fun onReq(req: BaseReq) {
        // Both branches are empty, so every request just closes the activity.
        when (req.type) {
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> {}
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {}
        }
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            // The cast relies on the COMMAND_SENDAUTH type check above.
            when ((resp as SendAuth.Resp).errCode) {
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    runOnUiThread { Toast.makeText(this@WXEntryActivity, "授权被拒绝", Toast.LENGTH_SHORT).show() }
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    runOnUiThread { Toast.makeText(this@WXEntryActivity, "用户取消授权", Toast.LENGTH_SHORT).show() }
                }
                BaseResp.ErrCode.ERR_OK -> {
                    val code = resp.code
                    runOnUiThread { Toast.makeText(this@WXEntryActivity, "获取临时票据$code", Toast.LENGTH_SHORT).show() }
                }
                else -> {
                }
            }
        }
        // Runs for every response type, including ones not handled above.
        finish()
    }
}
