/*
 * Shows and controls a single heated mattress. The DeviceBean passed to start is read from the
 * intent, its detail is fetched through homeViewModel, and the detail's deviceMac then triggers a
 * bed-status request whose result repaints the switches, mode buttons, bed image and temperature
 * seek bar. Each control click builds a fresh MattressBean holding only the fields it changes and
 * hands it to initDevice, which shows a loading message and sends the bean as a control message.
 * When the activity is restarted, getData runs again so the status is fetched anew.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AMattressOneBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.MattressBean
import com.soltavel.smartfamilyapp.mqtt.bean.MsgContentRoot
import com.soltavel.smartfamilyapp.mqtt.bean.MsgRoot
import com.soltavel.smartfamilyapp.utils.InfoUtils
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.view.activity.HomeActivity
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.GatewaySettingDialog
import com.soltavel.smartfamilyapp.view.dialog.SleepDialog
import java.io.Serializable

/**
 * 单人床垫
 */
class MattressOneActivity : BaseActivity<AMattressOneBinding>(),NameCallback {
    /**
     * Set in initIntent and replaced by each device-detail result, so initIntent must run before
     * initView or any listener reads it.
     */
    private lateinit var mData: DeviceBean
    /**
     * Outgoing command, recreated per action so that fields the action does not set stay at
     * MattressBean defaults. The timer click instead reuses whatever the last command left in it,
     * adding deviceId and deviceMac.
     */
    private var bean: MattressBean = MattressBean()
    /**
     * Latest bed status received; it is what SleepDialog shows.
     */
    private var beanDialog: MattressBean = MattressBean()
    private lateinit var titleBinding: GTitleBinding

    override fun initIntent() {
        // Reads the DeviceBean that start stored under the "data" key.
        mData = getSerializable("data", DeviceBean::class.java)
    }

    override fun initView() {
        // Binds the title bar that is part of this activity's layout.
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = mData.deviceName
        titleBinding.titleRight.setImageResource(R.mipmap.a_lamp_title_right)
        titleBinding.titleRight.visibility = View.VISIBLE
    }

    override fun getData() {
        // Like the timer click, this falls back to id when roomDeviceId is missing.
        homeViewModel.getDeviceDetail(mData.roomDeviceId.takeUnless { it.isNullOrEmpty() } ?: mData.id!!)
    }

    override fun getLiveData() {
        // Device detail comes first, and its deviceMac, which is force-unwrapped, is needed to
        // request bed status, so a detail without a MAC throws here.
        homeViewModel.deviceDetailLiveData.observe(this) {
            mData = it
            titleBinding.titleName.text = mData.deviceName
            homeViewModel.getBedStats(mData.deviceMac!!)
        }
        homeViewModel.deviceLiveDataFailed.observe(this) {
            dims()
            showToast(it)
        }
        // For bed_key "1" or "2" the seek bar is enabled with a blue track, and for any other
        // value it is disabled and gray. The master switch is checked only for "1". For example,
        // "2" leaves the switch off, the slider enabled and the status "open", while "0" or "3"
        // show "close".
        homeViewModel.bedData.observe(this) {
            dims()
            beanDialog = it
            binding.aMattressOpenAll.isChecked = beanDialog.bed_key == "1"
            binding.aMattressImg.setImageResource(InfoUtils.getMattressBedImaOne(it.bed_key))
            if (it.bed_key == "1"||it.bed_key=="2"){
                binding.aTampSeekbar.isEnabled = true
                binding.aTampSeekbar.progressDrawable = ContextCompat.getDrawable(this, R.drawable.blue_seekbar_bg)
            }else{
                binding.aTampSeekbar.isEnabled = false
                binding.aTampSeekbar.progressDrawable = ContextCompat.getDrawable(this, R.drawable.gray_seekbar_bg)
            }
            // left_settemp must be a non-null integer string. For example, "30" becomes progress
            // 30, and the mode derived from that value picks the radio button below.
            binding.aMattressBedLeftModel.text = InfoUtils.getMattressModel(InfoUtils.getMattressModel(it.left_settemp!!.toInt()))
            binding.aMattressBedLeftTemp.text = getString(R.string.strTemp, it.left_settemp)
            binding.aTampSeekbar.progress = it.left_settemp!!.toInt()
            binding.aMattressLight.isChecked = it.LED == "1"
            // Modes "0" to "2" check low, middle or high. Any other result, including "3" and "4",
            // which the dry and antibacterial buttons send, clears the group.
            when (InfoUtils.getMattressModel(it.left_settemp!!.toInt())) {
                "0" -> {
                    binding.aTempLow.isChecked = true
                }
                "1" -> {
                    binding.aTempMiddle.isChecked = true
                }
                "2" -> {
                    binding.aTempHigh.isChecked = true
                }
                "3" -> {
                    binding.aMattressLeftGp.clearCheck()
                }
                "4" -> {
                    binding.aMattressLeftGp.clearCheck()
                }
                else -> {
                    binding.aMattressLeftGp.clearCheck()
                }

            }
            binding.aMattressBedLeftStats.text = getString(
                    if (it.bed_key == "0" ||
                        it.bed_key == "3"
                    )
                        R.string.close
                    else
                        R.string.open
                )
        }

        homeViewModel.gateWayDevicesFailed.observe(this) {
            dims()
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            back()
        }
        titleBinding.titleRight.setOnClickListener {
            DeviceSettingActivity.start(this, mData)
        }

        //一键总开关
        binding.aMattressOpenAll.setOnClickListener {
            bean = MattressBean()
            // By the time the click runs, isChecked already holds the toggled state, so the new
            // state is what gets sent.
            bean.bed_key = if (binding.aMattressOpenAll.isChecked) "1" else "0"
            initDevice()
        }
        //一键开启
        binding.aMattressTempAll.setOnClickListener {
            bean = MattressBean()
            bean.left_temp="32"
            bean.bed_key = "1"
            bean.left_time="0"
            // Moving the bar here also refreshes the number label through onProgressChanged.
            binding.aTampSeekbar.progress = 32
            initDevice()
        }
        //温度减少
        binding.aTempRemove.setOnClickListener {
            bean = MattressBean()
            // setProgress clamps to the bar's range, so at either end the same value is sent
            // again.
            binding.aTampSeekbar.progress--
            bean.left_temp=binding.aTampSeekbar.progress.toString()
            initDevice()
        }
        //温度增加
        binding.aTempAdd.setOnClickListener {
            bean = MattressBean()
            binding.aTampSeekbar.progress++
            bean.left_temp=binding.aTampSeekbar.progress.toString()
            initDevice()
        }
        //烘干
        binding.aMattressDry.setOnClickListener {
            bean = MattressBean()
            // Dry preset: mode 3 at 40 with time 30, and it also switches the bed on.
            bean.left_mode="3"//模式
            bean.left_temp = "40"
            bean.left_time = "30"
            bean.bed_key="1"
            initDevice()
        }
        //除菌
        binding.aMattressAntibacterial.setOnClickListener {
            bean = MattressBean()
            bean.left_mode="4"//模式
            bean.left_temp="42"
            bean.left_time="30"
            bean.bed_key="1"
            initDevice()
        }
        //灯光开关
        binding.aMattressLight.setOnClickListener {
            bean = MattressBean()
            bean.LED= if(binding.aMattressLight.isChecked)"1" else"0"
            initDevice()
        }
        //睡眠数据
        binding.aMattressSleep.setOnClickListener {
            SleepDialog.start(this,beanDialog)
        }
        //网关配置
        binding.aMattressGateway.setOnClickListener {
            GatewaySettingDialog.start(this,this)
        }

        binding.aTampSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Runs for drags and for code-set progress such as a status refresh; commands are
                // sent only from onStopTrackingTouch.
                binding.aMattressTempNumber.text = getString(R.string.strTemp, progress.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
            /**
             * SeekBar停止滑动的时候的回调
             */
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // One command per drag, sent when the finger is released.
                bean = MattressBean()
                bean.left_temp=seekBar.progress.toString()
                initDevice()
            }
        })

        binding.aTempLow.setOnClickListener {
            bean = MattressBean()
            // Low, middle and high set only mode, temperature (26, 30 or 36) and time 0; they send
            // no bed_key.
            bean.left_mode="0"//模式
            bean.left_temp = "26"
            bean.left_time="0"
            initDevice()
        }
        binding.aTempMiddle.setOnClickListener {
            bean = MattressBean()
            bean.left_mode="1"//模式
            bean.left_temp = "30"
            bean.left_time="0"
            initDevice()
        }
        binding.aTempHigh.setOnClickListener {
            bean = MattressBean()
            bean.left_mode="2"//模式
            bean.left_temp = "36"
            bean.left_time="0"
            initDevice()
        }
        binding.aMattressTimeFl.setOnClickListener {
            // 没有 roomDeviceId 时使用设备 id
            if (mData.roomDeviceId.isNullOrEmpty()) {
                bean.deviceId = mData.id
            } else {
                bean.deviceId = mData.roomDeviceId
            }
            bean.deviceMac = mData.deviceMac
            // The timer screen receives the last command bean together with the device address.
            MattressTimerOneActivity.start(this, bean)
        }
    }


    override fun onRestart() {
        super.onRestart()
        // Fetches status again after returning from the timer or settings screens.
        getData()
    }


    override fun back() {
        // Opens HomeActivity instead of finishing this one.
        startActivity(Intent(this, HomeActivity::class.java))
    }


    /**
     * 下发控制指令
     */
    fun initDevice() {
        // The observers in getLiveData call dims when a result or failure arrives.
        showLoading(getString(R.string.loadIng))
        // The MAC is force-unwrapped. The bean is sent as controller content with the control
        // operation.
        SDKUtils<Any>().devices(
            mData.deviceMac!!, MsgContentRoot.ContentEnum.controller,
            bean, MsgRoot.OperateEnum.control
        )
    }

    //配网回调
    override fun onName(name: String) {
        // Ignores the name and only shows a success toast.
        showToast(getString(R.string.distributionNetworkSuccess))
    }

    companion object {
        /**
         * Stores data under "data", the key that initIntent reads.
         */
        fun start(context: Context, data: DeviceBean) {
            val intent = Intent(context, MattressOneActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data as Serializable)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
