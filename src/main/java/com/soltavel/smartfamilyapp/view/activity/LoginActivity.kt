/*
 * Drives the sign-in screen through three modes set by isLogin and isPwdLogin: phone-and-code
 * login, account-and-password login, and account registration. Each button tap checks the privacy
 * checkbox and the fields, shows a loading dialog and calls homeViewModel, and the observers set
 * up in getLiveData react to the outcome. A successful login stores the user and token in Utils.
 * getUserData then fetches the full profile, saves the user and default home, and hands off to
 * HomeActivity. A WeChat button sends an auth request through the WeChat SDK, and a 60-second
 * timer limits how often verification codes can be requested.
 */
package com.soltavel.smartfamilyapp.view.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ALoginBinding
import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.soltavel.smartfamilyapp.model.bean.UserInfoBean
import com.soltavel.smartfamilyapp.utils.UIUtil
import com.soltavel.smartfamilyapp.utils.Utils
import com.blankj.utilcode.util.RegexUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginActivity : BaseActivity<ALoginBinding>() {
    private var countDownTimer: CountDownTimer? = null
    /**
     * Starts false, so the screen opens in phone-and-code mode. It keeps its value while
     * registration is shown, so switching back restores the same login mode.
     */
    private var isPwdLogin = false
    private var wxApi: IWXAPI? = null
    /**
     * True for either login mode and false for registration. Together with isPwdLogin it decides
     * which layout is shown and which homeViewModel call loginBtn makes.
     */
    private var isLogin = true
    override fun initView() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        initViewLogin()
    }

    override fun getLiveData() {
        homeViewModel.userLiveDataInfo.observe(this) {
            // The !! assertions mean a null user or a null token throws here instead of
            // continuing. The token is saved before getUserData, so it is in place for the profile
            // request.
            Utils.addUser(it!!)
            Utils.addToken(it.token!!)
            getUserData()
        }
        homeViewModel.userLiveDataInfoFailed.observe(this) {
            // dims() closes the loading dialog opened by the login button before the error text is
            // shown.
            dims()
            showToast(it)
        }
        homeViewModel.sendCodeLiveData().observe(this) {
            showToast(it)
        }
        homeViewModel.registerAccountLiveData().observe(this) {
            // Registration only closes the loading dialog. The screen stays in register mode until
            // the user switches back.
            dims()
        }
    }

    override fun initEvent() {
        binding.loginBtn.setOnClickListener {
            val name = binding.loginNameInput.text.toString()
            val pwd = binding.loginPasswordInput.text.toString()
            val phone = binding.loginTvPhone.text.toString()
            val yzm = binding.loginTvYzm.text.toString()
            // The agreement checkbox is checked before any mode-specific validation, so an
            // unchecked box blocks login and registration alike.
            if (!binding.loginTvHide.isChecked) {
                showToast(getString(R.string.readAndAgree))
                return@setOnClickListener
            }
            if (isLogin) {
                if (isPwdLogin) {
                    if (name.isEmpty() || pwd.isEmpty()) {
                        showToast(resources.getString(R.string.loginLog))
                        return@setOnClickListener
                    }
                    val loginStr = resources.getString(R.string.loginIng)
                    showLoading(loginStr)
                    homeViewModel.getUserDataInfo(name, pwd)
                } else {
                    if (phone.isEmpty() || yzm.isEmpty()) {
                        showToast(resources.getString(R.string.loginLog))
                        return@setOnClickListener
                    }
                    val loginStr = resources.getString(R.string.loginIng)
                    showLoading(loginStr)
                    homeViewModel.loginPhone(phone, yzm)
                }
            } else {
                // Registration reuses the account and password fields, and the same empty-field
                // message and loading text as password login.
                if (name.isEmpty() || pwd.isEmpty()) {
                    showToast(resources.getString(R.string.loginLog))
                    return@setOnClickListener
                }
                val regStr = resources.getString(R.string.loginIng)
                showLoading(regStr)
                homeViewModel.registerAccount(name, pwd)
            }
        }
        binding.loginTvType.setOnClickListener {
            // Flipping the login type always rebuilds the login layout, because this control is
            // hidden in register mode.
            isPwdLogin = !isPwdLogin
            initViewLogin()
        }
        binding.loginTvRegister.setOnClickListener {
            isLogin = !isLogin
            if (isLogin) {
                initViewLogin()
            } else {
                initViewRegister()
            }
        }
        binding.loginBtYzm.setOnClickListener {
            val phone = binding.loginTvPhone.text.toString().trim()
            // The trimmed number must pass RegexUtils.isMobileExact before a code is requested or
            // the timer starts.
            if (!RegexUtils.isMobileExact(phone)) {
                showToast(getString(R.string.inputCorrectPhone))
                return@setOnClickListener
            }
            homeViewModel.sendCode(phone)
            // Resend countdown: 60 seconds, ticking once per second
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Disabling on every tick keeps the button locked for the whole countdown.
                    // Integer division truncates, so 59,400 ms remaining shows as 59.
                    binding.loginBtYzm.isEnabled = false
                    binding.loginBtYzm.setText(
                        getString(
                            R.string.yzmTime,
                            (millisUntilFinished / 1000).toString()
                        )
                    )
                }

                // Re-enables the button only after the full 60 seconds have run out.
                override fun onFinish() {
                    binding.loginBtYzm.isEnabled = true
                    binding.loginBtYzm.setText(getString(R.string.resendCode))
                }
            }.start()
        }
        binding.loginTvHide2.setOnClickListener {
            UIUtil.showPrivacyView(this)
        }
        binding.loginWx.setOnClickListener {
            requestWechatLogin()
        }
    }

    private fun requestWechatLogin() {
        val req = SendAuth.Req()
        // snsapi_userinfo asks WeChat for access to the user's profile, and the state value is
        // sent with the request. Nothing is sent while wxApi is null.
        req.scope = "snsapi_userinfo"
        req.state = "login"
        wxApi?.sendReq(req)
    }

    private fun initViewLogin() {
        binding.loginBtn.text = getString(R.string.login)
        binding.loginTvRegister.text = getString(R.string.register)
        binding.loginTvType.visibility = VISIBLE
        if (isPwdLogin) {
            binding.loginTvTitle.text = getString(R.string.account_pwd_login)
            binding.loginTvTitle2.text = getString(R.string.unregistered_register_first)
            binding.loginTvType.text = getString(R.string.mobileCode)
            binding.loginTvForgetPwd.visibility = VISIBLE
            binding.loginNameInput.visibility = VISIBLE
            binding.loginPasswordInput.visibility = VISIBLE
            // Code-mode controls are GONE here and take no space. In code mode, the account fields
            // below are only INVISIBLE and keep their place in the layout.
            binding.loginClYzm.visibility = GONE
            binding.loginTvYzm.visibility = GONE
            binding.loginBtYzm.visibility = GONE
        } else {
            binding.loginTvTitle.text = getString(R.string.mobileCodeLogin)
            binding.loginTvTitle2.text = getString(R.string.unregisteredPhoneRegister)
            binding.loginTvType.text = getString(R.string.use_account_pwd_login)
            binding.loginTvForgetPwd.visibility = INVISIBLE
            binding.loginNameInput.visibility = INVISIBLE
            binding.loginPasswordInput.visibility = INVISIBLE
            binding.loginClYzm.visibility = VISIBLE
            binding.loginTvYzm.visibility = VISIBLE
            binding.loginBtYzm.visibility = VISIBLE
        }
    }

    private fun initViewRegister() {
        binding.loginBtn.text = getString(R.string.register)
        binding.loginTvRegister.text = getString(R.string.login)
        binding.loginTvTitle.text = getString(R.string.account_pwd_register)
        binding.loginTvTitle2.text = getString(R.string.haveAccount)
        // The mode toggle and forgot-password link are hidden, leaving only the account and
        // password fields for registration.
        binding.loginTvType.visibility = INVISIBLE
        binding.loginTvForgetPwd.visibility = INVISIBLE
        binding.loginNameInput.visibility = VISIBLE
        binding.loginPasswordInput.visibility = VISIBLE
        binding.loginClYzm.visibility = GONE
        binding.loginTvYzm.visibility = GONE
        binding.loginBtYzm.visibility = GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the most recently started countdown is held in countDownTimer, so that is the one
        // cancelled when the screen is destroyed.
        countDownTimer?.cancel()
    }

    private fun getUserData() {
        val userStr = getString(R.string.loadIngUser)
        showLoading(userStr)
        // Requests the profile for the id held in Utils, after the login observer has stored the
        // user there. Each call of this method also registers the two observers below again.
        homeViewModel.getUserInfo(Utils.id)
        // On success, the profile replaces the stored user. Its default home becomes the current
        // FamilyBean, built from defaultHome, homeName and wallpaperUrl, with the other fields
        // null or false. The screen then opens HomeActivity and closes.
        homeViewModel.userInfoLiveData.observe(this) {
            dims()
            Utils.addUser(it!!)
            Utils.addHomeId(
                FamilyBean(
                    it.defaultHome, null, it.homeName,
                    null, null, null, null, it.wallpaperUrl,
                    null, null, false
                )
            )
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
        // A failed profile fetch also closes this screen and then shows the failure toast.
        homeViewModel.updateUserLiveDataInfoFailed().observe(this) {
            dims()
            finish()
            showToast(getString(R.string.dataFail))
        }
    }
}
