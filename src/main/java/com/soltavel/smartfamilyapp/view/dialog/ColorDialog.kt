/*
 * Shows an RGB colour picker as a dialog. start stores the starting colour and a position in
 * companion fields, then shows a fresh instance carrying the callback. initView reads those shared
 * fields to paint the preview and set the three seek bars. Each bar change updates its channel
 * field and repaints the preview through getColor. OK sends the position and the hex text of the
 * current red, green and blue to NameCallback.onColor.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import android.graphics.Color
import android.widget.SeekBar
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.GColorBinding
import com.soltavel.smartfamilyapp.utils.RGBUtil
import com.soltavel.smartfamilyapp.view.callk.NameCallback

class ColorDialog : BaseDialog<GColorBinding>() {

    private var callback: NameCallback? = null
    var red = 0
    var green = 0
    var blue = 0

    companion object {
        /**
         * Lives in the companion, so all instances share it and initView reads it; start must set
         * it before the dialog's view is built.
         */
        private var color = ""
        /**
         * Read when OK is clicked, not when the dialog opens, so a later start call changes the
         * position an already open dialog reports.
         */
        private var position = 0
        /** A row or lamp with no colour yet (empty text) opens the picker at black. */
        fun start(mContext: Context, position: Int, color: String,callback: NameCallback) {
            ColorDialog.position = position
            ColorDialog.color = color.ifEmpty { "#FF000000" }
            ColorDialog().newInstance(callback).show((mContext as BaseActivity<*>).supportFragmentManager,"")
        }
    }

    /**
     * Builds a new dialog instead of configuring the receiver, so the instance created in start
     * only acts as a factory; only the returned dialog holds the callback.
     */
    fun newInstance(callback: NameCallback) : ColorDialog {
        val frg = ColorDialog()
        frg.callback = callback
        return frg
    }

    override fun initView() {
        binding.aLampLightColorBg.setBackgroundColor(Color.parseColor(color))
        binding.aLampLightColorStr.text = color

        //设置RGB初始值
        val colors = RGBUtil.convertColorCode(color)
        red = colors[0]
        green = colors[1]
        blue = colors[2]

        binding.aLampSeekbarR.progress = red
        binding.aLampSeekbarG.progress = green
        binding.aLampSeekbarB.progress = blue
        binding.tvRBody.text = red.toString()
        binding.tvGBody.text = green.toString()
        binding.tvBBody.text = blue.toString()
    }

    override fun initEvent() {
        binding.bottomOk.setOnClickListener {
            // Rebuilt from the channel fields, so a dialog whose bars were never moved still
            // reports the starting colour.
            callback?.onColor(position, RGBUtil.convertRGBtoHexColor(red,green,blue))
            this.dismiss()
        }
        binding.dClose.setOnClickListener {
            this.dismiss()
        }

        binding.aLampSeekbarR.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvRBody.text = progress.toString()
                red = progress
                getColor(red, green, blue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        binding.aLampSeekbarG.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvGBody.text = progress.toString()
                green = progress
                getColor(red, green, blue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.aLampSeekbarB.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvBBody.text = progress.toString()
                blue = progress
                getColor(red, green,  blue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    /**
     * The parameters shadow the fields of the same name, and the local color hides the companion
     * color, which keeps the value from start.
     */
    fun getColor(red: Int, green: Int,blue :Int) {
        val color = RGBUtil.convertRGBtoHexColor(red, green, blue)
        binding.aLampLightColorBg.setBackgroundColor(Color.parseColor(color))
        binding.aLampLightColorStr.text = color
    }
}
