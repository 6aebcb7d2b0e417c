/*
 * Shows a curtain control screen that sends open, close, stop and position commands through
 * SDKUtils and redraws itself from homeViewModel LiveData. The device comes in as a serialized
 * DeviceBean under the key "data". initView and initEvent both read mData, so initIntent must have
 * set it first. Devices whose deviceType is "curtain" use the string-based updateDevices, and all
 * others use the integer PLC overload. Replies from dpData and curtainData are matched on
 * deviceMac before they move the seek bar.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.Observer
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ACurtainBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlCurtain
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc
import com.soltavel.smartfamilyapp.mqtt.bean.MsgContentRoot
import com.soltavel.smartfamilyapp.mqtt.bean.MsgRoot
import com.soltavel.smartfamilyapp.utils.PlcUtils
import com.soltavel.smartfamilyapp.utils.SDKUtils

/**
 * 窗帘操作
 */

class CurtainActivity : BaseActivity<ACurtainBinding>() {
    /**
     * Each device detail response replaces mData, so later commands use the refreshed gateway and
     * MAC values.
     */
    private lateinit var mData : DeviceBean
    /**
     * Binds the title bar views found in the same root view as the activity binding.
     */
    private  lateinit var  binding1: GTitleBinding
  companion object{
      /**
       * Puts the bean in the bundle as a Serializable under "data", the key initIntent reads back.
       */
      fun start(context: Context, data: DeviceBean) {
          val intent = Intent(context, CurtainActivity::class.java)
          val bundle=Bundle()
          bundle.putSerializable("data",data)
          intent.putExtras(bundle)
          context.startActivity(intent)
      }
  }
    override fun initIntent() {
        mData=getSerializable("data",DeviceBean::class.java)
    }

    override fun initView() {
        binding1=GTitleBinding.bind(binding.root)
        binding1.titleRight.setImageResource(R.mipmap.a_lamp_title_right)
        binding1.titleRight.visibility=View.VISIBLE
        binding1.titleName.text=mData.deviceName
        upView()
    }

    override fun initEvent() {
        binding1.titleBack.setOnClickListener {
            finish()
        }
        binding1.titleRight.setOnClickListener   {
            DeviceSettingActivity.start(this,mData)
        }

        // For "curtain" devices open, close and stop send the strings "open", "close" and "stop".
        // Other devices send the codes 1, 2 and 3 to the PLC overload instead.
        binding.aCurtainOpen.setOnClickListener {
            if (mData.deviceType=="curtain"){
                updateDevices("open",null)
            }else{
                updateDevices(1)
            }
        }
        binding.aCurtainClose.setOnClickListener {
            if (mData.deviceType=="curtain"){
                updateDevices("close",null)
            }else{
                updateDevices(2)
            }
        }
        binding.aCurtainStop.setOnClickListener {
            if (mData.deviceType=="curtain"){
                updateDevices("stop",null)
            }else{
                updateDevices(3)
            }
        }
        binding.aCurtainSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar:SeekBar?, progress:Int, fromUser:Boolean) {
               // Runs on every change, including the progress values set by the observers, so the
               // label always follows the bar.
               binding.aCurtainTv.text=getString(R.string.curtainPercentage,progress.toString())
            }

            override fun onStartTrackingTouch(seekBar:SeekBar?) {
            }

            // A command is sent only when the thumb is released. GateWayBle inverts the value, so
            // progress 30 sends "70", while other gateways send the progress unchanged.
            override fun onStopTrackingTouch(seekBar:SeekBar) {
               val  progress= seekBar.progress
                val percentage=if (mData.gateWayType=="GateWayBle"){
                    100-progress
                }else{
                    progress
                }
                updateDevices(null,percentage.toString())
            }
        })
    }
    /**
     * Fetches the detail again when the user comes back to this screen, for example from
     * DeviceSettingActivity.
     */
    override fun onRestart()  {
        super.onRestart()
        getData()
    }

    override fun getData() {
        showLoading(getString(R.string.loadIng))
        // Throws if roomDeviceId is null.
        homeViewModel.getDeviceDetail(mData.roomDeviceId!!)
    }
    override fun getLiveData() {
        // This observer does not call dims. After updating the title it asks the gateway for the
        // device state, so the loading dialog stays until another observer closes it.
        homeViewModel.deviceDetailLiveData.observe(this, Observer {
            mData=it!!
            binding1.titleName.text=it.deviceName
            val sdkUtils=SDKUtils<Any>()
            sdkUtils.getGateWayDeviceStats(mData.gateWayMac!!,mData.deviceMac!!,mData.gateWayType!!)
        })

        homeViewModel.deviceLiveDataFailed.observe(this, Observer {
            dims()
            showToast(it)
        })

        homeViewModel.dpData.observe(this, Observer {
            dims()
            if (it.deviceId==mData.deviceMac){
                // Position is applied only for this device's MAC. Unlike curtainData, the value is
                // not inverted, and a null percentage throws.
                val curtainStatus = PlcUtils.getCurtainStatus(it!!)
                binding.aCurtainSeekbar.progress=curtainStatus.percentage!!.toInt()
            }
        })
        homeViewModel.deviceUpStats.observe(this, Observer {
            dims()
         })

        homeViewModel.curtainData.observe(this, Observer { mCurtain->
            dims()
            if (mCurtain.deviceId==mData.deviceMac){
                if (!mCurtain.percentage.isNullOrEmpty()){
                    // The value is inverted, so a reported "20" sets progress 80, which matches
                    // the BLE inversion in onStopTrackingTouch. A null or empty percentage leaves
                    // the bar unchanged.
                    binding.aCurtainSeekbar.progress=100-mCurtain.percentage!!.toInt()
                }
            }
        })

        homeViewModel.gateWayDevicesFailed.observe(this, Observer {
            dims()
        })
    }

    /**
     * 数据展示
     */

    private fun upView() {
        // These two MACs get a reduced layout with no stop button, seek bar or label. The first
        // MAC also gets different open and close backgrounds.
        if (mData.deviceMac=="b049c8c101"){
            binding.aCurtainOpen.setBackgroundResource(R.drawable.curtain_lock)
            binding.aCurtainClose.setBackgroundResource(R.drawable.curtain_stop)
            binding.aCurtainCl.setImageResource(R.mipmap.a_curtain_2)
            binding.aCurtainStop.visibility=View.GONE
            binding.aCurtainSeekbar.visibility=View.GONE
            binding.aCurtainTv.visibility=View.GONE
        }
        if (mData.deviceMac=="b05bc9c101"){
            binding.aCurtainCl.setImageResource(R.mipmap.a_curtain_2)
            binding.aCurtainStop.visibility=View.GONE
            binding.aCurtainSeekbar.visibility=View.GONE
            binding.aCurtainTv.visibility=View.GONE
        }
    }

    /**
     * 窗帘控制
     * 打开：open 关闭： close 暂停：stop
     * 设备当前的百分比：percentage;
     */
    private fun updateDevices(stats:String?, percentage:String?) {
        // A stop on a GateWayBle gateway skips the curtain control message. It sends a fixed raw
        // payload through devicesMsg and returns early.
        if (mData.gateWayType=="GateWayBle"&&stats=="stop"){
            val sdk=SDKUtils<Any>()
            sdk.devicesMsg(mData.gateWayMac!!,mData.deviceMac!!,"350F21521494000A",mData.gateWayType!!)
            return
        }
        val sdkUtils=SDKUtils<Any>()
        // Exactly one of stats or percentage is non-null, so each message carries either a command
        // or a position.
        sdkUtils.devices(mData.gateWayMac!!,MsgContentRoot.ContentEnum.curtain,
            MsgControlCurtain(mData.deviceMac,stats,percentage), MsgRoot.OperateEnum.control,mData.gateWayType!!)

    }

    /**
     * Builds a one-element PLC list holding one characteristic, type 1 with a fixed id, whose
     * value is the button code.
     */
    private fun updateDevices(value:Int) {
        val list=ArrayList<MsgControlPlc>()
        val msgControlPlc=MsgControlPlc()
        val  mlist=ArrayList<MsgCharacters>()
        val msgCharacters=MsgCharacters()
        msgCharacters.id="00810100"
        msgCharacters.type=1
        msgCharacters.value=value
        mlist.add(msgCharacters)
        msgControlPlc.characters=mlist
        msgControlPlc.mac= mData.deviceMac
        list.add(msgControlPlc)
        val sdkUtils= SDKUtils<Any>()
        // Throws if gateWayMac or gateWayType is null.
        val gatewayMac= mData.gateWayMac!!
        sdkUtils.devicesMsgListPlc(gatewayMac,list, mData.gateWayType!!)
    }
}
