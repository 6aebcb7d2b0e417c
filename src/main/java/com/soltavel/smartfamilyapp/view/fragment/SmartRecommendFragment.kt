/*
 * Shows a fixed list of three preset scenes and opens SmartAddActivity with the tapped one.
 * initView binds the list, attaches the adapter and fills it through addSmart. initEvent reads the
 * same adapter data back by position, so a click gets the bean in the order it was added.
 */
package com.soltavel.smartfamilyapp.view.fragment

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseFragment
import com.soltavel.smartfamilyapp.databinding.FSmartRecommendBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.smart.SmartAddActivity
import com.soltavel.smartfamilyapp.view.adapter.SmartRecommendAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback

class SmartRecommendFragment(): BaseFragment<FSmartRecommendBinding>(), NameCallback {
    lateinit var rclViewBinding: GRecyclerViewBinding
    private val mAdapter = SmartRecommendAdapter()
    override fun initView() {
        // The recycler binding is bound onto the fragment's own root view, so the recycler layout
        // must be part of the FSmartRecommendBinding layout.
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        Utils.setRecyclerView(mContext,rclViewBinding.recyclerView,1)
        rclViewBinding.recyclerView.adapter = mAdapter
        // The order of these calls fixes the positions: away is at 0, going home at 1 and good
        // night at 2.
        addSmart(R.mipmap.gohome,getString(R.string.beAwayHome),getString(R.string.offSecurityCleaning),getString(R.string._08_00))
        addSmart(R.mipmap.home_to,getString(R.string.goHome),getString(R.string.onAirCurtain),getString(R.string._17_00))
        addSmart(R.mipmap.home_bed,getString(R.string.goodNight),getString(R.string.offCurtainSleeping),getString(R.string._21_30))
    }

    override fun initEvent() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // The bean handed on is the adapter's own object, the same one held in the list.
            SmartAddActivity.start(mContext,bean)
        }
    }

    // Builds a preset scene with a time condition repeating every day of the week
    private fun addSmart(ima:Int, name:String, msg:String, time:String){
        val bean=SmartBean()
        bean.sceneName = name
        bean.imags=ima
        bean.msgDetail=msg
        bean.time=time
        bean.conditionType="2"
        bean.week="7f"
        mAdapter.addData(bean)
    }
}
