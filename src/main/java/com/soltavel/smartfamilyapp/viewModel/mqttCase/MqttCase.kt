/*
 * Turns MQTT traffic from a shared helper into typed LiveData streams for the UI. getGatewayData
 * observes the helper's raw JSON string stream. It parses each message once with untyped content
 * to read the operate and content type, then parses the same string again into the matching bean
 * and posts it to one field. sendFistGateWay observes a second stream that carries topics and
 * answers virgin gateway reports with an address sync. Both observe methods register a new
 * observer on each call, tied to the LifecycleOwner passed in.
 */
package com.soltavel.smartfamilyapp.viewModel.mqttCase

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.soltavel.smartfamilyapp.model.bean.DeviceAddBean
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.GatewayBean
import com.soltavel.smartfamilyapp.model.bean.MattressBean
import com.soltavel.smartfamilyapp.model.bean.PushNews
import com.soltavel.smartfamilyapp.model.bean.device.DeviceDpBean
import com.soltavel.smartfamilyapp.model.bean.device.DeviceUpBean
import com.soltavel.smartfamilyapp.model.bean.device.DeviceUpStatsBean
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlCurtain
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlLight
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlPanel
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlTempCtrl
import com.soltavel.smartfamilyapp.model.bean.device.OpenBean
import com.soltavel.smartfamilyapp.mqtt.MqttHelper
import com.soltavel.smartfamilyapp.mqtt.bean.MsgContentRoot
import com.soltavel.smartfamilyapp.mqtt.bean.MsgRoot
import com.soltavel.smartfamilyapp.utils.SDKUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Keeps no parsing state between messages; each LiveData field holds only the last value posted to
 * it.
 */
class MqttCase {
    /**
     * Receives the whole content list of a panel report whose first item has none of the
     * temperature-control fields.
     */
    val panelData = MutableLiveData<ArrayList<MsgControlPanel>>()


    val curtainData = MutableLiveData<MsgControlCurtain>()

    val lightData = MutableLiveData<MsgControlLight>()

    val tempCtrlData = MutableLiveData<MsgControlTempCtrl>()

    val mattressBeanData = MutableLiveData<MattressBean>()

    val gatewayData = MutableLiveData<GatewayBean>()

    val deviceStatsData = MutableLiveData<DeviceUpStatsBean>()

    val deviceDpBean = MutableLiveData<DeviceDpBean>()

    val deviceUpBean = MutableLiveData<DeviceUpBean>()

    val deviceData = MutableLiveData<ArrayList<DeviceBean>>()

    /**
     * Fed by both gateWay reports with subType GateWayPLC and devOnline reports, so either can
     * replace the list.
     */
    val devicePlcData = MutableLiveData<ArrayList<DeviceAddBean>>()

    /**
     * Posted only for gateWay reports whose subType is GateWayBle.
     */
    val addBleDeviceData = MutableLiveData<ArrayList<DeviceAddBean>>()
    /**
     * Posted only for gateWay reports whose subType is GateWayPLC, at the same time as
     * devicePlcData.
     */
    val addPlcDeviceData = MutableLiveData<ArrayList<DeviceAddBean>>()

    val pushNewsData = MutableLiveData<PushNews>()

    /**
     * Only ever posted false, when the raw message is null or empty.
     */
    val deviceDataFailed = MutableLiveData<Boolean>()


    //先注册监听  再去获取数据
    fun getBedData(gateWayMac: String) {
        MqttHelper.getInstance().subBedTopic(gateWayMac)
        // Sends a query whose body asks to read. A bedState report for it, once parsed by
        // getGatewayData, lands in mattressBeanData.
        SDKUtils<MattressBean>().devices(gateWayMac,
            MsgContentRoot.ContentEnum.controller,
            MattressBean(
                operate = "read",
            ),
            MsgRoot.OperateEnum.query)
    }

    fun sendFistGateWay(context: LifecycleOwner) {
        // This stream carries the topic together with the message text, which the reply below
        // needs.
        MqttHelper.getInstance().msgBeanData.observe(context) { bean ->
            val msgRoot = Gson().fromJson<MsgRoot<MsgContentRoot<*>>>(bean.message,
                object : TypeToken<MsgRoot<MsgContentRoot<*>>>() {}.type)

            if (msgRoot.operate == MsgRoot.OperateEnum.report && msgRoot.content.type == MsgContentRoot.ContentEnum.virgin) {
                // Segments 3 and 4 of the topic identify the target, so the topic needs at least
                // five segments or indexing throws. For example, a/b/c/X/Y gives X and Y.
                val split = bean.topic!!.split("/")
                // The reply topic built below ends in Home, so virgin messages on such topics are
                // skipped instead of being answered again.
                if (bean.topic!!.contains("Home")) {
                    return@observe
                }
                // Syncs an mqttAddress entry to gateway X with subType GateWayBle, giving it the
                // topic ALIVE/SERVER/GateWayBle/X/Y/Home.
                SDKUtils<OpenBean>().devices(split[3],
                    MsgContentRoot.ContentEnum.mqttAddress,
                    OpenBean(
                        sTopic = "ALIVE/SERVER/GateWayBle/" + split[3] + "/" + split[4] + "/" + "Home"
                    ),
                    MsgRoot.OperateEnum.sync, "GateWayBle")
            }
        }
    }


    fun getGatewayData(context: LifecycleOwner) {
        MqttHelper.getInstance().beanData.observe(context) {
            // A null or empty payload is reported as a failure and not parsed.
            if (it == null || it.isEmpty()) {
                deviceDataFailed.postValue(false)
                return@observe
            }
            // This first parse only reads header fields; content items stay untyped until each
            // branch reparses the string into its own bean.
            val msgRoot =
                Gson().fromJson<MsgRoot<MsgContentRoot<*>>>(it,
                    object : TypeToken<MsgRoot<MsgContentRoot<*>>>() {}.type)
            // deviceState is handled here, outside the when below, which falls to its else branch
            // for this type.
            if (msgRoot.operate == MsgRoot.OperateEnum.report && msgRoot.content.type == MsgContentRoot.ContentEnum.deviceState) {
                if (msgRoot.content.content.isNotEmpty()) {
                    val fromJson: MsgRoot<MsgContentRoot<DeviceUpStatsBean>> =
                        Gson().fromJson<MsgRoot<MsgContentRoot<DeviceUpStatsBean>>>(it,
                            object : TypeToken<MsgRoot<MsgContentRoot<DeviceUpStatsBean>>>() {}.type)
                    deviceStatsData.postValue(fromJson.content.content[0])
                }
            }
            // Every branch below posts only the first content item, except panel lists,
            // deviceListGather, gateWay and devOnline, which post the whole list. The non-empty
            // check makes the index 0 reads safe.
            if (msgRoot.operate == MsgRoot.OperateEnum.report && msgRoot.content.content.isNotEmpty()) {
                when (msgRoot.content.type) {
                    MsgContentRoot.ContentEnum.panel -> {
                        val fromJson =
                            Gson().fromJson<MsgRoot<MsgContentRoot<MsgControlTempCtrl>>>(it,
                                object :
                                    TypeToken<MsgRoot<MsgContentRoot<MsgControlTempCtrl>>>() {}.type)

                        // Panel and temperature-control devices share the panel type. The first
                        // item counts as a panel list only if speed, mode, operate and temp are
                        // all null or empty. For example, an item with speed "2" goes to
                        // tempCtrlData instead.
                        if (fromJson.content.content[0].speed.isNullOrEmpty() && fromJson.content.content[0].mode.isNullOrEmpty() && fromJson.content.content[0].operate.isNullOrEmpty() && fromJson.content.content[0].temp.isNullOrEmpty()) {
                            val fromJson1 =
                                Gson().fromJson<MsgRoot<MsgContentRoot<MsgControlPanel>>>(it,
                                    object :
                                        TypeToken<MsgRoot<MsgContentRoot<MsgControlPanel>>>() {}.type)
                            panelData.postValue(fromJson1.content.content)
                        } else {
                            tempCtrlData.postValue(fromJson.content.content[0])
                        }
                    }

                    MsgContentRoot.ContentEnum.curtain -> {
                        val fromJson =
                            Gson().fromJson<MsgRoot<MsgContentRoot<MsgControlCurtain>>>(it,
                                object :
                                    TypeToken<MsgRoot<MsgContentRoot<MsgControlCurtain>>>() {}.type)
                        curtainData.postValue(fromJson.content.content[0])
                    }

                    MsgContentRoot.ContentEnum.light -> {
                        val fromJson =
                            Gson().fromJson<MsgRoot<MsgContentRoot<MsgControlLight>>>(it,
                                object :
                                    TypeToken<MsgRoot<MsgContentRoot<MsgControlLight>>>() {}.type)
                        lightData.postValue(fromJson.content.content[0])
                    }

                    MsgContentRoot.ContentEnum.tempCtrl -> {
                        val fromJson =
                            Gson().fromJson<MsgRoot<MsgContentRoot<MsgControlTempCtrl>>>(it,
                                object :
                                    TypeToken<MsgRoot<MsgContentRoot<MsgControlTempCtrl>>>() {}.type)
                        tempCtrlData.postValue(fromJson.content.content[0])
                    }
                    MsgContentRoot.ContentEnum.bedState -> {
                        val fromJson =
                            Gson().fromJson<MsgRoot<MsgContentRoot<MattressBean>>>(it,
                                object :
                                    TypeToken<MsgRoot<MsgContentRoot<MattressBean>>>() {}.type)
                        mattressBeanData.postValue(fromJson.content.content[0])
                    }
                    // Both gateway information and virgin reports carry a GatewayBean and share
                    // one stream.
                    MsgContentRoot.ContentEnum.gatewayMessage,
                    MsgContentRoot.ContentEnum.virgin,
                                    -> {
                        val fromJson =
                            Gson().fromJson<MsgRoot<MsgContentRoot<GatewayBean>>>(it,
                                object :
                                    TypeToken<MsgRoot<MsgContentRoot<GatewayBean>>>() {}.type)
                        gatewayData.postValue(fromJson.content.content[0])
                    }
                    MsgContentRoot.ContentEnum.deviceListGather -> {
                        val fromJson =
                            Gson().fromJson<MsgRoot<MsgContentRoot<DeviceBean>>>(it,
                                object :
                                    TypeToken<MsgRoot<MsgContentRoot<DeviceBean>>>() {}.type)
                        // Replaces the whole device list with the reported items.
                        deviceData.postValue(fromJson.content.content)

                    }

                    MsgContentRoot.ContentEnum.esp32ota -> {
                        val fromJson =
                            Gson().fromJson<MsgRoot<MsgContentRoot<DeviceUpBean>>>(it,
                                object :
                                    TypeToken<MsgRoot<MsgContentRoot<DeviceUpBean>>>() {}.type)
                        deviceUpBean.postValue(fromJson.content.content[0])

                    }

                    MsgContentRoot.ContentEnum.gateWay -> {
                        if (msgRoot.content.content.isEmpty()) return@observe
                        val fromJson =
                            Gson().fromJson<MsgRoot<MsgContentRoot<DeviceAddBean>>>(it,
                                object :
                                    TypeToken<MsgRoot<MsgContentRoot<DeviceAddBean>>>() {}.type)
                        // subType picks the stream. Any subType other than GateWayBle or
                        // GateWayPLC posts nothing.
                        if (fromJson.subType == "GateWayBle") {
                            addBleDeviceData.postValue(fromJson.content.content)
                        }
                        if (fromJson.subType == "GateWayPLC") {
                            devicePlcData.postValue(fromJson.content.content)
                            addPlcDeviceData.postValue(fromJson.content.content)
                        }

                    }
                    // Online reports reuse the DeviceAddBean shape and overwrite the PLC list that
                    // gateWay reports also fill.
                    MsgContentRoot.ContentEnum.devOnline -> {
                        val fromJson =
                            Gson().fromJson<MsgRoot<MsgContentRoot<DeviceAddBean>>>(it,
                                object :
                                    TypeToken<MsgRoot<MsgContentRoot<DeviceAddBean>>>() {}.type)
                        devicePlcData.postValue(fromJson.content.content)

                    }
                    MsgContentRoot.ContentEnum.deviceDp -> {
                        val fromJson =
                            Gson().fromJson<MsgRoot<MsgContentRoot<DeviceDpBean>>>(it,
                                object :
                                    TypeToken<MsgRoot<MsgContentRoot<DeviceDpBean>>>() {}.type)
                        deviceDpBean.postValue(fromJson.content.content[0])
                    }
                    else -> {}
                }
            }

            // Checked on its own after the report branch, so a sync message never reaches the
            // report handlers. Only sensorInfo is handled.
            if (msgRoot.operate == MsgRoot.OperateEnum.sync) {
                when (msgRoot.content.type) {
                    MsgContentRoot.ContentEnum.sensorInfo -> {
                        if (msgRoot.content.content.isNotEmpty()) {
                            val fromJson =
                                Gson().fromJson<MsgRoot<MsgContentRoot<PushNews>>>(it,
                                    object :
                                        TypeToken<MsgRoot<MsgContentRoot<PushNews>>>() {}.type)
                            // Only the first pushed news item is posted, even if the message holds
                            // several.
                            pushNewsData.postValue(fromJson.content.content[0])
                        }
                    }
                    else -> {}
                }
            }

        }
    }


}
