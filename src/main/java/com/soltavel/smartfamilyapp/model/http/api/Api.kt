/*
 * Declares the Retrofit service for the app's backend. Each method maps one HTTP verb and relative
 * path to a call, which covers users, homes, rooms, gateways, devices, scenes and linkages,
 * groups, infrared codes, timers and wake-up modes. Retrofit fills `@Path` placeholders such as
 * `{homeId}` into the URL and appends `@Query` values as URL parameters. It sends `@Body` maps or
 * beans through the converter registered on the Retrofit instance. Every method returns an RxJava
 * `Observable` of `ResponseData<T>`, so the Retrofit instance needs an RxJava 2 call adapter. With
 * that adapter, nothing is sent until the `Observable` is subscribed, and each new subscription
 * sends the request again. Many write calls carry `homeId` in the path, while most reads pass it
 * as a query value or inside the body map.
 */
package com.soltavel.smartfamilyapp.model.http.api

import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.DeviceLink
import com.soltavel.smartfamilyapp.model.bean.DeviceVersionBean
import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.soltavel.smartfamilyapp.model.bean.GatewayBean
import com.soltavel.smartfamilyapp.model.bean.GetUpBean
import com.soltavel.smartfamilyapp.model.bean.GroupBean
import com.soltavel.smartfamilyapp.model.bean.HeadBean
import com.soltavel.smartfamilyapp.model.bean.LinkSettingBean
import com.soltavel.smartfamilyapp.model.bean.NoticeBean
import com.soltavel.smartfamilyapp.model.bean.OnlineBean
import com.soltavel.smartfamilyapp.model.bean.PaperBean
import com.soltavel.smartfamilyapp.model.bean.ProductBean
import com.soltavel.smartfamilyapp.model.bean.RemoteControlBtBean
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.bean.ResponsePaperData
import com.soltavel.smartfamilyapp.model.bean.RoomBean
import com.soltavel.smartfamilyapp.model.bean.TimeBean
import com.soltavel.smartfamilyapp.model.bean.TimerBean
import com.soltavel.smartfamilyapp.model.bean.UserInfoBean
import com.soltavel.smartfamilyapp.model.bean.VersionBean
import com.soltavel.smartfamilyapp.model.bean.XiDuBean
import com.soltavel.smartfamilyapp.model.bean.device.AddTempGroupBean
import com.soltavel.smartfamilyapp.model.bean.device.DeviceKeyBean
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc
import com.soltavel.smartfamilyapp.model.bean.device.MsgTempGroupContent
import com.soltavel.smartfamilyapp.model.bean.device.SensorBean
import com.soltavel.smartfamilyapp.model.bean.device.TempGroupBean
import com.soltavel.smartfamilyapp.model.bean.smart.DSmartDeviceTypeBean
import com.soltavel.smartfamilyapp.model.bean.smart.MsgScene
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceModelBeanBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartId

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * @function api接口
 */
interface Api {

    //用户
    /**
     * 获取用户信息
     */
    @GET("user/{id}")
    fun getUserInfo(@Path("id") id: String): Observable<ResponseData<UserInfoBean>>

    /**
     * 退出登录
     */
    @POST("user/logout")
    fun outLogin(@Body body: Map<String, String>): Observable<ResponseData<String>>


    /**
     * 添加用户到家庭
     */
    @POST("home/{homeId}/join")
    fun addFamilyUser(@Path("homeId") homeId: String, @Body body: Map<String, String>): Observable<ResponseData<String>>

    /**
     * 删除家庭成员
     */
    @POST("home/{homeId}/leave")
    fun delFamilyUser(@Path("homeId") homeId: String, @Body body: Map<String, String>): Observable<ResponseData<String>>

    /**
     * 删除房间
     */
    @DELETE("room/{homeId}")
    fun delRoom(@Path("homeId") homeId: String, @Query("id") id: String): Observable<ResponseData<String>>

    /**
     * 添加房间
     */
    @POST("room/{homeId}")
    fun addRoom(@Path("homeId") homeId: String, @Body body: Map<String, String>): Observable<ResponseData<String>>

    /**
     * 根据用户id查找家庭列表
     */
    @GET("user/home/{id}")
    fun getFamilyList(@Path("id") id: String): Observable<ResponseData<ArrayList<FamilyBean>>>

    /**
     * 添加家庭
     */
    @POST("home")
    fun addFamily(@Body bean: FamilyBean): Observable<ResponseData<String>>

    /**
     * 根据家庭id查找房间列表
     */
    @POST("room/allRoom")
    fun getRoomList(@Body body: Map<String, String>): Observable<ResponseData<ArrayList<RoomBean>>>

    /**
     * 家庭成员列表
     */
    @GET("home/selectAll")
    fun getFamilyUser(@Query("homeId") homeId: String): Observable<ResponseData<ArrayList<UserInfoBean>>>

    /**
     * 设置用户角色
     */
    @POST("user/{homeId}/updateRole")
    fun updateRole(@Path("homeId") homeId: String, @Body body: Map<String, String>): Observable<ResponseData<String>>

    /**
     * 根据家庭id查找网关
     */
    @GET("gateway/getAll")
    fun getGateway(@Query("homeId") homeId: String): Observable<ResponseData<ArrayList<GatewayBean>>>

    /**
     * 添加网关
     */
    @POST("gateway/{homeId}/add")
    fun addGateway(@Path("homeId") homeId: String, @Body bean: GatewayBean): Observable<ResponseData<String>>

    /**
     * 删除网关
     */
    @DELETE("gateway/{homeId}/{id}")
    fun delGateway(@Path("homeId") homeId: String, @Path("id") id: String): Observable<ResponseData<String>>

    /**
     *  修改用户信息
     */
    @PUT("user/info")
    fun updateUser(@Body bean: UserInfoBean): Observable<ResponseData<String>>

    /**
     * 根据家庭id查找房间及设备数量
     */
    @GET("home/countDevice")
    fun getRoomListNumber(@Query("homeId") id: String): Observable<ResponseData<ArrayList<RoomBean>>>

    /**
     * 更新房间
     */
    @PUT("room/{homeId}")
    fun updateRoom(@Path("homeId") homeId: String, @Body bean: RoomBean): Observable<ResponseData<String>>

    /**
     * 查找设备
     */
    @POST("room/roomDevice/all")
    fun getDeviceByRoomId(@Body body: Map<String, String>): Observable<ResponseData<ArrayList<DeviceBean>>>

    /**
     * 添加设备
     */
    @POST("roomDevice/{homeId}/add")
    fun addDevice(@Path("homeId") homeId: String, @Body bean: DeviceBean): Observable<ResponseData<DeviceLink>>

    /**
     * 删除设备
     */
    @DELETE("roomDevice/{homeId}/delete/{id}")
    fun delDevice(@Path("homeId") homeId: String, @Path("id") id: String): Observable<ResponseData<SmartId>>

    /**
     * 通过产品id查找对应的设备列表
     */
    @GET("device/deviceAll")
    fun getDeviceByProductId(@Query("ProductId") productId: String): Observable<ResponseData<ArrayList<DeviceBean>>>

    /**
     * 修改按键名称
     */
    @PUT("keyNum/{homeId}/update")
    fun upKeyName(@Path("homeId") homeId: String, @Body body: Map<String, String>): Observable<ResponseData<String>>

    /**
     * 判断设备是否存在
     */
    @POST("roomDevice/getByHost")
    fun getByHost(@Body body: Map<String, String>): Observable<ResponseData<String>>

    /**
     * 获取按键名称
     */
    @GET("keyNum/getByRoomDeviceId")
    fun getKeyName(@Query("roomDeviceId") roomDeviceId: String): Observable<ResponseData<ArrayList<DeviceKeyBean>>>

    /**
     * 更新设备
     */
    @PUT("roomDevice/{homeId}/update")
    fun updateDevice(@Path("homeId") homeId: String, @Body bean: DeviceBean): Observable<ResponseData<String>>

    /**
     * 添加设备列表
     */
    @POST("roomDevice/{homeId}/list/all")
    fun addDeviceList(@Path("homeId") homeId: String, @Body bean: ArrayList<DeviceBean>): Observable<ResponseData<SmartId>>

    /**
     * 发送消息到硬件
     */
    @POST("roomDevice/linkDeviceOperate")
    fun linkDevice(@Body body: Map<String, String>): Observable<ResponseData<String>>

    /**
     * 门磁传感器
     */
    @POST("roomDevice/getDoorSensorStatus")
    fun getDoorSensorStatus(@Body body: Map<String, String>): Observable<ResponseData<ResponsePaperData<SensorBean>>>

    /**
     * 红外传感器
     */
    @POST("roomDevice/getIRSensorStatus")
    fun getIRSensorStatus(@Body body: Map<String, String>): Observable<ResponseData<ResponsePaperData<SensorBean>>>

    /**
     * 查找家庭信息
     */
    @GET("home/{id}")
    fun getFamilyById(@Path("id") id: String): Observable<ResponseData<FamilyBean>>

    /**
     * 更新家庭信息
     */
    @PUT("home/{homeId}")
    fun updateFamily(@Path("homeId") homeId: String, @Body bean: FamilyBean): Observable<ResponseData<String>>

    /**
     * 删除家庭
     */
    @DELETE("home/{homeId}/delete/{id}")
    fun delFamily(@Path("homeId") homeId: String, @Path("id") id: String): Observable<ResponseData<String>>

    /**
     * 根据房间id查询房间信息
     */
    @GET("room/info/{id}")
    fun getRoomById(@Path("id") id: String): Observable<ResponseData<RoomBean>>

    /**
     * 在线多少在线多少不在线
     */
    @GET("roomDevice/getStatusCount")
    fun getOnLineNum(@Query("homeId") homeId: String): Observable<ResponseData<OnlineBean>>

    /**
     * 获取房间设备信息
     */
    @POST("roomDevice/getRoomInfo")
    fun getSmartDevice(@Body body: Map<String, String>): Observable<ResponseData<ResponsePaperData<SmartDeviceBean>>>

    /**
     * 联动列表
     */
    @POST("scene/getAll")
    fun getSmartList(@Body body: Map<String, String>): Observable<ResponseData<ResponsePaperData<SmartBean>>>

    /**
     * 获取多个硬件
     */
    @POST("roomDevice/irRepeaterControl")
    fun irRepeaterControl(@Body body: Map<String, String>): Observable<ResponseData<ArrayList<MsgControlPlc>>>

    /**
     * 场景列表
     */
    @POST("scene/getSceneList")
    fun getOnClickList(@Body body: Map<String, String>): Observable<ResponseData<ArrayList<SmartBean>>>

    /**
     * 删除场景
     */
    @DELETE("scene/{homeId}/deleteBySceneId")
    fun delOnClick(@Path("homeId") homeId: String, @Query("sceneId") sceneId: String): Observable<ResponseData<SmartId>>

    /**
     * 查找一条场景
     */
    @GET("scene/getByPolicyActionId")
    fun getSmartDetail(@Query("policyActionId") policyActionId: String): Observable<ResponseData<SmartBean>>

    /**
     * 新建联动
     */
    @POST("scene/{homeId}/add")
    fun addSmart(@Path("homeId") homeId: String, @Body bean: SmartBean): Observable<ResponseData<SmartId>>

    /**
     * 删除联动
     */
    @DELETE("scene/{homeId}/deleteByPolicyActionId")
    fun delSmart(@Path("homeId") homeId: String, @Query("policyActionId") policyActionId: String): Observable<ResponseData<SmartId>>

    /**
     * 修改联动
     */
    @POST("scene/{homeId}/update")
    fun upSmart(@Path("homeId") homeId: String, @Body bean: SmartBean): Observable<ResponseData<SmartId>>

    /**
     * 联动开启关闭
     */
    @POST("scene/{homeId}/changeStatus")
    fun upSmartStats(@Path("homeId") homeId: String, @Body body: Map<String, String>): Observable<ResponseData<String>>

    /**
     * 修改联动名称
     */
    @POST("scene/{homeId}/update/sceneName")
    fun upSmartName(@Path("homeId") homeId: String, @Body body: Map<String, String>): Observable<ResponseData<String>>

    /**
     * 修改排序
     */
    @POST("scene/{homeId}/update/sort")
    fun updateSceneSort(@Path("homeId") homeId: String, @Body bean: List<SmartBean>): Observable<ResponseData<String>>

    /**
     * 同步场景
     */
    @POST("scene/sync")
    fun syncOnClick(@Body body: Map<String, String>): Observable<ResponseData<SmartId>>

    /**
     * 同步场景
     */
    @POST("scene/sync/all")
    fun syncSceneAll(@Body body: Map<String, String>): Observable<ResponseData<ArrayList<SmartId>>>

    /**
     * 初始化设备获得自增ID
     */
    @POST("scene/init")
    fun initDevice(@Body body: Map<String, String>): Observable<ResponseData<SmartId>>

    /**
     * 错误反馈
     */
    @POST("feedback")
    fun addHelp(@Body body: Map<String, String>): Observable<ResponseData<String>>

    /**
     * 频段选择
     */
    @POST("roomDevice/irControlTest")
    fun irControlTest(@Body body: Map<String, String>): Observable<ResponseData<ArrayList<MsgControlPlc>>>

    /**
     * 获取红外码
     */
    @POST("roomDevice/getCodeInfo")
    fun getCodeInfo(@Body body: Map<String, String>): Observable<ResponseData<ArrayList<RemoteControlBtBean>>>

    /**
     * 获取红外码 多个
     */
    @POST("roomDevice/getCodeInfoList")
    fun getCodeInfoList(@Body body: Map<String, String>): Observable<ResponseData<ArrayList<RemoteControlBtBean>>>

    /**
     * 添加联动网关
     */
    @POST("link/{homeId}/add")
    fun addLinkGateWay(@Path("homeId") homeId: String, @Body body: LinkSettingBean): Observable<ResponseData<String>>

    /**
     * 修改联动网关
     */
    @POST("link/{homeId}/update")
    fun upLinkGateWay(@Path("homeId") homeId: String, @Body body: LinkSettingBean): Observable<ResponseData<String>>

    /**
     * 获取联动网关
     */
    @POST("link/getById")
    fun getLinkGateWay(@Body body: Map<String, String>): Observable<ResponseData<LinkSettingBean>>

    /**
     * 创建一键场景
     */
    @POST("scene/{homeId}/add/oneClick")
    fun addOnClick(@Path("homeId") homeId: String, @Body bean: MsgScene): Observable<ResponseData<SmartId>>

    /**
     * 修改一键场景
     */
    @POST("scene/{homeId}/update/oneClick")
    fun upOnClick(@Path("homeId") homeId: String, @Body bean: MsgScene): Observable<ResponseData<SmartId>>

    /**
     * 修改场景绑定的房间
     */
    @POST("scene/{homeId}/update/sceneBindRoomId")
    fun upOnClickRoom(@Path("homeId") homeId: String, @Body body: Map<String, String>): Observable<ResponseData<String>>

    /**
     * 获取一键场景
     */
    @GET("scene/getBySceneId")
    fun getOnClickDetail(@Query("sceneId") sceneId: String): Observable<ResponseData<MsgScene>>

    /**
     * 获取壁纸列表
     */
    @GET("wallpaper")
    fun getPaperList(): Observable<ResponseData<ArrayList<PaperBean>>>

    /**
     * 检查app版本更新
     */
    @GET("version")
    fun getOtaUpdateInfo(@Query("type") type: String): Observable<ResponseData<VersionBean>>

    /**
     * 添加创建群组
     */
    @POST("deviceGroup/{homeId}/insert")
    fun addGroup(@Path("homeId") homeId: String, @Body bean: GroupBean): Observable<ResponseData<String>>

    /**
     * 修改群组
     */
    @PUT("deviceGroup/{homeId}/update")
    fun upGroup(@Path("homeId") homeId: String, @Body bean: GroupBean): Observable<ResponseData<String>>

    /**
     * 删除群组
     */
    @DELETE("deviceGroup/{homeId}/delete")
    fun delGroup(@Path("homeId") homeId: String, @Query("groupId") groupId: String): Observable<ResponseData<String>>

    /**
     * 查找群组列表
     */
    @GET("deviceGroup/getByHomeId")
    fun getGroupList(@Query("homeId") homeId: String): Observable<ResponseData<ArrayList<GroupBean>>>

    /**
     * 查找群组详情
     */
    @GET("deviceGroup/getByGroupId")
    fun getGroupDetail(@Query("groupId") groupId: String): Observable<ResponseData<ArrayList<DeviceBean>>>

    /**
     * 自定义群组获取设备列表
     */
    @POST("deviceGroup/getByDeviceData")
    fun getGroupDeviceList(@Body body: Map<String, String>): Observable<ResponseData<ArrayList<DeviceBean>>>

    /**
     * 临时群组列表
     */
    @POST("roomDevice/getTempGroupList")
    fun getTempGroupList(@Body body: Map<String, String>): Observable<ResponseData<ArrayList<TempGroupBean>>>

    /**
     * 添加临时群组
     */
    @POST("roomDevice/{homeId}/addTempGroup")
    fun addTempGroup(@Path("homeId") homeId: String, @Body bean: AddTempGroupBean): Observable<ResponseData<ArrayList<MsgTempGroupContent>>>

    /**
     * 删除临时群组
     */
    @POST("roomDevice/{homeId}/deleteTempGroup")
    fun delTempGroup(@Path("homeId") homeId: String, @Body body: Map<String, String>): Observable<ResponseData<String>>

    /**
     * 获取头像列表
     */
    @GET("image/avatar")
    fun getHeadList(): Observable<ResponseData<ArrayList<HeadBean>>>

    /**
     * 获取产品列表
     */
    @GET("product")
    fun getProductList(@Query("number") number: String): Observable<ResponseData<ArrayList<ProductBean>>>

    /**
     * 搜索设备返回设备详情
     */
    @GET("roomDevice/getById")
    fun getDeviceDetail(@Query("id") id: String): Observable<ResponseData<DeviceBean>>

    /**
     * 根据设备id查询所有型号
     */
    @GET("device/getModelById")
    fun getSmartDeviceModel(@Query("deviceId") deviceId: String): Observable<ResponseData<ArrayList<SmartDeviceModelBeanBean>>>

    /**
     * 根据家庭id查询房间
     */
    @POST("home/getRoomByHomeId")
    fun getRoomByHomeId(@Body body: Map<String, String>): Observable<ResponseData<DSmartDeviceTypeBean>>

    /**
     * 添加语音信息
     */
    @POST("dueros/{homeId}/add")
    fun addXiDuInfo(@Path("homeId") homeId: String, @Body body: Map<String, String>): Observable<ResponseData<String>>

    /**
     * 获取留言列表
     */
    @POST("dueros/getByHomeId")
    fun getXiDuInfo(@Body body: Map<String, String>): Observable<ResponseData<ArrayList<XiDuBean>>>

    /**
     * 删除留言
     */
    @DELETE("dueros/{homeId}/delete")
    fun delXiDuInfo(@Path("homeId") homeId: String, @Query("id") id: String): Observable<ResponseData<String>>

    /**
     * 手机号登录
     */
    @POST("user/phone/login")
    fun phoneLogin(@Body body: Map<String, String>): Observable<ResponseData<UserInfoBean>>

    /**
     * 注销账号
     */
    @POST("user/logoutAccount ")
    fun logoutAccount(@Body body: Map<String, String>): Observable<ResponseData<String>>

    /**
     * api 折叠床头柜
     */
    @POST("api/controlLp")
    fun controlLp(@Body body: Map<String, String>): Observable<ResponseData<String>>

    /**
     * api 查询床头柜
     */
    @POST("api/findLpInfo")
    fun findLpInfo(@Body body: Map<String, String>): Observable<ResponseData<TimeBean>>

    /**
     * 获取通知公告
     */
    @GET("notify/all")
    fun getNoticeList(): Observable<ResponseData<ArrayList<NoticeBean>>>

    /**
     * 查询定时任务
     */
    @GET("task")
    fun getMattressTimerList(@Query("roomDeviceId") roomDeviceId: String): Observable<ResponseData<ArrayList<TimerBean>>>

    /**
     * 添加定时
     */
    @POST("task/{homeId}/add")
    fun addMattressTimer(@Path("homeId") homeId: String, @Body bean: TimerBean): Observable<ResponseData<String>>

    /**
     * 删除定时
     */
    @DELETE("task/{homeId}")
    fun delMattressTimer(@Path("homeId") homeId: String, @Query("id") timerId: String): Observable<ResponseData<String>>

    /**
     * 添加起床模式
     */
    @POST("sleepMode/{homeId}/add")
    fun addGetUp(@Path("homeId") homeId: String, @Body bean: GetUpBean): Observable<ResponseData<String>>

    /**
     * 查询起床模式
     */
    @POST("sleepMode/getSleepModeList")
    fun selectGetUp(@Body body: Map<String, String>): Observable<ResponseData<ArrayList<GetUpBean>>>

    /**
     * 删除起床模式
     */
    @POST("sleepMode/{homeId}/delete")
    fun delGetUp(@Path("homeId") homeId: String, @Body body: Map<String, String>): Observable<ResponseData<String>>

    /**
     * 注册
     */
    @POST("user/account/register")
    fun accountRegister(@Body body: Map<String, String>): Observable<ResponseData<UserInfoBean>>

    /**
     * 验证码
     */
    @POST("user/code")
    fun sendCode(@Body body: Map<String, String>): Observable<ResponseData<String>>

    /**
     * 登录
     */
    @POST("user/account/login")
    fun login(@Query("username") userName: String, @Query("password") pwd: String): Observable<ResponseData<UserInfoBean>>

    /**
     * 根据网关mac查询版本
     */
    @GET("gateway/getVerByMac")
    fun getVerByMac(@Query("gateWayMac") gateWayMac: String): Observable<ResponseData<DeviceVersionBean>>

    /**
     * 更新灯的开关时间
     */
    @POST("roomDevice/{homeId}/formatLight")
    fun updateLightTime(@Path("homeId") homeId: String, @Body bean: DeviceBean): Observable<ResponseData<ArrayList<Any>>>

    /**
     * 查询灯红外信息
     */
    @POST("roomDevice/getTempList")
    fun getTempList(@Body body: Map<String, String>): Observable<ResponseData<ArrayList<TempGroupBean>>>

    /**
     * 同步红外信息
     */
    @POST("roomDevice/syncIrRepeaterCode")
    fun syncIrRepeaterCode(@Body body: Map<String, String>): Observable<ResponseData<ArrayList<MsgControlPlc>>>

    /**
     * 删除灯红外信息
     */
    @POST("roomDevice/unSyncIrRepeaterCode")
    fun unSyncIrRepeaterCode(@Body body: Map<String, String>): Observable<ResponseData<String>>

    /**
     * 添加/编辑房间排序,整体排序
     */
    @PUT("room/{homeId}/update/sort")
    fun updateRoomSort(@Path("homeId") homeId: String, @Body bean: List<RoomBean>): Observable<ResponseData<String>>

    /**
     * 获取房间状态
     */
    @GET("room/getStatusByHomeId")
    fun getStatusByHomeId(@Query("homeId") homeId: String): Observable<ResponseData<String>>

    /**
     * 默认服务器
     */
    companion object {
        // The value ends with "/" because Retrofit rejects a base URL without a trailing slash.
        // The paths above have no leading slash, so they resolve beneath this root. For example,
        // `getUserInfo("42")` becomes HOST followed by "user/42", and `delRoom("7", "3")` becomes
        // HOST followed by "room/7?id=3". A path that starts with "/" would drop any path segment
        // that this URL carries.
        const val HOST = "http://server.example:9080/"
    }
}
