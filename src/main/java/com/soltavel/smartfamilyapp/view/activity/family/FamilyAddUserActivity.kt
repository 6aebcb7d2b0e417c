/*
 * Adds a user account to a family identified by a string passed in the intent. start() puts that
 * string under the key "data", and initIntent reads it back into mData. The OK button sends the
 * trimmed account text together with mData to addFamilyUser. A success shows a toast and closes
 * the screen, while a failure only shows the message.
 */
package com.soltavel.smartfamilyapp.view.activity.family

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AFamilyAddUserBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding

class FamilyAddUserActivity : BaseActivity<AFamilyAddUserBinding>() {
    private lateinit var titleBinding: GTitleBinding
    private lateinit var mData: String
    companion object {
        fun start(context: Activity, data: String) {
            val startActivity = Intent(context, FamilyAddUserActivity::class.java)
            val bundle = Bundle()
            bundle.putString("data", data)
            startActivity.putExtras(bundle)
            context.startActivity(startActivity)
        }
    }
    override fun initIntent() {
        // A missing extra becomes the literal text "null" through toString(), so the lateinit
        // field is still set without throwing.
        mData = intent.getStringExtra("data").toString()
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root);
        titleBinding.titleName.text = getString(R.string.familyAddUserTitle)
    }

    override fun getLiveData() {
        // No loading state is shown or dismissed on this screen. Success closes it, and failure
        // leaves the typed account in place for another try.
        homeViewModel.familyUserLiveData().observe(this){
            showToast(getString(R.string.addOk))
            finish()
        }
        homeViewModel.familyLiveDataFailed().observe(this){
            showToast(it)
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        binding.btnOk.setOnClickListener {
            // Surrounding spaces are removed. The result goes to addFamilyUser with no emptiness
            // check in this handler.
            val account = binding.aFamilyAddUserEdt.text.toString().trim()
            homeViewModel.addFamilyUser(account,mData)
        }
        binding.aFamilyAddUserDel.setOnClickListener {
            // Clears only the typed account. mData keeps the family string from the intent.
            binding.aFamilyAddUserEdt.setText("")
        }
    }
}
