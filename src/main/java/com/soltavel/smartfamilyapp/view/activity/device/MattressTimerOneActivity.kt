/*
 * Shows a mattress's scheduled timers, the state of its left side and a live countdown of the left
 * side's remaining time. initMqtt asks for the bed status, and the LiveData observers fill the
 * list and the header. The bedData observer copies each status into mData so that initStats can
 * mark the timers that match the running setting, once blStats shows the list has loaded. Ticking
 * a timer's checkbox sends a control command through initDevice, and unticking sends a stop
 * command. New timers arrive through onTimer from TimerDialog, and each add or delete reloads the
 * list through getData.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.CheckBox
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AMattressOneTimerBinding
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

class MattressTimerOneActivity : BaseActivity<AMattressOneTimerBinding>(), TimerCallback {

    companion object {
        /**
         * Puts the bean under the key "data", which initIntent reads back, so the two keys must
         * stay the same.
         */
        fun start(context: Context, data: MattressBean) {
            val intent = Intent(context, MattressTimerOneActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putSerializable("data", data)
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var mData: MattressBean
    private lateinit var titleBinding: GTitleBinding

    //定时列表
    private val mAdapter = MattressTimerAdapter()
    /**
     * Only one countdown exists at a time: it is replaced in initLeftTimer and cancelled on untick
     * and in onDestroy.
     */
    private var leftTimer: CountDownTimer? = null
    /**
     * Command payload that is rebuilt on each checkbox click and sent by initDevice.
     */
    private var bean: MattressBean = MattressBean()
    /**
     * Becomes true when the first timer list arrives and is never reset.
     */
    private var blStats: Boolean = false

    override fun initIntent() {
        mData = getSerializable("data", MattressBean::class.java)
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.regularTime)
        Utils.setRecyclerView(this, binding.rclTimer, 1)
        binding.rclTimer.adapter = mAdapter
        mAdapter.addChildClickViewIds(
            R.id.item_mattress_timer_open, R.id.right_menu_del
        )
    }

    override fun initMqtt() {
        showLoading(getString(R.string.loadIng))
        // Throws if the bean passed to start had no deviceMac.
        homeViewModel.getBedStats(mData.deviceMac!!)
    }

    override fun getLiveData() {
        // Replaces the rows, then marks them against the last bed state stored in mData.
        homeViewModel.mattressTimerListLiveData.observe(this) {
            mAdapter.setNewInstance(it)
            blStats = true
            initStats()
        }

        // A successful add reloads the list, which runs the list observer again.
        homeViewModel.addMattressTimerLiveData().observe(this) {
            showToast(getString(R.string.addOk))
            getData()
        }

        homeViewModel.delMattressTimerLiveData().observe(this) {
            showToast(getString(R.string.delOk))
            getData()
        }

        homeViewModel.mattressTimerLiveDataFailed().observe(this) {
            showToast(it)
        }

        homeViewModel.bedData.observe(this) {
            dims()
            binding.aMattressImg.setImageResource(InfoUtils.getMattressBedImaOne(it.bed_key))
            binding.aMattressBedLeftTemp.text = getString(R.string.strTemp, it.left_settemp)
            // bed_key "0" or "3" counts as closed with no countdown, and any other value counts as
            // open and starts one.
            when (it.bed_key) {
                "0", "3" -> {
                    binding.aMattressBedLeftStats.text = getString(R.string.close)
                    binding.aMattressBedLeftModel.text = getString(R.string.intTime)
                }

                else -> {
                    binding.aMattressBedLeftStats.text = getString(R.string.open)
                    initLeftTimer(it.left_time, it.left_elapsedtime)
                }
            }
            mData.left_time = it.left_time
            mData.left_settemp = it.left_settemp
            mData.bed_key = it.bed_key
            // Marks are set only after the timer list has loaded at least once. A null left_time
            // leaves every item unmarked.
            if (blStats) initStats()
        }

        homeViewModel.gateWayDevicesFailed.observe(this) {
            dims()
        }
    }


    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }

        binding.aMattressTimeFl.setOnClickListener {
            TimerDialog.start(this, this, 1)
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position]
            when (view.id) {
                R.id.right_menu_del -> {
                    homeViewModel.delMattressTimer(bean.id.toString())
                }

                R.id.item_mattress_timer_open -> {
                    this.bean = MattressBean()
                    // Ticked: bed_key "2" with the row's taskTime as left_time and taskContent as
                    // left_temp.
                    if ((view as CheckBox).isChecked) {
                        this.bean.bed_key = "2"
                        this.bean.left_time = bean.taskTime
                        this.bean.left_temp = bean.taskContent
                        initDevice()
                        // For each row: a marked row with the clicked row's taskName is unmarked,
                        // a marked row with another name stays marked, and an unmarked row is
                        // marked only if it is the clicked one. For example, if row 0 is marked
                        // "A" and row 1 ("B") is ticked, both rows end up marked.
                        for (i in 0 until mAdapter.data.size) {
                            if (mAdapter.data[i].bl && mAdapter.data[i].taskName == mAdapter.data[position].taskName) {
                                mAdapter.data[i].bl = false
                            } else if (mAdapter.data[i].bl && mAdapter.data[i].taskName != mAdapter.data[position].taskName) {
                                mAdapter.data[i].bl = true
                            } else {
                                mAdapter.data[i].bl = i == position
                            }
                            mAdapter.notifyItemChanged(i)
                        }
                    } else {
                        // Unticked: left_time "0" with bed_key "4". The label is reset and the
                        // countdown stopped before the command goes out.
                        this.bean.left_time = "0"
                        this.bean.bed_key = "4"
                        binding.aMattressBedLeftModel.text = getString(R.string.intTime)
                        leftTimer?.cancel()
                        initDevice()
                    }
                }
            }
        }
    }

    override fun getData() {
        homeViewModel.getMattressTimerList(mData.deviceId!!)
    }

    override fun onTimer(type: String, time: String, temp: String) {
        // The dialog's type becomes taskName, temp becomes taskContent and time becomes taskTime.
        homeViewModel.addMattressTimer(TimerBean(roomDeviceId = mData.deviceId, taskName = type, taskContent = temp, taskTime = time))
    }

    private fun initDevice() {
        showLoading(getString(R.string.loadIng))
        // Sends the bean field as a control command to the device MAC. The loading view shown here
        // is followed by dims in the bedData and gateWayDevicesFailed observers.
        SDKUtils<MattressBean>().devices(mData.deviceMac!!, MsgContentRoot.ContentEnum.controller, bean, MsgRoot.OperateEnum.control)
    }

    private fun initStats() {
        for (i in 0 until mAdapter.data.size) {
            // A row is marked only when its taskTime equals left_time after conversion and its
            // taskContent equals left_settemp.
            mAdapter.data[i].bl =
                mData.left_time?.let { t -> mAdapter.data[i].taskTime == Utils.getTimeToMinutes(t) } == true && mAdapter.data[i].taskContent == mData.left_settemp
            mAdapter.notifyItemChanged(i)
        }
    }

    private fun initLeftTimer(min: String?, nowTime: String?) {
        if (min.isNullOrEmpty() || nowTime.isNullOrEmpty()) {
            binding.aMattressBedLeftModel.text = getString(R.string.intTime)
            return
        }
        // The difference of the two converted values, times 1000, is the countdown length in
        // milliseconds, ticking once a second. A zero or negative result makes CountDownTimer
        // finish at once and show intTime.
        val time = (Utils.getTimeToMill(min) - Utils.getTimeToMill(nowTime)) * 1000
        // Cancels the previous countdown so that two timers never write the same label.
        leftTimer?.cancel()
        leftTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.aMattressBedLeftModel.text = Utils.formatMillis(millisUntilFinished)
            }

            override fun onFinish() {
                binding.aMattressBedLeftModel.text = getString(R.string.intTime)
            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelled before super so that no tick touches the views after the activity is
        // destroyed.
        leftTimer?.cancel()
        super.onDestroy()
    }

}
