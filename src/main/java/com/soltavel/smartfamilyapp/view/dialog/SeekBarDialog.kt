/*
 * Shows a dialog with one seekbar for a single numeric setting and returns the chosen value
 * through a callback. start stores the title, position, starting progress and callback in
 * companion-object fields, then shows a new instance. Every instance reads these shared fields, so
 * they must be set before the view is built. initView picks the range and label format from the
 * title, the listener keeps the label current, and OK reports the progress with the stored
 * position.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.content.Context
import android.widget.SeekBar

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.GSeekbarBinding
import com.soltavel.smartfamilyapp.view.callk.NameCallback

class SeekBarDialog : BaseDialog<GSeekbarBinding>() {

    companion object {
        /**
         * Held statically so a dialog recreated by the fragment manager still finds it; cleared in
         * onDestroy.
         */
        private var callback: NameCallback? = null

        //显示内容
        private var title = ""

        /**
         * Never read by the dialog itself; only handed back unchanged as the first argument of
         * onTemp.
         */
        private var position = 0

        //进度
        private var progress = 0

        /**
         * Each call overwrites all four shared fields, so opening a second dialog while one is
         * showing changes what the first reports.
         */
        fun start(mContext: Context, title: String, position: Int, progress: Int, callback: NameCallback) {
            this.title = title
            this.position = position
            this.progress = progress
            this.callback = callback
            SeekBarDialog().show((mContext as BaseActivity<*>).supportFragmentManager, "")
        }
    }

    override fun initView() {
        binding.dTitle.text = title
        when (title) {
            // Branches match on the localized title text; a title matching none leaves the seekbar
            // range and body text as the layout sets them.
            getString(R.string.brightness) -> {
                binding.apply {
                    aTampSeekbar.max = 1000
                    aTampSeekbar.min = 1
                    // The label shows a tenth of the progress, e.g. progress 555 reads as 55.
                    tvBody.text = getString(R.string.brightNess, (progress / 10).toString())
                }
            }
            getString(R.string.colourTemp) -> {
                //2700 - 6500
                binding.apply {
                    aTampSeekbar.max = 1000
                    aTampSeekbar.min = 0
                    // Each step adds 3.8, so 0 gives 2700, 500 gives 4600 and 1000 gives 2700 +
                    // 3800 = 6500.
                    tvBody.text = getString(R.string.colorTemp, (2700 + progress * 3.8).toInt().toString())
                }
            }
            getString(R.string.crack) -> {
                binding.apply {
                    aTampSeekbar.max = 100
                    aTampSeekbar.min = 0
                    tvBody.text = getString(R.string.brightNess, progress.toString())
                }
            }
            getString(R.string.temperature) -> {
                binding.apply {
                    aTampSeekbar.max = 30
                    aTampSeekbar.min = 16
                    tvBody.text = getString(R.string.strTemp, progress.toString())
                }
            }
            getString(R.string.temp_heat) -> {
                binding.apply {
                    aTampSeekbar.max = 40
                    aTampSeekbar.min = 5
                    tvBody.text = getString(R.string.strTemp, progress.toString())
                }
            }
            getString(R.string.gradientTime) -> {
                binding.apply {
                    aTampSeekbar.max = 5
                    aTampSeekbar.min = 1
                    tvBody.text = getString(R.string.openTime, progress.toString())
                }
            }
            getString(R.string.delay) -> {
                binding.apply {
                    aTampSeekbar.max = 15
                    aTampSeekbar.min = 0
                    tvBody.text = getString(R.string.openTime, progress.toString())
                }
            }
        }
        // Set after max and min because the seekbar clamps progress to its current range, so a
        // value like 500 would be cut to a smaller old maximum.
        binding.aTampSeekbar.setProgress(progress)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Kept on a configuration change because the recreated dialog uses the same static
        // callback; a null activity counts as no change and clears it.
        if (activity?.isChangingConfigurations != true) callback = null
    }

    override fun initEvent() {
        binding.bottomOk.setOnClickListener {
            // Sends the raw progress, not the scaled label, e.g. brightness at 555 sends "555"
            // while 55 is shown.
            callback?.onTemp(position, binding.aTampSeekbar.getProgress().toString())
            dismiss()
        }

        binding.apply {
            bottomCancel.setOnClickListener { dismiss() }
            aTampSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Repeats the formulas of initView, keyed on the shared title, whether or not the
                // user made the change.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    //进度改变显示当前进度
                    if (SeekBarDialog.title == getString(R.string.brightness)) {
                        binding.tvBody.text =
                            getString(R.string.brightNess, (binding.aTampSeekbar.progress / 10).toString())
                    } else if (SeekBarDialog.title == getString(R.string.colourTemp)) {
                        binding.tvBody.text =
                            getString(R.string.colorTemp, (2700 + binding.aTampSeekbar.progress * 3.8).toInt().toString())
                    } else if (SeekBarDialog.title == getString(R.string.crack)) {
                        binding.tvBody.text = getString(R.string.brightNess, binding.aTampSeekbar.progress.toString())
                    } else if (SeekBarDialog.title == getString(R.string.temperature) || SeekBarDialog.title == getString(R.string.temp_heat)) {
                        binding.tvBody.text = getString(R.string.strTemp, binding.aTampSeekbar.progress.toString())
                    } else if (SeekBarDialog.title == getString(R.string.gradientTime) || SeekBarDialog.title == getString(R.string.delay)) {
                        binding.tvBody.text = getString(R.string.openTime, binding.aTampSeekbar.progress.toString())
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }
    }
}
