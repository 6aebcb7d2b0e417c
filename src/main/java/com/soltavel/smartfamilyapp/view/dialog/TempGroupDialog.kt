/*
 * Lets the user tick groups in a list and returns the ticked ones. start stores the list and
 * callback in companion fields, and initView then hands the list to the adapter. Tapping a row
 * flips its bl flag and redraws only that row. OK gathers every item whose flag is set, passes
 * them to onTempGroup and closes, while cancel closes without calling back.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.GHomeListBinding
import com.soltavel.smartfamilyapp.model.bean.device.TempGroupBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.TempGroupDialogAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback

class TempGroupDialog : BaseDialog<GHomeListBinding>() {
    private val mAdapter = TempGroupDialogAdapter()
    override fun initView() {
        mContext.run {
            Utils.setRecyclerView(this, binding.recyclerView, 1)
            binding.recyclerView.adapter= mAdapter
            mAdapter.setNewInstance(list)
        }
    }

    override fun initEvent() {
        binding.bottomOk.setOnClickListener {
            val list= arrayListOf<TempGroupBean>()
            mAdapter.data.forEach {
                // Items whose flag was already set when the dialog opened are returned as well.
                if (it.bl){
                    list.add(it)
                }
            }
            callback?.onTempGroup(list)
            dismiss()
        }
        binding.bottomCancel.setOnClickListener {
            dismiss()
        }
        // Flips the flag on the stored item itself, so the choice is held in the adapter's data.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].bl=!mAdapter.data[position].bl
            mAdapter.notifyItemChanged(position)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the callback through a configuration change, and clears it otherwise.
        if (activity?.isChangingConfigurations != true) callback = null
    }

    companion object {
        fun start(
            mContext: Context, bean: ArrayList<TempGroupBean>,
            callback: NameCallback
        ) {
            this.callback = callback
            this.list = bean
            TempGroupDialog().show(
                (mContext as BaseActivity<*>).supportFragmentManager, ""
            )
        }

        private var callback: NameCallback? = null
        private var list: ArrayList<TempGroupBean>? = null

    }

}
