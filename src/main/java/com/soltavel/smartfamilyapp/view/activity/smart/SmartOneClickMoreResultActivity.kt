/*
 * Shows every one-click scene as a list where several can be picked, then hands the picked scenes
 * back to whoever opened the screen. start() keeps the caller's current picks and callback in the
 * companion object, then launches the screen. getData() asks homeViewModel for the list.
 * getLiveData() fills the adapter and ticks the scenes the caller passed in. Tapping a row toggles
 * it, and the title's right icon sends every ticked row to the callback and closes.
 */
package com.soltavel.smartfamilyapp.view.activity.smart

import android.content.Context
import android.content.Intent
import android.view.View

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AMainListBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.SmartOnClickMoreResultAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback

class SmartOneClickMoreResultActivity : BaseActivity<AMainListBinding>() {

    companion object {
        /**
         * Held in the companion rather than the Intent, so start() must run before this screen is
         * created. Opening it any other way leaves these unset, and reading the list throws. The
         * callback is released when the screen closes.
         */
        private lateinit var smartList: ArrayList<SmartBean>

        private var nameCallback: NameCallback? = null
        /**
         * Both values are stored before the launch because the new screen reads them only when
         * data arrives; a second call replaces the values from the first.
         */
        fun start(
            context: Context,
            array: ArrayList<SmartBean>,
            nameCallback: NameCallback
        ) {
            this.nameCallback = nameCallback
            smartList = array
            context.startActivity(Intent(context, SmartOneClickMoreResultActivity::class.java))
        }
    }

    private val mAdapter = SmartOnClickMoreResultAdapter()
    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding

    override fun initView() {
        // Both bindings wrap the same root view, so the title bar and the list must both sit
        // inside this screen's layout.
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)

        titleBinding.titleName.text = getString(R.string.oneClickTitle)
        titleBinding.titleRight.setImageResource(R.mipmap.title_right_ok)
        // This icon is the confirm button wired up in initEvent().
        titleBinding.titleRight.visibility = View.VISIBLE

        initRefresh(rclViewBinding.rf)
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, 1)
        rclViewBinding.recyclerView.adapter = mAdapter
    }

    override fun getData() {
        // The result comes back through onClickListLiveData, which getLiveData() observes.
        homeViewModel.getOnClickList("", "", "")
    }

    override fun getLiveData() {
        homeViewModel.onClickListLiveData.observe(this) {
            closeRefresh()
            mAdapter.setNewInstance(it)
            // Pre-select the scenes that were passed in when the screen was opened
            for (i in 0 until mAdapter.data.size) {
                // Example: loaded ids 1, 2, 3 with smartList holding 2 leaves only row 2 ticked.
                // The break keeps a match from being reset by later entries. An empty smartList
                // skips this loop, so each row keeps the isSelect it arrived with.
                for (j in 0 until smartList.size) {
                    mAdapter.data[i].isSelect = mAdapter.data[i].sceneId == smartList[j].sceneId
                    if (mAdapter.data[i].isSelect) {
                        break
                    }
                }
                mAdapter.notifyItemChanged(i)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared only when the screen is truly closing, so a recreated instance,
        // as after rotation, can still use it.
        if (isFinishing) nameCallback = null
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            // Closes without calling back, so no selection is reported.
            finish()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].isSelect = !mAdapter.data[position].isSelect
            mAdapter.notifyItemChanged(position)
        }
        titleBinding.titleRight.setOnClickListener {
            // Rows are gathered in list order. If none are ticked, an empty list is still passed
            // on.
            val listData = arrayListOf<SmartBean>()
            for (it in mAdapter.data) {
                if (it.isSelect) {
                    listData.add(it)
                }
            }
            nameCallback?.onResultMoreScene(listData)
            finish()
        }
    }
}
