package com.soltavel.smartfamilyapp.view.activity.family

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AFamilyManageBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.FamilyManageAdapter

class FamilyManageActivity : BaseActivity<AFamilyManageBinding>() {
    private lateinit var titleBinding: GTitleBinding
    private lateinit var rclViewBinding: GRecyclerViewBinding

    //适配器
    private val mAdapter = FamilyManageAdapter()

    //待删除的家庭id
    private var delHomeId: String? = null

    override fun initView() {
        // Both bindings bind the same root, so the title bar and list views must be inside this
        // activity's layout.
        titleBinding = GTitleBinding.bind(binding.root)
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        //标题
        titleBinding.titleName.text = getString(R.string.familyRoomMangerTitle)
        //初始化下拉刷新
        initRefresh(rclViewBinding.rf)
        //recycleview
        Utils.setRecyclerView(this, rclViewBinding.recyclerView, GridLayoutManager.VERTICAL)
        //添加适配器
        rclViewBinding.recyclerView.adapter = mAdapter
        //点击事件
        mAdapter.addChildClickViewIds(
            R.id.content,
            R.id.right_menu_del
        )
    }

    override fun getData() {
        //家庭
        homeViewModel.getFamily(Utils.id)
    }

    override fun getLiveData() {
        //家庭
        homeViewModel.familyLiveData.observe(this) {
            //刷新
            mAdapter.setNewInstance(it)
            // Refresh is closed on both success and failure, so the pull-down spinner always
            // stops.
            closeRefresh()
        }
        //失败
        homeViewModel.getFamilyLiveDataFailed().observe(this) {
            showToast(it)
            closeRefresh()
        }
        //删除家庭
        homeViewModel.delFamilyLiveData().observe(this) {
            // The row is removed here, once the server has confirmed the delete.
            showToast(getString(R.string.delOk))
            val index = mAdapter.data.indexOfFirst { bean -> bean.id.toString() == delHomeId }
            //移除列表项
            if (index >= 0) mAdapter.removeAt(index)
            //删除的是当前家庭时，home赋值为空家庭
            if (delHomeId != null && delHomeId == Utils.home.id) {
                // If the deleted family is the current home, an empty FamilyBean replaces it so
                // Utils.home does not keep a removed id.
                Utils.addHomeId(FamilyBean())
            }
            delHomeId = null
        }
    }

    override fun initEvent() {
        //返回点击
        titleBinding.titleBack.setOnClickListener { finish() }
        //添加家庭
        binding.aFamilyAdd.setOnClickListener {
            startActivity(Intent(this, FamilyAddActivity::class.java))
        }
        mAdapter.setOnItemChildClickListener { _, view, i ->
            //家庭id
            val homeId = mAdapter.data[i].id.toString()
            when(view.id){
                R.id.content -> {
                    //进入家庭房间管理
                    FamilyRoomManageActivity.start(this,homeId)
                }
                R.id.right_menu_del -> {
                    //弹出对话框，是否确定删除家庭
                    showDialog(getString(R.string.delFamilyTitle), getString(R.string.delFamilyMsg), i)
                }
            }
        }
    }

    /**
     * type is the row position passed to showDialog, not a kind code. The id is kept so the row
     * can be found again when the delete result arrives; the row is removed only on success.
     */
    override fun onBt(type: Int) {
        //家庭id
        val homeId = mAdapter.data[type].id.toString()
        delHomeId = homeId
        //删除家庭
        homeViewModel.delFamily(homeId)
    }

}
