/*
 * Supplies the common base for screens: it inflates the subclass's ViewBinding by reflection, runs
 * a fixed order of overridable setup hooks in onCreate, and keeps the activity registered with App
 * until onDestroy. Pull-to-refresh callbacks wired by initRefresh move page within totalPage and
 * call getData again. One Handler and Runnable, made in onCreate, hide the loading dialog five
 * seconds after showLoading, and onDestroy cancels that pending call. The showDialog family builds
 * action-sheet AlertViews and passes the tapped button index, or its label, on to the onBt
 * overloads.
 */
package com.soltavel.smartfamilyapp.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.soltavel.smartfamilyapp.App
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.VersionBean
import com.soltavel.smartfamilyapp.utils.InfoUtils
import com.soltavel.smartfamilyapp.utils.OperationUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.dialog.LoadingDialog
import com.soltavel.smartfamilyapp.viewModel.HomeViewModel
import com.bigkoo.alertview.AlertView
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import java.io.Serializable
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB : ViewBinding> : RxAppCompatActivity(), ICBase {

    private var mActivity: Activity? = null

    @Suppress("UNCHECKED_CAST")
    val binding: VB by lazy {
        val type = javaClass.genericSuperclass as ParameterizedType
        val clazz = type.actualTypeArguments[0] as Class<VB>
        val inflateMethod = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java)
        inflateMethod.invoke(null, layoutInflater) as VB
    }

    private var loadingDialog: LoadingDialog? = null

    /**
     * page is 1-based: onRefresh resets it to 1, and onLoadMore advances it but never past
     * totalPage, before getData runs.
     */
    var page = 1
    var totalPage = 1

    private var handler: Handler? = null
    private var runnable: Runnable? = null

    /**
     * The JvmName renames the property getter so it does not clash on the JVM with the explicit
     * getHomeViewModel() function below.
     */
    @get:JvmName("homeViewModel") val homeViewModel: HomeViewModel by viewModels()
    fun getHomeViewModel() = homeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inside onCreate the steps keep this order: binding and view setup come before the
        // subclass hooks, and initMqtt runs before the gateway data request.
        initLanguage()
        //强制竖屏
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(binding.root)
        OperationUtils.getInstance(this)
        InfoUtils.getInstance(this)
        mActivity = this
        // The no-argument Handler binds to the Looper of the calling thread, which is the main
        // thread here, so the delayed runnable can touch the dialog.
        handler = Handler()
        initRunnable()
        initWindow()
        init()
        initIntent()
        initView()
        initEvent()
        getData()
        getLiveData()
        initMqtt()
        initMQTTData()
        // Back presses always go to back(), whose default finishes the activity, and subclasses
        // can override it to change that.
        onBackPressed(true) {
            back()
        }
    }

    open fun back() {
        finish()
    }

    open fun initIntent() {

    }

    override fun onDestroy() {
        // Removes any pending auto-hide first so the runnable cannot fire against a destroyed
        // activity, then dismisses the dialog before super.onDestroy.
        runnable?.let {
            handler?.removeCallbacks(it)
        }
        dims()
        super.onDestroy()
        App.getInstance().unregisterActivity(this)
    }

    private fun init() {
        App.getInstance().registerActivity(this)
    }

    open fun initMqtt() {

    }

    open fun getDeviceStats() {

    }

    private fun initMQTTData() {
        homeViewModel.getGateWayData(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a mode change made on another screen takes effect when the user
        // returns here.
        initModel()
    }

    private fun initModel() {
        val configuration: Configuration = resources.configuration
        when {
            // For example, care mode sets fontScale to 1.2, so 14sp text draws at 16.8sp. If the
            // mode matches neither string, the current scale is kept but the configuration is
            // still reapplied.
            Utils.getModel() == getString(R.string.standardMode) -> {
                configuration.fontScale = 1.0f
            }

            Utils.getModel() == getString(R.string.careMode) -> {
                configuration.fontScale = 1.2f
            }
        }
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun initWindow() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).init()
    }

    open fun initView() {

    }

    open fun getData() {

    }

    open fun getLiveData() {

    }

    open fun initEvent() {

    }

    override fun onRestart() {
        super.onRestart()
        // Refreshes again when the user comes back to this screen, but only if initRefresh was
        // called earlier.
        refreshLayout?.autoRefresh()
    }

    private var refreshLayout: SmartRefreshLayout? = null

    //刷新加载
    fun initRefresh(refreshLayout: SmartRefreshLayout) {
        this.refreshLayout = refreshLayout
        refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        refreshLayout.setOnLoadMoreListener {
            onLoadMore()
        }
    }

    fun closeRefresh() {
        refreshLayout?.let {
            it.finishRefresh()
            it.finishLoadMore()
        }
    }

    open fun onRefresh() {
        page = 1
        getData()
    }

    open fun onLoadMore() {
        // Example: with page = 3 and totalPage = 3, page becomes 4, is rolled back to 3, the
        // spinners stop and a toast shows, and getData is not called.
        page++
        if (page > totalPage) {
            page--
            closeRefresh()
            ToastUtils.showLong(getString(R.string.noMoreDate))
        } else {
            getData()
        }
    }

    protected open fun showToast(str: String?) {
        if (!str.isNullOrEmpty()) {
            ToastUtils.showShort(str)
        }
    }

    fun showDialog(title: String, msg: String, type: Int) {
        val alertView: AlertView =
            AlertView(title, msg, getString(R.string.cancel), null, arrayOf(getString(R.string.sure)), this, AlertView.Style.ActionSheet, { _, i ->
                when (i) {
                    0 -> {
                        onBt(type)
                    }
                }
            })
        alertView.show()
        alertView.setCancelable(true)
    }

    fun showDialogAlert(title: String, msg: String, versionBean: VersionBean) {
        val alertView = AlertView(title, msg, getString(R.string.cancel), null, arrayOf(getString(R.string.sure)), this, AlertView.Style.ActionSheet,
            { _, i ->
                when (i) {
                    0 -> {
                        onBt(versionBean)
                    }
                }
            })
        alertView.setCancelable(true)
        alertView.show()
    }

    fun showDialog(title: String, msg: String, type: Int, position: Int) {
        val alertView: AlertView =
            AlertView(title, msg, getString(R.string.cancel), null, arrayOf(getString(R.string.sure)), this, AlertView.Style.ActionSheet, { _, i ->
                when (i) {
                    0 -> {
                        onBt(type, position)
                    }
                }
            })
        alertView.setCancelable(true)
        alertView.show()
    }

    fun showDialog(title: String, msg: String, bt: Array<String>, type: String) {
        val alertView = AlertView(title, msg, this.getString(R.string.cancel), null, bt, this, AlertView.Style.ActionSheet, { _, i ->
            if (i != -1) {
                onBt(i, type)
            }
        })
        alertView.show()
        alertView.setCancelable(true)
    }

    fun showDialog(title: String, msg: String, bt: Array<String>) {
        val alertView = AlertView(title, msg, this.getString(R.string.cancel), null, bt, this, AlertView.Style.ActionSheet, { _, i ->
            if (i != -1) {
                onBt(i)
            }
        })
        alertView.show()
        alertView.setCancelable(true)
    }

    fun showDialog(title: String, msg: String, bt: Array<String>, position: Int) {
        val alertView = AlertView(title, msg, this.getString(R.string.cancel), null, bt, this, AlertView.Style.ActionSheet, { _, i ->
            if (i != -1) {
                // This overload passes the button's label rather than its index, while showDialog2
                // below passes the index.
                onBt(bt[i], position)
            }
        })
        alertView.show()
        alertView.setCancelable(true)
    }

    fun showDialog2(title: String, msg: String, bt: Array<String>, position: Int) {
        val alertView = AlertView(title, msg, this.getString(R.string.cancel), null, bt, this, AlertView.Style.ActionSheet, { _, i ->
            if (i != -1) {
                onBt(i, position)
            }
        })
        alertView.show()
        alertView.setCancelable(true)
    }

    fun showLoading(str: String) {
        //主动取消
        runnable?.let {
            handler?.removeCallbacks(it)
        }
        //5s后您没有选择的话,Dialog将会自动隐藏
        runnable?.let {
            handler?.postDelayed(it, 5000)
        }
        //Dialog展示
        if (loadingDialog != null) {
            loadingDialog?.show()
        } else {
            loadingDialog = LoadingDialog.Builder(this).setMessage(str).setCancelable(true).setCancelOutside(false).create()
            loadingDialog?.show()
        }
    }

    /**
     * Same as showLoading without the timer, so this dialog stays up until dims or onDestroy
     * dismisses it, or the user cancels it.
     */
    fun showLoading2(str: String) {
        if (loadingDialog != null) {
            loadingDialog?.show()
        } else {
            loadingDialog = LoadingDialog.Builder(this).setMessage(str).setCancelable(true).setCancelOutside(false).create()
            loadingDialog?.show()
        }
    }

    fun dims() {
        if (loadingDialog != null) {
            // Only dismisses a dialog that is showing, so calling dims with nothing shown, or more
            // than once, does nothing.
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    private fun initRunnable() {
        //定义Runnable
        runnable = Runnable {
            try {
                //五秒后就会调用取消显示的方法
                if (loadingDialog != null) {
                    if (loadingDialog!!.isShowing) {
                        dims()
                    }
                }
            } catch (e: Exception) {
                // Failures while hiding are only logged, so the delayed callback never throws on
                // the main thread.
                Log.e("Ms123", "显示Dialog" + e.message)
            }
        }
    }

    private fun AppCompatActivity.onBackPressed(isEnabled: Boolean, callback: () -> Unit) {
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(isEnabled) {
            override fun handleOnBackPressed() {
                callback()
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Serializable> getSerializable(name: String, clazz: Class<T>): T {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the typed overload is used, and the non-null assertion throws if
            // the extra is absent or not of clazz.
            intent.getSerializableExtra(name, clazz)!!
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra(name) as T
        }
    }

    /**
     * Runs first, before the layout is inflated, so every text of the screen is in the chosen language.
     */
    private fun initLanguage() {
        val code = Utils.getLanguageCode()
        Utils.setAppLanguage(this, code)
    }
}
