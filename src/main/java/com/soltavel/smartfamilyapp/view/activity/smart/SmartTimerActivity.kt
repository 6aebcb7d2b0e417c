/*
 * Lets the user pick a time of day and the repeat days for a SmartTimeBean handed in through
 * start(). start() stores the bean and a NameCallback in companion fields, then launches the
 * screen. initView() reads the bean's week to fill the repeat label. The repeat row opens
 * TimerRepeatDialog with this activity as its callback, and onWeek() takes the result. The confirm
 * button writes the picked time into the bean, passes a new SmartTimeBean to the stored callback
 * and finishes.
 */
package com.soltavel.smartfamilyapp.view.activity.smart

import android.content.Context
import android.content.Intent
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ASmartTimerBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.smart.SmartTimeBean
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.TimerRepeatDialog

class SmartTimerActivity : BaseActivity<ASmartTimerBinding>(), NameCallback {

    private lateinit var titleBinding: GTitleBinding

    override fun initView() {
        // Binds the title bar from the activity's own root, so the activity layout must include
        // the title views.
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleRight.setImageResource(R.mipmap.title_right_ok)
        titleBinding.titleRight.visibility = View.VISIBLE
        titleBinding.titleName.setText(getString(R.string.regularTime))

        binding.timePicker.setIs24HourView(true)
        binding.aSmartTimerRepeatType.setText(Utils.getWeekName(this, mData.week))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared only when the screen is really closing, so a recreated instance
        // still reports to the same caller.
        if (isFinishing) nameCallback = null
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
        titleBinding.titleRight.setOnClickListener {
            // Pads one-digit values to two characters: hour 7 becomes "07", while hour 14 stays
            // the Int 14.
            val hour: Any = if (binding.timePicker.hour > 9) binding.timePicker.hour else "0" + binding.timePicker.hour
            val minute: Any = if (binding.timePicker.minute > 9) binding.timePicker.minute else "0" + binding.timePicker.minute
            // The hour goes through the strTime format string and the padded minute is appended
            // after it, so 7:05 yields the formatted "07" followed by "05".
            mData.time = getString(R.string.strTime, hour.toString()) + minute
            // Sends a fresh bean built from the edited week and time; nothing is sent if the
            // callback was already cleared.
            nameCallback?.onFactorTime(SmartTimeBean("2", week = mData.week, time = mData.time))
            finish()
        }

        binding.aSmartTimerCl.setOnClickListener {
            TimerRepeatDialog.start(this,mData.week, this)
        }
    }

    /**
     * Called back from TimerRepeatDialog; stores the week value in the shared bean and shows its
     * display text.
     */
    override fun onWeek(week: String, weekStr: String) {
        mData.week = week
        binding.aSmartTimerRepeatType.setText(weekStr)
    }


    companion object {

        /**
         * Must be set by start() before the activity is created; otherwise initView() throws on
         * the uninitialized lateinit. This is the caller's own bean, so week and time edits change
         * it directly. The callback is released when the screen closes.
         */
        private lateinit var mData: SmartTimeBean
        private var nameCallback: NameCallback? = null

        fun start(context: Context, data: SmartTimeBean, nameCallback: NameCallback) {
            mData = data
            this.nameCallback = nameCallback
            val starter = Intent(context, SmartTimerActivity::class.java)
            context.startActivity(starter)
        }
    }

}
