/*
 * Runs a mattress control screen. It loads the device record, then the bed status, and copies that
 * status onto switches, seek bars, radio groups and labels. Loading follows a fixed chain: getData
 * asks for the device detail, whose observer requests bed stats by MAC, whose observer repaints
 * the screen. Each user action builds a new MattressBean holding only the fields it changes and
 * sends it through initDevice, addressed by the device MAC. onRestart reruns the chain, so the
 * view refreshes on returning from another activity.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.core.view.isVisible
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AMattressBinding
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

/**
 * Implements NameCallback and passes itself to GatewaySettingDialog, which can then reach this
 * screen through onName.
 */
class MattressActivity : BaseActivity<AMattressBinding>(), NameCallback {

    /**
     * Set from the launch intent and replaced by each device-detail response. Its MAC and ids
     * address every status request and command.
     */
    private lateinit var mData: DeviceBean
    /**
     * The outgoing command. Each handler overwrites it with a new MattressBean, so fields from
     * earlier commands are not sent again.
     */
    private var bean = MattressBean()
    /**
     * The latest bed status from bedData, handed to SleepDialog. It stays an empty MattressBean
     * until the first status arrives.
     */
    private var beanDialog = MattressBean()

    private lateinit var titleBinding: GTitleBinding

    override fun initIntent() {
        // The key "data" must match the one written in start().
        mData = getSerializable("data", DeviceBean::class.java)
    }

    override fun initView() {
        // Bound from the main binding's root, so the title views must sit inside this activity's
        // layout.
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = mData.deviceName
        titleBinding.titleRight.setImageResource(R.mipmap.a_lamp_title_right)
        titleBinding.titleRight.isVisible = true
    }

    override fun getData() {
        // Uses roomDeviceId when it is non-empty and id otherwise. The !! throws if the chosen
        // value is null.
        homeViewModel.getDeviceDetail((if (mData.roomDeviceId.isNullOrEmpty()) mData.id else mData.roomDeviceId)!!)
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads detail and status whenever the activity comes back to the foreground.
        getData()
    }

    override fun getLiveData() {
        homeViewModel.deviceDetailLiveData.observe(this) {
            mData = it
            titleBinding.titleName.text = it.deviceName
            // Bed stats are requested only after the detail arrives, so the request uses the fresh
            // MAC. A null MAC throws here.
            homeViewModel.getBedStats(mData.deviceMac!!)
        }
        homeViewModel.deviceLiveDataFailed.observe(this) {
            // On a detail failure it calls dims() and shows the error text as a toast.
            dims()
            showToast(it)
        }
        homeViewModel.bedData.observe(this) {
            dims()
            // Keeps this status so the sleep button can pass it to SleepDialog.
            beanDialog = it
            // Only bed_key "1" checks the switch for the whole bed. Every other code leaves it
            // unchecked.
            binding.aMattressOpenAll.isChecked = it.bed_key == "1"
            binding.aMattressImg.setImageResource(InfoUtils.getMattressBedIma(it.bed_key))
            // left_settemp is parsed with toInt, so a null or non-numeric value throws. The same
            // applies to right_settemp below.
            binding.aMattressBedLeftModel.text = InfoUtils.getMattressModel(InfoUtils.getMattressModel(it.left_settemp!!.toInt()))
            binding.aMattressBedRightModel.text = InfoUtils.getMattressModel(InfoUtils.getMattressModel(it.right_settemp!!.toInt()))
            binding.aMattressBedLeftTemp.text = getString(R.string.strTemp, it.left_settemp)
            binding.aMattressBedRightTemp.text = getString(R.string.strTemp, it.right_settemp)
            // Setting progress from code fires onProgressChanged, which rewrites the number label.
            // It does not fire onStopTrackingTouch, so showing a status sends no command back.
            binding.aTampSeekbar.progress = it.left_settemp!!.toInt()
            binding.aTampSeekbarRight.progress = it.right_settemp!!.toInt()
            binding.aMattressLight.isChecked = it.LED == "1"

            // The mode value derived from the set temperature decides which radio button is
            // checked. Codes "3", "4" and any other value leave the group with nothing checked.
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

            when (InfoUtils.getMattressModel(it.right_settemp!!.toInt())) {
                "0" -> {
                    binding.aTempLowRight.isChecked = true
                }

                "1" -> {
                    binding.aTempMiddleRight.isChecked = true
                }

                "2" -> {
                    binding.aTempHighRight.isChecked = true
                }

                "3" -> {
                    binding.aMattressRightGp.clearCheck()
                }

                "4" -> {
                    binding.aMattressRightGp.clearCheck()
                }

                else -> {
                    binding.aMattressRightGp.clearCheck()
                }
            }

            // bed_key "0" shows both sides closed, "3" closes the left and "2" closes the right.
            // Example: with "2", the left reads open and the right reads closed, only the left
            // switch is checked, and only the left panel is shown.
            binding.aMattressBedLeftStats.text =
                if (it.bed_key == "0" || it.bed_key == "3") getString(R.string.close) else getString(
                    R.string.open
                )

            binding.aMattressBedRightStats.text =
                if (it.bed_key == "0" || it.bed_key == "2") getString(R.string.close) else getString(
                    R.string.open
                )

            binding.aMattressBedLeftOpen.isChecked = !(it.bed_key == "0" || it.bed_key == "3")

            binding.aMattressBedRightOpen.isChecked = !(it.bed_key == "0" || it.bed_key == "2")

            binding.aMattressLeftLl.isVisible =
                !(it.bed_key == "0" || it.bed_key == "3")

            binding.aMattressRightLl.isVisible =
                !(it.bed_key == "0" || it.bed_key == "2")
        }
        // A gateway failure only calls dims(). No toast is shown.
        homeViewModel.gateWayDevicesFailed.observe(this) {
            dims()
        }

    }


    override fun initEvent() {
        //返回
        titleBinding.titleBack.setOnClickListener {
            back()
        }
        //设备设置
        titleBinding.titleRight.setOnClickListener {
            DeviceSettingActivity.start(this@MattressActivity, mData)
        }
        // Sends "1" or "0" from the switch state, which the click has already toggled.
        binding.aMattressOpenAll.setOnClickListener {
            bean = MattressBean()
            bean.bed_key = if (binding.aMattressOpenAll.isChecked) "1" else "0"
            initDevice()
        }
        // Sets both sides to 32 with time "0" and turns the bed on.
        binding.aMattressTempAll.setOnClickListener {
            bean = MattressBean()
            bean.left_temp = "32"
            bean.right_temp = "32"
            bean.bed_key = "1"
            bean.left_time = "0"
            bean.right_time = "0"

            initDevice()
        }
        // Codes sent: both sides on gives "1", only the left on gives "2", and the left off gives
        // "4". The panel is shown or hidden at once rather than waiting for the next status.
        binding.aMattressBedLeftOpen.setOnClickListener {
            bean = MattressBean()
            if (binding.aMattressBedLeftOpen.isChecked) {

                if (binding.aMattressBedRightOpen.isChecked) {
                    bean.bed_key = "1"
                } else {
                    bean.bed_key = "2"
                }
                binding.aMattressLeftLl.isVisible = true
            } else {
                bean.bed_key = "4"
                binding.aMattressLeftLl.isVisible = false
            }

            initDevice()
        }
        binding.aTempRemove.setOnClickListener {
            bean = MattressBean()
            // SeekBar clamps progress to its range, so at either end the unchanged value is sent
            // again.
            binding.aTampSeekbar.progress -= 1
            bean.left_temp = binding.aTampSeekbar.progress.toString()

            initDevice()
        }
        binding.aTempAdd.setOnClickListener {
            bean = MattressBean()
            binding.aTampSeekbar.progress += 1
            bean.left_temp = binding.aTampSeekbar.progress.toString()

            initDevice()
        }

        // Mirrors the left switch, using "3" for only the right on and "5" for the right off.
        // Unlike the left handler, it also sends right_time "0".
        binding.aMattressBedRightOpen.setOnClickListener {
            bean = MattressBean()
            if (binding.aMattressBedRightOpen.isChecked) {
                if (binding.aMattressBedLeftOpen.isChecked) {
                    bean.bed_key = "1"
                } else {
                    bean.bed_key = "3"
                }
                binding.aMattressRightLl.isVisible = true
            } else {
                bean.bed_key = "5"
                binding.aMattressRightLl.isVisible = false
            }
            bean.right_time = "0"
            initDevice()
        }
        binding.aTempRemoveRight.setOnClickListener {
            bean = MattressBean()
            binding.aTampSeekbarRight.progress -= 1
            bean.right_temp = binding.aTampSeekbarRight.progress.toString()

            initDevice()
        }
        binding.aTempAddRight.setOnClickListener {
            bean = MattressBean()
            binding.aTampSeekbarRight.progress += 1
            bean.right_temp = binding.aTampSeekbarRight.progress.toString()

            initDevice()
        }

        //干燥模式
        binding.aMattressDry.setOnClickListener {
            // Dry mode sets both sides to mode "3", temperature 40 and time 30, and turns the bed
            // on.
            bean = MattressBean()
            bean.left_mode = "3"
            bean.right_mode = "3"
            bean.right_temp = "40"
            bean.left_temp = "40"
            bean.right_time = "30"
            bean.left_time = "30"
            bean.bed_key = "1"

            initDevice()
        }

        //抗菌模式
        binding.aMattressAntibacterial.setOnClickListener {
            // Antibacterial mode sets both sides to mode "4", temperature 42 and time 30, and
            // turns the bed on.
            bean = MattressBean()
            bean.left_mode = "4"
            bean.right_mode = "4"
            bean.right_temp = "42"
            bean.left_temp = "42"
            bean.right_time = "30"
            bean.left_time = "30"
            bean.bed_key = "1"
            initDevice()
        }

        binding.aMattressLight.setOnClickListener {
            bean = MattressBean()
            // LED is "1" or "0" from the switch state after the click.
            bean.LED = if (binding.aMattressLight.isChecked) "1" else "0"
            initDevice()
        }

        binding.aMattressSleep.setOnClickListener {
            // The dialog receives the last received status, not the outgoing command.
            SleepDialog.start(this, beanDialog)
        }
        binding.aMattressGateway.setOnClickListener {
            // The second argument registers this activity as the dialog's NameCallback.
            GatewaySettingDialog.start(this, this)
        }

        binding.aTampSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only updates the label while dragging. The command is sent when the drag stops.
                binding.aMattressTempNumber.text = getString(R.string.strTemp, "$progress")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Sends one command per drag, using the final position as left_temp.
                bean = MattressBean()
                bean.left_temp = seekBar.progress.toString()
                initDevice()
            }

        })

        binding.aTampSeekbarRight.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.aMattressTempNumberRight.text =
                    getString(R.string.strTemp, "$progress")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                bean = MattressBean()
                // Same as the left bar, but sends right_temp.
                bean.right_temp = seekBar.progress.toString()
                initDevice()
            }

        })

        // Left presets: low sends mode "0" at 26, middle sends mode "1" at 30 and high sends mode
        // "2" at 36. Each also sends time "0".
        binding.aTempLow.setOnClickListener {
            bean = MattressBean()
            bean.left_mode = "0"
            bean.left_temp = "26"
            bean.left_time = "0"
            initDevice()
        }
        binding.aTempMiddle.setOnClickListener {
            bean = MattressBean()
            bean.left_mode = "1"
            bean.left_temp = "30"
            bean.left_time = "0"
            initDevice()
        }
        binding.aTempHigh.setOnClickListener {
            bean = MattressBean()
            bean.left_mode = "2"
            bean.left_temp = "36"
            bean.left_time = "0"
            initDevice()
        }

        // Right-side presets use the same mode and temperature pairs as the left.
        binding.aTempLowRight.setOnClickListener {
            bean = MattressBean()
            bean.right_mode = "0"
            bean.right_temp = "26"
            bean.right_time = "0"
            initDevice()
        }
        binding.aTempMiddleRight.setOnClickListener {
            bean = MattressBean()
            bean.right_mode = "1"
            bean.right_temp = "30"
            bean.right_time = "0"
            initDevice()
        }
        binding.aTempHighRight.setOnClickListener {
            bean = MattressBean()
            bean.right_mode = "2"
            bean.right_temp = "36"
            bean.right_time = "0"
            initDevice()
        }

        // Reuses whatever bean holds from the last command and adds the device id and MAC. The id
        // follows the same roomDeviceId-or-id rule as getData. The result goes to the timer
        // screen.
        binding.aMattressTimeFl.setOnClickListener {
            if (mData.roomDeviceId.isNullOrEmpty()) {
                bean.deviceId = mData.id
            } else {
                bean.deviceId = mData.roomDeviceId
            }
            bean.deviceMac = mData.deviceMac
            MattressTimerActivity.start(this, bean)
        }

    }

    override fun back() {
        // Back opens HomeActivity with a new intent instead of finishing this activity.
        startActivity(Intent(this@MattressActivity, HomeActivity::class.java))
    }

    fun initDevice() {
        // Shows a loading message before sending. Among the shown code, only the bedData and
        // failure observers call dims().
        showLoading(getString(R.string.loadIng))

        // Sends the current bean to the device named by its MAC as controller content with the
        // control operation. A null MAC throws.
        SDKUtils<MattressBean>().devices(
            mData.deviceMac!!,
            MsgContentRoot.ContentEnum.controller,
            bean,
            MsgRoot.OperateEnum.control
        )
    }

    override fun onName(name: String) {
        // Shows the distributionNetworkSuccess message.
        showToast(getString(R.string.distributionNetworkSuccess))
    }

    companion object {
        /**
         * 床垫
         */
        fun start(context: Context, data: DeviceBean) {
            val intent = Intent(context, MattressActivity::class.java)
            val bundle = Bundle()
            // Stores the device under "data", which initIntent reads back.
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
