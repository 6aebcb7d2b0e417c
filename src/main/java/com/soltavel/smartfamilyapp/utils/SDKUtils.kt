/*
 * Builds command messages for gateways and devices and publishes them over MQTT. Each method puts
 * a payload bean into a MsgRoot envelope, usually via MsgContentRoot with a content enum, adds an
 * operation and a target MAC, and turns it into JSON with Gson. It then passes the JSON, the MAC
 * and a sub-type to MqttHelper.getInstance().publish. The generic devices and devicesMore
 * overloads do the common wrapping. Helper methods call them on new SDKUtils<OpenBean>,
 * <MsgPolicy> or <MsgScene> instances, so no state is shared between calls. Methods taking
 * nullable arguments mostly return without publishing when a required value is missing.
 */
package com.soltavel.smartfamilyapp.utils

import android.util.Log
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.device.DeviceVerBean
import com.soltavel.smartfamilyapp.model.bean.device.MsgControl
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlBle
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlContent
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlInit
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlcLink
import com.soltavel.smartfamilyapp.model.bean.device.MsgTempGroupContent
import com.soltavel.smartfamilyapp.model.bean.device.OpenBean
import com.soltavel.smartfamilyapp.model.bean.smart.MsgPolicy
import com.soltavel.smartfamilyapp.model.bean.smart.MsgScene
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceBean
import com.soltavel.smartfamilyapp.mqtt.MqttHelper
import com.soltavel.smartfamilyapp.mqtt.bean.MsgContentRoot
import com.soltavel.smartfamilyapp.mqtt.bean.MsgRoot
import com.google.gson.Gson

/**
 * The class has no fields, and T only types the payload of the devices and devicesMore overloads,
 * so a new instance can be created for each call, as the helpers below do.
 */
class SDKUtils<T> {

    /**
     * Unlike every other sender here, the envelope carries "SmartDevice" and "RDBed" instead of
     * "GateWay" and a caller-given sub-type, and publish gets the literal "BED" rather than a
     * sub-type argument.
     */
    fun devices(mac: String, type: MsgContentRoot.ContentEnum, bean: T, oe: MsgRoot.OperateEnum) {
        val msgRoot: MsgRoot<MsgContentRoot<T>> = MsgRoot(
            MsgContentRoot(bean, type), mac, oe, "SmartDevice", "RDBed"
        )
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, "BED")
    }

    /**
     * The same subType string goes both into the envelope and into publish's third argument, so a
     * caller cannot give the two different values.
     */
    fun devices(
        mac: String,
        type: MsgContentRoot.ContentEnum,
        bean: T,
        oe: MsgRoot.OperateEnum,
        subType: String
    ) {
        val msgRoot: MsgRoot<MsgContentRoot<T>> =
            MsgRoot(MsgContentRoot(bean, type), mac, oe, "GateWay", subType)
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    fun devicesMore(
        mac: String,
        type: MsgContentRoot.ContentEnum,
        bean: ArrayList<T>,
        oe: MsgRoot.OperateEnum,
        subType: String
    ) {
        // A list payload uses the three-argument MsgContentRoot constructor with a trailing 0, the
        // same form devicesMsgList and the PLC list senders use.
        val msgRoot: MsgRoot<MsgContentRoot<T>> =
            MsgRoot(MsgContentRoot(bean, type, 0), mac, oe, "GateWay", subType)
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    /**
     * Wraps one raw message string for a single device (deviceMac) in a MsgControl with code
     * "300", and sends it as a transfer with the sync operation.
     */
    fun devicesMsg(mac: String, deviceMac: String, msg: String, subType: String) {
        val msgRoot =
            MsgRoot(
                MsgContentRoot(
                    MsgControl(
                        deviceMac, msg, "300"
                    ), MsgContentRoot.ContentEnum.transfer
                ), mac, MsgRoot.OperateEnum.sync, "GateWay", subType
            )
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    /**
     * The long-message variant uses no device MAC, code "500" and the transferlong content type
     * instead of transfer.
     */
    fun devicesMsgLong(mac: String, msg: String, subType: String) {
        val msgRoot =
            MsgRoot(
                MsgContentRoot(
                    MsgControl(
                        null, msg, "500"
                    ), MsgContentRoot.ContentEnum.transferlong
                ), mac, MsgRoot.OperateEnum.sync, "GateWay", subType
            )
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    fun devicesMsgList(mac: String?, list: ArrayList<MsgControl>?, subType: String?) {
        // A null or empty list, MAC or sub-type ends the call without publishing or reporting
        // anything. Past this check Kotlin smart-casts all three to non-null.
        if (list.isNullOrEmpty() || mac.isNullOrEmpty() || subType.isNullOrEmpty()) {
            return
        }
        val msgRoot =
            MsgRoot(
                MsgContentRoot(
                    list, MsgContentRoot.ContentEnum.transfer, 0
                ), mac, MsgRoot.OperateEnum.sync, "GateWay", subType
            )
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    /**
     * Only the MAC and sub-type are checked. A null bean is still sent, and the bean becomes the
     * envelope content directly, without a MsgContentRoot wrapper.
     */
    fun devicesMsgBle(mac: String?, bean: MsgControlBle?, subType: String?) {
        if (mac.isNullOrEmpty() || subType.isNullOrEmpty()) {
            return
        }
        val msgRoot = MsgRoot(bean, mac, MsgRoot.OperateEnum.sync, "GateWay", subType)
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    fun controlMusic(mac: String?, operate: String, deviceId: String) {
        // Only null is rejected here; an empty MAC string is still sent. The sub-type is fixed to
        // "GateWayPLC" and the operation is control.
        if (mac == null) return
        SDKUtils<OpenBean>().devices(mac, MsgContentRoot.ContentEnum.musicDevice, OpenBean(
            deviceId, operate
        ), MsgRoot.OperateEnum.control, "GateWayPLC")
    }

    /**
     * Same direct-content pattern as devicesMsgBle: the bean is not wrapped in a MsgContentRoot,
     * and a null bean is not rejected.
     */
    fun devicesMsgTempGroup(mac: String?, bean: MsgTempGroupContent?, subType: String?) {
        if (mac.isNullOrEmpty() || subType.isNullOrEmpty()) {
            return
        }
        val msgRoot = MsgRoot(bean, mac, MsgRoot.OperateEnum.sync, "GateWay", subType)
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    /**
     * Same checks and list wrapping as devicesMsgList, but with the linkSync content type instead
     * of transfer.
     */
    fun devicesMsgListPlcInit(mac: String?, list: ArrayList<MsgControlInit>?, subType: String?) {
        if (list.isNullOrEmpty() || mac.isNullOrEmpty() || subType.isNullOrEmpty()) {
            return
        }
        val msgRoot =
            MsgRoot(
                MsgContentRoot(
                    list, MsgContentRoot.ContentEnum.linkSync, 0
                ), mac, MsgRoot.OperateEnum.sync, "GateWay", subType
            )
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    /**
     * Same as devicesMsgList except that the element type is MsgControlPlc.
     */
    fun devicesMsgListPlc(mac: String?, list: ArrayList<MsgControlPlc>?, subType: String?) {
        if (list.isNullOrEmpty() || mac.isNullOrEmpty() || subType.isNullOrEmpty()) {
            return
        }
        val msgRoot =
            MsgRoot(
                MsgContentRoot(
                    list, MsgContentRoot.ContentEnum.transfer, 0
                ), mac, MsgRoot.OperateEnum.sync, "GateWay", subType
            )
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    /**
     * Despite its name, list is a single MsgControlPlcLink object. It is placed directly as the
     * envelope content, and null is allowed.
     */
    fun devicesMsgListPlcLink(mac: String?, list: MsgControlPlcLink?, subType: String?) {
        if (mac.isNullOrEmpty() || subType.isNullOrEmpty()) {
            return
        }
        val msgRoot =
            MsgRoot(
                list, mac, MsgRoot.OperateEnum.sync, "GateWay", subType
            )
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    fun devicesMsgListPlcContent(
        mac: String?,
        msgControlContent: MsgControlContent?,
        subType: String?
    ) {
        // The content object is sent as it is; when msgControlContent is null, only the MAC and
        // sub-type decide whether anything is published.
        if (mac.isNullOrEmpty() || subType.isNullOrEmpty()) {
            return
        }
        val msgRoot =
            MsgRoot(
                msgControlContent, mac, MsgRoot.OperateEnum.sync, "GateWay", subType
            )
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    /**
     * Builds the MsgControlContent itself with type "transfer" and no scene id. The operation is
     * control, unlike the sync used by devicesMsgListPlcContentList. A null or empty msg list is
     * not rejected.
     */
    fun devicesMsgListPlcControl(mac: String?, msg: ArrayList<MsgControlPlc>?, subType: String?) {
        if (mac.isNullOrEmpty() || subType.isNullOrEmpty()) {
            return
        }
        val msgRoot =
            MsgRoot(
                MsgControlContent(type = "transfer", sceneId = null, content = msg),
                mac,
                MsgRoot.OperateEnum.control,
                "GateWay",
                subType
            )
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    /**
     * 向PLC网关 下发
     */
    fun devicesMsgListPlcContentList(
        sceneId: String?,
        mac: String?,
        msg: ArrayList<MsgControlPlc>?,
        subType: String?
    ) {

        // sceneId is passed through unchecked and may be null. Apart from it and the sync
        // operation, the message matches devicesMsgListPlcControl.
        if (mac.isNullOrEmpty() || subType.isNullOrEmpty()) {
            return
        }
        val msgRoot =
            MsgRoot(
                MsgControlContent(type = "transfer", sceneId = sceneId, content = msg),
                mac,
                MsgRoot.OperateEnum.sync,
                "GateWay",
                subType
            )
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    /**
     * 获取网关详情   蓝牙|PLC
     */
    fun getGateWayDetails(mac: String, subType: String) {
        // Issues a query with the gatewayMessage content type and an OpenBean whose second field
        // is "state". Replies, if any, are not handled in this method.
        SDKUtils<OpenBean>().devices(
            mac,
            MsgContentRoot.ContentEnum.gatewayMessage,
            OpenBean(
                null, "state"
            ), MsgRoot.OperateEnum.query, subType
        )
    }

    /**
     * 获取网关下的设备状态信息
     */
    fun getGateWayDeviceStats(mac: String, deviceMac: String, subType: String) {
        // Only the exact sub-type "GateWayBle" takes the BLE branch. That branch queries the
        // gateway's bleDevice state and ignores deviceMac. Any other sub-type, for example
        // "GateWayPLC", queries that one device's deviceDp.
        if (subType == "GateWayBle") {
            SDKUtils<OpenBean>().devices(mac, MsgContentRoot.ContentEnum.bleDevice, OpenBean(
                null, "state"
            ), MsgRoot.OperateEnum.query, subType)
        } else {
            getDeviceStatus(mac, deviceMac, subType)
        }
    }

    /**
     * 获取网关下的设备列表
     */
    fun getGatewayDeviceList(gateWayMac: String, subType: String) {
        // The query bean sets only the fourth and sixth positional OpenBean fields, both to "0".
        SDKUtils<OpenBean>().devices(
            gateWayMac,
            MsgContentRoot.ContentEnum.deviceList,
            OpenBean(
                null, null, null, "0", null, "0"
            ), MsgRoot.OperateEnum.query, subType
        )
    }


    /**
     * 获取设备状态
     */
    private fun getDeviceStatus(mac: String, deviceMac: String, subType: String) {
        // OpenBean is built from the device MAC alone, so the query targets one device under the
        // gateway at mac.
        SDKUtils<OpenBean>().devices(
            mac,
            MsgContentRoot.ContentEnum.deviceDp,
            OpenBean(deviceMac),
            MsgRoot.OperateEnum.query,
            subType
        )
    }

    /**
     * 获取传感初始化状态
     */
    fun sensorDeviceStats(mac: String, subType: String, type: String) {
        // type goes into the ninth positional OpenBean field. The message uses the sync operation,
        // not query, even though it reads state.
        SDKUtils<OpenBean>().devices(
            mac,
            MsgContentRoot.ContentEnum.reportList,
            OpenBean(null, null, null, null, null, null, null, null, type),
            MsgRoot.OperateEnum.sync, subType
        )
    }

    /**
     * 启用/禁用智能策略
     */
    fun unSmart(gateWayMac: String, policyId: String, stats: String, subType: String) {
        // Only the exact string "open" enables the policy. Any other value, such as "Open",
        // "close" or "", is sent as "disable".
        SDKUtils<OpenBean>().devices(
            gateWayMac,
            MsgContentRoot.ContentEnum.syncPolicyEn,
            OpenBean(
                policyId = policyId,
                policyEn = if (stats == "open") {
                    "enable"
                } else {
                    "disable"
                }
            ),
            MsgRoot.OperateEnum.sync,
            subType
        )
    }

    /**
     *     设置白名单
     *     list : 白名单设备列表
     */
    fun openWhite(mac: String?, stats: String, list: ArrayList<String>?) {
        // stats fills the second OpenBean field and list the named deviceList field; a null list
        // is passed on. The sub-type is always "GateWayPLC".
        if (mac == null) return
        SDKUtils<OpenBean>().devices(mac, MsgContentRoot.ContentEnum.whitelist, OpenBean(
            null, stats, deviceList = list
        ), MsgRoot.OperateEnum.sync, "GateWayPLC")
    }

    /**
     *  网关接入互联网
     */
    fun initGateway(mac: String, stats: String, subType: String) {
        // Built directly rather than through devices, with the control operation and the
        // accessInternet content type. stats goes into the second OpenBean field.
        val msgRoot = MsgRoot(
            MsgContentRoot(
                OpenBean(null, stats),
                MsgContentRoot.ContentEnum.accessInternet
            ), mac, MsgRoot.OperateEnum.control, "GateWay", subType
        )
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    /**
     * 删除设备
     */
    fun delDevice(mac: String, deviceMac: String, subType: String) {
        // The device is named by the second DeviceBean field; the first is left null.
        val msgRoot =
            MsgRoot(
                MsgContentRoot(
                    DeviceBean(
                        null, deviceMac
                    ),
                    MsgContentRoot.ContentEnum.delDevice
                ), mac, MsgRoot.OperateEnum.control, "GateWay", subType
            )
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    /**
     * 删除所有的智能
     */
    fun delAllSmart(mac: String, subType: String) {
        // delAllSmart and delSmart both send unSyncPolicy. This one passes "0" as the fifth
        // positional OpenBean field, while delSmart sets policyId by name.
        val msgRoot =
            MsgRoot(
                MsgContentRoot(
                    OpenBean(
                        null, null, null, null, "0"
                    ),
                    MsgContentRoot.ContentEnum.unSyncPolicy
                ), mac, MsgRoot.OperateEnum.sync, "GateWay", subType
            )
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    /**
     * 删除单个智能
     */
    fun delSmart(mac: String, policyId: String, subType: String) {
        val msgRoot =
            MsgRoot(
                MsgContentRoot(
                    OpenBean(
                        policyId = policyId
                    ),
                    MsgContentRoot.ContentEnum.unSyncPolicy
                ), mac, MsgRoot.OperateEnum.sync, "GateWay", subType
            )
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    /**
     * 下发 网关固件信息
     * esp32ota
     */
    fun syncGatewayVer(mac: String?, url: String?, subType: String?) {
        // The envelope is built before the null check, so a null mac still goes into the object,
        // which is then dropped. subType and url are not checked and can reach publish or the JSON
        // as null.
        val msgRoot =
            MsgRoot(
                MsgContentRoot(
                    OpenBean(downloadLink = url),
                    MsgContentRoot.ContentEnum.esp32ota
                ), mac, MsgRoot.OperateEnum.sync, "GateWay", subType
            )
        if (mac == null) return
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    /**
     * 下发 PLC固件信息
     * plcOta
     */
    fun syncDeviceVer(mac: String?, deviceMac: String?, url: String?, subType: String?) {
        // A null deviceMac leaves the list empty, and the message is still sent. For example,
        // deviceMac "A1" gives ["A1"] and null gives [].
        val list = ArrayList<String>()
        if (deviceMac != null)
            list.add(deviceMac)
        val msgRoot =
            MsgRoot(
                MsgContentRoot(
                    DeviceVerBean(
                        "0", list, url
                    ),
                    MsgContentRoot.ContentEnum.plcOta
                ), mac, MsgRoot.OperateEnum.sync, "GateWay", subType
            )
        if (mac == null) return
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    /**
     * 下发智能策略
     */
    fun syncSmart(mData: SmartBean) {
        // Builds a MsgPolicy with one action scene taken from sceneSyncId. It then adds either
        // time conditions (conditionType "2") or one sensor device condition (conditionType "4")
        // and sends it with syncPolicy. For any other condition type, no condition is set here.
        val msgPolicy = MsgPolicy()
        val msgScene = ArrayList<MsgScene>()
        val deviceCondition = ArrayList<SmartDeviceBean>()
        msgScene.add(
            MsgScene(
                mData.sceneSyncId,

                )
        )
        msgPolicy.policyId = mData.policySyncId
        msgPolicy.action = msgScene
        // Saves each time entry's original time and week before the rewrite below, so that the
        // finally block can restore them. It is null when there are no time conditions.
        val savedTime = if (mData.conditionType == "2") {
            mData.timeCondition.map { it.time to it.week }
        } else {
            null
        }
        if (mData.conditionType == "2") {
            mData.timeCondition.forEach {
                // This rewrites each time entry of the caller's bean in place for sending, and the
                // original values are put back once the message is sent: "08:30" is sent as
                // "08:30:00", and a week value of "7f" as "0x7f".
                it.time = "${it.time}:00"
                it.week = "0x${it.week}"
            }
            // The condition takes the same entry objects as mData, not copies. That is why the
            // rewritten values are the ones serialized, and why they must be put back afterwards.
            msgPolicy.condition.time = mData.timeCondition
        }
        if (mData.conditionType == "4") {
            // Only the first deviceCondition entry is used, so at least one entry must exist, or
            // indexing throws. The sensor condition is built with "sensor" and the comparison
            // "eq".
            deviceCondition.add(
                SmartDeviceBean(
                    null,
                    null,
                    null,
                    null,
                    null,
                    "sensor",
                    null,
                    mData.deviceCondition[0].deviceMac,
                    null,
                    null,
                    null,
                    null,
                    "eq",
                    null,
                    null,
                    when {
                        // Trigger value: a non-empty move is used as it is, e.g. "1" gives "1".
                        // With no move, openCloseDoor "close" gives "0", while "open", null or
                        // empty gives "1".
                        mData.deviceCondition[0].move?.isNotEmpty() == true -> {
                            mData.deviceCondition[0].move
                        }
                        mData.deviceCondition[0].openCloseDoor?.isNotEmpty() == true && mData.deviceCondition[0].openCloseDoor != "open" -> {
                            "0"
                        }
                        else -> "1"
                    }
                )

            )
            msgPolicy.condition.device = deviceCondition
        }
        // The gateway MAC and type come from the bean, or else from the first content entry. The
        // !! operators throw if content or that entry's field is null.
        try {
            SDKUtils<MsgPolicy>().devices(
                mData.gateWayMac ?: mData.content!![0].gateWayMac!!,
                MsgContentRoot.ContentEnum.syncPolicy,
                msgPolicy,
                MsgRoot.OperateEnum.sync,
                mData.gateWayType ?: mData.content!![0].gateWayType!!
            )
        } finally {
            // zip pairs the entries with the saved values by index, so each entry gets its own
            // original back. Because this runs in finally, the caller's bean is restored even if
            // sending throws.
            savedTime?.let { saved ->
                mData.timeCondition.zip(saved).forEach { (item, old) ->
                    item.time = old.first
                    item.week = old.second
                }
            }
        }
    }

    /**
     * 下发一键执行场景
     */
    fun oneClick(mData: SmartBean) {
        // Builds a scene from the bean's content entries and sends it with sceneSync to the
        // gateway named by the first entry.
        val msgScene = MsgScene()
        val deviceCondition = ArrayList<SmartDeviceBean>()
        // Logs the scene id at error level under the tag "Ms123".
        Log.e(
            "Ms123", "场景Id" + mData.sceneSyncId
        )
        msgScene.apply {
            sceneId = mData.sceneSyncId
            sceneName = mData.sceneName
        }
        // content must be non-null. Each entry turns into one SmartDeviceBean that carries its
        // type, MAC, operation, key and lighting or climate settings, and its delay.
        mData.content!!.forEach {
            // 面板的开/关换成按键指令
            val s = when {
                // Example: a "panel" with operate "open" becomes "openBtn". A "light" with "open"
                // keeps "open".
                it.deviceType == "panel" && it.operate == "open" -> {
                    "openBtn"
                }
                it.deviceType == "panel" && it.operate == "close" -> {
                    "closeBtn"
                }
                else -> {
                    it.operate
                }
            }
            deviceCondition.add(
                SmartDeviceBean(
                    null,
                    null,
                    null,
                    null,
                    it.deviceType,
                    null,
                    null,
                    it.deviceMac,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    s,
                    null,
                    it.keyId,
                    it.colorTemp,
                    it.brightness,
                    it.RGB,
                    it.percentage,
                    it.mode,
                    it.temp,
                    it.speed,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    it.delay
                )
            )
            // The same list is assigned on every pass, so after the loop the scene holds all the
            // entries. With empty content, it is never assigned, and the indexing below throws.
            msgScene.content = deviceCondition
        }
        // Both the target MAC and the sub-type come from the first content entry, and the !!
        // operators throw if either is null.
        SDKUtils<MsgScene>().devices(
            mData.content!![0].gateWayMac!!,
            MsgContentRoot.ContentEnum.sceneSync,
            msgScene,
            MsgRoot.OperateEnum.sync,
            mData.content!![0].gateWayType!!
        )
    }

    /**
     * 下发一键执行场景
     */
    fun oneClick(mData: MsgScene) {
        // Works like the SmartBean overload, but reads from an existing MsgScene: its sceneSyncId
        // becomes the new scene's sceneId. This overload logs nothing.
        val msgScene = MsgScene()
        val deviceCondition = ArrayList<SmartDeviceBean>()
        msgScene.apply {
            sceneId = mData.sceneSyncId
            sceneName = mData.sceneName
        }
        mData.content!!.forEach {
            // 面板的开/关换成按键指令
            val s = when {
                it.deviceType == "panel" && it.operate == "open" -> {
                    "openBtn"
                }
                it.deviceType == "panel" && it.operate == "close" -> {
                    "closeBtn"
                }
                else -> {
                    it.operate
                }
            }
            deviceCondition.add(
                SmartDeviceBean(
                    null,
                    null,
                    null,
                    null,
                    it.deviceType,
                    null,
                    null,
                    it.deviceMac,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    s,
                    null,
                    it.keyId,
                    it.colorTemp,
                    it.brightness,
                    it.RGB,
                    it.percentage,
                    it.mode,
                    it.temp,
                    it.speed,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    it.delay
                )
            )
            msgScene.content = deviceCondition
        }
        // As in the other overload, the first content entry supplies the gateway MAC and the
        // sub-type, and content must be non-empty.
        SDKUtils<MsgScene>().devices(
            mData.content!![0].gateWayMac!!,
            MsgContentRoot.ContentEnum.sceneSync,
            msgScene,
            MsgRoot.OperateEnum.sync,
            mData.content!![0].gateWayType!!
        )
    }

    /**
     * 删除一键执行
     */
    fun delOneClick(mac: String?, sceneId: String, subType: String?) {
        // Only the MAC is checked; a null subType is still placed in the envelope and passed to
        // publish. sceneId fills the fifth positional OpenBean field.
        if (mac.isNullOrEmpty()) return
        val msgRoot =
            MsgRoot(
                MsgContentRoot(
                    OpenBean(
                        null, null, null, null, sceneId
                    ),
                    MsgContentRoot.ContentEnum.unSceneSync
                ), mac, MsgRoot.OperateEnum.sync, "GateWay", subType
            )
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), mac, subType)
    }

    /**
     * 控制一键执行
     */
    fun controlOneClick(gateWayMac: String, sceneId: String?, subType: String) {
        // subBleTopic is called with the gateway MAC on the same helper before the scene command
        // is published, so the subscribe call always comes first.
        MqttHelper.getInstance().apply {
            subBleTopic(gateWayMac)
        }
        // sceneId may be null. The message uses the scene content type with the control operation,
        // unlike the sync used by delOneClick.
        val msgRoot =
            MsgRoot(
                MsgContentRoot(
                    OpenBean(
                        null, null, null, null, sceneId
                    ),
                    MsgContentRoot.ContentEnum.scene
                ), gateWayMac, MsgRoot.OperateEnum.control, "GateWay", subType
            )
        MqttHelper.getInstance().publish(Gson().toJson(msgRoot), gateWayMac, subType)
    }
}
