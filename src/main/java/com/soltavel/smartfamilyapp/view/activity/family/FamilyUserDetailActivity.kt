/*
 * Shows one family member's details from a UserInfoBean passed in the launch intent, and lets the
 * user remove that member or change their role through the home view model. start() puts the bean
 * under "data" and initIntent reads it back into mData. initView and the click handlers all read
 * mData, so initIntent must run before them. A success from familyUserLiveData shows a toast and
 * closes the screen, while a failure only shows a toast.
 */
package com.soltavel.smartfamilyapp.view.activity.family

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AFamilyUserDetailBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.UserInfoBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.soltavel.smartfamilyapp.utils.InfoUtils
import com.soltavel.smartfamilyapp.utils.OperationUtils

/**
 * @Description: 用户详情界面
 */
class FamilyUserDetailActivity:BaseActivity<AFamilyUserDetailBinding>() {
    private lateinit var titleBinding: GTitleBinding
    /**
     * Set only in initIntent; because the property is lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mData: UserInfoBean
    override fun initIntent() {
        mData=getSerializable("data",UserInfoBean::class.java)
    }
    override fun initView() {
        titleBinding=GTitleBinding.bind(binding.root)
        titleBinding.titleName.text=getString(R.string.familyUserTitle)
        binding.aFamilyUserName.text= InfoUtils.getName(mData.nickname, mData.mobile)
        binding.aFamilyRoomDeviceNum.text=mData.mobile
        // joinTime is passed as the format argument of the addFamilyUser string resource.
        binding.aFamilyUserStats.text=getString(R.string.addFamilyUser,mData.joinTime)
        binding.aFamilyRoleName.text=mData.roleName
        ImaUtils.setHeardImg(this,mData.avatar,binding.aFamilyAddUserIma)
    }
    override fun getLiveData() {
        getHomeViewModel().familyUserLiveData().observe(this){
            showToast(getString(R.string.Ok))
            finish()
        }
        getHomeViewModel().familyLiveDataFailed().observe(this){
            showToast(it)
        }
    }
    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
        binding.aPersonalGenderTitle.setOnClickListener {
            showDialog(getString(R.string.role),getString(R.string.roleHint), OperationUtils.getListRole())
        }
        binding.btnOk.setOnClickListener {
            // Both ids are force-unwrapped, so a bean without userId or homeId makes this tap
            // throw NullPointerException instead of sending the delete request.
            getHomeViewModel().delFamilyUser(mData.userId!!,mData.homeId!!)
        }
    }
    /**
     * The role goes to updateRole as the decimal text of type, so type 2 becomes "2"; userId and
     * homeId are force-unwrapped here too.
     */
    override fun onBt(type: Int) {
        //修改成员角色
        getHomeViewModel().updateRole(mData.userId!!,type.toString(),mData.homeId!!)
    }
    companion object {
        /**
         * The bean is stored under the key "data", which is the key initIntent reads back, so both
         * sides must use the same key.
         */
        fun start(context: Activity, data: UserInfoBean) {
            val intent = Intent(context, FamilyUserDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
