/*
 * Gives the home screens one object for the app's account, family, room, device, scene and
 * messaging features. The work itself is done by the case objects it holds. Each action method
 * passes its arguments to one case, and each LiveData accessor returns a MutableLiveData owned by
 * a case. A screen observes the accessor and then calls the action, and the result or error
 * arrives through that LiveData rather than as a return value. Several accessors return the very
 * same LiveData, so one observer can receive results from more than one action.
 */
package com.soltavel.smartfamilyapp.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.soltavel.smartfamilyapp.model.bean.DeviceAddBean
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.DeviceLink
import com.soltavel.smartfamilyapp.model.bean.DeviceVersionBean
import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.soltavel.smartfamilyapp.model.bean.GatewayBean
import com.soltavel.smartfamilyapp.model.bean.GetUpBean
import com.soltavel.smartfamilyapp.model.bean.GroupBean
import com.soltavel.smartfamilyapp.model.bean.HeadBean
import com.soltavel.smartfamilyapp.model.bean.LinkSettingBean
import com.soltavel.smartfamilyapp.model.bean.MattressBean
import com.soltavel.smartfamilyapp.model.bean.NoticeBean
import com.soltavel.smartfamilyapp.model.bean.OnlineBean
import com.soltavel.smartfamilyapp.model.bean.PaperBean
import com.soltavel.smartfamilyapp.model.bean.ProductBean
import com.soltavel.smartfamilyapp.model.bean.PushNews
import com.soltavel.smartfamilyapp.model.bean.RemoteControlBtBean
import com.soltavel.smartfamilyapp.model.bean.ResponsePaperData
import com.soltavel.smartfamilyapp.model.bean.RoomBean
import com.soltavel.smartfamilyapp.model.bean.TimeBean
import com.soltavel.smartfamilyapp.model.bean.TimerBean
import com.soltavel.smartfamilyapp.model.bean.UserInfoBean
import com.soltavel.smartfamilyapp.model.bean.VersionBean
import com.soltavel.smartfamilyapp.model.bean.XiDuBean
import com.soltavel.smartfamilyapp.model.bean.device.AddTempGroupBean
import com.soltavel.smartfamilyapp.model.bean.device.DeviceDpBean
import com.soltavel.smartfamilyapp.model.bean.device.DeviceKeyBean
import com.soltavel.smartfamilyapp.model.bean.device.DeviceUpBean
import com.soltavel.smartfamilyapp.model.bean.device.DeviceUpStatsBean
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlCurtain
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlLight
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlPanel
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlTempCtrl
import com.soltavel.smartfamilyapp.model.bean.device.MsgTempGroupContent
import com.soltavel.smartfamilyapp.model.bean.device.SensorBean
import com.soltavel.smartfamilyapp.model.bean.device.TempGroupBean
import com.soltavel.smartfamilyapp.model.bean.smart.DSmartDeviceTypeBean
import com.soltavel.smartfamilyapp.model.bean.smart.MsgScene
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceModelBeanBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartId
import com.soltavel.smartfamilyapp.viewModel.deviceCase.CodeRepeaterCase
import com.soltavel.smartfamilyapp.viewModel.deviceCase.DeviceCase
import com.soltavel.smartfamilyapp.viewModel.deviceCase.KeyNameCase
import com.soltavel.smartfamilyapp.viewModel.deviceCase.LinkSettingCase
import com.soltavel.smartfamilyapp.viewModel.deviceCase.ProductCase
import com.soltavel.smartfamilyapp.viewModel.deviceCase.SensorCase
import com.soltavel.smartfamilyapp.viewModel.familyCase.AddFamilyCase
import com.soltavel.smartfamilyapp.viewModel.familyCase.FamilyCase
import com.soltavel.smartfamilyapp.viewModel.familyCase.FamilyUserCase
import com.soltavel.smartfamilyapp.viewModel.groupCase.GroupCase
import com.soltavel.smartfamilyapp.viewModel.groupCase.TempGroupCase
import com.soltavel.smartfamilyapp.viewModel.mqttCase.MqttCase
import com.soltavel.smartfamilyapp.viewModel.myCase.AddHelpCase
import com.soltavel.smartfamilyapp.viewModel.myCase.GetUpCase
import com.soltavel.smartfamilyapp.viewModel.myCase.HeadCase
import com.soltavel.smartfamilyapp.viewModel.myCase.OnLineNumCase
import com.soltavel.smartfamilyapp.viewModel.myCase.XiDuCase
import com.soltavel.smartfamilyapp.viewModel.paperCase.PaperCase
import com.soltavel.smartfamilyapp.viewModel.roomCase.AddRoomCase
import com.soltavel.smartfamilyapp.viewModel.roomCase.DelRoomCase
import com.soltavel.smartfamilyapp.viewModel.roomCase.RoomCase
import com.soltavel.smartfamilyapp.viewModel.smartCase.SceneCase
import com.soltavel.smartfamilyapp.viewModel.smartCase.SmartCase
import com.soltavel.smartfamilyapp.viewModel.smartCase.SmartDeviceCase
import com.soltavel.smartfamilyapp.viewModel.smartCase.SmartTypeCase
import com.soltavel.smartfamilyapp.viewModel.timerCase.TimerCase
import com.soltavel.smartfamilyapp.viewModel.userCase.LoginUserCase
import com.soltavel.smartfamilyapp.viewModel.userCase.NoticeCase
import com.soltavel.smartfamilyapp.viewModel.userCase.UserCase
import com.soltavel.smartfamilyapp.viewModel.userCase.VersionUserCase

import java.util.ArrayList

/**
 * Each instance builds its own set of case objects, so two HomeViewModel instances do not share
 * these fields. As a ViewModel it outlives configuration changes, and the cases and their LiveData
 * last as long as it does.
 */
class HomeViewModel : ViewModel() {

    /**
     * One case object per feature area, created when the ViewModel is constructed. The var fields
     * are never reassigned in this class, so every accessor below always reads from the same case
     * instance.
     */
    private var loginUserCase = LoginUserCase()
    private val userCase = UserCase()
    private val headCase = HeadCase()
    private val noticeCase = NoticeCase()
    private var familyCase = FamilyCase()
    private var addFamilyCase = AddFamilyCase()
    private var familyUserCase = FamilyUserCase()
    private var paperCase = PaperCase()
    private var addRoomCase = AddRoomCase()
    private var delRoomCase = DelRoomCase()
    private var roomCase = RoomCase()
    private var helpCase = AddHelpCase()
    private var getUpCase = GetUpCase()
    private var onLineNumCase = OnLineNumCase()
    private var productCase = ProductCase()
    private var deviceCase = DeviceCase()
    private var linkSettingCase = LinkSettingCase()
    private var sensorCase = SensorCase()
    private var timerCase = TimerCase()
    private var keyNameCase = KeyNameCase()
    private var codeRepeaterCase = CodeRepeaterCase()
    private var smartCase = SmartCase()
    private var groupCase = GroupCase()
    private var tempGroupCase = TempGroupCase()
    private var sceneCase = SceneCase()
    private var smartTypeCase = SmartTypeCase()
    private var smartDeviceCase = SmartDeviceCase()
    private var versionUserCase = VersionUserCase()
    private var xiDuCase = XiDuCase()
    private var mqttCase = MqttCase()

    /**
     * 登录
     */
    fun getUserDataInfo(userName: String, password: String) {
        // Starts the password login. The result is delivered through userLiveDataInfo, and
        // failures through userLiveDataInfoFailed.
        loginUserCase.getUserInfo(userName, password)
    }

    /**
     * The custom getter reads loginUserCase.userData on each access instead of caching it in a
     * field. Because the case is not replaced, observers always attach to the same LiveData.
     * loginPhone has no accessor of its own and shares this with getUserDataInfo.
     */
    val userLiveDataInfo: MutableLiveData<UserInfoBean> get() = loginUserCase.userData

    fun sendCode(phoneNumber: String) {
        loginUserCase.sendCode(phoneNumber)
    }

    /**
     * Returns loginUserCase.codeData. outLoginLiveData and registerAccountLiveData return the same
     * object, so an observer registered for the SMS code also receives logout and registration
     * results.
     */
    fun sendCodeLiveData(): MutableLiveData<String> = loginUserCase.codeData

    fun outLogin(userId: String) {
        loginUserCase.outLogin(userId)
    }

    /**
     * The same codeData as sendCodeLiveData, not a separate stream. A screen that observes both
     * sees each value twice.
     */
    fun outLoginLiveData(): MutableLiveData<String> = loginUserCase.codeData

    /**
     * 首页头像
     */
    fun getHeadList() {
        // Delegates to the case method getHeadData_2. The list arrives in headLiveData, and
        // failure text arrives in headLiveDataFailed, which is typed nullable and may deliver
        // null.
        headCase.getHeadData_2()
    }

    val headLiveData: MutableLiveData<ArrayList<HeadBean>> get() = headCase.headData

    /**
     * Nullable String. Observers must handle a null message as well as text.
     */
    val headLiveDataFailed: MutableLiveData<String?> get() = headCase.headDataFailed

    /**
     * 首页在线状态
     */
    fun getOnLine() {
        // Asks onLineNumCase for the online state. The OnlineBean is posted to getOnLineLiveData.
        onLineNumCase.getOnLineData_2()
    }

    fun getOnLineLiveData(): MutableLiveData<OnlineBean> = onLineNumCase.onLineData

    /**
     * 通知列表
     */
    fun getNoticeList() {
        noticeCase.getNoticeList()
    }

    val noticeLiveData: MutableLiveData<ArrayList<NoticeBean>> get() = noticeCase.noticeData

    val noticeLiveDataFailed: MutableLiveData<String> get() = noticeCase.noticeDataFailed

    /**
     * 短信登录
     */
    fun loginPhone(phoneNumber: String, code: String) {
        loginUserCase.loginPhone(phoneNumber, code)
    }

    /**
     * 注册
     */
    fun registerAccount(account: String, password: String) {
        loginUserCase.registerAccount(account, password)
    }

    fun registerAccountLiveData(): MutableLiveData<String> = loginUserCase.codeData

    /**
     * Failure channel for loginUserCase's user data. It is a different LiveData from codeData, so
     * a failed registration or SMS send may not reach here; which channel reports those errors is
     * decided inside loginUserCase.
     */
    val userLiveDataInfoFailed: MutableLiveData<String> get() = loginUserCase.userDataFailed

    /**
     * 注销账户
     */
    fun logOutAccount() {
        userCase.logoutAccount()
    }

    /**
     * Success and failure of account deletion come through two separate nullable LiveData on
     * userCase, so a screen needs both observers to know that the request ended.
     */
    fun logOutAccountLiveData(): MutableLiveData<String?> = userCase.userLogOutData

    fun logOutAccountLiveFailData(): MutableLiveData<String?> = userCase.userLogOutDataFailed

    /**
     * 个人信息
     */
    fun getUserInfo(userId: String) {
        userCase.getUserInfo(userId)
    }

    val userInfoLiveData: MutableLiveData<UserInfoBean> get() = userCase.userInfoData

    /**
     * 修改用户信息
     */
    fun updateUser(bean: UserInfoBean) {
        userCase.updateUser(bean)
    }

    /**
     * updateUser reports through userCase.userData and userDataFailed. These are distinct from
     * userInfoLiveData, which carries the UserInfoBean from getUserInfo.
     */
    fun updateUserLiveData(): MutableLiveData<String?> = userCase.userData

    fun updateUserLiveDataInfoFailed(): MutableLiveData<String?> = userCase.userDataFailed

    /**
     * 根据用户id获取家列表
     */
    fun getFamily(userId: String) {
        familyCase.getFamilyList(userId)
    }

    /**
     * The family list for the user id given to getFamily. Its failures go to
     * getFamilyLiveDataFailed.
     */
    val familyLiveData: MutableLiveData<ArrayList<FamilyBean>> get() =
        familyCase.familyData

    /**
     * 家详情
     */
    fun getFamilyDetail(familyId: String) {
        familyCase.getFamilyById(familyId)
    }

    fun getFamilyDetailLiveData(): MutableLiveData<FamilyBean> = familyCase.familyDetailData

    /**
     * Reads familyCase.familyDataFailed. It is not familyLiveDataFailed below, which belongs to
     * familyUserCase despite the near-identical name.
     */
    fun getFamilyLiveDataFailed(): MutableLiveData<String> = familyCase.familyDataFailed

    /**
     * 添加家
     */
    fun addFamily(bean: FamilyBean) {
        addFamilyCase.addFamily(bean)
    }

    /**
     * addFamilyCase.familyData is also returned by updateFamilyLiveData. An add and an update
     * therefore report into the same LiveData and cannot be told apart by which accessor was
     * observed.
     */
    fun addFamilyLiveData(): MutableLiveData<String> = addFamilyCase.familyData

    /**
     * 删除家
     */
    fun delFamily(familyId: String) {
        // Deletion runs on familyCase, not addFamilyCase. Its accessor is delFamilyLiveData, and
        // failures go to familyCase's channel, not to addFamilyLiveDataFailed.
        familyCase.delFamily(familyId)
    }

    /**
     * 家新状态
     */
    fun getStatusByHomeId(familyId: String) {
        // Requests the home's status through familyCase. This class exposes no accessor named for
        // it, so where its result is posted is decided inside familyCase.
        familyCase.getStatusByHomeId(familyId)
    }

    /**
     * Returns familyCase.familyResultData. Any familyCase call that posts there, not only
     * delFamily, will reach this observer.
     */
    fun delFamilyLiveData(): MutableLiveData<String> = familyCase.familyResultData

    fun addFamilyLiveDataFailed(): MutableLiveData<String> = addFamilyCase.familyDataFailed

    /**
     * 成员列表
     */
    fun getFamilyUser(homeId: String) {
        familyUserCase.getFamilyUser(homeId)
    }

    /**
     * Member list for the homeId given to getFamilyUser. Add, remove and role-change results
     * arrive instead through familyUserLiveData.
     */
    fun getFamilyUserLiveData(): MutableLiveData<ArrayList<UserInfoBean>> =
        familyUserCase.familyUserData

    /**
     * 添加成员
     */
    fun addFamilyUser(userId: String, homeId: String) {
        familyUserCase.addFamilyUser(userId, homeId)
    }

    /**
     * 删除成员
     */
    fun delFamilyUser(userId: String, homeId: String) {
        familyUserCase.delFamilyUser(userId, homeId)
    }

    /**
     * 修改角色
     */
    fun updateRole(userId: String, roleId: String, homeId: String) {
        familyUserCase.updateRole(userId, roleId, homeId)
    }

    /**
     * Shared by addFamilyUser, delFamilyUser and updateRole as far as this class exposes them, so
     * an observer should not assume which of the three produced a value.
     */
    fun familyUserLiveData(): MutableLiveData<String> = familyUserCase.familyResultData

    /**
     * Failure channel of familyUserCase, covering member operations and not the family list.
     */
    fun familyLiveDataFailed(): MutableLiveData<String> = familyUserCase.familyUserDataFailed

    /**
     * 修改家
     */
    fun updateFamily(bean: FamilyBean) {
        addFamilyCase.updateFamily(bean)
    }

    /**
     * Same object as addFamilyLiveData; see that accessor.
     */
    fun updateFamilyLiveData(): MutableLiveData<String> = addFamilyCase.familyData

    /**
     * 帮助
     */
    fun getPaperList() {
        paperCase.getPaper()
    }

    val paperListLiveData: MutableLiveData<ArrayList<PaperBean>> get() = paperCase.paperData

    val paperListLiveDataFailed: MutableLiveData<String> get() = paperCase.paperDataFailed

    /**
     * 添加房间
     */
    fun addRoom(homeId: String, homeName: String) {
        // The second argument is named homeName but is passed to addRoom as the room's name slot
        // unchanged. The result arrives on addRoomLiveData.
        addRoomCase.addRoom(homeId, homeName)
    }

    fun addRoomLiveData(): MutableLiveData<String> = addRoomCase.roomData

    /**
     * 更新房间
     */
    fun updateRoom(bean: RoomBean) {
        addRoomCase.updateRoom(bean)
    }

    /**
     * 更新房间排序
     */
    fun updateRoomSort(bean: List<RoomBean>) {
        // Sends the whole list in one call to the case. The order of the list as given is what the
        // case receives.
        addRoomCase.updateRoomSort(bean)
    }

    /**
     * Returns addRoomCase.roomData, the same LiveData as addRoomLiveData, so room add and room
     * update results share one stream.
     */
    fun updateRoomLiveData(): MutableLiveData<String> = addRoomCase.roomData

    fun addRoomLiveDataFailed(): MutableLiveData<String> = addRoomCase.roomDataFailed


    /**
     * 房间列表
     */
    fun getRoomList(familyId: String) {
        roomCase.getRoomList(familyId)
    }

    val roomListLiveData: MutableLiveData<ArrayList<RoomBean>> get() = roomCase.roomData

    /**
     * 房间列表指示灯
     */
    fun getRoomListNumber(familyId: String) {
        // A second room query whose result goes to roomNumberData, kept apart from roomData so
        // that the plain list and this variant do not overwrite each other.
        roomCase.getRoomListNumber(familyId)
    }

    val roomListNumberLiveData: MutableLiveData<ArrayList<RoomBean>> get() =
        roomCase.roomNumberData

    /**
     * 房间详情
     */
    fun getRoomById(roomId: String) {
        roomCase.getRoomById(roomId)
    }

    /**
     * Detail for getRoomById. roomListLiveDataFailed below is the single failure channel for all
     * three roomCase queries.
     */
    val roomByIdLiveData: MutableLiveData<RoomBean> get() = roomCase.roomDetailData

    val roomListLiveDataFailed: MutableLiveData<String> get() = roomCase.roomDataFailed

    /**
     * 删除房间
     */
    fun delRoom(roomId: String) {
        delRoomCase.delRoom(roomId)
    }

    fun delRoomLiveData(): MutableLiveData<String> = delRoomCase.roomData

    fun delRoomLiveDataFailed(): MutableLiveData<String> = delRoomCase.roomDataFailed

    /**
     * 添加帮助
     */
    fun addHelp(userId: String, content: String) {
        helpCase.addHelp(userId, content)
    }

    fun addHelpLiveData(): MutableLiveData<String> = helpCase.helpData

    fun addHelpLiveDataFailed(): MutableLiveData<String?> = helpCase.helpDataFailed

    /**
     * 起床模式增加
     */
    fun addGetUp(bean: GetUpBean) {
        getUpCase.addGetUp(bean)
    }

    fun addGetUpLiveData(): MutableLiveData<String> = getUpCase.addGetUpData

    /**
     * 起床模式删除
     */
    fun delGetUp(sleepModeId: String) {
        getUpCase.delGetUp(sleepModeId)
    }

    fun delGetUpLiveData(): MutableLiveData<String> = getUpCase.delGetUpData

    /**
     * 起床模式获取
     */
    fun selectGetUp() {
        getUpCase.selectGetUp()
    }

    fun selectGetUpLiveData(): MutableLiveData<ArrayList<GetUpBean>> =
        getUpCase.selectGetUpData

    fun getUpLiveDataFailed(): MutableLiveData<String?> = getUpCase.getUpDataFailed

    /**
     * 传感器
     */
    fun getIRSensorByMac(deviceMac: String, page: String, pageSize: String, startTime: String) {
        // Both sensor queries pass page and pageSize as strings, and both write into the same
        // sensorData. If IR and door requests overlap, the last response posted wins.
        sensorCase.getIRSensorByMac(deviceMac, page, pageSize, startTime)
    }

    /**
     * 门传感器
     */
    fun getDoorSensorByMac(deviceMac: String, page: String, pageSize: String, time: String) {
        sensorCase.getDoorSensorByMac(deviceMac, page, pageSize, time)
    }

    /**
     * A paged wrapper of SensorBean shared by getIRSensorByMac and getDoorSensorByMac.
     */
    val sensorByMacLiveData: MutableLiveData<ResponsePaperData<SensorBean>> get() =
        sensorCase.sensorData

    /**
     * One failure channel for both sensor queries.
     */
    val sensorByMacLiveDataFailed: MutableLiveData<String> get() = sensorCase.sensorDataFailed

    /**
     * 关联设置
     */
    fun getLinkGateWay(linkConfigId: String) {
        linkSettingCase.getLinkGateWay(linkConfigId)
    }

    val linkGateWayLiveData: MutableLiveData<LinkSettingBean> get() =
        linkSettingCase.linkSettingData

    /**
     * 添加关联设置
     */
    fun addLinkGateWay(bean: LinkSettingBean) {
        linkSettingCase.addLinkGateWay(bean)
    }

    fun addLinkGateWayLiveData(): MutableLiveData<String> =
        linkSettingCase.addLinkSettingData

    /**
     * 更新关联设置
     */
    fun upLinkGateWay(bean: LinkSettingBean) {
        linkSettingCase.upLinkGateWay(bean)
    }

    fun upLinkGateWayLiveData(): MutableLiveData<String> =
        linkSettingCase.upLinkSettingData

    fun linkGateWayLiveDataFailed(): MutableLiveData<String> =
        linkSettingCase.linkSettingDataFailed

    /**
     * 产品列表
     */
    fun getProduct(type: String) {
        productCase.getProduct(type)
    }

    val productLiveData: MutableLiveData<ArrayList<ProductBean>> get() =
        productCase.productData

    val productLiveDataFailed: MutableLiveData<String> get() = productCase.productDataFailed

    /**
     * 添加网关
     */
    fun addGateway(bean: GatewayBean) {
        deviceCase.addGateway(bean)
    }

    fun addGatewayLiveData(): MutableLiveData<String> = deviceCase.addGatewayData

    /**
     * 获取配置按键名称
     */
    fun getKeyName(roomDeviceId: String) {
        keyNameCase.getKeyName(roomDeviceId)
    }

    val keyNameLiveData: MutableLiveData<ArrayList<DeviceKeyBean>> get() =
        keyNameCase.keyNameData


    /**
     * 修改配置按键名称
     */
    fun upKeyName(id: String, roomDeviceId: String, keyNumName: String) {
        keyNameCase.upKeyName(id, roomDeviceId, keyNumName)
    }

    fun upKeyNameLiveData(): MutableLiveData<String> =
        keyNameCase.upKeyNameData

    fun getKeyNameLiveDataFailed(): MutableLiveData<String> =
        keyNameCase.keyNameDataFailed

    /**
     * 配置设备根据产品查询设备列表
     */
    fun getDeviceProductById(productId: String) {
        // Writes into deviceCase.deviceData, the same LiveData read by deviceRoomByIdLiveData, so
        // a product query and a room query overwrite each other's result.
        deviceCase.getDeviceByProductId(productId)
    }

    val deviceProductByIdLiveData: MutableLiveData<ArrayList<DeviceBean>> get() =
        deviceCase.deviceData

    /**
     * 根据房间、作用码查询设备
     */
    fun getDeviceRoomById(roomId: String?, isShow: String, deviceName: String) {
        deviceCase.getDeviceByRoomId(roomId, isShow, deviceName)
    }

    /**
     * Same object as deviceProductByIdLiveData. roomId is nullable here and is passed on to the
     * case unchanged.
     */
    val deviceRoomByIdLiveData: MutableLiveData<ArrayList<DeviceBean>> get() =
        deviceCase.deviceData

    /**
     * 设备详情
     */
    fun getDeviceDetail(id: String) {
        deviceCase.getDeviceDetail(id)
    }

    val deviceDetailLiveData: MutableLiveData<DeviceBean> get() =
        deviceCase.deviceDetailData

    val deviceLiveDataFailed: MutableLiveData<String> get() =
        deviceCase.deviceDataFailed

    /**
     * 新增plc、蓝牙设备
     */
    fun addDevice(bean: DeviceBean) {
        // Single device add reports a DeviceLink on addDeviceLiveData. The list variant below
        // reports a SmartId on a different LiveData.
        deviceCase.addDevice(bean)
    }

    /**
     * Batch add of devices. The result arrives on addDeviceListLiveData, not on addDeviceLiveData.
     */
    fun addDeviceList(bean: ArrayList<DeviceBean>) {
        deviceCase.addDeviceList(bean)
    }

    fun addDeviceLiveData(): MutableLiveData<DeviceLink> =
        deviceCase.addDeviceData

    /**
     * The SmartId payload for the batch add. SmartId is also the result type of init, delete,
     * smart and scene operations.
     */
    fun addDeviceListLiveData(): MutableLiveData<SmartId> =
        deviceCase.addDeviceListData

    /**
     * 修改设备
     */
    fun updateDevice(bean: DeviceBean) {
        deviceCase.updateDevice(bean)
    }

    fun updateDeviceLiveData(): MutableLiveData<String> = deviceCase.upDeviceData

    /**
     * 修改设备关灯时间
     */
    fun updateLightTime(bean: DeviceBean) {
        deviceCase.updateLightTime(bean)
    }

    /**
     * Typed as a list of Any, so observers must cast the elements themselves.
     */
    fun updateLightTimeLiveData(): MutableLiveData<ArrayList<Any>> =
        deviceCase.upLightTimeData

    /**
     * 设备初始化
     */
    fun initDevice(deviceId: String) {
        deviceCase.initDevice(deviceId)
    }

    /**
     * Result of initDevice, delivered as a SmartId.
     */
    fun initDeviceData(): MutableLiveData<SmartId> = deviceCase.initDeviceData

    /**
     * 网关与设备互联
     */
    fun linkDevice(deviceId: String) {
        deviceCase.linkDevice(deviceId)
    }

    fun linkDeviceData(): MutableLiveData<String> =
        deviceCase.linkDeviceData


    /**
     * 设备删除
     */
    fun delDevice(deviceId: String) {
        deviceCase.delDevice(deviceId)
    }

    /**
     * 网关删除
     */
    fun delGateWay(deviceId: String) {
        deviceCase.delGateway(deviceId)
    }

    /**
     * delDevice reports a SmartId here, while delGateWay reports a String on delGateWayLiveData.
     * The two deletions need separate observers.
     */
    fun delDeviceLiveData(): MutableLiveData<SmartId> =
        deviceCase.delDeviceData

    fun delGateWayLiveData(): MutableLiveData<String> =
        deviceCase.delGateWayData

    /**
     * 网关列表
     */
    fun getGateway(homeId: String) {
        deviceCase.getGatewayList(homeId)
    }

    val gatewayLiveData: MutableLiveData<ArrayList<GatewayBean>> get() =
        deviceCase.gatewayData

    /**
     * 查询设备所有端口类型
     */
    fun getByHost(hostId: String, gatewayType: String) {
        deviceCase.getByHost(hostId, gatewayType)
    }

    /**
     * Despite the accessor's name, this exposes deviceCase.gatewayMacData as a String, the result
     * of getByHost.
     */
    val byHostLiveData: MutableLiveData<String> get() = deviceCase.gatewayMacData

    /**
     * 灯控制
     */
    fun controlLp(deviceMac: String, operate: String, value: String) {
        // Light control forwards mac, operate and value as strings without checking them. The
        // result arrives on controlLpLiveData and findLp's result on findLpLiveData as a TimeBean.
        deviceCase.controlLp(deviceMac, operate, value)
    }

    fun controlLpLiveData(): MutableLiveData<String> = deviceCase.controlLpData

    /**
     * 查找灯
     */
    fun findLp(deviceMac: String) {
        deviceCase.findLp(deviceMac)
    }

    fun findLpLiveData(): MutableLiveData<TimeBean> = deviceCase.findLpData

    /**
     * 根据mac查询设备版本
     */
    fun getVerByMac(mac: String) {
        deviceCase.getVerByMac(mac)
    }

    fun getVerByMacLiveData(): MutableLiveData<DeviceVersionBean> =
        deviceCase.verData

    /**
     * 升降床定时列表查询
     */
    fun getMattressTimerList(deviceId: String) {
        timerCase.getTimerList(deviceId)
    }

    /**
     * 添加升降床定时
     */
    fun addMattressTimer(bean: TimerBean) {
        timerCase.addTimer(bean)
    }


    /**
     * Removes a timer by id. Add, delete and list each have their own LiveData, and all three
     * share mattressTimerLiveDataFailed.
     */
    fun delMattressTimer(timerId: String) {
        timerCase.delTimer(timerId)
    }

    val mattressTimerListLiveData: MutableLiveData<ArrayList<TimerBean>> get() =
        timerCase.timerData

    fun addMattressTimerLiveData(): MutableLiveData<String> =
        timerCase.addTimerData

    fun delMattressTimerLiveData(): MutableLiveData<String> =
        timerCase.delTimerData

    /**
     * Nullable failure text common to all timerCase requests.
     */
    fun mattressTimerLiveDataFailed(): MutableLiveData<String?> =
        timerCase.timerDataFailed

    /**
     * 查询最新版本
     */
    fun getVersion() {
        versionUserCase.getVersionCode()
    }

    fun getVersionLiveData(): MutableLiveData<VersionBean> = versionUserCase.versionData

    fun getVersionDataFailed(): MutableLiveData<String?> = versionUserCase.versionDataFailed

    /**
     * 字典
     */
    fun getXiDu(type: Int) {
        // Takes an Int type, unlike most string-typed parameters here. List, add and delete
        // results have separate LiveData and share xiDuDataFailed.
        xiDuCase.getXiDuData(type)
    }

    val xiDuLiveData: MutableLiveData<ArrayList<XiDuBean>> get() =
        xiDuCase.xiDuData

    fun addXiDu(roomId: String, type: Int, cuid: String) {
        xiDuCase.addXiDuData(roomId, type, cuid)
    }

    fun addXiDuLiveData(): MutableLiveData<String> =
        xiDuCase.addXiDuData

    fun delXiDu(id: String) {
        xiDuCase.delXiDuData(id)
    }

    fun delXiDuLiveData(): MutableLiveData<String> =
        xiDuCase.delXiDuData

    val xiDuDataFailed: MutableLiveData<String> get() =
        xiDuCase.xiDuDataFailed

    /**
     * 临时分组
     */
    fun getTempGroup() {
        tempGroupCase.getTempGroup()
    }

    /**
     * tempGroupData and tempGroupListData are separate LiveData, filled by getTempGroup and
     * getTempGroupList respectively.
     */
    fun getTempGroupData(): MutableLiveData<ArrayList<TempGroupBean>> =
        tempGroupCase.tempGroupData

    /**
     * 临时分组详情
     */
    fun getTempGroupList() {
        tempGroupCase.getTempGroupList()
    }

    fun getTempGroupListData(): MutableLiveData<ArrayList<TempGroupBean>> =
        tempGroupCase.tempGroupListData

    fun addTempGroup(bean: AddTempGroupBean) {
        tempGroupCase.addTempGroup(bean)
    }

    /**
     * Adding a temp group yields a list of MsgTempGroupContent rather than a plain status string.
     */
    fun addTempGroupData(): MutableLiveData<ArrayList<MsgTempGroupContent>> =
        tempGroupCase.addTempGroupData

    fun delTempGroup(tempGroupId: String) {
        tempGroupCase.delTempGroup(tempGroupId)
    }

    fun delTempGroupData(): MutableLiveData<String> =
        tempGroupCase.delTempGroupData

    /**
     * Failure channel shared by every tempGroupCase request.
     */
    fun tempGroupDataFailed(): MutableLiveData<String> =
        tempGroupCase.tempGroupDataFailed

    /**
     * 智能码库查询
     */
    fun getCodeInfoList(brandName: String, irType: String) {
        codeRepeaterCase.getCodeInfoList(brandName, irType)
    }

    val codeInfoListLiveData: MutableLiveData<ArrayList<RemoteControlBtBean>> get() =
        codeRepeaterCase.codeListData

    /**
     * 获取发码器信息
     */
    fun getCodeInfo(deviceMac: String) {
        codeRepeaterCase.getCodeInfo(deviceMac)
    }

    val codeInfoLiveData: MutableLiveData<ArrayList<RemoteControlBtBean>> get() =
        codeRepeaterCase.codeInfoData

    /**
     * 同步发码器
     */
    fun syncIrRepeaterCode(
        port: String, irType: String, codeTableId: String,
        deviceMac: String,
    ) {
        // Sync and unsync take the same four arguments. Sync reports a list of MsgControlPlc,
        // while unsync reports a String on its own LiveData.
        codeRepeaterCase.syncIrRepeaterCode(port, irType, codeTableId, deviceMac)
    }

    fun syncIrRepeaterCodeLiveData(): MutableLiveData<ArrayList<MsgControlPlc>> =
        codeRepeaterCase.syncIrRepeaterData

    /**
     * 取消同步发码器
     */
    fun unSyncIrRepeaterCode(
        port: String, irType: String, codeTableId: String,
        deviceMac: String,
    ) {
        codeRepeaterCase.unSyncIrRepeaterCode(port, irType, codeTableId, deviceMac)
    }

    fun unSyncIrRepeaterCodeLiveData(): MutableLiveData<String> =
        codeRepeaterCase.unSyncIrRepeaterData

    /**
     * 发码
     */
    fun irControlTest(
        cmd: String,
        irType: String,
        codeTableId: String,
        mode: String,
        deviceMac: String,
    ) {
        codeRepeaterCase.irControlTest(cmd, irType, codeTableId, mode, deviceMac)
    }

    /**
     * irControlTest and irRepeaterControl each have their own LiveData of MsgControlPlc lists, so
     * a test send does not overwrite a control result.
     */
    fun irControlTestLiveData(): MutableLiveData<ArrayList<MsgControlPlc>> =
        codeRepeaterCase.irControlTestData

    /**
     * 控制
     */
    fun irRepeaterControl(cmd: String, irType: String, port: String, mode: String, deviceMac: String) {
        codeRepeaterCase.irRepeaterControl(cmd, irType, port, mode, deviceMac)
    }

    fun irRepeaterControlLiveData(): MutableLiveData<ArrayList<MsgControlPlc>> =
        codeRepeaterCase.irRepeaterControlData

    /**
     * Single failure channel for every codeRepeaterCase request, including the library lookup,
     * sync, test and control calls.
     */
    val codeRepeaterFailed: MutableLiveData<String> get() =
        codeRepeaterCase.codeDataFailed

    /**
     * 消息监听
     */
    fun getGateWayData(context: LifecycleOwner) {
        // Hands a LifecycleOwner, under the parameter name context, to mqttCase so that messages
        // can be received. The results surface on the MQTT accessors that follow.
        mqttCase.getGatewayData(context)
    }

    /**
     * MQTT-fed accessors read mqttCase fields on each access. Values appear on them only after
     * mqttCase has been started with getGateWayData or its other entry points.
     */
    val deviceUpStats: MutableLiveData<DeviceUpStatsBean> get() =
        mqttCase.deviceStatsData

    /**
     * 发现升级
     */
    fun getVerUpStats(): MutableLiveData<DeviceUpBean> =
        mqttCase.deviceUpBean

    /**
     * 升降床在离线状态
     */
    fun getBedStats(gateWayMac: String) {
        mqttCase.getBedData(gateWayMac)
    }

    val dpData: MutableLiveData<DeviceDpBean> get() =
        mqttCase.deviceDpBean

    /**
     * 获取MQTT面板消息
     */
    val panelData: MutableLiveData<ArrayList<MsgControlPanel>> get() =
        mqttCase.panelData

    /**
     * 获取MQTT窗帘消息
     */
    val curtainData: MutableLiveData<MsgControlCurtain> get() =
        mqttCase.curtainData

    /**
     * 获取MQTT调光灯消息
     */
    val lightData: MutableLiveData<MsgControlLight> get() =
        mqttCase.lightData

    /**
     * 获取MQTT温控器消息
     */
    val tempCtrlData: MutableLiveData<MsgControlTempCtrl> get() =
        mqttCase.tempCtrlData

    /**
     * 获取MQTT床消息
     */
    val bedData: MutableLiveData<MattressBean> get() =
        mqttCase.mattressBeanData

    /**
     * 获取网关信息
     */
    val gateWayDetailsData: MutableLiveData<GatewayBean> get() =
        mqttCase.gatewayData

    /**
     * 获取网关绑定的蓝牙设备列表信息
     */
    val gateWayDevicesBleData: MutableLiveData<ArrayList<DeviceBean>> get() =
        mqttCase.deviceData

    /**
     * 获取网关绑定的plc设备列表信息
     */
    val gateWayDevicesPlcData: MutableLiveData<ArrayList<DeviceAddBean>> get() =
        mqttCase.devicePlcData

    /**
     * 获取网关绑定的蓝牙设备列表移除新增设备重复的信息
     */
    val gateWayDevicesAddBleData: MutableLiveData<ArrayList<DeviceAddBean>> get() =
        mqttCase.addBleDeviceData

    /**
     * 获取网关绑定的plc设置列表移除新增设置重复的信息
     */
    val gateWayDevicesAddPlcData: MutableLiveData<ArrayList<DeviceAddBean>> get() =
        mqttCase.addPlcDeviceData

    /**
     * Boolean failure flag from mqttCase, the only failure channel here that is not a message
     * string.
     */
    val gateWayDevicesFailed: MutableLiveData<Boolean> get() =
        mqttCase.deviceDataFailed

    /**
     * 获取MQTT推送新闻消息
     */
    fun getPushNews(): MutableLiveData<PushNews> =
        mqttCase.pushNewsData

    /**
     * 获取第一个网关
     */
    fun sendFistGateWay(context: LifecycleOwner) {
        // Also takes a LifecycleOwner. What it posts, and where, is decided inside mqttCase.
        mqttCase.sendFistGateWay(context)
    }

    /**
     * 获取智能设备父类
     */
    fun getSmartType(type: String) {
        // The type's result is one DSmartDeviceTypeBean, not a list, and it arrives on
        // smartTypeLiveData.
        smartTypeCase.getSmartType(type);
    }

    val smartTypeLiveData: MutableLiveData<DSmartDeviceTypeBean> get() =
        smartTypeCase.typeData

    val smartTypeLiveDataFailed: MutableLiveData<String?> get() =
        smartTypeCase.typeDataFailed

    /**
     * 智能设备查询
     */
    fun getSmartDevice(productId: String, roomId: String, type: String, page: String) {
        smartDeviceCase.getSmartDevice(productId, roomId, type, page);
    }

    val smartDeviceLiveData: MutableLiveData<ResponsePaperData<SmartDeviceBean>> get() =
        smartDeviceCase.deviceData

    /**
     * 设备模板查询
     */
    fun getSmartDeviceModel(deviceId: String) {
        smartDeviceCase.getSmartDeviceModel(deviceId);
    }

    val smartDeviceModelLiveData: MutableLiveData<ArrayList<SmartDeviceModelBeanBean>> get() =
        smartDeviceCase.deviceModelData

    val smartDeviceLiveDataFailed: MutableLiveData<String?> get() =
        smartDeviceCase.deviceDataFailed

    /**
     * 智能增加
     */
    fun addSmart(bean: SmartBean) {
        smartCase.addSmart(bean)
    }

    fun addSmartLiveData(): MutableLiveData<SmartId> = smartCase.smartIdData

    /**
     * 智能修改
     */
    fun upSmart(bean: SmartBean) {
        smartCase.upSmart(bean)
    }

    fun upSmartLiveData(): MutableLiveData<SmartId> =
        smartCase.smartUpData

    /**
     * Renames a smart entry by policyActionId. This class exposes no accessor named for it, so
     * where its result is posted is decided inside smartCase.
     */
    fun upSmartName(
        policyActionId: String,
        sceneName: String,
    ) {
        smartCase.upSmartName(policyActionId, sceneName)
    }

    /**
     * 智能修改状态
     * 启用/暂停
     */
    fun upSmartStatus(sceneId: String, status: String) {
        smartCase.upSmartStatus(sceneId, status)
    }

    fun upSmartStatusLiveData(): MutableLiveData<String> =
        smartCase.smartUpStatsData

    /**
     * 智能列表
     */
    fun getSmart(deviceId: String, type: String, sceneName: String, page: String) {
        smartCase.getSmartList(deviceId, type, sceneName, page)
    }

    /**
     * Paged SmartBean results from getSmartList. smartPanelLiveData is a separate LiveData on the
     * same case.
     */
    val smartLiveData: MutableLiveData<ResponsePaperData<SmartBean>> get() =
        smartCase.smartListData

    /**
     * Kept separate from smartLiveData, so whatever smartCase posts here does not replace the main
     * list.
     */
    val smartPanelLiveData: MutableLiveData<ResponsePaperData<SmartBean>> get() =
        smartCase.smartPanelListData

    fun getSmartDetail(policyActionId: String) {
        smartCase.getSmartDetail(policyActionId)
    }

    val smartDetailLiveData: MutableLiveData<SmartBean> get() = smartCase.smartDetailData

    fun delSmart(policyActionId: String) {
        smartCase.delSmart(policyActionId)
    }

    fun delSmartLiveData(): MutableLiveData<SmartId> =
        smartCase.smartDelData

    fun smartLiveDataFailed(): MutableLiveData<String> =
        smartCase.smartDataFailed

    /**
     * 分组列表
     */
    fun getGroupList() {
        groupCase.getGroupList()
    }

    val groupListLiveData: MutableLiveData<ArrayList<GroupBean>> get() =
        groupCase.groupData

    /**
     * 灯设备列表
     */
    fun getGroupDeviceList(deviceData: String) {
        groupCase.getGroupDeviceList(deviceData)
    }

    val groupDeviceListLiveData: MutableLiveData<ArrayList<DeviceBean>> get() =
        groupCase.groupDeviceData

    /**
     * 分组详情设备列表
     */
    fun getGroupDetailList(groupId: String) {
        groupCase.getGroupDetail(groupId)
    }

    /**
     * Same groupCase.groupDeviceData as groupDeviceListLiveData. A light device list request and a
     * group detail request overwrite each other.
     */
    val groupDetailLiveData: MutableLiveData<ArrayList<DeviceBean>> get() =
        groupCase.groupDeviceData

    /**
     * 添加分组
     */
    fun addGroup(bean: GroupBean) {
        groupCase.addGroup(bean)
    }

    fun addGroupLiveData(): MutableLiveData<String> =
        groupCase.addGroupData

    /**
     * 修改分组
     */
    fun upGroup(bean: GroupBean) {
        groupCase.upGroup(bean)
    }

    /**
     * Returns addGroupData, the same LiveData as addGroupLiveData, so group create and update
     * results share one stream.
     */
    fun upGroupLiveData(): MutableLiveData<String> =
        groupCase.addGroupData

    /**
     * 删除分组
     */
    fun delGroup(groupId: String) {
        groupCase.delGroup(groupId)
    }

    fun delGroupLiveData(): MutableLiveData<String> =
        groupCase.delGroupData

    fun groupLiveDataFailed(): MutableLiveData<String> =
        groupCase.groupDataFailed

    /**
     * 增加一键执行
     */
    fun addOnClick(bean: MsgScene) {
        sceneCase.addScene(bean)
    }

    /**
     * sceneCase.sceneData is shared by add and update, as upOnClickLiveData returns the same
     * object.
     */
    fun addOnClickLiveData(): MutableLiveData<SmartId> = sceneCase.sceneData

    /**
     * 修改一键执行
     */
    fun upOnClick(bean: MsgScene) {
        sceneCase.upScene(bean)
    }

    /**
     * Same object as addOnClickLiveData; see that accessor.
     */
    fun upOnClickLiveData(): MutableLiveData<SmartId> = sceneCase.sceneData

    /**
     * 修改一键执行绑定房间
     */
    fun upOnClickRoom(roomId: String, sceneId: String) {
        sceneCase.upSceneRoom(roomId, sceneId)
    }

    fun upOnClickRoomLiveData(): MutableLiveData<String> = sceneCase.sceneRoomData

    /**
     * 执行同步一键执行
     */
    fun syncOnClick(conditionType: String, sceneId: String, policyActionId: String) {
        // Syncs one scene, identified by conditionType, sceneId and policyActionId. It reports a
        // single SmartId, while syncOnClickAll reports a list on sceneSyncAllData.
        sceneCase.syncScene(conditionType, sceneId, policyActionId)
    }

    fun syncOnClickLiveData(): MutableLiveData<SmartId> = sceneCase.sceneSyncData

    /**
     * 执行全部同步一键执行
     */
    fun syncOnClickAll(type: String) {
        sceneCase.syncSceneAll(type)
    }

    /**
     * One SmartId per entry in the bulk sync for the given type.
     */
    fun syncSceneAllLiveData(): MutableLiveData<ArrayList<SmartId>> =
        sceneCase.sceneSyncAllData

    /**
     * 查询一键执行列表
     */
    fun getOnClickList(sceneName: String, roomId: String, isShow: String) {
        sceneCase.getSceneList(sceneName, roomId, isShow)
    }

    val onClickListLiveData: MutableLiveData<ArrayList<SmartBean>> get() =
        sceneCase.sceneListData

    /**
     * 一键执行详情查询
     */
    fun getOnClickDetail(sceneId: String) {
        sceneCase.getSceneDetail(sceneId)
    }

    val onClickDetailLiveData: MutableLiveData<MsgScene> get() = sceneCase.sceneDetailData

    /**
     * 一键执行删除
     */
    fun delOnClick(sceneId: String) {
        sceneCase.delScene(sceneId)
    }

    fun delOnClickLiveData(): MutableLiveData<SmartId> =
        sceneCase.sceneDelData

    val onClickLiveDataFailed: MutableLiveData<String> get() =
        sceneCase.sceneDataFailed

    /**
     * 更新一键执行排序
     */
    fun updateSceneSort(bean: List<SmartBean>) {
        // Sends the full ordered scene list in one call. The result arrives on
        // updateSceneLiveData.
        sceneCase.updateSceneSort(bean)
    }

    /**
     * Returns sceneCase.sceneDataSuccess, and failures go to onClickLiveDataFailed like the other
     * scene requests.
     */
    fun updateSceneLiveData(): MutableLiveData<String> =
        sceneCase.sceneDataSuccess

}
