/*
 * Edits an existing smart rule: a trigger condition shown in the time list and the tasks shown in
 * the device list, which are then saved and synced. The companion's start stores the rule and a
 * type in static fields before launching. initView builds both lists, getData requests the rule
 * and scene details, and getLiveData fills the lists from those replies and reacts to save
 * results. Dialogs and picker activities report back through the callback overrides, which change
 * mData and both adapters in place. Saving runs the btnOk checks, then the name dialog, then
 * onBody, and the save reply either opens SyncDeviceDialog or finishes.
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
import com.soltavel.smartfamilyapp.model.bean.smart.MsgScene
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
 * The activity passes itself as the callback to every dialog and picker it opens, so their results
 * arrive in the overrides below.
 */
class SmartUpdateActivity : BaseActivity<ASmartUpdateBinding>(), NameCallback, SyncCallback {

    /**
     * Task rows: device rows, or a single synthetic row with deviceType "scene" when the task is a
     * whole scene.
     */
    private val mDeviceAdapter = SmartAddDeviceAdapter()
    /**
     * Condition rows; onFactorTime, onFactorDevice and onDeviceModel(-1) treat index 0 as the
     * condition row and replace it.
     */
    private val mTimeAdapter = SmartAddTimeAdapter()
    /**
     * It is lateinit: initView must assign it before initEvent reads titleBack.
     */
    private lateinit var titleBinding: GTitleBinding

    companion object {
        // The smart being edited is handed over through these fields before the activity starts
        private lateinit var mData: SmartBean
        /**
         * Read only in onBody, where 1 together with conditionType "1" sends the save through
         * upOnClick instead of upSmart.
         */
        private var type = 0
        /**
         * No extras are put on the Intent; a second call overwrites the rule stored by the first,
         * and the new screen reads whatever is stored when it runs.
         */
        fun start(context: Context, data: SmartBean, type: Int) {
            mData = data
            Companion.type = type
            Intent(context, SmartUpdateActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    override fun initView() {
        // The title views are bound from this screen's own root, so they must be part of the
        // ASmartUpdate layout.
        titleBinding = GTitleBinding.bind(binding.root).apply {
            titleName.text = getString(R.string.upSmartTitle)
        }
        binding.aSmartAddDeviceRcl.apply {
            Utils.setRecyclerView(this@SmartUpdateActivity, this, 1)
            adapter = mDeviceAdapter
        }
        mDeviceAdapter.addChildClickViewIds(R.id.content, R.id.right_menu_del)

        binding.aSmartAddTimeRcl.apply {
            Utils.setRecyclerView(this@SmartUpdateActivity, this, 1)
            adapter = mTimeAdapter
        }
        // Registering these ids lets the child click listener in initEvent receive row taps and
        // delete-menu taps.
        mTimeAdapter.addChildClickViewIds(R.id.content, R.id.right_menu_del)

        // A one-click condition has no detail request, so its fixed row is built here; rows for
        // types "2", "3" and "4" come from smartDetailLiveData.
        if (mData.conditionType == "1") {
            mTimeAdapter.addData(
                SmartTimeBean(
                    timeType = mData.conditionType,
                    desc = getString(R.string.oneClickOffLight),
                    time = ""
                )
            )
        }
    }

    override fun getData() {
        // The loading view is closed by dims() in each observer, including the failure observer.
        showLoading(getString(R.string.loadIng))
        // The rule detail is requested only for a non-empty policyActionId; otherwise only the
        // scene detail reply arrives.
        mData.policyActionId?.let {
            if (it.isNotEmpty()) {
                getHomeViewModel().getSmartDetail(it)
            }
        }
        // Always requested, and sceneId must be non-null here.
        getHomeViewModel().getOnClickDetail(mData.sceneId!!)
    }

    override fun getLiveData() {
        getHomeViewModel().onClickDetailLiveData.observe(this) {
            dims()
            // A scene task is shown as one synthetic row; other handlers recognise it by
            // deviceType "scene". Device tasks replace the whole list with the reply's content.
            if (mData.sceneType == "2") {
                mDeviceAdapter.addData(
                    SmartDeviceBean(
                        deviceName = it.sceneName,
                        keyNumName = getString(R.string.oneClick),
                        deviceType = "scene"
                    )
                )
                binding.aSmartAddDeviceRcl.requestLayout()
            } else {
                mDeviceAdapter.setNewInstance(it.content)
            }
        }
        getHomeViewModel().smartDetailLiveData.observe(this) {
            // The reply replaces mData on the next line, so the name from the rule passed to start
            // is copied onto it first.
            it.sceneName = mData.sceneName
            // From here on, edits and upSmart work on the fetched object, not the one passed to
            // start.
            mData = it
            when (it.conditionType) {
                "2" -> {
                    mTimeAdapter.setNewInstance(it.timeCondition)
                    dims()
                }
                "3", "4" -> {
                    // Builds one row from the first condition device, for example its room as
                    // desc, key name as name and device name as name2; deviceCondition must hold
                    // at least one entry for these types.
                    mTimeAdapter.addData(
                        SmartTimeBean(
                            timeType = mData.conditionType,
                            desc = mData.deviceCondition[0].roomName,
                            name = mData.deviceCondition[0].keyNumName,
                            name2 = mData.deviceCondition[0].deviceName,
                            time = InfoUtils.getDeviceModelName(mData.deviceCondition[0]),
                            desc2 = mData.deviceCondition[0].gateWayName,
                            img = mData.deviceCondition[0].deviceImage
                        )
                    )
                    binding.aSmartAddTimeRcl.requestLayout()
                    dims()
                }
                else -> dims()
            }
        }
        getHomeViewModel().upSmartLiveData().observe(this) {
            // Both sceneId and sceneSyncId take the reply's sceneSyncId.
            mData.sceneId = it.sceneSyncId
            mData.sceneSyncId = it.sceneSyncId
            mData.policySyncId = it.policySyncId
            // A device-triggered condition syncs through the gateway of the condition device.
            // One-click, timer and "4" conditions sync through the gateway of the first content
            // entry, and only when the tasks are devices.
            if (mData.conditionType == "1") {
                SyncDeviceDialog.start(
                    this@SmartUpdateActivity,
                    it,
                    mData.content?.get(0)?.gateWayMac,
                    mData.content?.get(0)?.gateWayType,
                    this@SmartUpdateActivity
                )
            }
            if (mData.conditionType == "3") {
                SyncDeviceDialog.start(
                    this@SmartUpdateActivity,
                    it,
                    mData.deviceCondition[0].gateWayMac,
                    mData.deviceCondition[0].gateWayType,
                    this@SmartUpdateActivity
                )
            }
            if (mData.conditionType == "2" || mData.conditionType == "4") {
                // For types "2" and "4", syncSmart runs on every save before the dialog or finish
                // below.
                SDKUtils<Any>().syncSmart(mData)
                // Device tasks go on to the sync dialog, which ends in onSuccess; a scene task
                // closes the screen at once.
                if (mData.sceneType == "1") {
                    SyncDeviceDialog.start(
                        this@SmartUpdateActivity,
                        it,
                        mData.content?.get(0)?.gateWayMac,
                        mData.content?.get(0)?.gateWayType,
                        this@SmartUpdateActivity
                    )
                } else {
                    finish()
                }
            }
            dims()
        }
        getHomeViewModel().upOnClickLiveData().observe(this) {
            // One-click saves sync through the gateway of the first task row; the dialog gets this
            // activity as its callback.
            SyncDeviceDialog.start(
                this, it,
                mDeviceAdapter.data[0].gateWayMac,
                mDeviceAdapter.data[0].gateWayType,
                this,
            )
            dims()
        }
        // Shared failure path for the requests above: it closes loading and shows the message.
        getHomeViewModel().smartLiveDataFailed().observe(this) {
            dims()
            showToast(it)
        }
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener {
            finish()
        }
        binding.btnOk.setOnClickListener {
            if (mDeviceAdapter.data.isEmpty()) {
                showToast(getString(R.string.PleaseAddTask))
                return@setOnClickListener
            }
            // Every task's gateway MAC is compared with the first one's; tasks on gateways A, A, B
            // give false. Two null MACs compare equal.
            var isGateWay = true
            for (device in mDeviceAdapter.data) {
                if (device.gateWayMac != mDeviceAdapter.data[0].gateWayMac) {
                    isGateWay = false
                }
            }
            // When the condition device and the first task both carry a gateway MAC, this
            // comparison must hold as well as the result of the loop above.
            if (!mData.deviceCondition.isNullOrEmpty() && !mDeviceAdapter.data[0].gateWayMac.isNullOrEmpty()) {
                isGateWay = isGateWay && mData.deviceCondition[0].gateWayMac == mDeviceAdapter.data[0].gateWayMac
            }
            if (!isGateWay) {
                showToast(getString(R.string.sameGateway))
                return@setOnClickListener
            }
            // The dialog is prefilled with the current name, and the entered name comes back
            // through onBody.
            SmartNameDialog.start(this, mData.sceneName, this)
        }
        // A scene row reopens the one-click picker; a device row opens the model editor with its
        // position, so onDeviceModel can replace that row in place.
        mDeviceAdapter.setOnItemClickListener { adapter, view, position ->
            if (mDeviceAdapter.data[position].deviceType == "scene") {
                SmartOneClickResultActivity.start(this, this)
            } else {
                SmartDeviceModelActivity.start(
                    this@SmartUpdateActivity, position, mDeviceAdapter.data[position], this
                )
            }
        }
        mTimeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.content -> {
                    // Timer conditions open the timer editor on the tapped row. For device
                    // conditions the editor gets position -1, which onDeviceModel treats as the
                    // condition device.
                    if (mData.conditionType == "2") {
                        SmartTimerActivity.start(this, mTimeAdapter.data[position], this)
                    }
                    if (mData.conditionType == "3" || mData.conditionType == "4") {
                        SmartDeviceModelActivity.start(
                            this, -1, mData.deviceCondition[0], this
                        )
                    }
                }
                R.id.right_menu_del -> {
                    // Once the condition row is removed, itemAdd is shown again so a new condition
                    // can be picked.
                    mTimeAdapter.removeAt(position)
                    binding.itemAdd.visibility = View.VISIBLE
                    binding.aSmartAddTimeRcl.requestLayout()
                }
            }
        }
        binding.itemAdd.setOnClickListener {
            // Unlike aSmartAddItemFactor below, this button does not check whether a condition row
            // already exists.
            SmartFactorDialog.start(this, mData.conditionType, this)
        }
        binding.itemAdd2.setOnClickListener {
            SmartResultDialog.start(this, this)
        }
        binding.aSmartAddItemFactor.setOnClickListener {
            if (mTimeAdapter.data.size > 0) {
                showToast(getString(R.string.executeCondition))
                return@setOnClickListener
            }
            SmartFactorDialog.start(this, mData.conditionType, this)
        }
        binding.aSmartAddItemResult.setOnClickListener {
            SmartResultDialog.start(this, this)
        }
        // Rows in the task list can be dragged up or down to reorder them, or swiped left to
        // delete them.
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                val swipeFlags = ItemTouchHelper.LEFT
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                mDeviceAdapter.onItemMove(
                    viewHolder.adapterPosition,
                    target.adapterPosition
                )
                // The adapter's onItemMove does the reordering; false is returned even after a
                // move.
                return false
            }

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int
            ) {
                // A swipe removes the task row at once.
                mDeviceAdapter.onItemDismiss(viewHolder.adapterPosition)
                binding.aSmartAddDeviceRcl.requestLayout()
            }
        }).attachToRecyclerView(binding.aSmartAddDeviceRcl)
    }

    override fun onBody(body: String) {
        // A one-click condition cannot be saved while the task is a scene.
        when (mData.conditionType) {
            "1" -> {
                if (mData.sceneType == "2") {
                    showToast(getString(R.string.cannotSelect))
                    return
                }
            }
        }
        showLoading(getString(R.string.loadIng))
        // The current home id and the entered name are written onto mData before either request.
        mData.homeId = Utils.getHome().id
        mData.sceneName = body
        if (mData.sceneType == "1") {
            // Content is taken from the list only for device tasks; a scene task keeps the ids set
            // in onResultScene.
            mData.content = mDeviceAdapter.data as ArrayList<SmartDeviceBean>
        }
        mData.timeCondition = mTimeAdapter.data as ArrayList<SmartTimeBean>
        // upOnClick replies on upOnClickLiveData, and upSmart replies on upSmartLiveData; both
        // share the failure observer.
        if (mData.conditionType == "1" && type == 1) {
            getHomeViewModel().upOnClick(
                MsgScene(
                    sceneId = mData.sceneId,
                    sceneName = body,
                    homeId = Utils.getHome().id,
                    content = mDeviceAdapter.data as ArrayList<SmartDeviceBean>
                )
            )
        } else {
            getHomeViewModel().upSmart(mData)
        }
    }

    override fun onDeviceModel(position: Int, bean: SmartDeviceBean) {
        // -1 marks the condition device. It replaces deviceCondition and row 0 of the condition
        // list.
        if (position == -1) {
            mData.deviceCondition.clear()
            mData.deviceCondition.add(bean)
            mTimeAdapter.removeAt(0)
            mTimeAdapter.addData(
                SmartTimeBean(
                    timeType = "3",
                    name = bean.keyNumName,
                    name2 = bean.deviceName,
                    desc = bean.roomName,
                    time = InfoUtils.getDeviceModelName(bean),
                    desc2 = bean.gateWayName,
                    img = bean.deviceImage
                )
            )
        } else {
            // Removing and inserting at the same index keeps the order of the edited task.
            mDeviceAdapter.removeAt(position)
            mDeviceAdapter.addData(position, bean)
            // The delay is copied to every row of the same 4SwitchModule MAC, so two keys of one
            // module end up with the same delay.
            mDeviceAdapter.data.forEach { device ->
                if (device.deviceMac == bean.deviceMac && device.deviceType == "4SwitchModule") {
                    device.delay = bean.delay
                }
            }
        }
    }

    override fun onDeviceModelList(position: Int, list: ArrayList<SmartDeviceBean>) {
        // Picking devices makes the task type devices. A row with the same MAC and keyId is
        // replaced by removing it and appending the new one, so an updated key moves to the end.
        mData.sceneType = "1"
        for (device in list) {
            val posi = mDeviceAdapter.data.indexOfFirst { data ->
                data.deviceMac == device.deviceMac && data.keyId == device.keyId
            }
            if (posi != -1) {
                mDeviceAdapter.removeAt(posi)
            }
            mDeviceAdapter.addData(device)
        }
        binding.aSmartAddDeviceRcl.requestLayout()
    }

    override fun onFactorTime(bean: SmartTimeBean) {
        // The edited timer replaces row 0 of the condition list.
        mTimeAdapter.removeAt(0)
        mTimeAdapter.addData(bean)
    }

    override fun onFactorDevice(bean: SmartDeviceBean) {
        // The picked condition device replaces any earlier one in both mData and the list, and
        // itemAdd is then hidden.
        mData.deviceCondition.clear()
        mData.deviceCondition.add(bean)
        mTimeAdapter.removeAt(0)
        mTimeAdapter.addData(
            SmartTimeBean(
                timeType = "3",
                name = bean.keyNumName,
                name2 = mData.deviceCondition[0].deviceName,
                desc = bean.roomName,
                time = InfoUtils.getDeviceModelName(bean),
                desc2 = bean.gateWayName,
                img = mData.deviceCondition[0].deviceImage,
            )
        )
        binding.aSmartAddTimeRcl.requestLayout()
        binding.itemAdd.visibility = View.GONE
    }

    override fun onResultType(position: Int) {
        // Position 0 adds device tasks and is refused while a scene row exists; any other position
        // picks a scene and is refused while any device row exists.
        when (position) {
            0 -> {
                for (device in mDeviceAdapter.data) {
                    if (device.deviceType == "scene") {
                        showToast(getString(R.string.sceneUnableAddDevice))
                        return
                    }
                }
                // The current rows are stored on mData before the picker opens, so the picker
                // receives the tasks already chosen.
                mData.content = mDeviceAdapter.data as ArrayList<SmartDeviceBean>
                SmartPickResultActivity.start(this, mData, this)
            }
            else -> {
                for (device in mDeviceAdapter.data) {
                    if (device.deviceType != "scene") {
                        showToast(getString(R.string.cannotOnClick))
                        return
                    }
                }
                SmartOneClickResultActivity.start(this, this)
            }
        }
    }

    override fun onResultDevice(bean: SmartDeviceBean) {
        // As in onDeviceModelList, a row with the same MAC and keyId is replaced, and the new row
        // is added at the end.
        val posi = mDeviceAdapter.data.indexOfFirst { data ->
            data.deviceMac == bean.deviceMac && data.keyId == bean.keyId
        }
        if (posi != -1) {
            mDeviceAdapter.removeAt(posi)
        }
        mData.sceneType = "1"
        mDeviceAdapter.addData(bean)
        binding.aSmartAddDeviceRcl.requestLayout()
    }

    override fun onResultScene(scene: SmartBean) {
        // A scene task replaces all rows. Its ids and gateway are stored on mData, and only one
        // synthetic row is shown.
        mData.sceneType = "2"
        mDeviceAdapter.data.clear()
        mDeviceAdapter.notifyDataSetChanged()
        mData.sceneId = scene.sceneId
        mData.sceneSyncId = scene.sceneSyncId
        mData.gateWayMac = scene.gateWayMac
        mData.gateWayType = scene.gateWayType
        mDeviceAdapter.addData(
            SmartDeviceBean(
                deviceName = scene.sceneName,
                keyNumName = getString(R.string.oneClick),
                deviceType = "scene"
            )
        )
        binding.aSmartAddDeviceRcl.requestLayout()
    }

    override fun onFactorType(factorType: String) {
        // The condition type is stored first. Types "1" and "2" add a default row at once; types
        // "3" and "4" open a picker whose choice returns through onFactorDevice.
        mData.conditionType = factorType
        when (factorType) {
            "1" -> {
                mTimeAdapter.addData(
                    SmartTimeBean(
                        timeType = "1",
                        desc = getString(R.string.oneClickOffLight),
                        time = ""
                    )
                )
                binding.aSmartAddTimeRcl.requestLayout()
                binding.itemAdd.visibility = View.GONE
            }
            "2" -> {
                mTimeAdapter.addData(
                    SmartTimeBean(
                        timeType = "2",
                        weekStr = getString(R.string.everyDay),
                        time = Utils.getNowTime4()
                    )
                )
                binding.aSmartAddTimeRcl.requestLayout()
                binding.itemAdd.visibility = View.GONE
            }
            "3" -> {
                SmartPickFactorActivity.start(
                    this, SmartBean(
                        conditionType = "3",
                    ), this
                )
            }
            "4" -> {
                SmartPickFactorActivity.start(
                    this, SmartBean(
                        conditionType = "4",
                    ), this
                )
            }
        }
    }

    /**
     * Called by the sync dialog once syncing succeeds; it closes the editor.
     */
    override fun onSuccess() {
        finish()
    }

}
