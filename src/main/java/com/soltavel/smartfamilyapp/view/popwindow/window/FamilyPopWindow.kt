package com.soltavel.smartfamilyapp.view.popwindow.window

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import com.soltavel.smartfamilyapp.databinding.PFamilyBinding
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.family.FamilyManageActivity
import com.soltavel.smartfamilyapp.view.callk.FamilyCallback
import com.soltavel.smartfamilyapp.view.popwindow.adapter.FamilyPopAdapter
import com.example.zhouwei.library.CustomPopWindow

/**
 * Family switcher under the home title, built like RoomPopWindow: the families of the signed-in
 * user, a tap hands the family to the callback, and the setting row opens FamilyManageActivity.
 */
object FamilyPopWindow {
    private lateinit var window: CustomPopWindow
    private lateinit var callback: FamilyCallback
    val adapter = FamilyPopAdapter()

    fun showPopListView(context: Context, view: View, callback: FamilyCallback) {
        // The context must be a HomeActivity; getData casts it.
        FamilyPopWindow.callback = callback
        adapter.setNewInstance(null) // until this account's families arrive
        val binding = PFamilyBinding.inflate(LayoutInflater.from(context))
        Utils.setRecyclerView(context, binding.pFamilyRcl, 1)
        binding.pFamilyRcl.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            window.dissmiss()
            FamilyPopWindow.callback.onFamily(adapter.data[position])
        }
        binding.pFamilyClSetting.setOnClickListener {
            window.dissmiss()
            context.startActivity(Intent(context, FamilyManageActivity::class.java))
        }
        window =
            CustomPopWindow.PopupWindowBuilder(context).setView(binding.root)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create().showAsDropDown(view, 0, 20)
        getData(context as HomeActivity)
    }

    private var observedOwner: HomeActivity? = null

    private fun getData(activity: HomeActivity) {
        activity.homeViewModel.getFamily(Utils.id)
        if (observedOwner !== activity) {
            observedOwner = activity
            activity.homeViewModel.familyLiveData.observe(activity) {
                // Each emission replaces the whole family list.
                adapter.setNewInstance(it)
            }
        }
    }
}
