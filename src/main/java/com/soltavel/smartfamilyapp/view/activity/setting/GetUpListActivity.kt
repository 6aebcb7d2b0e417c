/*
 * Lists the wake-up entries loaded by homeViewModel, lets the user delete one after a confirmation
 * dialog, and opens GetUpActivity with the group ids that are still free. Each list result resets
 * the ids "1" to "5" and removes the ones already in use. A delete first stores the tapped index,
 * which onBt and the delete observer then read.
 */
package com.soltavel.smartfamilyapp.view.activity.setting

import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AGetUpListBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.GetUpBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.GetUpAdapter

class GetUpListActivity:BaseActivity<AGetUpListBinding>() {

    private lateinit var titleBinding:GTitleBinding
    private lateinit var rclViewBinding:GRecyclerViewBinding
    /**
     * Index of the last tapped row. The item click listener sets it, and onBt and the delete
     * success observer read it, so it must be set before either of them runs.
     */
    private var position = 0
    private val mAdapter:GetUpAdapter = GetUpAdapter()
    //保存GroupId
    private var groupIdList:ArrayList<String> = arrayListOf("1","2","3","4","5")

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.getUp)
        titleBinding.titleRight.setImageResource(R.mipmap.add)
        titleBinding.titleRight.visibility = View.VISIBLE
        initRefresh(rclViewBinding.rf)

        Utils.setRecyclerView(this,rclViewBinding.recyclerView,1).let {
            rclViewBinding.recyclerView.adapter = mAdapter
        }
    }

    override fun getData() {
        homeViewModel.selectGetUp()
    }

    override fun getLiveData() {
        homeViewModel.selectGetUpLiveData().observe(this){
            mAdapter.setNewInstance(it)
            //最开始创建ids列表
            groupIdList = arrayListOf("1","2","3","4","5")
            closeRefresh()
            //遍历，把已经创建的删除掉
            for (getUpBean in it){
                // Example: entries with groupId "2" and "4" leave ["1","3","5"], which is the list
                // GetUpActivity receives. remove drops only the first match and ignores ids that
                // are not in the list.
                groupIdList.remove(getUpBean.groupId)
            }
        }
        homeViewModel.delGetUpLiveData().observe(this){
            dims()
            showToast(getString(R.string.delOk))
            // The row is removed locally at the stored index, then autoRefresh starts the refresh
            // on rf.
            mAdapter.removeAt(position)
            rclViewBinding.rf.autoRefresh()
        }
        homeViewModel.getUpLiveDataFailed().observe(this){
            dims()
            showToast(it)
            closeRefresh()
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
        titleBinding.titleRight.setOnClickListener {
            // Passes the free ids computed from the most recent list result.
            GetUpActivity.start(this,groupIdList)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            this@GetUpListActivity.position = position
            showDialog(getString(R.string.delBaseTitle),getString(R.string.delBaseMsg),position)
        }
    }

    override fun onBt(type: Int) {
        showLoading(getString(R.string.loadIng))
        // Looks up the row at the index stored by the item click. A null sleepModeId means no
        // delete request is sent.
        val sleepModeId = mAdapter.data[position].sleepModeId
        if (sleepModeId != null) {
            homeViewModel.delGetUp(sleepModeId)
        }
    }
}
