/*
 * Shows a mattress device's timer list and current bed state, and lets the user add, delete and
 * switch timers on or off for the left or right side. The device state arrives in bedData and the
 * timer list in mattressTimerListLiveData, in either order; the two flags make initStats run only
 * once both have arrived, so each list row's enabled mark matches the device's live time and
 * temperature. Toggling a row builds a fresh command bean and sends it through SDKUtils. Adding or
 * deleting a timer goes through homeViewModel, then reloads the list. Each side that the state
 * reports as open gets its own CountDownTimer showing the remaining time.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AMattressTimerBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.MattressBean
import com.soltavel.smartfamilyapp.model.bean.TimerBean
import com.soltavel.smartfamilyapp.mqtt.bean.MsgContentRoot
import com.soltavel.smartfamilyapp.mqtt.bean.MsgRoot
import com.soltavel.smartfamilyapp.utils.InfoUtils
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.MattressTimerAdapter
import com.soltavel.smartfamilyapp.view.callk.TimerCallback
import com.soltavel.smartfamilyapp.view.dialog.TimerDialog
import com.chad.library.adapter.base.BaseQuickAdapter

class MattressTimerActivity : BaseActivity<AMattressTimerBinding>(), TimerCallback {
    /**
     * Device passed in through start(); its deviceMac and deviceId are force-unwrapped later, so
     * both must be set by the caller.
     */
    private lateinit var mData: MattressBean
    private lateinit var titleBinding: GTitleBinding
    /**
     * blStats is set once a timer list arrives, and blStats2 once bed state arrives. Neither is
     * ever reset, so after both are true every later list reload re-runs initStats.
     */
    private var blStats = false
    private var blStats2 = false
    /**
     * At most one countdown per side runs: each init method cancels the previous one before
     * replacing it, and onDestroy cancels both.
     */
    private var leftTimer: CountDownTimer? = null
    private var rightTimer: CountDownTimer? = null
    /**
     * Last control command built by the toggle handler; initDevice sends whatever this holds.
     */
    private var bean = MattressBean()
    private val mAdapter: MattressTimerAdapter = MattressTimerAdapter()
    override fun initIntent() {
        mData = getSerializable("data", MattressBean::class.java)
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text =
            getString(com.soltavel.smartfamilyapp.R.string.regularTime)
        val rclTimer: RecyclerView = binding.rclTimer
        Utils.setRecyclerView(this, rclTimer, 1)
        binding.rclTimer.adapter = mAdapter
        // Only these two child ids reach the child-click listener set in initEvent.
        mAdapter.addChildClickViewIds(
            com.soltavel.smartfamilyapp.R.id.item_mattress_timer_open,
            com.soltavel.smartfamilyapp.R.id.right_menu_del
        )
    }

    override fun initMqtt() {
        // The loading indicator started here is expected to be cleared by dims() in the bedData or
        // gateWayDevicesFailed observers.
        showLoading(getString(com.soltavel.smartfamilyapp.R.string.loadIng))
        homeViewModel.getBedStats(mData.deviceMac!!)
    }

    override fun getLiveData() {
        // If bed state is already in, a new list is marked at once. Otherwise the bedData observer
        // does it when it arrives.
        homeViewModel.mattressTimerListLiveData.observe(this) {
            mAdapter.setNewInstance(it)
            blStats = true
            if (blStats2) initStats()
        }
        homeViewModel.addMattressTimerLiveData().observe(this) {
            showToast(getString(com.soltavel.smartfamilyapp.R.string.addOk))
            getData()
        }
        homeViewModel.delMattressTimerLiveData().observe(this) {
            showToast(getString(com.soltavel.smartfamilyapp.R.string.delOk))
            getData()
        }
        homeViewModel.mattressTimerLiveDataFailed().observe(this) { showToast(it) }
        // The lambda's bean shadows the field of the same name; this one is the device's reported
        // state, not an outgoing command.
        homeViewModel.bedData.observe(this) { bean: MattressBean ->
            dims()
            binding.aMattressImg.setImageResource(InfoUtils.getMattressBedIma(bean.bed_key))
            binding.aMattressBedLeftTemp.text =
                getString(com.soltavel.smartfamilyapp.R.string.strTemp, bean.left_settemp)
            binding.aMattressBedRightTemp.text =
                getString(com.soltavel.smartfamilyapp.R.string.strTemp, bean.right_settemp)
            // Left is shown closed for bed_key "0" or "3", right for "0" or "2"; any other key
            // shows that side open and starts its countdown.
            if (bean.bed_key == "0" || bean.bed_key == "3") {
                binding.aMattressBedLeftStats.text =
                    getString(com.soltavel.smartfamilyapp.R.string.close)
                binding.aMattressBedLeftModel.text =
                    getString(com.soltavel.smartfamilyapp.R.string.intTime)
            } else {
                binding.aMattressBedLeftStats.text =
                    getString(com.soltavel.smartfamilyapp.R.string.open)
                initLeftTimer(bean.left_time, bean.left_elapsedtime)
            }
            if (bean.bed_key == "0" || bean.bed_key == "2") {
                binding.aMattressBedRightStats.text =
                    getString(com.soltavel.smartfamilyapp.R.string.close)
                binding.aMattressBedRightModel.text =
                    getString(com.soltavel.smartfamilyapp.R.string.intTime)
            } else {
                binding.aMattressBedRightStats.text =
                    getString(com.soltavel.smartfamilyapp.R.string.open)
                initRightTimer(bean.right_time, bean.right_elapsedtime)
            }
            // Only these fields are merged into mData, which are the ones initStats compares
            // against; for example, left_temp is left as it was.
            mData.left_time = bean.left_time
            mData.right_time = bean.right_time
            mData.left_settemp = bean.left_settemp
            mData.bed_key = bean.bed_key
            mData.right_settemp = bean.right_settemp
            blStats2 = true
            if (blStats) initStats()
        }
        homeViewModel.gateWayDevicesFailed.observe(this) { dims() }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
        binding.aMattressTimeFl.setOnClickListener {
            TimerDialog.start(
                this, this, 0
            )
        }
        mAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val bean: TimerBean = mAdapter.data[i]
            when (view.id) {
                com.soltavel.smartfamilyapp.R.id.item_mattress_timer_open -> {
                    // A new bean per tap keeps fields from an earlier command from leaking into
                    // this one. If the task name matches neither side, this empty bean is still
                    // sent.
                    this.bean = MattressBean()
                    if ((view as CheckBox).isChecked) {
                        if (bean.taskName == getString(com.soltavel.smartfamilyapp.R.string.leftMattress)) {
                            this.bean.bed_key = "2" //左侧床垫打开
                            this.bean.left_time = bean.taskTime
                            this.bean.left_temp = bean.taskContent
                        } else if (bean.taskName == getString(com.soltavel.smartfamilyapp.R.string.rightMattress)) {
                            this.bean.bed_key = "3" //右侧床垫打开
                            this.bean.right_time = bean.taskTime
                            this.bean.right_temp = bean.taskContent
                        }
                        initDevice()
                        // Enabling a row disables other enabled rows of the same side, keeps
                        // enabled rows of the other side, and enables the tapped one. Example:
                        // rows [L1 on, L2 off, R1 on], tap L2 → L1 off, L2 on, R1 on.
                        for (j in mAdapter.data.indices) {
                            if (mAdapter.data[j].bl && mAdapter.data[j].taskName == mAdapter.data[i].taskName) {
                                mAdapter.data[j].bl = false
                            } else if (mAdapter.data[j].bl && mAdapter.data[j].taskName != mAdapter.data[i].taskName) {
                                mAdapter.data[j].bl = true
                            } else mAdapter.data[j].bl = j == i
                            mAdapter.notifyItemChanged(j)
                        }
                    } else {
                        // Switching off sets that side's time to "0", resets its label and stops
                        // its local countdown before the command is sent.
                        if (bean.taskName == getString(com.soltavel.smartfamilyapp.R.string.leftMattress)) {
                            this.bean.left_time = "0"
                            this.bean.bed_key = "4" //左侧床垫关闭
                            binding.aMattressBedLeftModel.text =
                                getString(com.soltavel.smartfamilyapp.R.string.intTime)
                            if (leftTimer != null) leftTimer!!.cancel()
                        } else if (bean.taskName == getString(com.soltavel.smartfamilyapp.R.string.rightMattress)) {
                            this.bean.right_time = "0"
                            this.bean.bed_key = "5" //右侧床垫关闭
                            binding.aMattressBedRightModel.text =
                                getString(com.soltavel.smartfamilyapp.R.string.intTime)
                            if (rightTimer != null) rightTimer!!.cancel()
                        }
                        initDevice()
                    }
                }

                com.soltavel.smartfamilyapp.R.id.right_menu_del -> {
                    // Success triggers delMattressTimerLiveData, which toasts and reloads the list
                    // through getData.
                    homeViewModel.delMattressTimer(bean.id.toString())
                }
            }
        }
    }

    override fun getData() {
        // The reply lands in mattressTimerListLiveData, which replaces the adapter data and
        // re-applies enabled marks if bed state is known.
        homeViewModel.getMattressTimerList(mData.deviceId!!)
    }

    /**
     * Called back by TimerDialog. It stores the chosen type, time and temperature as a new timer
     * for this device; success toasts and reloads the list.
     */
    override fun onTimer(type: String, time: String, temp: String) {
        val deviceId = mData.deviceId
        homeViewModel.addMattressTimer(TimerBean(null, deviceId, type, temp, time, false))
    }

    /**
     * Shows loading, then sends the current command bean to the device addressed by its MAC as a
     * controller-content control message.
     */
    private fun initDevice() {
        showLoading(getString(com.soltavel.smartfamilyapp.R.string.loadIng))
        val sdkUtils = SDKUtils<MattressBean>()
        sdkUtils.devices(
            mData.deviceMac!!,
            MsgContentRoot.ContentEnum.controller, bean, MsgRoot.OperateEnum.control
        )
    }

    /**
     * An entry is marked enabled only when both its time (after Utils.getTimeToMinutes) and its
     * temperature match the device's current setting for that side. An entry of a side whose
     * left_time or right_time is null is marked disabled.
     */
    private fun initStats() {
        // Rows whose task name is neither side keep their bl unchanged but are still redrawn.
        for (i in mAdapter.data.indices) {
            if (mAdapter.data[i].taskName == getString(com.soltavel.smartfamilyapp.R.string.leftMattress)) {
                mAdapter.data[i].bl =
                    mData.left_time != null && mAdapter.data[i].taskTime == Utils.getTimeToMinutes(mData.left_time!!) && mAdapter.data[i].taskContent == mData.left_settemp
            } else if (mAdapter.data[i].taskName == getString(com.soltavel.smartfamilyapp.R.string.rightMattress)) {
                mAdapter.data[i].bl =
                    mData.right_time != null && mAdapter.data[i].taskTime == Utils.getTimeToMinutes(mData.right_time!!) && mAdapter.data[i].taskContent == mData.right_settemp
            }
            mAdapter.notifyItemChanged(i)
        }
    }

    private fun initLeftTimer(min: String?, nowTime: String?) {
        // A missing or empty end time or elapsed time shows the idle label and starts no
        // countdown; any running left timer is left as is.
        if (min == null || min.isEmpty() || nowTime == null || nowTime.isEmpty()) {
            binding.aMattressBedLeftModel.text = getString(com.soltavel.smartfamilyapp.R.string.intTime)
            return
        }
        // Converts both values with Utils.getTimeToMill, subtracts elapsed from end, and
        // multiplies by 1000 to get the countdown length in milliseconds. If the result is zero or
        // negative, CountDownTimer.start calls onFinish at once, so the idle label appears.
        val l =
            (Utils.getTimeToMill(min) - Utils.getTimeToMill(nowTime)) * 1000L
        if (leftTimer != null) {
            leftTimer!!.cancel()
        }
        // Ticks every second with the remaining milliseconds formatted by Utils.formatMillis; on
        // finish the label returns to the idle text.
        leftTimer = object : CountDownTimer(l, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.aMattressBedLeftModel.text = Utils.formatMillis(millisUntilFinished)
            }

            override fun onFinish() {
                binding.aMattressBedLeftModel.text = getString(com.soltavel.smartfamilyapp.R.string.intTime)
            }
        }
        leftTimer?.start()
    }

    /**
     * Mirrors initLeftTimer for the right side, writing to the right label and rightTimer.
     */
    private fun initRightTimer(min: String?, nowTime: String?) {
        if (min == null || min.isEmpty() || nowTime == null || nowTime.isEmpty()) {
            binding.aMattressBedRightModel.text = getString(com.soltavel.smartfamilyapp.R.string.intTime)
            return
        }
        val l =
            (Utils.getTimeToMill(min) - Utils.getTimeToMill(nowTime)) * 1000L
        if (rightTimer != null) {
            rightTimer!!.cancel()
        }
        rightTimer = object : CountDownTimer(l, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.aMattressBedRightModel.text = Utils.formatMillis(millisUntilFinished)
            }

            override fun onFinish() {
                binding.aMattressBedRightModel.text = getString(com.soltavel.smartfamilyapp.R.string.intTime)
            }
        }
        rightTimer?.start()
    }

    /**
     * Cancelling first stops pending ticks from writing to the binding after the activity is torn
     * down.
     */
    override fun onDestroy() {
        leftTimer?.cancel()
        rightTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Puts the device into the extras as a Serializable under "data", the key initIntent reads
         * back.
         */
        fun start(context: Context, data: MattressBean) {
            val intent = Intent(context, MattressTimerActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
