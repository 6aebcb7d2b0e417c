/*
 * Provides an RxFragment base that inflates its binding by reflection and then runs setup hooks in
 * order. It also offers helpers for action-sheet dialogs, a loading dialog, toasts and paged
 * pull-to-refresh. initRefresh wires a SmartRefreshLayout to onRefresh and onLoadMore, which move
 * page within totalPage and call getData. The subclass must call closeRefresh when a load ends.
 * After initRefresh, every onResume triggers an automatic refresh, so data reloads from page 1
 * each time the fragment resumes.
 */
package com.soltavel.smartfamilyapp.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.view.dialog.LoadingDialog
import com.soltavel.smartfamilyapp.viewModel.HomeViewModel
import com.bigkoo.alertview.AlertView
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.trello.rxlifecycle2.components.support.RxFragment
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB:ViewBinding>: RxFragment(),ICBase {

    private var mAlertViewExt: AlertView? = null
    private var loadingDialog: LoadingDialog?=null

    /**
     * The JvmName annotation renames the property getter because its default JVM name,
     * getMContext, would clash with the explicit getMContext function below.
     */
    @get:JvmName("mContext") lateinit var mContext: Context
    fun getMContext() = mContext

    lateinit var binding:VB

    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * viewModels scopes the instance to this fragment and creates it lazily on first access, so
     * each fragment holds its own HomeViewModel.
     */
    val homeViewModel by viewModels<HomeViewModel>()


    /**
     * 分页数据
     */
    var page = 1
    /**
     * Defaults to 1, so load-more stops after the first page until the subclass sets the real
     * total.
     */
    var totalPage = 1

    override fun onAttach(mContext: Context) {
        super.onAttach(mContext)
        this.mContext = mContext

    }

    override  fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The hard cast throws ClassCastException when the subclass is not directly parameterized.
        // Inflation uses the fragment's layoutInflater rather than the inflater parameter.
        val type = javaClass.genericSuperclass as  ParameterizedType
        val vbClass = type.actualTypeArguments[0] as Class<VB>
        val inflateMethod =
            vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        binding = inflateMethod.invoke(null, layoutInflater, container,false) as VB
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // lazyFetchDataIfPrepared only marks hasFetchData once the view exists; onDestroyView
        // clears both flags, so a recreated view passes the check again.
        isViewPrepared = true
        lazyFetchDataIfPrepared()
        initPresenter()
        initView()
        initEvent()
        initType()
        getData()
        getLiveData()

    }

    /**
     * autoRefresh fires the listener set in initRefresh, which runs onRefresh and therefore
     * getData from page 1.
     */
    override fun onResume() {
        super.onResume()
        refreshLayout?.autoRefresh()
    }

    private var isViewPrepared = false  //界面是否显示

    private var hasFetchData = false    //数据是否加载过, 是否请求过数据



    private fun lazyFetchDataIfPrepared() {
        if( !hasFetchData && isViewPrepared) {
            hasFetchData = true
        }
    }

    open fun getData() {
    }

    open fun getLiveData() {

    }

    open fun initEvent(){
    }

    open fun initIntent(arguments: Bundle?) {
    }

    open fun initView(){
    }

    /**
     * 初始化P层 如果有
     */
    open fun initPresenter() {

    }

    /**
     * 初始化结束后执行
     */
    open fun initType() {

    }

    fun showDialog(title: String, msg: String, position: Int) {
        if (mAlertViewExt != null) {
            if (mAlertViewExt!!.isShowing) {
                mAlertViewExt!!.dismissImmediately()
            }
        }
        // Only the sure button exists, so index 0 is the sole choice forwarded, together with the
        // caller's position.
        mAlertViewExt = AlertView(title, msg, getString(R.string.cancel), null,
            arrayOf(getString(R.string.sure)), mContext, AlertView.Style.ActionSheet) { _, position1 ->
            if (position1 == 0)
                onBt(position)
        }
        mAlertViewExt!!.show()
    }

    fun showDialog(title: String, msg: String, position: Int, list: Array<String>) {
        if (mAlertViewExt != null) {
            if (mAlertViewExt!!.isShowing) {
                mAlertViewExt!!.dismissImmediately()
            }
        }
        mAlertViewExt = AlertView(title, msg, getString(R.string.cancel), null,
            list, mContext, AlertView.Style.ActionSheet) { _, position1 ->
            if (position1 != -1)
                // Any index other than -1 is forwarded with the caller's position.
                onBt(position1, position)
        }
        mAlertViewExt!!.show()
    }

    @SuppressLint("CheckResult")
    protected fun showToast(s: String) {
        ToastUtils.showShort(s)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        isViewPrepared = false
        hasFetchData = false
    }


    /**
     * 加载 dialog ,中途可点击取消
     */
    fun showLoading(str: String) {
        // Each call replaces the reference, so a dialog still showing is closed first.
        if (loadingDialog?.isShowing == true) loadingDialog!!.dismiss()
        loadingDialog = LoadingDialog.Builder(mContext)
            .setMessage(str)
            .setCancelable(true)
            .setCancelOutside(false).create()
        loadingDialog!!.show()
    }

    /**
     * 关闭 dialog
     */
    fun dims() {
        if (loadingDialog==null)return
        if (loadingDialog!!.isShowing) {
            // Delays dismissal by half a second on the calling thread.
            Thread.sleep(500)
            loadingDialog!!.dismiss()
        }
    }

    fun initRefresh(refreshLayout: SmartRefreshLayout){
        this.refreshLayout = refreshLayout
        this.refreshLayout!!.setOnRefreshListener { onRefresh() }
        this.refreshLayout!!.setOnLoadMoreListener { onLoadMore() }
    }

    fun closeRefresh(){
        refreshLayout?.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    open fun onRefresh(){
        // Reset before getData so that getData reads page 1.
        page=1
        getData()
    }

    open fun onLoadMore() {
        // With page 3 and totalPage 3, page becomes 4, exceeds the total and is rolled back to 3,
        // the spinner closes and a toast shows. With page 2 and totalPage 3, page becomes 3 and
        // getData runs.
        page++
        if (page <=totalPage)
            getData()
        else{
            page--
            closeRefresh()
            ToastUtils.showLong(getString(R.string.noMoreDate))
        }
    }

}
