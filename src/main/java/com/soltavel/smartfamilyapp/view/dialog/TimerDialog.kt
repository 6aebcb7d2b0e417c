/*
 * Shows a picker dialog for a timed action, with a wheel of mattress sides, a 24-hour time picker
 * and a wheel of temperatures from 26 to 46. The caller passes a TimerCallback and a type to
 * start, which builds the dialog through newInstance. initView fills the widgets according to
 * type, and the confirm button in initEvent reads back the three selections and sends them to the
 * callback as strings.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.GTimerBinding
import com.soltavel.smartfamilyapp.view.callk.TimerCallback

class TimerDialog : BaseDialog<GTimerBinding>() {

    private var callback: TimerCallback? = null
    /**
     * A value of 0 selects the two-entry list (left and right mattress), and any other value
     * selects the single-entry list.
     */
    private var type = 0
    private var listType = ArrayList<String>()
    private var listTypeOne = ArrayList<String>()

    private val listTemp = arrayListOf(
        "26", "27", "28", "29", "30", "31", "32", "33", "34", "35", "36", "37", "38", "39",
        "40", "41", "42", "43", "44", "45", "46"
    )

    /**
     * This is private, but newInstance can still call it on another TimerDialog instance because
     * Kotlin privacy applies per class.
     */
    private fun setCallback(callback: TimerCallback, type: Int) {
        this.callback = callback
        this.type = type
    }

    companion object {
        fun start(mContext: Context, callback: TimerCallback, type: Int) {
            // The temporary TimerDialog is used only to call newInstance, and the dialog that is
            // shown is the one that call returns.
            TimerDialog().newInstance(callback, type).show((mContext as BaseActivity<*>).supportFragmentManager, "")
        }
    }

    fun newInstance(callback: TimerCallback, type: Int): TimerDialog {
        val timerDialog = TimerDialog()
        timerDialog.setCallback(callback, type)
        return timerDialog
    }

    override fun initView() {

        listType = arrayListOf(getString(R.string.leftMattress), getString(R.string.rightMattress))
        listTypeOne = arrayListOf(getString(R.string.mattress))

        binding.timePicker.setIs24HourView(true)
        binding.timePicker.hour = 0
        binding.timePicker.minute = 0

        // initEvent repeats this type test, so the list it reads from is the same one the wheel
        // shows.
        binding.wheelView.setItems(if (type == 0) listType else listTypeOne)
        binding.wheelView.setTextSize(14f)
        binding.wheelView.setNotLoop()
        binding.wheelView.setCenterTextColor(ContextCompat.getColor(mContext, R.color.blue_btn))
        binding.wheelView.setDividerColor(Color.TRANSPARENT)
        binding.wheelView.setOuterTextColor(ContextCompat.getColor(mContext, R.color.home_gray))

        binding.wheelViewTemp.setItems(listTemp)
        binding.wheelViewTemp.setTextSize(14f)
        binding.wheelViewTemp.setNotLoop()
        binding.wheelViewTemp.setCenterTextColor(ContextCompat.getColor(mContext, R.color.blue_btn))
        binding.wheelViewTemp.setDividerColor(Color.TRANSPARENT)
        binding.wheelViewTemp.setOuterTextColor(ContextCompat.getColor(mContext, R.color.home_gray))
    }


    override fun initEvent() {
        binding.bottomCancel.setOnClickListener {
            dismiss()
        }

        binding.bottomTest.setOnClickListener {
            dismiss()
            // The duration is sent in minutes, so a picker set to 1:30 gives 1 * 60 + 30 = "90".
            // Each wheel's selected index is looked up in its own string list.
            callback?.onTimer(
                if (type == 0) listType[binding.wheelView.selectedItem] else listTypeOne[binding.wheelView.selectedItem],
                (binding.timePicker.hour * 60 + binding.timePicker.minute).toString(),
                listTemp[binding.wheelViewTemp.selectedItem]
            )
        }
    }
}
