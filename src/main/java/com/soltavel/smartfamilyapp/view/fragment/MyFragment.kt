/*
 * Serves as the user's profile page: it shows the stored user's name, phone and avatar, and turns
 * each row tap into a new screen, a toast or the privacy view. Device sync runs in steps: the sync
 * row opens a two-option selection dialog, onBt turns a type into a request on homeViewModel, and
 * the result arrives through syncSceneAllLiveData, which getLiveData observes. A failed request
 * comes back through onClickLiveDataFailed and is shown as a toast. The user details are read
 * again on every resume.
 */
package com.soltavel.smartfamilyapp.view.fragment

import android.content.Intent
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseFragment
import com.soltavel.smartfamilyapp.databinding.FMyBinding
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.soltavel.smartfamilyapp.utils.InfoUtils
import com.soltavel.smartfamilyapp.utils.UIUtil
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.device.GateWayListActivity
import com.soltavel.smartfamilyapp.view.activity.family.FamilyRoomManageActivity
import com.soltavel.smartfamilyapp.view.activity.setting.GetUpListActivity
import com.soltavel.smartfamilyapp.view.activity.setting.HelpActivity
import com.soltavel.smartfamilyapp.view.activity.setting.PersonalActivity
import com.soltavel.smartfamilyapp.view.activity.setting.ScreenActivity
import com.soltavel.smartfamilyapp.view.activity.setting.SettingActivity
import com.soltavel.smartfamilyapp.view.activity.setting.XDuActivity
import com.soltavel.smartfamilyapp.view.dialog.SyncDeviceDialog

class MyFragment : BaseFragment<FMyBinding>() {
    override fun initEvent() {
        binding.fMyTvPerson.setOnClickListener {
            startActivity(Intent(mContext, PersonalActivity::class.java))
        }
        binding.fMyTvGateway.setOnClickListener {
            GateWayListActivity.start(mContext,null,null)
        }
        binding.fMyTvRoom.setOnClickListener {
            // This needs the host to be HomeActivity and the current home to have an id; otherwise
            // the cast or the !! throws.
            FamilyRoomManageActivity.start(mContext as HomeActivity, Utils.getHome().id!!)
        }
        binding.fMyTvHelp.setOnClickListener {
            startActivity(Intent(mContext, HelpActivity::class.java))
        }
        binding.fMyTvSetting.setOnClickListener {
            startActivity(Intent(mContext, SettingActivity::class.java))
        }
        binding.fMyTvXDu.setOnClickListener {
            startActivity(Intent(mContext, XDuActivity::class.java))
        }
        binding.fMyTvTMao.setOnClickListener {
            showToast(getString(R.string.strivingDevelop))
        }
        binding.fMyTvXAi.setOnClickListener {
            startActivity(Intent(mContext, ScreenActivity::class.java))
        }
        binding.fMyTvSync.setOnClickListener {
            showDialog(
                getString(R.string.selectTitle),
                getString(R.string.typeSelect),
                0,
                arrayOf(getString(R.string.oneClick), getString(R.string.scene))
            )
        }

        binding.fMyTvPrivacy.setOnClickListener {
            UIUtil.showPrivacyView(mContext)
        }
        binding.fMyTvGetUp.setOnClickListener {
            startActivity(Intent(mContext, GetUpListActivity::class.java))
        }
    }

    override fun getLiveData() {
        homeViewModel.syncSceneAllLiveData().observe(this) { listSync ->
            if (!listSync.isNullOrEmpty()) {
                // Only the first sync entry is used, and its gateway MAC and type are passed
                // separately along with the entry itself.
                SyncDeviceDialog.start(mContext, listSync[0], listSync[0].gateWayMac,listSync[0].gateWayType,null)//就选第一个信息就行了
            } else {
                // A null or empty list ends the flow with a toast and opens no dialog.
                showToast(getString(R.string.noSyncData))
            }
        }
        homeViewModel.onClickLiveDataFailed.observe(this) { it ->
            showToast(it)
        }
    }

    override fun initView() {
        val user = Utils.getUser()
        binding.fMyName.text = InfoUtils.getName(user.nickname, user.mobile)
        binding.fMyPhone.text = user.mobile
        ImaUtils.setHeardImg(mContext, user.avatar, binding.fMyPhoto)
    }

    var i = 0//勿删

    override fun onBt(type: Int, position: Int) {
        // Type 0 sends "1" and every other type sends "3", so a type of 1 and a type of 5 both
        // send "3".
        homeViewModel.syncOnClickAll(if (type == 0) "1" else "3")
    }

    override fun onResume() {
        super.onResume()
        // The stored user is read again each time the fragment resumes, so the header shows
        // changes made while another screen was on top.
        initView()
    }
}
