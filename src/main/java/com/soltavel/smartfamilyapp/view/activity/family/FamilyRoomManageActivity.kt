/*
 * Shows and edits one family's details (name, wallpaper, location, room and device counts) and
 * lists its members. The family id arrives in the "data" extra, is read in initIntent, and is then
 * passed to each homeViewModel query and to the room, member-add and member-detail screens. Each
 * detail result replaces beanFamily. The name dialog, the wallpaper result and the location result
 * each change fields of that bean and send the whole bean through updateFamily. Both a successful
 * and a failed update call getData, so the screen reloads from the view model.
 */
package com.soltavel.smartfamilyapp.view.activity.family

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AFamilyRoomManageBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.listener.OnResultListener
import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.soltavel.smartfamilyapp.utils.ImaUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.LocationActivity
import com.soltavel.smartfamilyapp.view.activity.room.RoomManageActivity
import com.soltavel.smartfamilyapp.view.activity.room.RoomPaperActivity
import com.soltavel.smartfamilyapp.view.adapter.FamilyUserAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.InputStrDialog

class FamilyRoomManageActivity : BaseActivity<AFamilyRoomManageBinding>(), NameCallback, OnResultListener {
    companion object {
        /**
         * The id is stored under the "data" key, which initIntent reads back, so the two must
         * change together.
         */
        fun start(context: Activity, data: String) {
            val intent = Intent(context, FamilyRoomManageActivity::class.java)
            val bundle = Bundle()
            bundle.putString("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private lateinit var mData: String
    private lateinit var titleBinding: GTitleBinding
    /**
     * Holds the last loaded family; every edit path changes only some fields and sends the whole
     * object, so the other fields keep their loaded values.
     */
    private var beanFamily = FamilyBean()
    private val mAdapter = FamilyUserAdapter()
    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.familyRoomMangerTitle)
        Utils.setRecyclerView(this, binding.aFamilyRcl, 1)
        binding.aFamilyRcl.adapter = mAdapter
    }

    override fun initIntent() {
        // toString turns a missing extra into the text "null", so mData is always initialised
        // after this line.
        mData = intent.getStringExtra("data").toString()
    }

    override fun getData() {
        homeViewModel.getFamilyDetail(mData)
        homeViewModel.getFamilyUser(mData)
    }

    /**
     * Both loads repeat here, so changes made in screens opened from this one show up on return.
     */
    override fun onRestart() {
        super.onRestart()
        homeViewModel.getFamilyDetail(mData)
        homeViewModel.getFamilyUser(mData)

    }

    override fun getLiveData() {
        homeViewModel.getFamilyDetailLiveData().observe(this) {
            dims()
            // Later edits are built on this latest loaded bean, not on earlier local changes.
            beanFamily = it
            binding.aFamilyRoomName.text = beanFamily.homeName
            binding.aFamilyRoomDeviceNum.text = getString(R.string.deviceNum, beanFamily.deviceCount)
            binding.aFamilyRoomManageAllNum.text = getString(R.string.roomNum, beanFamily.roomCount)
            binding.aFamilyRoomNumber.text = getString(R.string.roomNum, beanFamily.roomCount)
            binding.aFamilyDeviceNumber.text = getString(R.string.deviceNum, beanFamily.deviceCount)
            binding.aFamilyRoomLocation.text = beanFamily.address
            ImaUtils.loadImg(this, beanFamily.wallpaperUrl, binding.aFamilyRoomPaper)
        }
        homeViewModel.getFamilyLiveDataFailed().observe(this) {
            dims()
            showToast(it)
        }
        homeViewModel.updateFamilyLiveData().observe(this) {
            showToast(getString(R.string.updateOk))
            // The current family is stored again, so the home title shows its new name.
            if (beanFamily.id == Utils.home.id) Utils.addHomeId(beanFamily)
            // The reload replaces beanFamily and every shown field with the stored values.
            getData()
        }
        homeViewModel.addFamilyLiveDataFailed().observe(this) {
            showToast(it)
            // The reload also puts back the old name that onBody showed before the save failed.
            getData()
        }
        homeViewModel.getFamilyUserLiveData().observe(this) {
            // setNewInstance replaces the whole member list rather than appending to it.
            mAdapter.setNewInstance(it)
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        binding.aFamilyAdd.setOnClickListener { startActivity(Intent(this, FamilyAddActivity::class.java)) }
        //修改
        binding.aFamilyLlNameTitle.setOnClickListener { InputStrDialog.start(this, getString(R.string.familyName), getString(R.string.inputFamilyName), this) }
        binding.aFamilyLlMange.setOnClickListener { RoomManageActivity.start(this, mData) }
        //修改房屋壁纸
        binding.aFamilyRoomPaper.setOnClickListener {
            val intent = Intent(this, RoomPaperActivity::class.java)
            requestDataLauncher.launch(intent)
        }
        /**
         * 编辑位置
         */
        binding.aFamilyLlLocationTitle.setOnClickListener { LocationActivity.start(this, beanFamily, this) }
        //用户添加
        binding.aFamilyAddUserIma.setOnClickListener { FamilyAddUserActivity.start(this, mData) }
        //FamilyUserDetailActivity
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // The clicked item is changed in place so the detail screen receives the family id
            // along with the member.
            bean.homeId = mData
            FamilyUserDetailActivity.start(this, bean)
        }

    }

    override fun onBody(body: String) {
        // The new name is shown before the update is confirmed; a failed update reloads and shows
        // the stored name again.
        binding.aFamilyRoomName.text = body
        beanFamily.homeName = body
        homeViewModel.updateFamily(beanFamily)
    }

    /**
     * Declared as a field initialiser so registration happens before the activity starts, as the
     * Activity Result API requires. Result codes 2000 and 3000 both read the "data" extra as the
     * wallpaper id; any other code, cancel included, changes nothing.
     */
    private val requestDataLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            2000 -> {
                val data = it.data
                beanFamily.wallpaperId = data?.getStringExtra("data")
                //得到上一个的传递的值
                homeViewModel.updateFamily(beanFamily)
            }
            3000 -> {
                val data = it.data
                beanFamily.wallpaperId = data?.getStringExtra("data")
                homeViewModel.updateFamily(beanFamily)
            }
        }
    }

    /**
     * Only longitude, latitude and address are taken from the returned bean; its other fields are
     * ignored.
     */
    override fun onResult(beanFamilyBean: FamilyBean) {
        beanFamily.longitude = beanFamilyBean.longitude
        beanFamily.latitude = beanFamilyBean.latitude
        beanFamily.address = beanFamilyBean.address
        homeViewModel.updateFamily(beanFamily)
    }
}
