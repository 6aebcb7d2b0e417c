/*
 * Lets the user edit nickname, phone, avatar and gender. The picker dialogs report back through
 * the NameCallback methods, and each one writes the choice into bean and into the matching view at
 * once. Nothing is sent until the confirm button passes bean to homeViewModel.updateUser. The
 * success observer then stores bean through Utils.addUser, shows a toast and closes; the failure
 * observer only shows the message.
 */
package com.soltavel.smartfamilyapp.view.activity.setting

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.APersonalBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.soltavel.smartfamilyapp.utils.InfoUtils
import com.soltavel.smartfamilyapp.utils.OperationUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.HeadDialog
import com.soltavel.smartfamilyapp.view.dialog.InputPhoneDialog
import com.soltavel.smartfamilyapp.view.dialog.InputStrDialog
import com.bumptech.glide.Glide

class PersonalActivity : BaseActivity<APersonalBinding>(), NameCallback {
    /**
     * Bound in initView and read in initEvent, so initView must run first or the lateinit access
     * throws.
     */
    private lateinit var titleBinding: GTitleBinding
    private val bean = Utils.getUser()
    private val listGender = OperationUtils.listGender

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.personTitle)
        // InfoUtils.getName receives both nickname and mobile, so the shown name may come from
        // either.
        binding.aPersonalNameTv.text = InfoUtils.getName(bean.nickname, bean.mobile)
        binding.aPersonalPhoneTv.text = bean.mobile
        binding.aPersonalGenderTv.text = bean.sex
        ImaUtils.setHeardImg(this, bean.avatar, binding.aPersonalHeadIma)

    }

    override fun getLiveData() {
        homeViewModel.updateUserLiveData().observe(this) {
            // Runs only after updateUser reports success, so edits made in the dialogs are stored
            // through Utils.addUser at that point only.
            Utils.addUser(bean)
            showToast(getString(R.string.updateOk))
            finish()
        }
        homeViewModel.updateUserLiveDataInfoFailed().observe(this) {
            showToast(it)
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }

        binding.aPersonalHeadIma.setOnClickListener {
            HeadDialog.start(this, this)
        }

        binding.aPersonalName.setOnClickListener {
            InputStrDialog.start(
                this,
                getString(R.string.nickName),
                getString(R.string.nickNameHint),
                this
            )
        }
        binding.aPersonalPhone.setOnClickListener {
            InputPhoneDialog.start(this, this)
        }
        binding.aPersonalGender.setOnClickListener {
            showDialog(
                getString(R.string.gender),
                getString(R.string.GenderHint),
                listGender
            )
        }
        binding.btnOk.setOnClickListener {
            // Sends bean with every field edited so far; untouched fields keep the values read
            // from Utils.getUser.
            homeViewModel.updateUser(bean)
        }
    }

    override fun onBody(body: String) {
        bean.nickname = body
        binding.aPersonalNameTv.text = body
    }

    override fun onPhone(phone: String) {
        bean.mobile = phone
        binding.aPersonalPhoneTv.text = phone
    }

    override fun onHeadUrl(url: String) {
        bean.avatar = url
        // Unlike initView, which uses ImaUtils.setHeardImg, the new avatar is loaded into the view
        // with Glide straight from url.
        Glide.with(this).load(url).into(binding.aPersonalHeadIma)
    }

    override fun onBt(type: Int) {
        // type indexes listGender directly, so a value outside its range throws an index
        // exception.
        bean.sex = listGender[type]
        binding.aPersonalGenderTv.text = listGender[type]
    }
}
