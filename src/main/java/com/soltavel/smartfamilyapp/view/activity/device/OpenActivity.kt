/*
 * Shows the detail screen for a multi-key switch panel device. It reads a DeviceBean from the
 * launching intent, shows whether the device is online, and builds one list row per key. Results
 * from homeViewModel drive the screen: the device detail triggers a gateway status query, and
 * panel, dp and up-status reports set each row's on/off flag. Building the adapter (deferred with
 * post) and loading key names can finish in either order, so bl1 and bl2 let whichever finishes
 * second call postKeyName. Tapping a row flips its flag and sends both a panel control command and
 * that key's one-click scene through SDKUtils.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AOpenBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.device.DeviceDpBean
import com.soltavel.smartfamilyapp.model.bean.device.DeviceKeyBean
import com.soltavel.smartfamilyapp.model.bean.device.DeviceUpStatsBean
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlPanel
import com.soltavel.smartfamilyapp.mqtt.bean.MsgContentRoot
import com.soltavel.smartfamilyapp.mqtt.bean.MsgRoot
import com.soltavel.smartfamilyapp.utils.PlcUtils
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.OpenAdapter

/**
 * 开关面板详情
 */
class OpenActivity : BaseActivity<AOpenBinding>() {

    private lateinit var titleBinding: GTitleBinding
    private lateinit var mData: DeviceBean
    //列表已初始化
    private var bl1 : Boolean = false
    //键位命名已加载
    private var bl2 : Boolean = false

    //列表适配器
    private var mAdapter = OpenAdapter()
    /**
     * Indexed by key number minus one; it stays empty until keyNameLiveData delivers, and scene
     * sends nothing while it is empty.
     */
    private var keyNameList : ArrayList<DeviceKeyBean> = ArrayList()

    companion object{
        // The bean goes under the key "data", the same key initIntent reads back.
        fun start(context: Context, data: DeviceBean){
            val intent = Intent(context, OpenActivity::class.java)
            intent.putExtras(Bundle().apply {
                putSerializable("data", data)
            })
            context.startActivity(intent)
        }
    }

    override fun initIntent() {
        mData = getSerializable("data", DeviceBean::class.java)
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleRight.setImageResource(R.mipmap.a_lamp_title_right)
        titleBinding.titleRight.visibility = View.VISIBLE
        titleBinding.titleName.text = mData.deviceName

        // Only the exact value "1" shows the ok image and text; any other status, null included,
        // shows the refresh state.
        if (mData.status == "1")
        {
            binding.aOpenRefresh.setImageResource(R.mipmap.open_ok)
            binding.aOpenStats.text = getString(R.string.openOk)
        }
        else
        {
            binding.aOpenRefresh.setImageResource(R.mipmap.open_refresh)
            binding.aOpenStats.text = getString(R.string.openRefresh)
        }

        // keyNum is parsed from text: "3" passes 1 to setRecyclerViewH and "6" passes 2; a null
        // keyNum skips the sizing.
        mData.keyNum?.toInt()?.let { keyNum ->
            if (keyNum < 4) Utils.setRecyclerViewH(this, binding.aOpenRcl, 1)
            else Utils.setRecyclerViewH(this, binding.aOpenRcl, 2)
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
        titleBinding.titleRight.setOnClickListener {
            //跳转至设备设置界面
            DeviceSettingActivity.start(this, mData)
        }
    }

    override fun getData() {
        // Both requests answer through the observers registered in getLiveData, and onRestart
        // repeats them so coming back to this screen reloads the detail and key names.
        homeViewModel.getDeviceDetail(mData.roomDeviceId!!)
        homeViewModel.getKeyName(mData.roomDeviceId!!)
    }

    override fun onRestart() {
        super.onRestart()
        getData()
    }

    override fun getLiveData() {
        //成功或失败
        homeViewModel.deviceDetailLiveData.observe(this) { bean ->
            mData = bean
            titleBinding.titleName.text = bean.deviceName
            // mData is replaced first, so the status query uses the refreshed gateway and device
            // MAC values.
            SDKUtils<Any>().getGateWayDeviceStats(mData.gateWayMac!!, mData.deviceMac!!, mData.gateWayType!!)
        }
        homeViewModel.deviceLiveDataFailed.observe(this) { msg ->
            dims()
            showToast(msg)
        }

        // Posting waits until the list has been laid out so its width is measured before the
        // adapter is built with it and the key count.
        binding.aOpenRcl.post(Runnable {
            val w: Int = binding.aOpenRcl.width
            mAdapter = OpenAdapter(w, mData.keyNum!!.toInt())
            binding.aOpenRcl.adapter = mAdapter

            // Rows get panelKey "1" through keyNum in order, so a key's position is its number
            // minus one: key 3 sits at position 2.
            for (i in 1 .. mData.keyNum!!.toInt()) { mAdapter.addData(MsgControlPanel(deviceId = mData.deviceMac, panelKey = i.toString())) }

            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.data[position].bl = !mAdapter.data[position].bl
                mAdapter.notifyItemChanged(position)
                // The flipped flag picks both commands: true sends "openBtn" to the panel and runs
                // the open scene, false sends "closeBtn" and the close scene.
                updateDevices(mAdapter.data[position].panelKey!!, if (mAdapter.data[position].bl) "openBtn" else "closeBtn")
                scene(mAdapter.data[position].panelKey!!, if (!mAdapter.data[position].bl) "closeBtn" else "openBtn")
            }

            bl1 = true
            if (bl2) { postKeyName() }
        })

        homeViewModel.panelData.observe(this) { list ->
            dims()

            // Reports that arrive before the rows exist are dropped.
            if (mAdapter.data.size == 0) { return@observe }

            for (bean in list) {
                if (bean.deviceId == mData.deviceMac) {
                    // An entry with a null relayKey is skipped, and later entries in the same list
                    // are still applied.
                    if(bean.relayKey == null){ continue }
                    // relayKey "2" updates position 1; only relayState "open" turns a row on, any
                    // other value turns it off.
                    mAdapter.data[bean.relayKey!!.toInt() - 1].bl = bean.relayState == "open"
                    mAdapter.notifyItemChanged(bean.relayKey!!.toInt() - 1)
                }
            }
        }

        //设备状态上报
        homeViewModel.dpData.observe(this) { bean ->
            dims()
            if (bean.deviceId == mData.deviceMac) {
                // The parsed statuses are read by position, one per adapter row.
                val panelStatus = PlcUtils.getPanelStatus(bean)
                for (i in mAdapter.data.indices) {
                    mAdapter.data[i].bl = panelStatus[i].relayState == "open"
                    mAdapter.notifyItemChanged(i)
                }
            }
        }
        homeViewModel.deviceUpStats.observe(this){ bean ->
            dims()
            if(bean.mac == mData.deviceMac){
                val list = PlcUtils.getPanelUpStatus(bean)
                // An empty parse result leaves every row as it was.
                if (list.isEmpty()){ return@observe }

                for (i in mAdapter.data.indices){
                    mAdapter.data[i].bl = list[i].relayState == "open"
                    mAdapter.notifyItemChanged(i)
                }
            }
        }
        homeViewModel.gateWayDevicesFailed.observe(this){ dims() }

        homeViewModel.keyNameLiveData.observe(this){ list ->
            dims()
            // Marking the names loaded before the check lets the post block apply them if it runs
            // later.
            bl2 = true
            keyNameList =  list

            if (bl1) { postKeyName() }
        }
    }

    //更新设备状态
    private fun updateDevices(panelKey: String, panelStats: String)
    {
        SDKUtils<Any>().devices(
            mData.gateWayMac!!, MsgContentRoot.ContentEnum.panel,
            MsgControlPanel(panelKey = panelKey, deviceId = mData.deviceMac, operate = panelStats),
            MsgRoot.OperateEnum.control, mData.gateWayType!!)
    }

    //一键场景
    private fun scene(number: String, s: String){
        // The key number selects the entry by position, so "2" uses keyNameList[1]; s picks that
        // entry's open or close value.
        if (keyNameList.isEmpty()) { return }
        SDKUtils<Any>().controlOneClick(mData.gateWayMac!!,
            if (s == "openBtn") keyNameList[number.toInt() - 1].open else keyNameList[number.toInt() - 1].close,mData.gateWayType!!)
    }

    //绑定键位命名数据
    private fun postKeyName(){
        // Needs both rows and names; for each of the first keyNum positions it copies name, id and
        // keyId onto the matching row.
        if (mAdapter.data.isNotEmpty() && keyNameList.isNotEmpty())
        {
            for (i in 0 until mData.keyNum!!.toInt()) {
                mAdapter.data[i].keyNumName = keyNameList[i].keyNumName
                mAdapter.data[i].id = keyNameList[i].id
                mAdapter.data[i].keyId = keyNameList[i].keyId
                mAdapter.notifyItemChanged(i)
            }
        }
    }
}
