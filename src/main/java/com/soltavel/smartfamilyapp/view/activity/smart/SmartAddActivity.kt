/*
 * Builds a smart rule from one condition and a list of tasks, then saves it and syncs it to a
 * gateway. The rule being edited is a companion-level SmartBean that start() must set before
 * launching. initView seeds the condition list from it, and the dialog and picker callbacks edit
 * both it and the two adapters. Saving runs the gateway check in btnOk, then the name dialog, then
 * onBody, which fills mData and calls addSmart. The success observer then opens SyncDeviceDialog
 * or syncs through SDKUtils, and onSuccess closes the screen.
 */
package com.soltavel.smartfamilyapp.view.activity.smart

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ASmartUpdateBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartTimeBean
import com.soltavel.smartfamilyapp.utils.InfoUtils
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.SmartAddDeviceAdapter
import com.soltavel.smartfamilyapp.view.adapter.SmartAddTimeAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.callk.SyncCallback
import com.soltavel.smartfamilyapp.view.dialog.SmartFactorDialog
import com.soltavel.smartfamilyapp.view.dialog.SmartNameDialog
import com.soltavel.smartfamilyapp.view.dialog.SmartResultDialog
import com.soltavel.smartfamilyapp.view.dialog.SyncDeviceDialog

/**
 * The activity passes itself as the NameCallback/SyncCallback to every dialog and picker it opens,
 * so all their results come back through the override methods below.
 */
class SmartAddActivity : BaseActivity<ASmartUpdateBinding>(), NameCallback, SyncCallback {

    /**
     * This is bound onto the same root view in initView and used by initEvent, so initView has to
     * run before initEvent or this lateinit is read unset.
     */
    private lateinit var titleBinding: GTitleBinding
    /**
     * This holds the rule's tasks: either device rows or a single row whose deviceType is "scene".
     * Other checks tell the two kinds apart by that marker.
     */
    private val mDeviceAdapter = SmartAddDeviceAdapter()
    /**
     * This holds the rule's condition. Each path that sets a condition first removes row 0, so at
     * most one row is kept.
     */
    private val mTimeAdapter = SmartAddTimeAdapter()

    override fun initView() {
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.apply {
            titleName.text = getString(R.string.addSmartTitle)
        }

        Utils.setRecyclerView(this, binding.aSmartAddDeviceRcl, 1)
        binding.aSmartAddDeviceRcl.adapter = mDeviceAdapter
        mDeviceAdapter.addChildClickViewIds(R.id.content, R.id.right_menu_del)

        Utils.setRecyclerView(this, binding.aSmartAddTimeRcl, 1)
        binding.aSmartAddTimeRcl.adapter = mTimeAdapter
        mTimeAdapter.addChildClickViewIds(R.id.content, R.id.right_menu_del)

        // When reopening an existing bean, this seeds the condition row from mData.conditionType.
        // Any other value leaves the list empty.
        when (mData.conditionType) {
            "1" -> {
                mTimeAdapter.addData(
                    SmartTimeBean(
                        mData.conditionType,
                        null,
                        null,
                        null,
                        getString(R.string.oneClickOffLight),
                        null,
                        null,
                        "",
                        null
                    )
                )
            }
            "2" -> {
                // A stored time is kept; a null or empty time falls back to the current time from
                // Utils.getNowTime4().
                mTimeAdapter.addData(
                    SmartTimeBean(
                        mData.conditionType,
                        null,
                        null,
                        getString(R.string.everyDay),
                        null,
                        null,
                        null,
                        if (mData.time.isNullOrEmpty()) Utils.getNowTime4() else mData.time,
                        null
                    )
                )
            }
            "3", "4" -> {
                // Types "3" and "4" require at least one entry in deviceCondition; only the first
                // one is shown.
                val first = mData.deviceCondition[0]
                val deviceRoomName = first.roomName
                val deviceGateWayName = first.gateWayName
                val deviceHoleSiteName = first.keyNumName
                val deviceName = first.deviceName
                val deviceImage = first.deviceImage
                val deviceModelName = InfoUtils.getDeviceModelName(first)
                mTimeAdapter.addData(
                    SmartTimeBean(
                        mData.conditionType,
                        null,
                        null,
                        null,
                        deviceRoomName,
                        deviceHoleSiteName,
                        deviceName,
                        deviceModelName,
                        deviceGateWayName,
                        deviceImage
                    )
                )
            }
        }
    }

    /**
     * Both observers end with dims(), which closes the loading dialog that onBody opened before
     * calling addSmart.
     */
    override fun getLiveData() {
        getHomeViewModel().addSmartLiveData().observe(this) {
            // Both sceneId and sceneSyncId take the returned sceneSyncId. policySyncId is copied
            // as returned.
            mData.apply {
                sceneId = it.sceneSyncId
                sceneSyncId = it.sceneSyncId
                policySyncId = it.policySyncId
            }

            // 局部联动
            if (mData.conditionType == "1") {
                // For local linkage, the sync target is the first task's gateway. btnOk guarantees
                // the task list is non-empty before addSmart runs.
                val first = mDeviceAdapter.data[0]
                SyncDeviceDialog.start(this, it, first.gateWayMac, first.gateWayType, this)
            }

            // For condition type "3", the sync target is the condition device's gateway instead.
            if (mData.conditionType == "3") {
                val content = mData.deviceCondition[0]
                SyncDeviceDialog.start(this, it, content.gateWayMac, content.gateWayType, this)
            }

            // 定时，设备
            if (mData.conditionType == "2" || mData.conditionType == "4") {
                // Timer and type "4" rules go through SDKUtils.syncSmart with the whole bean.
                val instance = SDKUtils<Any>()
                instance.syncSmart(mData)

                // 定时+单设备
                if (mData.sceneType == "1") {
                    // content was filled in onBody whenever sceneType is "1", so the !! relies on
                    // that order. A one-click rule has no device to sync and closes at once.
                    val first = mData.content!![0]
                    SyncDeviceDialog.start(
                        this,
                        it,
                        first.gateWayMac,
                        first.gateWayType,
                        this
                    )
                } else {
                    //定时+一键执行
                    finish()
                }
            }

            //网络请求完成，隐藏Dialog
            dims()
        }

        // On failure the loading dialog is closed and the message is shown; the screen stays open
        // so the user can retry.
        getHomeViewModel().smartLiveDataFailed().observe(this) {
            dims()
            showToast(it)
        }
    }

    override fun initEvent() {
        // 返回
        titleBinding.apply {
            titleBack.setOnClickListener {
                finish()
            }
        }

        // 设置场景名称
        binding.apply {
            // Save is allowed only if there is at least one task, every task shares the first
            // task's gateway MAC, and that MAC equals the condition device's MAC when both exist.
            // Example: tasks on gateways A and A with a condition on B show the sameGateway
            // message.
            btnOk.setOnClickListener {

                // 未添加任务
                if (mDeviceAdapter.data.isEmpty()) {
                    showToast(getString(R.string.PleaseAddTask))
                    return@setOnClickListener
                }

                // 判断条件里的mac与任务里的mac是否相等
                var compareEffect = true
                mDeviceAdapter.data.forEach {
                    if (it.gateWayMac != mDeviceAdapter.data[0].gateWayMac) {
                        compareEffect = false
                    }
                }
                // A first task with a null or empty MAC, such as the "scene" row from
                // onResultScene, skips the comparison with the condition gateway.
                if (mData.deviceCondition.isNotEmpty() && !mDeviceAdapter.data[0].gateWayMac.isNullOrEmpty()) {
                    compareEffect = compareEffect && mData.deviceCondition[0].gateWayMac ==
                            (mDeviceAdapter.data[0].gateWayMac)
                }
                if (!compareEffect) {
                    showToast(getString(R.string.sameGateway))
                    return@setOnClickListener
                }

                // The dialog is prefilled with the current name; the entered name arrives in
                // onBody.
                SmartNameDialog.start(this@SmartAddActivity, mData.sceneName, this@SmartAddActivity)
            }
        }

        // 修改任务
        mDeviceAdapter.apply {
            // Tapping the "scene" row reopens the one-click picker. Tapping any other row opens
            // the device editor with the row's position, which onDeviceModel uses to replace that
            // row.
            setOnItemClickListener { _, _, position ->
                if (mDeviceAdapter.data[position].deviceType == "scene") {  // 一键执行
                    SmartOneClickResultActivity.start(this@SmartAddActivity, this@SmartAddActivity)
                } else {
                    SmartDeviceModelActivity.start(
                        this@SmartAddActivity,
                        position,
                        mDeviceAdapter.data[position],
                        this@SmartAddActivity
                    )
                }
            }
        }

        // 编辑条件逻辑
        mTimeAdapter.apply {
            // Only the condition list gets child-click handling here. Row actions depend on
            // mData.conditionType, and type "1" has no editor.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.content -> {
                        when (mData.conditionType) {
                            "2" -> {
                                SmartTimerActivity.start(
                                    this@SmartAddActivity,
                                    mTimeAdapter.data[position],
                                    this@SmartAddActivity
                                )
                            }
                            "3", "4" -> {
                                // Position -1 is the marker that makes onDeviceModel treat the
                                // result as the condition rather than as a task.
                                SmartDeviceModelActivity.start(
                                    this@SmartAddActivity,
                                    -1,
                                    mData.deviceCondition[0],
                                    this@SmartAddActivity
                                )
                            }
                        }
                    }
                    // After a delete the first-add button is shown again, since the condition list
                    // is now empty.
                    R.id.right_menu_del -> {
                        mTimeAdapter.removeAt(position)
                        binding.aSmartAddTimeRcl.requestLayout()
                        binding.itemAdd.visibility = View.VISIBLE
                    }
                }
            }
        }

        // 条件添加
        binding.apply {
            // itemAdd and itemAdd2 are the first-add entries. The factor and result items below
            // are the later-add entries.
            itemAdd.setOnClickListener {  // 首次添加
                SmartFactorDialog.start(this@SmartAddActivity, null, this@SmartAddActivity)
            }
            itemAdd2.setOnClickListener {  // 首次添加
                SmartResultDialog.start(this@SmartAddActivity, this@SmartAddActivity)
            }
            aSmartAddItemFactor.setOnClickListener {  // 二次添加
                // Only one condition is allowed, so a second one is refused while a row exists.
                if (mTimeAdapter.data.size > 0) {
                    showToast(getString(R.string.executeCondition))
                    return@setOnClickListener
                }

                SmartFactorDialog.start(this@SmartAddActivity, null, this@SmartAddActivity)
            }
            aSmartAddItemResult.setOnClickListener {  // 二次添加
                SmartResultDialog.start(this@SmartAddActivity, this@SmartAddActivity)
            }
        }

        // 拖拽、左滑删除
        ItemTouchHelper(object : ItemTouchHelper.Callback() {

            // Task rows can be dragged up or down and swiped left.
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                val dragFlag = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                return makeMovementFlags(dragFlag, ItemTouchHelper.LEFT)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // The adapter moves the row in its own data.
                mDeviceAdapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // A swipe removes that task from the adapter. The list is then laid out again.
                mDeviceAdapter.onItemDismiss(viewHolder.adapterPosition)
                binding.aSmartAddDeviceRcl.requestLayout()
            }
        }).attachToRecyclerView(binding.aSmartAddDeviceRcl)
    }

    // 输入场景名
    override fun onBody(body: String) {
        // 本地联动，不能选择一键到家
        if (mData.conditionType == "1") {
            // Local linkage cannot run a one-click scene. The check runs before showLoading, so no
            // dialog is left open.
            if (mData.sceneType == "2") {
                showToast(getString(R.string.cannotSelect))
                return
            }
        }

        showLoading(getString(R.string.loadIng))
        // mData is filled in place: the current home, the entered name, a task list for device
        // rules only, and the timer conditions for timer rules only.
        mData.apply {
            homeId = Utils.getHome().id
            sceneName = body
            if (mData.sceneType == "1") {
                content = mDeviceAdapter.data as ArrayList<SmartDeviceBean>
            }
            if (mData.conditionType == "2") {
                timeCondition = mTimeAdapter.data as ArrayList<SmartTimeBean>
            }
        }
        // The outcome arrives asynchronously in the getLiveData observers.
        getHomeViewModel().addSmart(mData)
    }

    // 设备弹框回调
    override fun onDeviceModel(position: Int, bean: SmartDeviceBean) {
        // -1 means the device editor was opened from the condition row. The condition and its row
        // are replaced, and the row is labelled type "3" whatever mData.conditionType is.
        // removeAt(0) assumes a row is present.
        if (position == -1) {
            mData.deviceCondition.clear()
            mData.deviceCondition.add(bean)
            mTimeAdapter.removeAt(0)

            val deviceRoomName = bean.roomName
            val deviceGateWayName = bean.gateWayName
            val deviceHoleSiteName = bean.keyNumName
            val deviceName = bean.deviceName
            val deviceImage = bean.deviceImage
            val deviceModelName: String? = InfoUtils.getDeviceModelName(bean)

            mTimeAdapter.addData(
                SmartTimeBean(
                    "3",
                    null,
                    null,
                    null,
                    deviceRoomName,
                    deviceHoleSiteName,
                    deviceName,
                    deviceModelName,
                    deviceGateWayName,
                    deviceImage
                )
            )
        } else {
            // The task is replaced at its own position, so the order is kept.
            mDeviceAdapter.apply {
                removeAt(position)
                addData(position, bean)
                // The edited delay is copied to every "4SwitchModule" row with the same deviceMac.
                // Example: editing key 1 of module M to delay 5 also sets key 2 of M to 5.
                data.forEach {
                    if (it.deviceMac == bean.deviceMac && it.deviceType == "4SwitchModule") {
                        it.delay = bean.delay
                    }
                }
            }
        }
    }

    // 设备(multi)
    override fun onDeviceModelList(position: Int, list: ArrayList<SmartDeviceBean>) {
        // A device list makes the rule a device-task rule.
        mData.sceneType = "1"

        // Rows are de-duplicated on deviceMac plus keyId: a match is removed and the new bean
        // appended. Example: re-picking M/key2 moves it from index 0 to the end with the new
        // settings.
        list.forEach {
            val deviceBean = it
            val index = mDeviceAdapter.data.indexOfFirst {
                it.deviceMac == deviceBean.deviceMac && it.keyId == deviceBean.keyId
            }
            if (index != -1) {
                mDeviceAdapter.removeAt(index)
            }
            mDeviceAdapter.addData(it)
        }
        binding.aSmartAddDeviceRcl.requestLayout()
    }

    // 条件弹框回调
    override fun onFactorTime(bean: SmartTimeBean) {  // 触发时间
        // The condition row is replaced, never appended. This assumes row 0 exists.
        mTimeAdapter.removeAt(0)
        mTimeAdapter.addData(bean)
    }

    // 接收设备条件选择
    override fun onFactorDevice(bean: SmartDeviceBean) {
        // This mirrors the -1 branch of onDeviceModel. deviceName and deviceImage read
        // deviceCondition[0], which is the bean just added. It also hides the first-add button.
        mData.deviceCondition.clear()
        mData.deviceCondition.add(bean)
        mTimeAdapter.removeAt(0)

        val deviceRoomName = bean.roomName
        val deviceGateWayName = bean.gateWayName
        val deviceHoleSiteName = bean.keyNumName
        val deviceName = mData.deviceCondition[0].deviceName
        val deviceImage = mData.deviceCondition[0].deviceImage
        val deviceModelName = InfoUtils.getDeviceModelName(bean)

        mTimeAdapter.addData(
            SmartTimeBean(
                "3",
                null,
                null,
                null,
                deviceRoomName,
                deviceHoleSiteName,
                deviceName,
                deviceModelName,
                deviceGateWayName,
                deviceImage
            )
        )
        binding.aSmartAddTimeRcl.requestLayout()
        binding.itemAdd.visibility = View.GONE
    }

    // 任务弹框回调
    override fun onResultType(position: Int) {
        // Device tasks and one-click scenes cannot be mixed. The first conflicting row shows a
        // message and returns from the whole method.
        when (position) {
            0 -> {  // 选择设备类型
                mDeviceAdapter.data.forEach {
                    if (it.deviceType == "scene") {
                        showToast(getString(R.string.sceneUnableAddDevice))
                        return
                    }
                }

                // The current tasks are stored in mData.content before the picker opens, so the
                // picker receives them with the bean.
                mData.content = mDeviceAdapter.data as ArrayList<SmartDeviceBean>
                SmartPickResultActivity.start(this, mData, this)
            }
            else -> {  // 选择一键执行
                mDeviceAdapter.data.forEach {
                    if (it.deviceType != "scene") {
                        showToast(getString(R.string.cannotOnClick))
                        return
                    }
                }

                SmartOneClickResultActivity.start(this, this)
            }
        }
    }

    // 接收实体选择
    override fun onResultDevice(bean: SmartDeviceBean) {
        // Same (deviceMac, keyId) replace-and-append rule as onDeviceModelList, for a single bean.
        mData.sceneType = "1"

        val index = mDeviceAdapter.data.indexOfFirst {
            it.deviceMac == bean.deviceMac && it.keyId == bean.keyId
        }
        if (index != -1) {
            mDeviceAdapter.removeAt(index)
        }
        mDeviceAdapter.addData(bean)
        binding.aSmartAddDeviceRcl.requestLayout()
    }

    // 接收一键执行
    override fun onResultScene(scene: SmartBean) {
        // A one-click scene replaces all tasks. notifyDataSetChanged is needed because clearing
        // the list directly does not notify the adapter.
        mData.sceneType = "2"
        mDeviceAdapter.data.clear()
        mDeviceAdapter.notifyDataSetChanged()

        // The chosen scene's ids and gateway are copied onto the rule.
        mData.apply {
            sceneId = scene.sceneId
            sceneSyncId = scene.sceneSyncId
            gateWayMac = scene.gateWayMac
            gateWayType = scene.gateWayType
        }

        // This row only displays the scene. Its deviceType "scene" is the marker the item click
        // and onResultType check.
        mDeviceAdapter.addData(
            SmartDeviceBean(
                deviceName = getString(R.string.oneClick),
                keyNumName = scene.sceneName,
                deviceType = "scene"
            )
        )
        binding.aSmartAddDeviceRcl.requestLayout()
    }

    // 接收条件类型
    override fun onFactorType(factorType: String) {
        // The type is stored first, so later callbacks and the save flow see it. Types "1" and "2"
        // add their row directly; other types open a picker with a fresh bean that holds only the
        // type.
        mData.conditionType = factorType
        when (factorType) {
            "1" -> {  // 本地联动
                mTimeAdapter.addData(
                    SmartTimeBean(
                        factorType,
                        null,
                        null,
                        null,
                        getString(R.string.oneClickOffLight),
                        null,
                        null,
                        "",
                        null
                    )
                )
                binding.aSmartAddTimeRcl.requestLayout()
                binding.itemAdd.visibility = View.GONE
            }
            "2" -> {  // 定时
                // A new timer condition starts at every day and the current time.
                mTimeAdapter.addData(
                    SmartTimeBean(
                        factorType,
                        null,
                        null,
                        getString(R.string.everyDay),
                        null,
                        null,
                        null,
                        Utils.getNowTime4(),
                        null
                    )
                )
                binding.aSmartAddTimeRcl.requestLayout()
                binding.itemAdd.visibility = View.GONE
            }
            else -> {  // 智能联动、全局联动
                SmartPickFactorActivity.start(
                    this,
                    SmartBean(conditionType = factorType),
                    this
                )
            }
        }
    }

    // 同步成功
    override fun onSuccess() {
        // Called once the sync dialog reports success.
        finish()
    }

    companion object {
        /**
         * No extras are put in the Intent; the bean is handed over through the companion field.
         * The same object is then edited in place.
         */
        fun start(context: Context, data: SmartBean) {
            mData = data
            val starter = Intent(context, SmartAddActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * This is shared by every instance. Reading it before start() has set it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var mData: SmartBean
    }
}
