/*
 * Shows a smart faucet screen for one DeviceBean passed in through the intent. It loads the
 * current countdown with findLp and shows it. The buttons send switch_1 commands, and TimeDialog
 * sends countdown_1 commands, both keyed by the device MAC. initIntent must run before the other
 * hooks, because they all read mData.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ASmartFauceBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.view.callk.TimerCallback
import com.soltavel.smartfamilyapp.view.dialog.TimeDialog
import com.blankj.utilcode.util.TimeUtils

class SmartFaucetActivity : BaseActivity<ASmartFauceBinding>(), TimerCallback {

    companion object {
        fun start(context: Context, data: DeviceBean) {
            val intent = Intent(context, SmartFaucetActivity::class.java)
            val bundle = Bundle()
            // The key "data" must match the one initIntent reads back.
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private lateinit var titleBinding: GTitleBinding
    private lateinit var mData: DeviceBean
    private var openStats = false
    /**
     * Holds the last dialog value, which is sent as countdown_1.
     */
    private var minutes = "0"
    override fun initIntent() {
        mData = getSerializable("data", DeviceBean::class.java)
    }

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleRight.setImageResource(R.mipmap.a_lamp_title_right)
        titleBinding.titleRight.visibility = View.VISIBLE
        titleBinding.titleName.text = mData.deviceName
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        titleBinding.titleRight.setOnClickListener {
            DeviceSettingActivity.start(this@SmartFaucetActivity, mData)
        }
        binding.aFaucetOpen.setOnClickListener {
            // If the device has no MAC, the command is skipped without any message.
            mData.deviceMac?.let {
                homeViewModel.controlLp(
                    it,
                    "switch_1",
                    "true"
                )
            }
        }
        binding.aFaucetClose.setOnClickListener {
            mData.deviceMac?.let {
                homeViewModel.controlLp(
                    it,
                    "switch_1",
                    "false"
                )
            }
        }
        binding.aTimerCl.setOnClickListener {
            TimeDialog.start(this@SmartFaucetActivity, this@SmartFaucetActivity)
        }
    }

    override fun getData() {
        showLoading(this.getString(R.string.loadIng))
        // Unlike the click handlers, this throws if the MAC is null.
        homeViewModel.findLp(mData.deviceMac!!)
    }

    override fun getLiveData() {
        homeViewModel.controlLpLiveData().observe(this) {
            showToast(getString(R.string.Ok))
        }
        // Failures clear the loading state the same way the findLp result does. A successful
        // control only shows a toast.
        homeViewModel.deviceLiveDataFailed.observe(this) {
            dims()
            showToast(it)
        }
        homeViewModel.findLpLiveData().observe(this) { response ->
            dims()
            response.durationMs?.takeIf { it.isNotEmpty() }?.let { durationMs ->
                runOnUiThread {
                    // durationMs is read as minutes, so "90" gives hour 1 and minutes 30. This
                    // local minutes hides the field and is passed to upView as both time and min.
                    val hour = durationMs.toInt() / 60
                    val minutes = durationMs.toInt() % 60
                    upView(hour.toString(), minutes.toString(), minutes.toString())
                    // The remaining time is the total milliseconds minus the time since
                    // startTimeMs, floored at 0. For example, 90 minutes started 30 minutes ago
                    // leaves 3,600,000 ms.
                    val total = response.durationMs?.toInt()?.times(60) ?: 0
                    val l = (total * 1000).toLong()
                    val start =
                        (l - ((TimeUtils.getNowMills() - (response.startTimeMs?.toLong() ?: 0)))).coerceAtLeast(0L)
                    // Despite its name, this holds whole minutes: 3,600,000 / 60,000 = 60, which
                    // shows as 1小时0分钟.
                    val seconds = start / (60 * 1000)
                    binding.tvTimerTime2.text =
                        "剩余： ${seconds.toInt() / 60}小时${seconds.toInt() % 60}分钟"

                }
            }
        }
    }


    /**
     * time is stored and sent as the countdown value, while hour and min only fill the labels.
     */
    override fun onTime(hour: String, time: String, min: String) {
        runOnUiThread {
            minutes = time
            upView(hour, time, min)
            binding.tvTimerTime2.text =
                "剩余： ${hour}小时${min}分钟"
            mData.deviceMac?.let { homeViewModel.controlLp(it, "countdown_1", minutes) }
        }
    }

    private fun upView(hour: String, time: String, min: String) {
        // A "0" part hides its unit title. With hour "0" and min "30", only the minute text is
        // set. When both are "0", the minute text becomes "0".
        binding.tvTimerMinTitle.visibility = if (min == "0") View.GONE else View.VISIBLE
        binding.tvTimerHourTitle.visibility = if (hour == "0") View.GONE else View.VISIBLE
        if (hour == "0") {
            binding.tvTimerMin.text = min
        } else if (min == "0") {
            binding.tvTimerHour.text = hour
        } else {
            binding.tvTimerMin.text = min
            binding.tvTimerHour.text = hour
        }
    }
}
