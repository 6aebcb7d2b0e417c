/*
 * Sends the trimmed text of aFamilyAddUserEdt together with Utils.id through
 * homeViewModel.addHelp. On success it shows a toast and closes; on failure it shows the message
 * and stays open.
 */
package com.soltavel.smartfamilyapp.view.activity.setting

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AHelpBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.utils.Utils

class HelpActivity:BaseActivity<AHelpBinding>() {

    private lateinit var titleBinding:GTitleBinding

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.helpTitle)
    }

    override fun getLiveData() {
        homeViewModel.addHelpLiveData().observe(this){
            showToast(getString(R.string.helpOk))
            finish()
        }
        homeViewModel.addHelpLiveDataFailed().observe(this){
            showToast(it)
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }

        // Only clears the input field; nothing is sent.
        binding.aHelpDel.setOnClickListener {
            binding.aFamilyAddUserEdt.setText("")
        }

        binding.btnOk.setOnClickListener {
            // The text is trimmed before sending, and no length or emptiness check comes before
            // the call.
            homeViewModel.addHelp(Utils.id,binding.aFamilyAddUserEdt.text.toString().trim())
        }
    }

}
