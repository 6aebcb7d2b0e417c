/*
 * Runs the app's startup gate. It starts the push service and waits one second. It then shows the
 * privacy dialog, then the permission dialog, then a time-limited runtime permission request, in
 * that order. Consent to each dialog is saved through Utils as "1", so a dialog appears only until
 * it is accepted. The permission steps end in login(), which opens LoginActivity, or in success(),
 * which requests user info. The observers in getLiveData handle the user-info result and open
 * HomeActivity, or fall back to login on failure.
 */
package com.soltavel.smartfamilyapp.view.activity

import android.content.Intent
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AWelcomeBinding
import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.soltavel.smartfamilyapp.model.bean.UserInfoBean
import com.soltavel.smartfamilyapp.service.PushNewsService
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.callk.PrivacyCallback
import com.soltavel.smartfamilyapp.view.dialog.PermissionDialog
import com.soltavel.smartfamilyapp.view.dialog.PrivacyDialog
import com.blankj.utilcode.util.PermissionUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class WelcomeActivity : BaseActivity<AWelcomeBinding>() {

    override fun initView() {
        startService(Intent(this, PushNewsService::class.java))
        // The one-second timer is composed with bindToLifecycle(), which ties the subscription to
        // this activity's lifecycle before the dialogs are opened.
        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe {
                // Unless "1" was saved earlier, the privacy dialog is shown, and only its agree()
                // callback continues the flow.
                if (Utils.readPrivacy == "1"){
                    checkIsShowPermissionDialog()
                }else{
                    PrivacyDialog.start(this, object : PrivacyCallback {
                        override fun agree() {
                            Utils.saveReadPrivacy("1")
                            checkIsShowPermissionDialog()
                        }
                    })
                }
            }
    }

    fun checkIsShowPermissionDialog(){
        if (Utils.readPermission == "1"){
            checkIsGetPermission()
        }else{
            PermissionDialog.start(this, object : PrivacyCallback {
                override fun agree() {
                    Utils.saveReadPermission("1")
                    checkIsGetPermission()
                }
                // Declining skips the permission request but still moves on to login or user
                // loading. Nothing is saved here, so this dialog appears again on the next launch.
                override fun noAgree() {
                    if (Utils.user.id!!.isEmpty()){
                        login()
                    } else {
                        success()
                    }
                }
            })
        }
    }

    // Permissions are requested again only after 48 hours since the last request
    private fun checkIsGetPermission(){
        val nowTime = System.currentTimeMillis()
        val appTime = Utils.permissionCheckTime
        // The division truncates to whole hours, so 48.9 elapsed hours gives 48 and no request is
        // made; at least 49 hours must pass. A stored time of 0 means no earlier request. The time
        // is saved before asking, so the window counts from the request, not from the user's
        // answer.
        if ((nowTime - appTime) / 1000 / 60 / 60 > 48 || appTime == 0L){
            Utils.savePermissionCheckTime(nowTime)
            getPermission()
        }else{
            if (Utils.user.id!!.isEmpty()) {
                login()
            } else {
                success()
            }
        }
    }

    private fun getPermission() {
        PermissionUtils.permission(
            "CAMERA",
            "STORAGE",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.LOCATION_HARDWARE",
            "android.permission.READ_PHONE_STATE",
            "android.permission.ACCESS_WIFI_STATE",
            "android.permission.POST_NOTIFICATIONS"
        ).callback(object : PermissionUtils.FullCallback {
            // Granted and denied results take the same next step: an empty stored user id leads to
            // login, otherwise to success.
            override fun onGranted(granted: MutableList<String>) {
                if (Utils.user.id!!.isEmpty()) {
                    login()
                } else {
                    success()
                }
            }

            override fun onDenied(
                deniedForever: MutableList<String>,
                denied: MutableList<String>
            ) {
                if (Utils.user.id!!.isEmpty()) {
                    login()
                } else {
                    success()
                }
            }
        }).request()
    }

    override fun getLiveData() {
        // The received user and its default home, name and wallpaper are stored in Utils before
        // HomeActivity opens. Both observers call dims() after the loading shown by success().
        homeViewModel.userInfoLiveData.observe(this) {
            dims()
            Utils.addUser(it!!)
            Utils.addHomeId(
                FamilyBean(
                    it.defaultHome, homeName = it.homeName, wallpaperUrl = it.wallpaperUrl
                )
            )
            startActivity(Intent(this,HomeActivity::class.java))
            finish()
        }
        homeViewModel.updateUserLiveDataInfoFailed().observe(this) {
            dims()
            showToast(getString(R.string.loadIngUserErr))
            login()
        }
    }

    private fun success() {
        showLoading(getString(R.string.loadIngUser))
        homeViewModel.getUserInfo(Utils.id)
    }

    private fun login(){
        finish()
        startActivity(Intent(this,LoginActivity::class.java))
    }
}
