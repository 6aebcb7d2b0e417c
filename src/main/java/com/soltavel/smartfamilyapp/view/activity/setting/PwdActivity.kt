/*
 * Shows the password-change screen with its title set and a back button that closes it; no other
 * handling is attached.
 */
package com.soltavel.smartfamilyapp.view.activity.setting

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.APwdBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding

class PwdActivity : BaseActivity<APwdBinding>() {
    private lateinit var titleBinding: GTitleBinding

    override fun initView() {
        // Binds the title views inside the screen root; this must happen before initEvent reads
        // titleBinding.
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.upPwdTitle)

    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
    }
}
