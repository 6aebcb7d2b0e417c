/*
 * Provides a DialogFragment base that inflates the binding class given as its type argument and
 * then runs a fixed chain of overridable setup hooks, so every hook can use binding. onStart
 * styles the window from outCancelable, location and width each time the dialog starts, so those
 * fields must be set before then. showCenter restyles an existing dialog as centered and not
 * cancelable by an outside touch.
 */
package com.soltavel.smartfamilyapp.base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.soltavel.smartfamilyapp.R
import java.lang.reflect.ParameterizedType

abstract class BaseDialog<VB:ViewBinding> : DialogFragment() {
    open lateinit var mContext: Context
    /**
     * Set in onStart or showCenter; reading it before either has run throws, because it is
     * lateinit.
     */
    private lateinit var mWindow:Window

    lateinit var binding:VB

    /**
     * 是否可以点击其他地方取消dialog
     */
    var outCancelable = true

    /**
     * dialog显示位置
     */
    var location = Gravity.BOTTOM

    /**
     * dialog宽度
     */
    var width = WindowManager.LayoutParams.MATCH_PARENT

    override fun onAttach(mContext: Context) {
        super.onAttach(mContext)
        this.mContext = mContext
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.setCanceledOnTouchOutside(outCancelable)
        // The !! throws if the fragment has no dialog or the dialog has no window.
        mWindow = dialog?.window!!
        mWindow.setBackgroundDrawableResource(android.R.color.transparent)
        mWindow.attributes.apply {
            gravity = location
            // Qualified because inside apply a bare width means the LayoutParams field, so the
            // line would assign that field to itself.
            width = this@BaseDialog.width
            height = WindowManager.LayoutParams.WRAP_CONTENT
            windowAnimations = R.style.RxDialogFragment_Animation_Bottom
            mWindow.attributes = this
        }

    }

    /**
     * The next onStart overwrites these settings with location, width and outCancelable, so they
     * last only until the dialog starts again.
     */
    fun showCenter(){
        val sureQuitDialog = dialog

        sureQuitDialog?.setCanceledOnTouchOutside(false)


        mWindow = sureQuitDialog?.window!!
        mWindow.setBackgroundDrawableResource(android.R.color.transparent)
        //获取dialog布局参数
        val attributes = mWindow.attributes
        attributes.gravity = Gravity.CENTER
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.windowAnimations = R.style.RxDialogFragment_Animation_Bottom
        mWindow.attributes = attributes
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return initViewBinding(inflater, container)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initIntent()
        initView()
        initEvent()
        initPresenter()
        getData()
        getLiveData()

    }

    private fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?):View? {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            try {
                // For class A : BaseDialog<DialogABinding>(), the generic superclass is
                // BaseDialog<DialogABinding>, so argument 0 is DialogABinding. A subclass that
                // passes VB on as its own type parameter yields a type variable instead, and the
                // failing cast is rethrown.
                val vbClass = type.actualTypeArguments[0] as Class<VB>
                val inflateMethod =
                    vbClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                // The receiver is null because a generated binding's inflate is static, and
                // attachToParent is false because the dialog attaches the returned root itself.
                binding = inflateMethod.invoke(null, inflater, container, false) as VB
                return binding.root
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
        // Reached when the subclass gives no type argument; binding then stays uninitialized, and
        // any hook that reads it throws.
        return null
    }

    /**
     * 获取外部参数， 在initView方法前执行
     */
    open fun initIntent() {

    }

    /**
     * 初始化视图与视图间事件
     */
    open fun initView() {

    }

    /**
     * 视图与视图间事件
     */
    open fun initEvent() {

    }

    /**
     * 初始化P层 如果有
     */
    open fun initPresenter() {

    }

    /**
     * 初始化结束后执行
     */
    open fun getData() {

    }

    /**
     * 添加上监听
     */
    open fun getLiveData() {

    }
}
