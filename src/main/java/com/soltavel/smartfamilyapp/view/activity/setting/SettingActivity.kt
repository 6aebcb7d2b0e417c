/*
 * Settings screen that shows the app version, display mode and language, and lets the user share a
 * download link, clear caches, open this app's system permission page, log out, cancel the
 * account, check for updates, and switch mode or language. initView binds the title bar and fills
 * the labels, and it must run before initEvent, which wires clicks through titleBinding. getData
 * asks for version info and builds the two choice lists that the click handlers and onBt callbacks
 * index into. getLiveData stores the returned VersionBean for the update button and handles logout
 * and account cancellation the same way: it clears stored data, calls finishActivity on App and
 * opens LoginActivity.
 */
package com.soltavel.smartfamilyapp.view.activity.setting

import android.content.Intent
import android.net.Uri
import android.view.View
import com.soltavel.smartfamilyapp.App
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ASettingBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.VersionBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.LoginActivity
import com.soltavel.smartfamilyapp.view.callk.PrivacyCallback
import com.soltavel.smartfamilyapp.view.dialog.LogOffDialog
import com.soltavel.smartfamilyapp.view.dialog.UpdateVersionDialog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CleanUtils

/**
 *设置页面
 *
 */
class SettingActivity : BaseActivity<ASettingBinding>() {
    private lateinit var titleBinding: GTitleBinding
    private lateinit var languageList: Array<String>
    private lateinit var modelList: Array<String>
    /**
     * Stays null until the version LiveData first delivers, so the update button does nothing
     * before then.
     */
    private var versionBean: VersionBean? = null
    override fun initView() {
        // The title bar is bound from the same root view, so its views belong to this screen's
        // layout.
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.settingTitle)
        binding.tvMyVersionName.text = AppUtils.getAppVersionName()//版本号
        binding.tvMyModelName.text = Utils.getModel(this)//模式
        binding.tvCnEn.text = Utils.getLanguageName(this)//语言
    }

    override fun getData() {
        homeViewModel.getVersion()//获取版本信息
        // The order must match the indexes handled in onBt(Int, String): index 0 is Chinese and
        // index 1 is English.
        languageList = arrayOf(
            getString(R.string.Chinese),
            getString(R.string.English)
        )
        modelList = arrayOf(
            getString(R.string.standardMode),
            getString(R.string.careMode)
        )
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
        binding.tvMyFriend.setOnClickListener {
            //好友分享
            val intent = Intent("android.intent.action.SEND")
            intent.putExtra("android.intent.extra.TEXT", "https://www.smarthome-vendor.example/download/SmartHome.html")
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
        }
        binding.tvMyHc.setOnClickListener {//清理缓存
            // Both the internal and the external cache are cleared, and the toast appears without
            // checking whether either call succeeded.
            CleanUtils.cleanInternalCache()
            CleanUtils.cleanExternalCache()
            showToast(getString(R.string.cacheCleared))
        }
        binding.tvMyPermission.setOnClickListener {//APP权限设置
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            // The package scheme URI points the details screen at this app rather than at another
            // installed app.
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        }
        binding.tvMyExit.setOnClickListener {//退出
            showDialog(
                getString(R.string.exit),
                getString(R.string.sureExitAccount),
                0,
                0
            )
        }
        binding.tvMyVersion.setOnClickListener {//版本升级
            val bean =
                if (versionBean != null) {
                    versionBean!!
                } else return@setOnClickListener
            // If the installed code is 5 and bean.code converts to 6, the update dialog opens; if
            // both are 5, only the up-to-date toast shows.
            if (AppUtils.getAppVersionCode() == bean.code?.toInt()) {
                showToast(getString(R.string.verLog))
            } else {
                //不一样的时候 有新版本
                showDialogAlert(
                    getString(R.string.verTitle),
                    getString(R.string.verBody),
                    bean
                )
            }
        }
        binding.tvMyModel.setOnClickListener {//模式更换
            showDialog(
                getString(R.string.chooseMode),
                getString(R.string.setChangeFontSize),
                modelList
            )
        }
        binding.tvLanguage.setOnClickListener {
            // 语言设置
            showDialog(
                getString(R.string.chooseLanguage),
                getString(R.string.SetupLanguages),
                languageList,
                ""
            )
        }
        binding.tvMyLogoff.setOnClickListener {//注销账号
            // The request is sent only when the user agrees in the dialog; the result arrives
            // through logOutAccountLiveData.
            LogOffDialog.start(this, object : PrivacyCallback {
                override fun agree() {
                    homeViewModel.logOutAccount()
                }

            })
        }
    }

    override fun getLiveData() {
        homeViewModel.outLoginLiveData().observe(this) {
            Utils.delAll()
            App.getInstance().finishActivity()
            startActivity(Intent(this, LoginActivity::class.java))
        }
        homeViewModel.getVersionLiveData().observe(this) {
            versionBean = it
            // Runs on every version update, so the tip text and the new-version marker always
            // reflect the latest bean.
            if (AppUtils.getAppVersionCode() == it.code.toInt()) {
                binding.tvMyVersionTip.text = getString(R.string.verLog)
                binding.tvMyVersionYuan.visibility = View.GONE
            } else {
                binding.tvMyVersionTip.text = getString(R.string.newVersionClickUpdate)
                binding.tvMyVersionYuan.visibility = View.VISIBLE
            }
        }
        // 注销账号
        homeViewModel.logOutAccountLiveData().observe(this) {
            showToast(getString(R.string.logoffSend))
            Utils.delAll()
            App.getInstance().finishActivity()
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    /**
     * 退出确认
     */
    override fun onBt(type: Int, position: Int) {
        // Both parameters are ignored, and any call sends the logout request with the stored id.
        homeViewModel.outLogin(Utils.getId())
    }

    /**
     * 模式选择
     */
    override fun onBt(type: Int) {
        // type is an index into modelList, so it must be 0 or 1.
        val name = modelList[type]
        // A name that matches neither mode string leaves the stored key at standard.
        var index = "standard"
        if (name == getString(R.string.standardMode)) index = "standard"
        else if (name == getString(R.string.careMode)) index = "care"
        Utils.saveModel(index)
        // The key saved by saveModel and the display label saved by addModel are stored
        // separately, and the label line reads the mode back with getModel.
        Utils.addModel(modelList[type])
        binding.tvMyModelName.text = Utils.getModel(this)//模式
        startActivity(Intent(this, HomeActivity::class.java))
    }

    /**
     * 语言选择
     */
    override fun onBt(type: Int, id: String) {
        val name = languageList[type]
        // Any choice other than the Chinese entry maps to en.
        val index = if (name == getString(R.string.Chinese)) "zh" else "en"
        Utils.saveLanguageCode(index)
        binding.tvCnEn.text = Utils.getLanguageName(this)
        startActivity(Intent(this, HomeActivity::class.java))
    }

    override fun onBt(versionBean: VersionBean) {
        // Only the download field of the bean is passed to the update dialog.
        UpdateVersionDialog.start(this, versionBean.download)
    }
}
