/*
 * Shows the one-click scene list and returns the single scene the user taps. start() keeps the
 * callback in the companion object and launches the screen. getData() asks homeViewModel for the
 * list, and getLiveData() puts each result into the adapter. A row tap sends that scene to the
 * callback and closes the screen.
 */
package com.soltavel.smartfamilyapp.view.activity.smart

import android.content.Context
import android.content.Intent

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AMainListBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.SmartOnClickResultAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback

class SmartOneClickResultActivity : BaseActivity<AMainListBinding>() {

    companion object{

        /**
         * Set only by start() and released when the screen closes. Opening this screen any other
         * way leaves it unset, and an item tap then calls nothing back.
         */
        private var nameCallback: NameCallback? = null

        fun start(context: Context,nameCallback : NameCallback) {
            // Stored before the launch; a later call replaces an earlier callback.
            this.nameCallback = nameCallback
            context.startActivity(Intent(context, SmartOneClickResultActivity::class.java))
        }

    }

    private val mAdapter = SmartOnClickResultAdapter()
    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding : GRecyclerViewBinding
    override fun initView() {
        // Both bindings wrap the same root, so the title bar and the list share this screen's
        // layout.
        titleBinding=GTitleBinding.bind(binding.root)
        rclViewBinding=GRecyclerViewBinding.bind(binding.root)

        titleBinding.titleName.text=getString(R.string.oneClickTitle)

        initRefresh(rclViewBinding.rf)
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
    }

    override fun getData() {
        // The result arrives through onClickListLiveData, observed in getLiveData().
        homeViewModel.getOnClickList("","","")
    }

    override fun getLiveData() {
        homeViewModel.onClickListLiveData.observe(this) {
            closeRefresh()
            // Each emission replaces the whole list. Unlike the multi-pick screen, no row is
            // pre-selected.
            mAdapter.setNewInstance(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when truly closing, so a recreated instance keeps the callback.
        if (isFinishing) nameCallback = null
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            // Closes without calling back, so no scene is reported.
            finish()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            nameCallback?.onResultScene(mAdapter.data[position])
            finish()
        }
    }
}
