/*
 * Screen for setting up and testing an infrared remote for one device passed in through the
 * intent. The user picks a device type and a port from selection dialogs, enters a brand, then
 * picks a code table from a list loaded for that brand and type; the chosen id is kept in
 * codeTableId. Each remote key press goes through textControl, which asks homeViewModel to run an
 * IR test with the current irType and codeTableId, and the reply is forwarded to the gateway
 * through SDKUtils. Requests show a loading indicator, and each LiveData observer in getLiveData
 * dismisses it through dims.
 */
package com.soltavel.smartfamilyapp.view.activity.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.base.BaseActivity
import com.soltavel.smartfamilyapp.databinding.ARemoteControlSettingBinding
import com.soltavel.smartfamilyapp.databinding.GTitleBinding
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.RemoteControlBtBean
import com.soltavel.smartfamilyapp.utils.OperationUtils
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.soltavel.smartfamilyapp.utils.Utils
import com.soltavel.smartfamilyapp.view.adapter.RemoteControlAdapter
import com.soltavel.smartfamilyapp.view.callk.NameCallback
import com.soltavel.smartfamilyapp.view.dialog.InputStrDialog

class RemoteControlSettingActivity : BaseActivity<ARemoteControlSettingBinding>(), NameCallback {

    companion object {
        /**
         * Passes the device as a Serializable extra under the key "data"; initIntent reads it back
         * with the same key, so both must change together.
         */
        fun start(context: Context, data: DeviceBean) {
            val intent = Intent(context, RemoteControlSettingActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Set in initIntent from the extra; later requests read its deviceMac and gateway fields with
     * !!, so those must be non-null.
     */
    private lateinit var mData: DeviceBean

    private lateinit var titleBinding: GTitleBinding

    override fun initIntent() {
        mData = getSerializable("data", DeviceBean::class.java)
    }

    /**
     * Port sent with sync requests; onBt sets it from the number dialog as position plus one, so
     * position 0 gives "1".
     */
    private var port = "1"

    /**
     * Dialog position of the selected device type; indexes the OperationUtils control lists used
     * by the ok and arrow keys.
     */
    private var deviceType = 0

    /**
     * Type code sent with every request; the default "tv" matches deviceType 0 and the itemTvList
     * shown in initView.
     */
    private var irType = "tv"

    /**
     * Last command chosen in the adapter click handler and passed to textControl together with
     * mode.
     */
    private var cmd = ""

    private var mode = ""

    /**
     * Code tables from the last brand search; onBt(Int, Int) reads the picked entry by index.
     */
    private var list = ArrayList<RemoteControlBtBean>()

    /**
     * Null until a code table is picked or found by getCodeInfo; textControl, ok and cancel refuse
     * to send while it is null.
     */
    private var codeTableId: String? = null

    override fun initView() {
        // Title views are bound from the root of the same layout.
        titleBinding = GTitleBinding.bind(binding.root)
        titleBinding.titleName.text = mData.deviceName
        // Three-column grid of key buttons.
        Utils.setRecyclerView(this, binding.recyclerView, 3)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setNewInstance(itemTvList)
    }

    /**
     * Loads the device's saved code tables; the codeInfoLiveData observer fills the brand and code
     * fields for the current type and port.
     */
    override fun getData() {
        showLoading(getString(R.string.loadIng))
        homeViewModel.getCodeInfo(mData.deviceMac!!)
    }

    override fun initEvent() {
        titleBinding.titleBack.setOnClickListener { finish() }
        binding.tvRemoteControlSetDeviceTypeEdt.setOnClickListener {
            // Id "0" routes the chosen position to the device-type branch of onBt(Int, String).
            showDialog(
                getString(R.string.selectTitle),
                getString(R.string.chooseOperate),
                deviceTypeList,
                "0"
            )
        }
        binding.tvRemoteControlSetDeviceNoEdt.setOnClickListener {
            // Id "1" routes the chosen position to the port branch of onBt(Int, String).
            showDialog(
                getString(R.string.selectTitle),
                getString(R.string.chooseOperate),
                noList,
                "1"
            )
        }
        binding.tvRemoteControlSetDeviceModelEdt.setOnClickListener {
            // The typed brand comes back through onBody.
            InputStrDialog.start(
                this,
                getString(R.string.brand),
                getString(R.string.inputBrand),
                this
            )
        }
        binding.tvRemoteControlSetDeviceCodeEdt.setOnClickListener {
            // A brand is required because the code table search filters by it together with
            // irType.
            val value = binding.tvRemoteControlSetDeviceModelEdt.text.toString()
            if (value.isEmpty()) {
                showToast(getString(R.string.inputBrand))
                return@setOnClickListener
            }
            showLoading(getString(R.string.loadIng))
            homeViewModel.getCodeInfoList(
                binding.tvRemoteControlSetDeviceModelEdt.text.toString(),
                irType
            )
        }
        // Binds the chosen code table to the port and type; the sync observer then forwards the
        // result to the gateway.
        binding.btnOk.setOnClickListener {
            if (codeTableId == null) {
                showToast(getString(R.string.pleaseSelectCodeGroup))
                return@setOnClickListener
            }
            showLoading(getString(R.string.loadIng))
            homeViewModel.syncIrRepeaterCode(port, irType, codeTableId!!, mData.deviceMac!!)
        }
        binding.btnCancel.setOnClickListener {
            if (codeTableId == null) {
                showToast(getString(R.string.pleaseSelectCodeGroup))
                return@setOnClickListener
            }
            showLoading(getString(R.string.loadIng))
            homeViewModel.unSyncIrRepeaterCode(port, irType, codeTableId!!, mData.deviceMac!!)
        }
        // arc
        binding.aRemoteControlAuto.setOnClickListener {
            // Sends cmd "1" with mode "wind".
            textControl("1", "wind")
        }
        binding.aRemoteControlTempAdd.setOnClickListener {
            // Reads the shown temperature as an integer, writes it back one higher and sends it
            // with mode "temp", so 25 becomes 26; the text must be numeric or toInt throws.
            var value = binding.aRemoteControlTemp.text.toString().toInt()
            binding.aRemoteControlTemp.text = (value + 1).toString()
            value = binding.aRemoteControlTemp.text.toString().toInt()
            textControl(value.toString(), "temp")
        }
        binding.aRemoteControlTempRemove.setOnClickListener {
            var value = binding.aRemoteControlTemp.text.toString().toInt()
            binding.aRemoteControlTemp.text = (value - 1).toString()
            value = binding.aRemoteControlTemp.text.toString().toInt()
            textControl(value.toString(), "temp")
        }
        // bt
        mAdapter.setOnItemClickListener { _, _, i ->
            when (irType) {
                "tv" -> {
                    // For tv, tvbox and pjt the adapter position indexes the matching
                    // OperationUtils command list and mode stays empty.
                    cmd = OperationUtils.tvList[i]
                    mode = ""
                }
                "tvbox" -> {
                    cmd = OperationUtils.tvBoxList[i]
                    mode = ""
                }
                "pjt" -> {
                    cmd = OperationUtils.tvPjtList[i]
                    mode = ""
                }
                "arc" -> {
                    // Air-conditioner keys map to a fixed command and mode pair; for example
                    // position 3 sends cmd "2" with mode "mode" and position 6 sends cmd "2" with
                    // mode "wind".
                    when (i) {
                        0 -> {
                            cmd = "1"
                            mode = "open_close"
                        }

                        2 -> {
                            cmd = "0"
                            mode = "open_close"
                        }

                        3 -> {
                            cmd = "2"
                            mode = "mode"
                        }

                        4 -> {
                            cmd = "5"
                            mode = "mode"
                        }

                        5 -> {
                            cmd = "4"
                            mode = "mode"
                        }

                        6 -> {
                            cmd = "2"
                            mode = "wind"
                        }

                        7 -> {
                            cmd = "3"
                            mode = "wind"
                        }

                        8 -> {
                            cmd = "4"
                            mode = "wind"
                        }
                    }
                }
            }
            textControl(cmd, mode)
        }
        // ok
        binding.aRemoteControlOk.setOnClickListener {
            // Navigation keys take their command from the per-type list at deviceType, so each
            // list needs an entry for every device type.
            textControl(OperationUtils.controlOkList[deviceType], "")
        }
        binding.aRemoteControlTop.setOnClickListener {
            textControl(OperationUtils.controlTopList[deviceType], "")
        }
        binding.aRemoteControlBottom.setOnClickListener {
            textControl(OperationUtils.controlBottomList[deviceType], "")
        }
        binding.aRemoteControlLeft.setOnClickListener {
            textControl(OperationUtils.controlLeftList[deviceType], "")
        }
        binding.aRemoteControlRight.setOnClickListener {
            textControl(OperationUtils.controlRightList[deviceType], "")
        }
        // TvBox
        binding.aRemoteControlTvBoxChAdd.setOnClickListener {
            // TV box and projector keys send fixed command names with an empty mode.
            textControl("TVBOX_ChAdd", "")
        }
        binding.aRemoteControlTvBoxChRemove.setOnClickListener {
            textControl("TVBOX_ChRed", "")
        }
        binding.aRemoteControlTvBox0.setOnClickListener {
            textControl("TVBOX_0", "")
        }
        binding.aRemoteControlTvBoxVolAdd.setOnClickListener {
            textControl("TVBOX_VolAdd", "")
        }
        binding.aRemoteControlTvBoxVolRemove.setOnClickListener {
            textControl("TVBOX_VolRed", "")
        }
        // Pjt
        binding.aRemoteControlPjtMfAdd.setOnClickListener {
            textControl("PJT_FocusAdd", "")
        }
        binding.aRemoteControlPjtMfRemove.setOnClickListener {
            textControl("PJT_FocusRed", "")
        }
        binding.aRemoteControlPjtPicAdd.setOnClickListener {
            textControl("PJT_PictureAdd", "")
        }
        binding.aRemoteControlPjtPicRemove.setOnClickListener {
            textControl("PJT_PictureRed", "")
        }
        binding.aRemoteControlPjtVolAdd.setOnClickListener {
            textControl("PJT_VolAdd", "")
        }
        binding.aRemoteControlPjtVolRemove.setOnClickListener {
            textControl("PJT_VolRed", "")
        }
    }

    /**
     * These lists and the adapter are initialised when the activity is constructed, before
     * initView and initEvent run, even though they are declared below them.
     */
    private val deviceTypeList = OperationUtils.deviceTypeList

    private val noList = OperationUtils.noList

    private val itemTvList = OperationUtils.itemTvList

    private val itemArcList = OperationUtils.itemArcList

    private val itemTvBoxList = OperationUtils.itemTvBoxList

    private val itemPjtList = OperationUtils.itemPjtList

    private val mAdapter = RemoteControlAdapter()

    override fun getLiveData() {
        homeViewModel.codeInfoListLiveData.observe(this) {
            // Keeps the list and builds labels "id-brandCn-model" in the same order, so one dialog
            // position indexes both.
            list = it!!
            array = Array(it.size) { "" }
            for (i in it.indices) {
                array[i] = "${it[i].id}-${it[i].brandCn}-${it[i].model}"
            }
            dims()
            // The picked position returns through onBt(Int, Int).
            showDialog2(
                getString(R.string.selectTitle),
                getString(R.string.chooseOperate),
                array,
                0
            )
        }
        homeViewModel.syncIrRepeaterCodeLiveData().observe(this) {
            // The sync result is sent on to the device's gateway using its MAC and type.
            SDKUtils<Any>().devicesMsgListPlc(mData.gateWayMac!!, it, mData.gateWayType!!)
            dims()
            showToast(getString(R.string.syncSuccess))
        }
        homeViewModel.unSyncIrRepeaterCodeLiveData().observe(this) {
            dims()
            showToast(getString(R.string.cancelSuccess))
        }
        homeViewModel.codeRepeaterFailed.observe(this) {
            dims()
            showToast(it)
        }
        homeViewModel.codeInfoLiveData.observe(this) {
            // Keeps the entry saved for the current irType and port; when several match the last
            // one wins, and when none match the fields and codeTableId are left as they were.
            for (i in it!!) {
                if (i.irType == irType && i.port == port) {
                    binding.tvRemoteControlSetDeviceModelEdt.text = i.brandName
                    binding.tvRemoteControlSetDeviceCodeEdt.text =
                        "${i.codeTableId}-${i.brandName}-${i.model}"
                    codeTableId = i.codeTableId
                }
            }
            dims()
        }
        homeViewModel.irControlTestLiveData().observe(this) {
            dims()
            SDKUtils<Any>().devicesMsgListPlc(mData.gateWayMac!!, it, mData.gateWayType!!)
        }
    }

    /**
     * Handles both selection dialogs, told apart by the id passed to showDialog.
     */
    override fun onBt(type: Int, id: String) {
        when (id) {
            "0" -> {
                // Type selection updates deviceType and irType together, swaps the adapter's key
                // list and reloads saved code info so codeTableId follows the new type.
                deviceType = type
                irType = OperationUtils.deviceTypeCodeList[type]
                binding.tvRemoteControlSetDeviceTypeEdt.text = deviceTypeList[type]
                when (type) {
                    0 -> {
                        //tv
                        mAdapter.setNewInstance(itemTvList)
                    }

                    1 -> {
                        //arc
                        mAdapter.setNewInstance(itemArcList)
                    }

                    2 -> {
                        //tb
                        mAdapter.setNewInstance(itemTvBoxList)
                    }

                    3 -> {
                        mAdapter.setNewInstance(itemPjtList)
                    }
                }
                // The shared TV panel is hidden only for the air conditioner, so a TV box (type 2)
                // shows both the TV panel and its own panel.
                binding.aRemoteClTv.visibility = if (type == 1) View.GONE else View.VISIBLE
                binding.aRemoteClArc.visibility = if (type != 1) View.GONE else View.VISIBLE
                binding.aRemoteClTvBox.visibility = if (type != 2) View.GONE else View.VISIBLE
                binding.aRemoteClPjt.visibility = if (type != 3) View.GONE else View.VISIBLE
                showLoading(getString(R.string.loadIng))
                homeViewModel.getCodeInfo(mData.deviceMac!!)
            }

            "1" -> {
                port = "${type + 1}"
                binding.tvRemoteControlSetDeviceNoEdt.text = noList[type]
                // A port change also reloads code info, since the saved table is looked up per
                // port.
                showLoading(getString(R.string.loadIng))
                homeViewModel.getCodeInfo(mData.deviceMac!!)
            }
        }
    }

    /**
     * Labels for the last code table list; set in the codeInfoList observer before the dialog that
     * calls onBt(Int, Int) can open.
     */
    private lateinit var array: Array<String>

    /**
     * type is the dialog position and indexes both list and array.
     */
    override fun onBt(type: Int, position: Int) {
        codeTableId = list[type].id
        binding.tvRemoteControlSetDeviceCodeEdt.text = array[type]
    }

    /**
     * Receives the brand typed in InputStrDialog.
     */
    override fun onBody(body: String) {
        binding.tvRemoteControlSetDeviceModelEdt.text = body
    }

    /**
     * Common path for every remote key: checks codeTableId, then asks for an IR test with the
     * current irType and device MAC; the irControlTest observer forwards the reply to the gateway.
     */
    private fun textControl(cmd: String, mode: String) {
        if (codeTableId == null) {
            showToast(getString(R.string.pleaseSelectCodeGroup))
            return
        }
        homeViewModel.irControlTest(
            cmd,
            irType,
            codeTableId!!,
            mode,
            mData.deviceMac!!
        )
    }
}
