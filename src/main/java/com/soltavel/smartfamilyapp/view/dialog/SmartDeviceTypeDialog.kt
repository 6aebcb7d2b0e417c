/*
 * Shows a picker of rooms and product types, loaded through the host activity's homeViewModel, and
 * hands the tapped entry to a NameCallback. start() stores the current selection name and the
 * query type in companion fields shared by all instances, then shows the dialog. getData()
 * requests the list for that type. The observer in getLiveData() builds the room list with a
 * leading "all" entry, flags entries whose name matches, and fills the product grid only for type
 * "1".
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.GSmartDeviceTypeBinding
import com.soltavel.smartfamilyapp.model.bean.smart.Room
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.DSmartDeviceTypeAdapter
import com.soltavel.smartfamilyapp.view.adapter.DSmartDeviceTypeProDuctAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.blankj.utilcode.util.ToastUtils

class SmartDeviceTypeDialog : BaseDialog<GSmartDeviceTypeBinding>() {
    private var callback: NameCallback? = null
    private val roomAdapter = DSmartDeviceTypeAdapter()
    private val typeAdapter = DSmartDeviceTypeProDuctAdapter()

    /**
     * Returns a new dialog carrying the callback and leaves the instance it is called on
     * unchanged, so only the returned dialog reports taps.
     */
    fun newInstance(callback: NameCallback): SmartDeviceTypeDialog {
        val dialog = SmartDeviceTypeDialog()
        dialog.callback = callback
        return dialog

    }

    override fun initView() {
        Utils.setRecyclerViewH(mContext, binding.dRclRoom, 1)
        binding.dRclRoom.adapter = roomAdapter
        Utils.setRecyclerView(mContext, binding.dRclDevice, 3)
        binding.dRclDevice.adapter = typeAdapter
    }

    override fun getData() {
        (mContext as BaseActivity<*>).homeViewModel.getSmartType(type)
    }

    override fun getLiveData() {
        (mContext as BaseActivity<*>).homeViewModel.smartTypeLiveData.observe(this) {
            val list = ArrayList<Room>()
            list.add(Room(getString(R.string.all), "", true))
            // Throws if the response has no room list; the product list is unwrapped the same way
            // below.
            list.addAll(it.room!!)
            // Mark the entry matching the current selection
            list.forEach { room ->
                room.bl = name == room.roomName
            }
            it.product!!.forEach { pro ->
                pro.bl = name == pro.productName
            }
            roomAdapter.setNewInstance(list)
            // Any other type leaves the product grid empty, while the rooms still show.
            if (type == "1")
                typeAdapter.setNewInstance(it.product)
        }

        (mContext as BaseActivity<*>).homeViewModel.smartTypeLiveDataFailed.observe(this) {
            ToastUtils.showShort(it)
        }
    }

    override fun initEvent() {
        binding.bottomCancel.setOnClickListener { dismiss() }
        // Position 0 is the prepended "all" entry, and it is reported like any other room.
        roomAdapter.setOnItemClickListener { adapter, view, position ->
            callback?.onRoom(roomAdapter.data[position])
            dismiss()
        }
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            callback?.onProduct(typeAdapter.data[position])
            dismiss()
        }
    }

    companion object {
        private var name: String = ""
        private var type: String = ""

        fun start(mContext: Context, name: String, type: String, callback: NameCallback) {
            this.name = name
            this.type = type
            SmartDeviceTypeDialog().newInstance(callback)
                .show((mContext as BaseActivity<*>).supportFragmentManager, "")
        }
    }
}
