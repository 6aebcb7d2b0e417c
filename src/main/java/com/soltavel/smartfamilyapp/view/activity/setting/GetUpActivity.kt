/*
 * Collects the parts of a get-up scene and submits them through the home view model. start stores
 * the caller's group list in the companion, and initView copies it into the array that the group
 * dialog shows. Pickers launched from the click handlers return their choices through the callback
 * overrides, and each callback fills both a label and a field of bean. Saving checks five of those
 * fields before it calls addGetUp. The live data observers then show the result, and they close
 * the screen on success.
 */
package com.soltavel.smartfamilyapp.view.activity.setting

import android.content.Context
import android.content.Intent
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.AGetupBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.GetUpBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.view.activity.smart.SmartOneClickMoreResultActivity
import com.soltavel.smartfamilyapp.view.activity.smart.SmartOneClickResultActivity
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.InputStrDialog

//起床场景
class GetUpActivity : BaseActivity<AGetupBinding>(), NameCallback {

    /**
     * Companion fields are shared by all instances, so groupList holds whatever the latest start
     * call passed, and it must be set before initView reads it.
     */
    companion object {
        private var groupList: ArrayList<String> = arrayListOf()
        private var groupIdList: Array<String> = arrayOf()
        fun start(context: Context,list:ArrayList<String>) {
            groupList=list
            context.startActivity(Intent(context, GetUpActivity::class.java))
        }
    }

    private lateinit var titleBinding: GTitleBinding
    /**
     * Selects which field onResultScene fills: 0 sleep scene, 1 wake-up scene, 2 reset scene. Each
     * click handler sets it just before it opens the shared picker.
     */
    private var type: Int = 0
    private lateinit var smartList: ArrayList<SmartBean>
    val bean = GetUpBean()
    init {
        smartList= arrayListOf()
    }
    /**
     * 控件初始化
     */
    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = getString(R.string.getUp)
        // The array is a snapshot of groupList taken at setup, and it is the list the group dialog
        // shows.
        groupIdList = groupList.toTypedArray()
    }


    /**
     * 注册数据刷新
     */
    override fun getLiveData() {
        //添加起床场景
        getHomeViewModel().addGetUpLiveData().observe(this, {
            dims()
            showToast(getString(R.string.added))
            finish()

        })
        //失败
        getHomeViewModel().getUpLiveDataFailed().observe(this, {
            dims()
            showToast(it)
        })
    }

    /**
     * 控件事件的完成
     */
    override fun initEvent() {

        titleBinding.titleBack.setOnClickListener { finish() }

        binding.aGetUpGroupIdTitle.setOnClickListener {
            showDialog(getString(R.string.selectOperate), getString(R.string.chooseOperate), groupIdList, 1000)
        }

        binding.aGetUpSleepSceneTitle.setOnClickListener {
            type = 0
            SmartOneClickResultActivity.start(this, this)

        }
        binding.aGetUpWakeUpTitle.setOnClickListener {
            type = 1
            SmartOneClickResultActivity.start(this, this)
        }

        binding.aGetUpDelayTitle.setOnClickListener {
            InputStrDialog.start(this, getString(R.string.delay), "", this)
        }

        binding.aGetUpResetSceneTitle.setOnClickListener {
            type = 2
            SmartOneClickResultActivity.start(this, this)
        }
        binding.aGetUpCancelWakeUpTitle.setOnClickListener {
            // Passes the list chosen last time, which onResultMoreScene replaces on every return.
            SmartOneClickMoreResultActivity.start(this,smartList,this)

        }
        binding.btnSave.setOnClickListener {
            // Saving needs the group, the three scene ids and the delay to be non-empty. sceneList
            // is not part of this check.
            if (bean.groupId.isNullOrEmpty()
                || bean.sleepSceneId.isNullOrEmpty()
                || bean.weekUpSceneId.isNullOrEmpty()
                || bean.delay.isNullOrEmpty()
                || bean.resetSceneId.isNullOrEmpty()
            ) {
               showToast(getString(R.string.newsOK))
            } else {
                showLoading(getString(R.string.loadIng))
                getHomeViewModel().addGetUp(bean)
            }
        }
    }

    /**
     * The group dialog's choice lands here, so this is where bean gets its groupId.
     */
    override fun onBt(body: String, position: Int) {
        binding.aGetUpGroupId.text = body
        bean.groupId = body
    }

    override fun onResultScene(scene: SmartBean) {
        // Only one of these branches runs, because type holds one value. For example, type 1 sets
        // weekUpSceneId and the wake-up label.
        if (type == 0) {
            binding.aGetUpSleepScene.text = scene.sceneName
            bean.sleepSceneId = scene.sceneId
        }
        if (type == 1) {
            binding.aGetUpWakeUp.text = scene.sceneName
            bean.weekUpSceneId = scene.sceneId
        }

        if (type == 2) {
            binding.aGetUpResetScene.text = scene.sceneName
            bean.resetSceneId = scene.sceneId
        }
    }

    override fun onBody(body: String) {
        binding.aGetUpDelay.text = body
        bean.delay = body
    }

    /**
     * Example: scenes A with id "1", and B with a null id and the name "B", give sceneList ["1"]
     * and the label "AB". Ids without names still count, and the names are joined with no
     * separator.
     */
    override fun onResultMoreScene(scene: ArrayList<SmartBean>) {
        val sceneCancel = scene
        val nameList = ArrayList<String>()
        smartList = sceneCancel
        val sbName = StringBuilder()

        // Inside this loop, bean is the loop variable and hides the activity's bean field.
        for (bean in sceneCancel) {
            if (bean.sceneId != null) {
                nameList.add(bean.sceneId!!)
            }
            if (bean.sceneName != null) {
                sbName.append(bean.sceneName)
            }
        }
        // The loop has ended, so bean here is the activity field again.
        bean.sceneList = nameList
        binding.aGetUpCancelWakeUp.text = sbName.toString()
    }
}
