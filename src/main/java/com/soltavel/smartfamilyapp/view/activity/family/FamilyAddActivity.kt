/*
 * Collects a family's name and address through input dialogs and submits them through the shared
 * homeViewModel, then reacts to its success and failure LiveData. The name dialog reports back
 * through this activity's own onBody. The address dialog uses an anonymous callback that writes
 * into the location field. onResult can swap in a whole FamilyBean. The OK button validates both
 * fields, calls showLoading and addFamily, and the observers then call dims() and either finish or
 * show the error text.
 */
package com.soltavel.smartfamilyapp.view.activity.family

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AFamilyAddBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.listener.OnResultListener
import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.InputStrDialog

class FamilyAddActivity : BaseActivity<AFamilyAddBinding>(), OnResultListener,NameCallback {
    private lateinit var titleBinding: GTitleBinding
    /**
     * Kept for the whole screen. onResult may replace it, and the OK handler fills its name,
     * address and user id before passing this same instance to addFamily.
     */
    private var beanFamily = FamilyBean()
    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root);
    }

    override fun getLiveData() {
        // On success the screen finishes right after the toast. On failure it stays open, so the
        // fields can be edited and sent again.
        homeViewModel.addFamilyLiveData().observe(this){
            dims()
            showToast(getString(R.string.addOk))
            finish()
        }
        homeViewModel.addFamilyLiveDataFailed().observe(this){
            dims()
            showToast(it)
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        binding.aFamilyAddName.setOnClickListener {
            val title = getString(R.string.familyAddName)
            val hint = getString(R.string.familyAddNameHint)
            InputStrDialog.start(this,title,hint,this)
        }
        binding.aFamilyAddLocation.setOnClickListener {
            val title = getString(R.string.familyAddName)
            val hint = getString(R.string.familyAddAddressHint)
            // The address dialog writes its result into the location field instead of the name field
            InputStrDialog.start(this,title,hint,object : NameCallback {
                override fun onBody(body: String) {
                    binding.aFamilyAddLocation.setText(body)
                }
            })
        }
        binding.btnOk.setOnClickListener {
            beanFamily.homeName = binding.aFamilyAddName.text.toString()
            beanFamily.address = binding.aFamilyAddLocation.text.toString()
            // Both fields must be non-empty, and the text is not trimmed. For example, a name with
            // a blank address only shows a toast and never reaches addFamily, while a single space
            // counts as filled.
            if (beanFamily.address.isNullOrEmpty() || beanFamily.homeName.isNullOrEmpty()) {
                showToast(getString(R.string.newsOK))
            }else {
                showLoading(getString(R.string.loadIng))
                // The user id is set only here, after validation, so any id carried by a bean from
                // onResult is overwritten.
                beanFamily.userId = Utils.getId()
                homeViewModel.addFamily(beanFamily)
            }
        }
    }

    override fun onResult(beanFamilyBean: FamilyBean) {
        // The whole bean is replaced but only its address is shown. On submit, homeName is still
        // taken from the name field.
        beanFamily = beanFamilyBean
        binding.aFamilyAddLocation.setText(beanFamily.address)
    }

    /**
     * Receives the name dialog's text, because the activity itself was passed as that dialog's
     * callback.
     */
    override fun onBody(body: String) {
        binding.aFamilyAddName.setText(body)
    }
}
