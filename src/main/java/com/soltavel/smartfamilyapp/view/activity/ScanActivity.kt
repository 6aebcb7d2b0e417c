/*
 * Scans a QR code with the camera and returns the decoded text to the caller as the "data" extra
 * with result code 1000, then closes. The scanner view calls back through the Delegate methods,
 * and only a successful decode is acted on.
 */
package com.soltavel.smartfamilyapp.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AScanBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding

class ScanActivity : BaseActivity<AScanBinding>(), QRCodeView.Delegate {


    private lateinit var titleBinding: GTitleBinding
    private lateinit var mData: String

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.Scan)

        // The delegate is registered before the camera starts, so the first decode already reaches
        // onScanQRCodeSuccess.
        binding.zxingView.setDelegate(this);
        binding.zxingView.startCamera()
        binding.zxingView.startSpotAndShowRect()
        // Only codes inside the drawn frame are decoded.
        binding.zxingView.scanBoxView.setOnlyDecodeScanBoxArea(true)
    }

    override fun initIntent() {
        // toString turns a missing extra into the text "null", so mData is always set.
        mData = intent.getStringExtra("data").toString()
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
    }

    override fun onScanQRCodeSuccess(result: String) {
        val vibrator: Vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // A 500 ms buzz tells the user the scan worked.
        vibrator.vibrate(500)
        putIntent(result)
    }

    companion object {
        /**
         * Stores number under the same "data" key that initIntent reads back.
         */
        fun start(context: Context, number: String) {
            val intent = Intent(context, ScanActivity::class.java)
            val bundle = Bundle()
            bundle.putString("data", number)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private fun putIntent(result: String) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putString("data", result)
        intent.putExtras(bundle)
        // finish right after setResult returns the decoded text at once, so at most one scan is
        // reported per launch.
        setResult(1000, intent);
        finish()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {}
    override fun onScanQRCodeOpenCameraError() {}

    override fun onDestroy() {
        // The scanner view is released before the activity's own teardown.
        binding.zxingView.onDestroy()
        super.onDestroy()
    }
}
