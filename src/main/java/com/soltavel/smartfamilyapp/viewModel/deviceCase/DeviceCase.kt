/*
 * Wraps the device and gateway HTTP calls for the view-model layer. Each public method forwards to
 * a private helper that builds the request, sends it through the API object from
 * RetrofitHelper.getApi(), and publishes the outcome on one LiveData field. A response counts as
 * success only when its code is 1: its payload goes to that request's own LiveData (for
 * linkDevice, its msg), while any other code or an onFailure error goes to deviceDataFailed. Eight
 * helpers read the selected home's id from Utils.getHome() and assert it non-null, so a home must
 * be chosen before they run. LiveData keeps its last value, so an observer that attaches later
 * still receives the latest result or error.
 */
package com.soltavel.smartfamilyapp.viewModel.deviceCase

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.DeviceLink
import com.soltavel.smartfamilyapp.model.bean.DeviceVersionBean
import com.soltavel.smartfamilyapp.model.bean.GatewayBean
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.bean.TimeBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartId
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle.ResponseException
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet.applySchedulers
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils
import com.blankj.utilcode.util.TimeUtils
import java.util.HashMap

/**
 * Holds one LiveData per request plus a single failure channel, deviceDataFailed, which every
 * request shares. Results are published with postValue, so callbacks on any thread are safe. If
 * several values are posted before the main thread runs, observers only see the last one; an
 * added device is set on the main thread instead, so each one reaches its observer.
 */
class DeviceCase {
    //设备列表
    val deviceData: MutableLiveData<ArrayList<DeviceBean>> = MutableLiveData()
    //网关列表
    val gatewayData: MutableLiveData<ArrayList<GatewayBean>> = MutableLiveData()
    //网关详情
    val gatewayMacData: MutableLiveData<String> = MutableLiveData()
    //设备详情
    val deviceDetailData: MutableLiveData<DeviceBean> = MutableLiveData()
    //设备固件版本
    val verData: MutableLiveData<DeviceVersionBean> = MutableLiveData()
    //控制设备
    val controlLpData: MutableLiveData<String> = MutableLiveData()
    //查询设备时间
    val findLpData: MutableLiveData<TimeBean> = MutableLiveData()
    //添加网关
    val addGatewayData: MutableLiveData<String> = MutableLiveData()
    //添加设备
    val addDeviceData: MutableLiveData<DeviceLink> = MutableLiveData()
    //批量添加设备
    val addDeviceListData: MutableLiveData<SmartId> = MutableLiveData()
    //修改设备
    val upDeviceData: MutableLiveData<String> = MutableLiveData()
    //修改设备时间
    val upLightTimeData: MutableLiveData<ArrayList<Any>> = MutableLiveData()
    //添加设备初始化
    val initDeviceData: MutableLiveData<SmartId> = MutableLiveData()
    //添加设备联网
    val linkDeviceData: MutableLiveData<String> = MutableLiveData()
    //删除设备
    val delDeviceData: MutableLiveData<SmartId> = MutableLiveData()
    //删除网关
    val delGateWayData: MutableLiveData<String> = MutableLiveData()
    //失败消息
    val deviceDataFailed: MutableLiveData<String> = MutableLiveData()

    /**
     * 获取设备详情通过房间号码
     * @param roomId String?
     * @param isShow String
     * @param deviceName String
     */
    fun getDeviceByRoomId(roomId: String?, isShow: String, deviceName: String) {
        // roomId may be null; the helper then leaves the roomId key out of the query instead of
        // sending an empty value.
        getDeviceByRoomIdData(roomId, isShow, deviceName)
    }

    /**
     * 获取设备详情
     * @param id String
     */
    fun getDeviceDetail(id: String) {
        // The result goes to deviceDetailData, not to the shared deviceData list.
        getDeviceDetailData(id)
    }

    /**
     * 获取设备通过通用产品id
     * @param productId String
     */
    fun getDeviceByProductId(productId: String) {
        // This writes to the same deviceData field as getDeviceByRoomId, so if both run, observers
        // keep whichever response is posted last.
        getDeviceByProductIdData(productId)
    }
    /**
     * 添加设备
     * @param bean DeviceBean
     */
    fun addDevice(bean: DeviceBean) {
        // Unlike the other requests, the result is assigned with setValue, so it reaches observers
        // immediately rather than through postValue.
        addDeviceData(bean)
    }
    /**
     * 添加设备
     * @param bean DeviceBean
     */
    fun addDeviceList(bean: ArrayList<DeviceBean>) {
        // The whole list goes out in one request, and a success yields one SmartId on
        // addDeviceListData rather than one result per device.
        addDeviceListData(bean)
    }
    /**
     * 修改设备
     * @param bean DeviceBean
     */
    fun updateDevice(bean: DeviceBean) {
        // The helper sends the current home id with the bean, and the server's data string is
        // published on upDeviceData.
        updateDeviceData(bean)
    }
    /**
     * 修改设备timeout
     * @param bean DeviceBean
     */
    fun updateLightTime(bean: DeviceBean) {
        // The response payload is an untyped list that is published as-is on upLightTimeData.
        updateLightTimeData(bean)
    }
    /**
     * 添加设备初始化
     * @param deviceId String
     */
    fun initDevice(deviceId: String) {
        // The deviceId argument is sent under the key deviceMac.
        initDeviceData(deviceId)
    }
    /**
     * 添加设备联网
     * @param deviceId String
     */
    fun linkDevice(deviceId: String) {
        // On success the server's msg, not its data, is what reaches linkDeviceData.
        linkDeviceData(deviceId)
    }

    /**
     * 删除设备
     * @param deviceId String
     */
    fun delDevice(deviceId: String) {
        // The deletion is scoped to the current home id, which the helper reads itself.
        delDeviceData(deviceId)
    }

    /**
     * 删除网关
     * @param deviceId String
     */
    fun delGateway(deviceId: String) {
        // The result goes to delGateWayData (capital W), a different field from delDeviceData.
        delGatewayData(deviceId)
    }

    /**
     * 添加网关
     * @param bean GatewayBean
     */
    fun addGateway(bean: GatewayBean) {
        // The gateway bean is sent together with the current home id from Utils.getHome().
        addGatewayData(bean)
    }

    /**
     * 查找网关列表
     * @param homeId String
     */
    fun getGatewayList(homeId: String) {
        // Unlike most other calls, the home is chosen by the caller, not read from
        // Utils.getHome().
        getGatewayData(homeId)
    }

    /**
     * 获取设备固件信息
     * @param mac String
     */
    fun getVerByMac(mac: String) {
        // The firmware info lands in verData; failures share deviceDataFailed with every other
        // request.
        getVerByMacData(mac)
    }

    /**
     * 获取网关
     * @param hostId String
     * @param gatewayType String
     */
    fun getByHost(hostId: String, gatewayType: String) {
        // Named arguments keep hostId and gatewayType from being swapped, since both are plain
        // Strings.
        getByHostData(hostId = hostId, gatewayType = gatewayType)
    }

    /**
     * 控制设备
     * @param deviceMac String
     * @param operate String
     * @param value String
     */
    fun controlLp(deviceMac: String, operate: String, value: String) {
        // The helper adds a timestamp and, for one operate value, a duration before sending.
        controlLpData(deviceMac, operate, value)
    }

    /**
     * 查询设备的状态
     * @param deviceMac String
     */
    fun findLp(deviceMac: String) {
        // The helper posts the returned TimeBean to findLpData.
        findLpInfo(deviceMac)
    }

    /**
     * The map becomes the query. Example: roomId null, isShow "0", deviceName "lamp" gives homeId,
     * isHide and deviceName; a non-null roomId adds a fourth key. The !! on the home id throws a
     * NullPointerException in the caller's thread before any request is made.
     */
    private fun getDeviceByRoomIdData(roomId: String?, isShow: String, deviceName: String) {
            RetrofitHelper.getApi().run {
                val map: MutableMap<String, String> = HashMap()
                map["homeId"] = Utils.getHome().id!!
                // The value of isShow is sent under the key isHide.
                map["isHide"] = isShow
                map["deviceName"] = deviceName
                roomId?.let { map["roomId"] = it }
                // Inside run the API object is the innermost receiver, so this call resolves to
                // its map-taking getDeviceByRoomId and not to this class's three-argument method.
                getDeviceByRoomId(map).map { it }
                        .compose(applySchedulers(object :
                                BaseObserver<ResponseData<ArrayList<DeviceBean>>>() {
                            @SuppressLint("CheckResult")
                            override fun onSuccess(bean: ResponseData<ArrayList<DeviceBean>>) {
                                // Any code other than 1 leaves deviceData untouched and forwards
                                // the server's msg as the error text.
                                if (1 == bean.code) {
                                    deviceData.postValue(bean.data)
                                } else {
                                    deviceDataFailed.postValue(bean.msg)
                                }
                            }

                            // Errors from onFailure and error codes from the server both reach
                            // deviceDataFailed as plain text, so an observer can't tell them
                            // apart.
                            override fun onFailure(e: ResponseException) {
                                deviceDataFailed.postValue(e.message)
                            }
                        }))
            }
    }

    /**
     * Only the id is sent; no home id is added, unlike the list queries.
     */
    private fun getDeviceDetailData(id: String) {
            RetrofitHelper.getApi().run {
                getDeviceDetail(id).map { it }
                        .compose(applySchedulers(object : BaseObserver<ResponseData<DeviceBean>>() {
                            @SuppressLint("CheckResult")
                            override fun onSuccess(bean: ResponseData<DeviceBean>) {
                                if (1 == bean.code) {
                                    // A later detail request overwrites this value, so observers
                                    // see only the most recent device.
                                    deviceDetailData.postValue(bean.data)
                                } else {
                                    deviceDataFailed.postValue(bean.msg)
                                }
                            }

                            override fun onFailure(e: ResponseException) {
                                deviceDataFailed.postValue(e.message)
                            }
                        }))
            }
    }

    /**
     * The productId is passed straight to the API without building a map.
     */
    private fun getDeviceByProductIdData(productId: String) {
            RetrofitHelper.getApi().run {
                getDeviceByProductId(productId).map { it }
                        .compose(applySchedulers(object :
                                BaseObserver<ResponseData<ArrayList<DeviceBean>>>() {
                            @SuppressLint("CheckResult")
                            override fun onSuccess(bean: ResponseData<ArrayList<DeviceBean>>) {
                                if (1 == bean.code) {
                                    // Posts to the same deviceData as the room query, replacing
                                    // whatever list was there.
                                    deviceData.postValue(bean.data)
                                } else {
                                    deviceDataFailed.postValue(bean.msg)
                                }
                            }

                            override fun onFailure(e: ResponseException) {
                                deviceDataFailed.postValue(e.message)
                            }
                        }))


            }
    }

    /**
     * The home id is asserted non-null before the request is built, so a missing home fails here
     * rather than in a callback.
     */
    private fun addDeviceData(bean: DeviceBean) {
            RetrofitHelper.getApi().run {
                addDevice(Utils.getHome().id!!, bean).map { it }.compose(applySchedulers(object :
                        BaseObserver<ResponseData<DeviceLink>>() {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(bean: ResponseData<DeviceLink>) {
                        if (1 == bean.code) {
                            // setValue must run on the main thread, and LiveData throws
                            // IllegalStateException otherwise. This line therefore relies on
                            // onSuccess being delivered on the main thread.
                            addDeviceData.value = bean.data
                        } else {
                            deviceDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ResponseException) {
                        deviceDataFailed.postValue(e.message)
                    }

                }))
            }
    }

    private fun addDeviceListData(bean: ArrayList<DeviceBean>) {
            RetrofitHelper.getApi().run {
                // The list and the home id go out in a single call. A partial success can't be
                // distinguished here, because only one code is checked.
                addDeviceList(Utils.getHome().id!!, bean).map { it }.compose(applySchedulers(object :
                        BaseObserver<ResponseData<SmartId>>() {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(bean: ResponseData<SmartId>) {
                        if (1 == bean.code) {
                            // The SmartId in data is published. A null data with code 1 would
                            // still be posted.
                            addDeviceListData.postValue(bean.data)
                        } else {
                            deviceDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ResponseException) {
                        deviceDataFailed.postValue(e.message)
                    }

                }))
            }
    }

    private fun delDeviceData(deviceId: String) {
            RetrofitHelper.getApi().run {
                // The home id and the device id are both path or query inputs to one delete call.
                delDevice(Utils.getHome().id!!, deviceId).map { it }.compose(applySchedulers(object :
                        BaseObserver<ResponseData<SmartId>>() {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(bean: ResponseData<SmartId>) {
                        if (1 == bean.code) {
                            // Observers of delDeviceData get the SmartId the server returns, not
                            // the deviceId that was passed in.
                            delDeviceData.postValue(bean.data)
                        } else {
                            deviceDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ResponseException) {
                        deviceDataFailed.postValue(e.message)
                    }

                }))
            }
    }

    /**
     * No home id is sent; the device is identified only by the value placed under deviceMac.
     */
    private fun initDeviceData(deviceId: String) {
            RetrofitHelper.getApi().run {
                val map: MutableMap<String, String> = HashMap()
                // The deviceId parameter is used as the deviceMac value.
                map["deviceMac"] = deviceId
                initDevice(map).map { it }.compose(applySchedulers(object : BaseObserver<ResponseData<SmartId>>() {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(bean: ResponseData<SmartId>) {
                        if (1 == bean.code) {
                            initDeviceData.postValue(bean.data)
                        }else{
                            deviceDataFailed.postValue(bean.msg)
                        }

                    }

                    override fun onFailure(e: ResponseException) {
                        deviceDataFailed.postValue(e.message)
                    }

                }))
            }
    }

    private fun linkDeviceData(deviceId: String) {
            RetrofitHelper.getApi().run {
                val map: MutableMap<String, String> = HashMap()
                map["deviceMac"] = deviceId
                // The response type is String, but on success only msg is used.
                linkDevice(map).map { it }.compose(applySchedulers(object : BaseObserver<ResponseData<String>>() {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(bean: ResponseData<String>) {
                        if (1 == bean.code) {
                            // msg is posted instead of data. Observers of linkDeviceData receive
                            // the server's message text on success.
                            linkDeviceData.postValue(bean.msg)
                        }else{
                            deviceDataFailed.postValue(bean.msg)
                        }

                    }

                    override fun onFailure(e: ResponseException) {
                        deviceDataFailed.postValue(e.message)
                    }

                }))
            }
    }

    /**
     * The deviceId parameter here identifies the gateway to delete within the current home.
     */
    private fun delGatewayData(deviceId: String) {
            RetrofitHelper.getApi().run {
                delGateway(Utils.getHome().id!!, deviceId).map { it }.compose(applySchedulers(object :
                        BaseObserver<ResponseData<String>>() {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(bean: ResponseData<String>) {
                        if (1 == bean.code) {
                            // The server's data string is posted to the gateway-deletion field.
                            delGateWayData.postValue(bean.data)
                        } else {
                            deviceDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ResponseException) {
                        deviceDataFailed.postValue(e.message)
                    }

                }))
            }
    }

    /**
     * The bean parameter is shadowed inside onSuccess by the response of the same name; code there
     * refers to the response.
     */
    private fun updateDeviceData(bean: DeviceBean) {
            RetrofitHelper.getApi().run {
                updateDevice(Utils.getHome().id!!, bean).map { it }.compose(applySchedulers(object :
                        BaseObserver<ResponseData<String>>() {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(bean: ResponseData<String>) {
                        if (1 == bean.code) {
                            // On success the server's data string, not the updated bean, is
                            // published.
                            upDeviceData.postValue(bean.data)
                        } else {
                            deviceDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ResponseException) {
                        deviceDataFailed.postValue(e.message)
                    }

                }))
            }
    }

    /**
     * Shares the shadowed bean name with updateDeviceData; inside onSuccess, bean is the response.
     */
    private fun updateLightTimeData(bean: DeviceBean) {
            RetrofitHelper.getApi().run {
                updateLightTime(Utils.getHome().id!!, bean).map { it }.compose(applySchedulers(object :
                        BaseObserver<ResponseData<ArrayList<Any>>>() {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(bean: ResponseData<ArrayList<Any>>) {
                        if (1 == bean.code) {
                            // The ArrayList<Any> is posted unconverted, so observers must cast its
                            // elements themselves.
                            upLightTimeData.postValue(bean.data)
                        } else {
                            deviceDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ResponseException) {
                        deviceDataFailed.postValue(e.message)
                    }

                }))
            }
    }

    /**
     * The gateway bean is sent with the current home id; the result is whatever string the server
     * returns in data.
     */
    private fun addGatewayData(bean: GatewayBean) {
            RetrofitHelper.getApi().run {
                addGateway(Utils.getHome().id!!, bean).map { it }.compose(applySchedulers(object :
                        BaseObserver<ResponseData<String>>() {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(bean: ResponseData<String>) {
                        if (1 == bean.code) {
                            // As with the other helpers, only code 1 publishes; everything else
                            // becomes a failure message.
                            addGatewayData.postValue(bean.data)
                        } else {
                            deviceDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ResponseException) {
                        deviceDataFailed.postValue(e.message)
                    }

                }))
            }
    }

    /**
     * homeId comes from the argument, so this can query a home other than the one Utils.getHome()
     * returns.
     */
    private fun getGatewayData(homeId: String) {
            RetrofitHelper.getApi().run {
                getGateway(homeId).map { it }.compose(applySchedulers(object :
                        BaseObserver<ResponseData<ArrayList<GatewayBean>>>() {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(bean: ResponseData<ArrayList<GatewayBean>>) {
                        if (1 == bean.code) {
                            // The full gateway list replaces the previous value of gatewayData.
                            gatewayData.postValue(bean.data)
                        } else {
                            deviceDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ResponseException) {
                        deviceDataFailed.postValue(e.message)
                    }

                }))
            }
    }

    /**
     * The MAC is passed directly to the API call.
     */
    private fun getVerByMacData(mac: String) {
            RetrofitHelper.getApi().run {
                getVerByMac(mac).map { it }.compose(applySchedulers(object :
                        BaseObserver<ResponseData<DeviceVersionBean>>() {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(bean: ResponseData<DeviceVersionBean>) {
                        if (1 == bean.code) {
                            // verData holds one DeviceVersionBean, so results for different MACs
                            // overwrite each other.
                            verData.postValue(bean.data)
                        } else {
                            deviceDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ResponseException) {
                        deviceDataFailed.postValue(e.message)
                    }

                }))
            }
    }

    /**
     * Both parameters are required, non-null strings, and both go into the query map.
     */
    private fun getByHostData(hostId: String, gatewayType: String) {
            RetrofitHelper.getApi().run {
                val map: MutableMap<String, String> = HashMap()
                map["hostId"] = hostId
                map["gatewayType"] = gatewayType
                getByHost(map).map { it }.compose(applySchedulers(object : BaseObserver<ResponseData<String>>() {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(bean: ResponseData<String>) {
                        if (1 == bean.code) {
                            // The returned data string is published on gatewayMacData.
                            gatewayMacData.postValue(bean.data)
                        } else {
                            deviceDataFailed.postValue(bean.msg)
                        }

                    }

                    override fun onFailure(e: ResponseException) {
                        deviceDataFailed.postValue(e.message)
                    }

                }))
            }
    }

    /**
     * Builds a command map. Every request carries deviceMac, operate, value and a start time taken
     * at the moment of the call.
     */
    private fun controlLpData(deviceMac: String, operate: String, value: String) {
            RetrofitHelper.getApi().run {
                val map: MutableMap<String, String> = HashMap()
                map["deviceMac"] = deviceMac
                map["operate"] = operate
                map["value"] = value
                // startTimeMs is the current epoch time in milliseconds, written as a decimal
                // string.
                map["startTimeMs"] = TimeUtils.getNowMills().toString()
                // Only the exact string countdown_1 adds durationMs, a copy of value. Example:
                // operate "countdown_1" and value "60000" give five keys, with durationMs "60000";
                // any other operate gives four.
                if (operate == "countdown_1") {
                    map["durationMs"] = value
                }
                controlLp(map).map { it }.compose(applySchedulers(object : BaseObserver<ResponseData<String>>() {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(bean: ResponseData<String>) {
                        if (1 == bean.code) {
                            // The data string returned by the command is published; code 1 is the
                            // only success case.
                            controlLpData.postValue(bean.data)
                        } else {
                            deviceDataFailed.postValue(bean.msg)
                        }

                    }

                    override fun onFailure(e: ResponseException) {

                        // Network or handler errors surface through the same failure channel as
                        // rejected commands.
                        deviceDataFailed.postValue(e.message)
                    }

                }))
            }
    }

    /**
     * The API call below shares this method's name. Because run makes the API the receiver and the
     * argument is a map, it resolves to the API's method, not to a recursive call.
     */
    private fun findLpInfo(deviceMac: String) {
            RetrofitHelper.getApi().run {
                val map: MutableMap<String, String> = HashMap()
                map["deviceMac"] = deviceMac
                // The device is identified only by deviceMac; no home id is sent.
                findLpInfo(map).map { it }.compose(applySchedulers(object : BaseObserver<ResponseData<TimeBean>>() {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(bean: ResponseData<TimeBean>) {
                        if (1 == bean.code) {
                            // The returned TimeBean replaces any earlier result in findLpData,
                            // whichever device it was for.
                            findLpData.postValue(bean.data)
                        } else {
                            deviceDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ResponseException) {
                        // Like every other helper, failures are funnelled into deviceDataFailed.
                        deviceDataFailed.postValue(e.message)
                    }

                }))
            }
    }
}
