/*
 * Shows a web page described by a WebBean inside an AgentWeb view, with the bean's name in the
 * title bar. Callers go through start(), which passes the bean both in a static field and in the
 * intent extras. initView settles on one of them, then initWeb builds the browser and loads the
 * bean's url. initEvent wires the title back button and makes the hardware back key step through
 * page history before closing the screen.
 */
package com.soltavel.smartfamilyapp.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AWbBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.WebBean
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient

class MainWbActivity : BaseActivity<AWbBinding>() {
    /**
     * start() stores the data in a static field as well as in the extras. initView reads the
     * extras first and falls back to the static field when they hold no data.
     */
    companion object {
        private lateinit var webData: WebBean
        fun start(context: Context, data: WebBean) {
            webData = data
            val intent = Intent(context, MainWbActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private lateinit var titleBinding: GTitleBinding
    private lateinit var mAgentWeb: AgentWeb
    override fun initView() {
        (intent.getSerializableExtra("data") as? WebBean)?.let { webData = it }
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = webData.name
        initWeb()
    }

    private fun initWeb() {
        // -1 is MATCH_PARENT for both width and height, so the browser fills binding.wb. The
        // progress indicator uses the app's red color, and links that would open another app
        // prompt the user first.
        val agentWeb =
            AgentWeb.with(this).setAgentWebParent(binding.wb, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.red_app))
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK).createAgentWeb()
                .ready()
        // The web cache is cleared right after loading of the url starts.
        mAgentWeb = agentWeb.go(webData.url).clearWebCache()
        // Wide viewport with overview mode scales the page to the screen width. Pinch zoom stays
        // on while the on-screen zoom buttons are hidden.
        mAgentWeb.agentWebSettings.webSettings.useWideViewPort = true
        mAgentWeb.agentWebSettings.webSettings.loadWithOverviewMode = true
        mAgentWeb.agentWebSettings.webSettings.builtInZoomControls = true
        mAgentWeb.agentWebSettings.webSettings.displayZoomControls = false
    }

    /**
     * Uses titleBinding and mAgentWeb, so it must run after initView has set them, or the lateinit
     * access throws.
     */
    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        // Back key navigates the web history first, then closes the screen
        mAgentWeb.webCreator.webView.setOnKeyListener(object : View.OnKeyListener {
            // Returns true only when the back key was used to go back in history. Back without
            // history closes the screen but still returns false, as do ACTION_UP events and all
            // other keys.
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && mAgentWeb.webCreator.webView.canGoBack()) {
                        mAgentWeb.webCreator.webView.goBack()
                        return true
                    }
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finish()
                    }
                }
                return false
            }
        })
    }
}
