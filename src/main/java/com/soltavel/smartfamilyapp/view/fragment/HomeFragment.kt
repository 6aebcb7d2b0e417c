/*
 * Shows the devices of the selected room and a horizontal room list whose first entry stands for
 * the whole house. A pull refresh, started automatically on each resume, reloads the home status,
 * the room list and the devices for roomId. The LiveData observers rebuild the room list with the
 * selection marked and fill the device list. Choosing a room by tapping the list or through the
 * room popup updates the selection flags, roomId and the activity background, then reloads the
 * devices. Tapping a device opens the activity that matches its deviceType.
 */
package com.soltavel.smartfamilyapp.view.fragment

import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseFragment
import com.soltavel.smartfamilyapp.databinding.FHomeBinding
import com.soltavel.smartfamilyapp.databinding.GRecyclerViewBinding
import com.soltavel.smartfamilyapp.model.bean.RoomBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.activity.device.AirNewActivity
import com.soltavel.smartfamilyapp.view.activity.device.AirSensorActivity
import com.soltavel.smartfamilyapp.view.activity.device.CurtainActivity
import com.soltavel.smartfamilyapp.view.activity.device.DoorSensorActivity
import com.soltavel.smartfamilyapp.view.activity.device.FourOpenModuleActivity
import com.soltavel.smartfamilyapp.view.activity.device.GateWayActivity
import com.soltavel.smartfamilyapp.view.activity.device.IRSensorActivity
import com.soltavel.smartfamilyapp.view.activity.device.LampLightActivity
import com.soltavel.smartfamilyapp.view.activity.device.MattressActivity
import com.soltavel.smartfamilyapp.view.activity.device.MattressOneActivity
import com.soltavel.smartfamilyapp.view.activity.device.MusicPanelActivity
import com.soltavel.smartfamilyapp.view.activity.device.OpenActivity
import com.soltavel.smartfamilyapp.view.activity.device.RelaySwitchActivity
import com.soltavel.smartfamilyapp.view.activity.device.RemoteControlActivity
import com.soltavel.smartfamilyapp.view.activity.device.SmartFaucetActivity
import com.soltavel.smartfamilyapp.view.activity.device.Temp3In1Activity
import com.soltavel.smartfamilyapp.view.activity.device.TempCtrlActivity
import com.soltavel.smartfamilyapp.view.adapter.HomeDeviceAdapter
import com.soltavel.smartfamilyapp.view.adapter.HomeTypeAdapter
import com.soltavel.smartfamilyapp.view.callk.PositionCallback
import com.soltavel.smartfamilyapp.view.popwindow.window.RoomPopWindow

//设备界面
class HomeFragment: BaseFragment<FHomeBinding>(),PositionCallback {
    //设备列表布局
    lateinit var rclViewBinding: GRecyclerViewBinding
    //房间ID
    var roomId:String? =null
    //房间列表
    val mAdapter = HomeTypeAdapter()
    //设备列表
    val mDeviceAdapter = HomeDeviceAdapter()
    override fun initView() {
        // The device list views are looked up inside this fragment's own root view, so that layout
        // must be part of f_home.
        rclViewBinding = GRecyclerViewBinding.bind(binding.root)
        //初始化列表
        Utils.setRecyclerView(getMContext(),rclViewBinding.recyclerView,2)
        rclViewBinding.recyclerView.adapter = mDeviceAdapter
        // The room strip gets its own layout setup and its own adapter, separate from the device
        // list.
        Utils.setRecyclerViewH(getMContext(),binding.fHomeRcl)
        binding.fHomeRcl.adapter = mAdapter
    }
    //显示弹窗
    override fun onResume() {
        super.onResume()
        (mContext as HomeActivity).setPop()
        // This fires the refresh listener set in initEvent, so every return to this screen reloads
        // rooms and devices for the current roomId.
        rclViewBinding.rf.autoRefresh()
    }
    //获取房间列表
    override fun getLiveData() {
        // The observed list itself is changed here: the whole-house entry is inserted at index 0,
        // so room positions in mAdapter are shifted by one.
        homeViewModel.roomListLiveData.observe(this){
            // The whole-house entry is marked selected only while no room is selected.
            val roomBean = RoomBean(roomName = getString(R.string.wholeHouse), bl = (roomId.isNullOrEmpty()))
            it.add(0,roomBean)
            // Every entry's flag is recomputed by comparing its id with roomId; with roomId "r2",
            // only the room whose id is "r2" stays selected.
            for (s in it){
                s.bl = (s.id == roomId)
            }
            mAdapter.setNewInstance(it)
        }
        //获取房间设备
        homeViewModel.deviceRoomByIdLiveData.observe(this){
            // Both the success and the failure observer call dims() and finishRefresh(), so a
            // refresh or room change ends the same way whichever result arrives.
            dims()
            rclViewBinding.rf.finishRefresh()
            mDeviceAdapter.setNewInstance(it)
            // An empty device list shows the recyclerIma view in place of the rows.
            rclViewBinding.recyclerIma.visibility = if (it.size == 0)  View.VISIBLE else View.GONE
        }

        //房间列表失败
        homeViewModel.roomListLiveDataFailed.observe(this){
            showToast(it)
        }
        //获取房间设备失败
        homeViewModel.deviceLiveDataFailed.observe(this){
            dims()
            showToast(it)
            rclViewBinding.rf.finishRefresh()
        }
    }

    override fun initEvent() {
        //刷新监听
        rclViewBinding.rf.setOnRefreshListener {
            // Utils.home.id is force-unwrapped, so a refresh with no home id throws
            // NullPointerException.
            homeViewModel.getStatusByHomeId(Utils.home.id!!)
            homeViewModel.getRoomList(Utils.home.id!!)
            // The devices are reloaded for the current roomId, which may be null, with the same
            // fixed "1" and "" arguments used at every call site.
            homeViewModel.getDeviceRoomById(roomId,"1","")
        }
        //房间列表点击
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val size = mAdapter.data.size
            //修改选中状态
            for (s in 0 until size){
                // Every row is notified, not only the old and new selection; with four rooms and a
                // tap on position 2, rows 0 to 3 rebind and only row 2 is marked.
                mAdapter.data[s].bl = (s == position)
                mAdapter.notifyItemChanged(s)
            }
            // Position 0 is the whole-house entry added in getLiveData, so tapping it sets roomId
            // to that entry's id.
            roomId = mAdapter.data[position].id
            //修改背景  获取拥有设备
            (mContext as HomeActivity).initPaperBg(mAdapter.data[position].wallpaperUrl)
            showLoading(getString(R.string.loadIng))
            homeViewModel.getDeviceRoomById(roomId,"1","")
        }

        //点击设备列表跳转
        mDeviceAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mDeviceAdapter.data[position]
            //跳转
            when(data.deviceType){
                "IRSensor","peopleExist",
                "healthRadar"->{
                    IRSensorActivity.start(getMContext(),data)
                }
                "IrRepeater"->{
                    RemoteControlActivity.start(getMContext(),data)
                }
                "tempCtrl","airConditionGateway"->{
                    TempCtrlActivity.start(getMContext(),data)
                }
                "4SwitchModule"->{
                    FourOpenModuleActivity.start(getMContext(),data)
                }
                "lpCtrl"->{
                    SmartFaucetActivity.start(getMContext(),data)
                }
                "airFresher"->{
                    AirNewActivity.start(getMContext(),data)
                }
                "curtainCtrl"->{
                    CurtainActivity.start(getMContext(),data)
                }
                "light"->{
                    LampLightActivity.start(getMContext(),data)
                }
                "gateway"->{
                    GateWayActivity.start(getMContext(),data)
                }
                "bed"->{
                    // bedType is force-unwrapped, so a bed without a bedType throws; a type
                    // containing "C01" opens MattressOneActivity and any other opens
                    // MattressActivity.
                    if (data.bedType!!.contains("C01")){
                        MattressOneActivity.start(getMContext(),data)
                    }else{
                        MattressActivity.start(getMContext(),data)
                    }

                }
                "doorSensor"->{
                    DoorSensorActivity.start(getMContext(),data)
                }
                "relaySwitch"->{
                    RelaySwitchActivity.start(getMContext(),data)
                }
                "panel"->{
                    OpenActivity.start(getMContext(),data)
                }
                "curtain"->{
                    CurtainActivity.start(getMContext(),data)
                }
                "musicHost"->{
                    MusicPanelActivity.start(getMContext(),data)
                }
                "3in1"->{
                    Temp3In1Activity.start(getMContext(),data)
                }
                "8IN1Sensor"->{
                    AirSensorActivity.start(getMContext(),data)
                }

            }
        }
        binding.fHomeType.setOnClickListener {
            // This fragment is passed as the PositionCallback, so the popup's choice comes back
            // through onPosition.
            RoomPopWindow.showPopListView(getMContext(),binding.fHomeType,this@HomeFragment)
        }
    }

    //房间弹窗监听
    override fun onPosition(position: Int) {
        // Does the same selection steps as a tap in the room list, but shows the loading first and
        // also scrolls the room strip to the chosen entry.
        showLoading(getString(R.string.loadIng))
        val size = mAdapter.data.size
        //修改选中状态
        for (s in 0 until size){
            // position is used directly as an index into mAdapter.data, so the popup must report
            // positions in that same order, whole-house entry included.
            mAdapter.data[s].bl = (s == position)
            mAdapter.notifyItemChanged(s)
        }
        roomId = mAdapter.data[position].id
        //修改背景  获取拥有设备
        (mContext as HomeActivity).initPaperBg(mAdapter.data[position].wallpaperUrl)
        homeViewModel.getDeviceRoomById(roomId,"1","")
        binding.fHomeRcl.scrollToPosition(position)
    }
}
