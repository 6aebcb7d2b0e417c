/*
 * Downloads an app package from a given URL and then starts its installation, showing progress in
 * the dialog. start passes the URL in the arguments, and initIntent reads it and sets the save
 * paths under the app's external files directory. initView then runs downAPKRunnable on a new
 * thread, which writes the stream to the file, stores the percentage in progress and posts message
 * codes to handler. handler updates the views, shows a toast on failure and calls installAPK once
 * the stream ends. Cancelling clears interceptFlag, which the worker checks after each chunk.
 */
package com.soltavel.smartfamilyapp.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.Toast
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.base.BaseDialog
import com.soltavel.smartfamilyapp.databinding.GUpdateDeviceBinding
import com.blankj.utilcode.util.AppUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class UpdateVersionDialog : BaseDialog<GUpdateDeviceBinding>() {

    private var downUpdate = 0

    companion object {
        fun start(mContext: Context, url: String) {
            UpdateVersionDialog().newInstance(url).show(
                (mContext as BaseActivity<*>).supportFragmentManager, ""
            )
        }

    }

    private lateinit var url: String

    fun newInstance(url: String): UpdateVersionDialog {
        val updateVersionDialog = UpdateVersionDialog()
        val bundle = Bundle()
        bundle.putString("url", url)
        updateVersionDialog.arguments = bundle
        return updateVersionDialog
    }

    override fun initIntent() {
        url = requireArguments().getString("url", "")
        // These assignments replace the path initializers below, which run at construction while
        // root is still null.
        root = context?.getExternalFilesDir(null).toString()
        savePath = "$root/AliveApp/"
        saveFilePath = "${savePath}AliveDebugApp.apk"
    }

    override fun initView() {
        binding.tvGUpdateDetail.text = mContext.getString(R.string.downloading)
        downloadAPK()
    }

    override fun initEvent() {
        binding.bottomCancel.setOnClickListener {
            // The worker sees the cleared flag after its next chunk write and leaves the loop
            // without posting downOver.
            interceptFlag = false
            dismiss()
        }
    }

    /**
     * These are the message codes for handler, alongside downUpdate (0).
     */
    private val downOver = 1
    private val downFail = 2
    private var progress: Int = 0

    private var root: String? = null
    /**
     * The cancel button writes this flag on the dialog's thread, and the worker thread reads it.
     */
    private var interceptFlag = true
    private var savePath = root + "/SmartFamilyApp/"
    private var saveFilePath = "${savePath}SmartFamilyApp.apk"

    private val downAPKRunnable = Runnable {
        try {
            val url = URL(url)
            val conn = url.openConnection() as HttpURLConnection
            try {
                conn.connect()

                val length: Int = conn.contentLength
                //创建输入流
                val inputStream: InputStream = conn.inputStream
                try {
                    val dir = File(savePath)
                    if (!dir.exists()) {
                        dir.mkdir()
                    }

                    //创建输出流
                    val file = File(saveFilePath)
                    val fos = FileOutputStream(file)
                    try {
                        var count = 0
                        val buf = ByteArray(1024)
                        // The loop reads 1 KB at a time, and read returns -1 at the end of the
                        // stream, which triggers downOver and the break.
                        while (true) {
                            val numRead: Int = inputStream.read(buf)
                            count += numRead
                            // This is the percentage of contentLength plus one, so 1024 of 2048
                            // bytes gives 50 + 1 = 51.
                            var progress = ((count.toFloat() / length) * 100).toInt()
                            progress += 1
                            this@UpdateVersionDialog.progress = progress
                            handler.sendEmptyMessage(downUpdate)
                            if (numRead <= 0) {
                                //通知handler下载完成了
                                handler.sendEmptyMessage(downOver)
                                break
                            }
                            fos.write(buf, 0, numRead) //写入文件中
                            if (!interceptFlag) { //点击取消就停止下载.
                                break
                            }
                        }
                    } finally {
                        fos.close()
                    }
                } finally {
                    inputStream.close()
                }
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            handler.sendEmptyMessage(downFail)
            e.printStackTrace()
        }
    }

    /**
     * Handler() binds to the looper of the thread that constructs the dialog, so the worker's
     * messages run on that thread, where the views can be updated.
     */
    private val handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                downUpdate -> {
                    //正在下载
                    binding.tvGUpdateTitle.text = "$progress%"
                    binding.sbGUpdate.progress = progress
                }
                downOver -> {
                    binding.tvGUpdateTitle.text = mContext.getString(R.string._100_percent)
                    binding.bottomCancel.text = mContext.getString(R.string.completeDownload)
                    //安装APP
                    installAPK()
                }
                downFail -> Toast.makeText(context, getString(R.string.downloadFail), Toast.LENGTH_LONG)
                    .show()
                else -> {
                }
            }
        }
    }

    private fun downloadAPK() {
        //创建下载线程
        val downAPKThread = Thread(downAPKRunnable)
        downAPKThread.start()
    }

    private fun installAPK() {
        // installAPK returns silently when the file is missing, and otherwise it passes the
        // downloaded package to AppUtils.installApp.
        val file = File(saveFilePath)
        if (!file.exists()) {
            return
        }
        AppUtils.installApp(file)
    }

}
