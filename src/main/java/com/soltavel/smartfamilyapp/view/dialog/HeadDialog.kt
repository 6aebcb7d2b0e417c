/*
 * Shows a list of head images loaded through the host activity's homeViewModel and reports the
 * imgUrl of the tapped item through NameCallback.onHeadUrl. getData starts the load, getLiveData
 * puts successful results into HeadAdapter and shows a toast on failure, and initEvent handles
 * item taps and cancel. Every view-model access casts mContext to BaseActivity, so the dialog can
 * only be hosted by one.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.GHomeListBinding
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.HeadAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.blankj.utilcode.util.ToastUtils

class HeadDialog:BaseDialog<GHomeListBinding>() {

    private val mAdapter = HeadAdapter()

    private var callback: NameCallback? = null

    private fun setCallback(callback: NameCallback) {
        this.callback = callback
    }

    /**
     * Builds and returns a separate dialog that carries the callback, so start creates a throwaway
     * HeadDialog only to call this method.
     */
    fun newInstance(callback: NameCallback):HeadDialog{
        val dialog = HeadDialog()
        dialog.setCallback(callback)
        return dialog
    }

    companion object {
        fun start(mContext: Context, callback: NameCallback) {
            HeadDialog().newInstance(callback).show((mContext as BaseActivity<*>).supportFragmentManager, "")
        }
    }

    override fun initView() {
        Utils.setRecyclerView(mContext,binding.recyclerView,3)
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * Only starts the request; the list arrives through headLiveData, which getLiveData observes.
     */
    override fun getData() {
        (mContext as BaseActivity<*>).homeViewModel.getHeadList()
    }

    /**
     * The observers use the dialog as lifecycle owner, so updates stop reaching the adapter once
     * the dialog is destroyed.
     */
    override fun getLiveData() {
        (mContext as BaseActivity<*>).homeViewModel.headLiveData.observe(this) {
            mAdapter.setNewInstance(it)
        }
        (mContext as BaseActivity<*>).homeViewModel.headLiveDataFailed.observe(this) {
            ToastUtils.showShort(getString(R.string.profileLoadFail))
        }
    }

    override fun initEvent() {
        binding.bottomCancel.setOnClickListener {
            dismiss()
        }
        // The tapped position indexes the adapter's current data, and the dialog closes right
        // after the callback gets the URL.
        mAdapter.setOnItemClickListener { _, _, position ->
            callback?.onHeadUrl(mAdapter.data[position].imgUrl)
            dismiss()
        }
    }

}
