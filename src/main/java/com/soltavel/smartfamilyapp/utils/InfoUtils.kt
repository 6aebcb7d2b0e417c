/*
 * Turns raw device codes into localized display names and image resource ids, and turns display
 * names back into the operation codes the devices use. Every string lookup goes through the shared
 * mContext field, which getInstance overwrites on each call, so text always resolves with whatever
 * context was set last. getDeviceModel and getDeviceModel2 are near inverses: one maps an
 * operation code to a label and the other maps a label back to a code. Both depend on deviceType
 * and gateWayType for the ambiguous "0"/"1" and motion cases. getDeviceType and getDeviceById
 * build a DeviceBean from a product code or a hex-style id, and getDeviceType2, getDeviceTypeImg
 * and the other when-tables are independent lookups.
 */
package com.soltavel.smartfamilyapp.utils

import android.content.Context
import com.soltavel.smartfamilyapp.App
import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceBean

object InfoUtils {

    /**
     * Only ever assigned this object itself, so it exists just to give getInstance a non-null
     * value to return.
     */
    private var info: InfoUtils? = null

    /**
     * Set when the object is first accessed, from App.getInstance(), so that App instance must
     * already exist before any member here is touched; getInstance later replaces it.
     */
    var mContext: Context = App.getInstance().applicationContext

    /**
     * Always returns this same object. Each call replaces mContext with the application context of
     * the given context, so later lookups from any caller resolve strings through it.
     */
    fun getInstance(context: Context): InfoUtils {
        // After the first call info is always this object, so the later !! cannot fail.
        if (info == null) {
            info = this
        }
        this.mContext = context.applicationContext
        return info!!
    }

    /**
     * 获取昵称名称
     */
    fun getName(name: String?, account: String?): String {
        // The nickname wins whenever it is non-empty, then the account, then a placeholder: ("",
        // "abc") gives "abc", and (null, null) gives the noNicknameSet text.
        return if (name.isNullOrEmpty() && !account.isNullOrEmpty()) {
            account!!
        } else if (name.isNullOrEmpty()) {
            mContext.getString(R.string.noNicknameSet)
        } else {
            name!!
        }
    }

    /**
     * 获取设备操作显示名称
     */
    fun getDeviceModelName(bean: SmartDeviceBean): String {
        // The checks run in a fixed order, so a non-empty move value hides openCloseDoor and
        // operate. gateWayType is forced with !! on every branch, so a bean with a null
        // gateWayType throws a NullPointerException here.
        return if (!bean.move.isNullOrEmpty()) {
            getDeviceModel(bean.move!!, bean.deviceType, bean.gateWayType!!)
        } else if (!bean.openCloseDoor.isNullOrEmpty()) {
            getDeviceModel(bean.openCloseDoor!!, bean.deviceType, bean.gateWayType!!)
        } else {
            // deviceType is passed as null here, so the operate codes "0" and "1" fall through to
            // their else arms and come back unchanged as "0" and "1".
            getDeviceModel(bean.operate, null, bean.gateWayType!!)
        }
    }

    /**
     * 获取设备操作显示名称
     */
    fun getDeviceModel(operate: String?, deviceType: String?, gateWayType: String?): String {
        // Codes are matched case-sensitively. A null or unknown operate yields an empty string,
        // and only "0" and "1" look at deviceType and gateWayType. Both "fz" and "turn" give the
        // reversal label, but getDeviceModel2 maps that label back only to "turn".
        return when (operate) {
            //电机 设备反转 turn fz
            "fz" -> mContext.getString(R.string.reversal)
            "turn" -> mContext.getString(R.string.reversal)

            //停止
            "stop" -> mContext.getString(R.string.stop)

            //调速 lowSpeed
            "low" -> mContext.getString(R.string.lowSpeed)
            "middle" -> mContext.getString(R.string.middleSpeed)
            "high" -> mContext.getString(R.string.highSpeed)

            //空调 auto自动 cold小冷 hot小热 wind空气循环
            "auto" -> mContext.getString(R.string.auto)
            "cold" -> mContext.getString(R.string.tempCold)
            "hot" -> mContext.getString(R.string.tempHot)
            "wind" -> mContext.getString(R.string.improveAirCirculation)

            "close" -> mContext.getString(R.string.close)

            "0" -> {
                // For door devices "0" reads as closed. For motion sensors the meaning of "0"
                // flips with the gateway: GateWayBle gives someoneMove and any other gateway gives
                // unmannedMove. Any other deviceType returns the raw "0".
                when (deviceType) {
                    "openCloseDoor", "doorSensor" -> mContext.getString(R.string.close)
                    "move", "IRSensor" -> {//红外传感器，人体感应
                        if (gateWayType == "GateWayBle")
                            mContext.getString(R.string.someoneMove)
                        else
                            mContext.getString(R.string.unmannedMove)
                    }
                    else -> "0"
                }
            }

            "open" -> mContext.getString(R.string.open)

            "pause" -> mContext.getString(R.string.pause)

            "play" -> mContext.getString(R.string.play)

            "1" -> {
                // This mirrors the "0" case, so each label round-trips through getDeviceModel2:
                // ("1", "IRSensor", "GateWayBle") gives unmannedMove, and
                // getDeviceModel2(unmannedMove, _, "GateWayBle") gives "1" again.
                when (deviceType) {
                    "openCloseDoor", "doorSensor" -> mContext.getString(R.string.open)
                    "move", "IRSensor" -> {//红外传感器，人体感应
                        if (gateWayType == "GateWayBle")
                            mContext.getString(R.string.unmannedMove)
                        else
                            mContext.getString(R.string.someoneMove)
                    }
                    else -> "1"
                }
            }
            "openBtn" -> mContext.getString(R.string.open)
            "closeBtn" -> mContext.getString(R.string.close)
            else -> ""
        }
    }

    /**
     * 根据显示名称获取设备操作代码
     */
    fun getDeviceModel2(model: String?, deviceType: String?, gateWayType: String?): String {
        // The incoming label is compared with strings loaded from the current mContext, so it
        // matches only text produced under the same resources and locale. The branches are tried
        // top to bottom and the first equal string wins; a label with no match gives "".
        return if (model == mContext.getString(R.string.close)) {
            // Closed and open depend on deviceType: a "panel" gets "closeBtn"/"openBtn", door
            // devices get "0"/"1", and anything else, including null, gets "close"/"open".
            when (deviceType) {
                "panel" -> "closeBtn"
                "doorSensor", "openCloseDoor" -> "0"
                else -> "close"
            }
        } else if (model == mContext.getString(R.string.open)) {
            when (deviceType) {
                "panel" -> "openBtn"
                "doorSensor", "openCloseDoor" -> "1"
                else -> "open"
            }
        } else if (model == mContext.getString(R.string.reversal)) {
            "turn"
        } else if (model == mContext.getString(R.string.stop)) {
            "stop"
        } else if (model == mContext.getString(R.string.lowSpeed)) {
            "low"
        } else if (model == mContext.getString(R.string.middleSpeed)) {
            "middle"
        } else if (model == mContext.getString(R.string.highSpeed)) {
            "high"
        } else if (model == mContext.getString(R.string.auto)) {
            "auto"
        } else if (model == mContext.getString(R.string.tempCold)) {
            "cold"
        } else if (model == mContext.getString(R.string.tempHot)) {
            "hot"
        } else if (model == mContext.getString(R.string.improveAirCirculation)) {
            "wind"
        } else if (model == mContext.getString(R.string.pause)) {
            "pause"
        } else if (model == mContext.getString(R.string.play)) {
            "play"
        } else if (model == mContext.getString(R.string.someoneMove)) {
            // This is the inverse of getDeviceModel's motion-sensor rule: under GateWayBle
            // someoneMove is code "0", otherwise "1". deviceType is not consulted here.
            if (gateWayType == "GateWayBle")
                "0"
            else
                "1"
        } else if (model == mContext.getString(R.string.unmannedMove)) {
            if (gateWayType == "GateWayBle")
                "1"
            else
                "0"
        } else {
            ""
        }
    }

    /**
     * 获取床垫模式名称
     */
    fun getMattressModel(mode: String?): String {
        // Covers modes "0" to "4", which are also the values getMattressModel(Int) produces. Any
        // other value, including null and the "" returned for out-of-range temperatures, shows the
        // none text.
        return when (mode) {
            "0" -> mContext.getString(R.string.energySaveMode)
            "1" -> mContext.getString(R.string.comfortMode)
            "2" -> mContext.getString(R.string.warmMode)
            "3" -> mContext.getString(R.string.dehumidificationMode)
            "4" -> mContext.getString(R.string.antibacterialMode)
            else -> mContext.getString(R.string.none)
        }
    }

    /**
     * 获取床垫模式对应的床图片
     */
    fun getMattressBedIma(mode: String?): Int {
        // Only modes "0" to "3" have their own picture; "4", null and anything else reuse
        // a_mattress_bed_0.
        return when (mode) {
            "0" -> R.mipmap.a_mattress_bed_0
            "1" -> R.mipmap.a_mattress_bed_1
            "2" -> R.mipmap.a_mattress_bed_3
            "3" -> R.mipmap.a_mattress_bed_2
            else -> R.mipmap.a_mattress_bed_0
        }
    }

    /**
     * Only modes "1" and "2" pick the second single-bed image; every other value, null included,
     * uses the first.
     */
    fun getMattressBedImaOne(mode: String?): Int {
        return when (mode) {
            "1", "2"
            -> R.mipmap.a_mattress_bed_one_1
            else -> R.mipmap.a_mattress_bed_one_0
        }
    }
    /**
     * 获取床垫名称
     */
    fun getMattressName(value: String?): String {
        // Both "0" and "1" mean the whole mattress, "2" the left side and "3" the right. Any other
        // value gives an empty name rather than a placeholder.
        return when (value) {
            "0", "1" -> mContext.getString(R.string.all)
            "2" -> mContext.getString(R.string.leftMattress)
            "3" -> mContext.getString(R.string.rightMattress)
            else -> ""
        }
    }

    /**
     * 根据温度获取床垫模式
     */
    fun getMattressModel(temp: Int): String {
        // The ranges are half-open: 26..29 gives "0", 30..35 "1" and 36..39 "2", so 35 gives "1"
        // and 36 gives "2". 40 and 42 are single values, while 41 and anything below 26 or above
        // 42 give "".
        return when (temp) {
            in 26 until 30 -> {
                "0"
            }
            in 30 until 36 -> {
                "1"
            }
            in 36 until 40 -> {
                "2"
            }
            40 -> {
                "3"
            }
            41 -> {
                ""
            }
            42 -> {
                "4"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 获取主机类型
     */
    fun getDeviceType(cid: String): DeviceBean {

        // These defaults apply to every cid that does not override them. Panel entries set only
        // name and deviceChannel, so they inherit type "panel" and an empty model.
        var name = ""
        var model = ""
        var type = "panel"
        var deviceChannel = "1"

        // Matching is on the exact cid string. Several different cids intentionally share one
        // device description, so adding an entry here does not need a unique type.
        when(cid){
            "lmaacizghyyjojk9"->{//人体存在传感器
                name = mContext.getString(R.string.humanSensor)
                type = "peopleExist"
                deviceChannel = "1"
            }
            "gvswh2hpggabuagh"->{//可燃气体传感器
                deviceChannel = "1"
                type = "gasSensor"
                name = mContext.getString(R.string.gasSensor)
            }
            "oexsr8buz4ssaikc"->{//人体存在传感器
                name = mContext.getString(R.string.humanSensor)
                type = "peopleExist"
                deviceChannel = "1"
            }
            "bb2g2m8jbmngg08t"-> {//8路面板
                name = mContext.getString(R.string.switchPanel)
                deviceChannel = "8"
            }
            "zvkvdjg9zugnj24o"-> {//基础版CWRGB灯
                name = mContext.getString(R.string.light)
                model = "CWRGB"
                type = "light"
                deviceChannel = "1"
            }
            "lroj54nnitbqwfct"-> {//4路面板
                name = mContext.getString(R.string.switchPanel)
                deviceChannel = "4"
            }
            "bajiy6qlrhkojes1"-> {//基础版RGB灯
                name = mContext.getString(R.string.light)
                model = "RGB"
                type = "light"
                deviceChannel = "1"
            }
            "drmec7gltih2y8dk"-> {//基础版灯-开关式
                name = mContext.getString(R.string.light)
                model = "W"
                type = "light"
                deviceChannel = "1"
            }
            "dgl1zcd1qswbvcg8"-> {//6路面板
                name = mContext.getString(R.string.switchPanel)
                deviceChannel = "6"
            }
            "hgy4829thhahgkrh"-> {//温控器
                name = mContext.getString(R.string.temp)
                type = "tempCtrl"
                deviceChannel = "1"
            }
            "ndamshy1ooxwcauz"-> {//2路面板
                name = mContext.getString(R.string.switchPanel)
                deviceChannel = "2"
            }
            "fkxcslivaluonzdp"-> {//基础版WY灯
                name = mContext.getString(R.string.light)
                model = "WY"
                type = "light"
                deviceChannel = "1"
            }
            "a5cde3c1slhy3ki0"-> {//取电盒
                name = mContext.getString(R.string.cardPower)
                type = "card"
                deviceChannel = "1"
            }
            "vktlvthvjflfth9h"-> {//人体存在传感器
                name = mContext.getString(R.string.humanSensor)
                type = "peopleExist"
                deviceChannel = "1"
            }
            "oziw4jskdo4wuasy"-> {//红外传感器
                name = mContext.getString(R.string.IRSensorTitle)
                type = "IRSensor"
                deviceChannel = "1"
            }
            "qvang3asj6ujpa1r"-> {//门磁传感器
                name = mContext.getString(R.string.DoorSensorTitle)
                type = "doorSensor"
                deviceChannel = "1"
            }
            "qr3d4hqa1cvmryqh"-> {//单路面板
                name = mContext.getString(R.string.switchPanel)
                deviceChannel = "1"
            }
            "zrwrkvpjintwhdov"->{//基础面板4路
                name = mContext.getString(R.string.switchPanel)
                deviceChannel = "4"
            }
            "2lzmpca0avpyoalu"-> {//3路面板
                name = mContext.getString(R.string.switchPanel)
                deviceChannel = "3"
            }
            "zaadsc31qymiyzyp"-> {//8路面板
                name = mContext.getString(R.string.switchPanel)
                deviceChannel = "8"
            }
            "4ckwmpiilpnqolvn"-> {//取电盒
                name = mContext.getString(R.string.cardPower)
                type = "card"
                deviceChannel = "1"
            }
            "1006"-> {//6路面板
                name = mContext.getString(R.string.switchPanel)
                deviceChannel = "6"
            }
            "1008"-> {//8路面板
                name = mContext.getString(R.string.switchPanel)
                deviceChannel = "8"
            }
            "1033"-> {//全能环境监测传感器
                name = mContext.getString(R.string.ThreeInOneSensor)
                type = "3in1"
                deviceChannel = "1"
            }
            "1113"-> {//七彩灯
                name = mContext.getString(R.string.light)
                model = "CWRGB"
                type = "light"
                deviceChannel = "1"
            }
            "1150"-> {//人体存在传感器
                name = mContext.getString(R.string.humanSensor)
                type = "peopleExist"
                deviceChannel = "1"
            }
            "1170"-> {//温控器
                name = mContext.getString(R.string.temp)
                type = "tempCtrl"
                deviceChannel = "1"
            }
            "2110"-> {//1路灯
                // The channel count and the label resource are set together, so changing one of
                // them here means updating the other to keep the name and keyNum in step.
                model = "W"
                deviceChannel = "3"
                name = mContext.getString(R.string.light1v3)
                type = "light"
            }
            "2113"-> {//5路灯
                model = "W"
                deviceChannel = "5"
                name = mContext.getString(R.string.light1v5)
                type = "light"
            }
            "2-102"-> {//两路面板
                name = mContext.getString(R.string.switchPanel)
                deviceChannel = "2"
            }
            "h536ubqx1tui1jsj"-> {//窗帘电机
                name = mContext.getString(R.string.curtain)
                type = "curtain"
                deviceChannel = "1"
            }
            "lbsdrxcsgaoobd5f"-> {//全能环境监测传感器
                name = mContext.getString(R.string.ThreeInOneSensor)
                type = "3in1"
                deviceChannel = "1"
            }
            "pnnd48aqvxtvmrdu"-> {//烟雾传感器
                name = mContext.getString(R.string.smokeSensor)
                type = "smokeSensor"
                deviceChannel = "1"
            }
            "lqtrp3bzikzwslqb"-> {//四路面板
                name = mContext.getString(R.string.switchPanel)
                deviceChannel = "4"
            }
            "vixm0xhxwol7gllp"-> {//智能空调gateway
                name = mContext.getString(R.string.airGateway)
                type = "airConditionGateway"
                deviceChannel = "1"
            }
            "hlx1f6gjshxoda1w"-> {//单路面板
                name = mContext.getString(R.string.switchPanel)
                deviceChannel = "1"
            }
            "u6abdnaoesdttqsb"-> {//温控器
                name = mContext.getString(R.string.temp)
                type = "tempCtrl"
                deviceChannel = "1"
            }
            "eeadlj0gkwm9nbcq"-> {//随机面板
                name = mContext.getString(R.string.randomPanel)
                type = "randomPanel-4"
                deviceChannel = "1"
            }
            "ovjddr13qzti3ak1"-> {//七彩灯
                name = mContext.getString(R.string.light)
                model = "WRGB"
                type = "light"
                deviceChannel = "1"
            }
            "akxqa9ekq6u2r9xm"-> {//全能环境监测传感器
                name = mContext.getString(R.string.ThreeInOneSensor)
                type = "3in1"
                deviceChannel = "1"
            }
            "q0jy234acen6fpcv"-> {//水浸传感器
                name = mContext.getString(R.string.waterSensor)
                type = "floodSensor"
                deviceChannel = "1"
            }

            "1001"->{//1路面板
                name = mContext.getString(R.string.switchPanel)
                deviceChannel = "1"
            }
            "1002"->{//2路面板
                name = mContext.getString(R.string.switchPanel)
                deviceChannel = "2"
            }
            "1003"->{//3路面板
                name = mContext.getString(R.string.switchPanel)
                deviceChannel = "3"
            }
            "1004"->{//4路面板
                deviceChannel = "4"
                name = mContext.getString(R.string.switchPanel)
            }

            "1107"->{//窗帘电机
                name = mContext.getString(R.string.curtain)
                type = "curtain"
                deviceChannel = "1"
            }
            "1108" -> {//基础版灯-开关式
                name = mContext.getString(R.string.light)
                model = "W"
                type = "light"
                deviceChannel = "1"
            }
            "1109"-> {//基础版WY灯
                name = mContext.getString(R.string.light)
                model = "WY"
                type = "light"
                deviceChannel = "1"
            }
            "1110"-> {//基础版RGB灯
                name = mContext.getString(R.string.light)
                model = "RGB"
                type = "light"
                deviceChannel = "1"
            }
            "1111"-> {//基础版WRGB灯
                name = mContext.getString(R.string.light)
                model = "WRGB"
                type = "light"
                deviceChannel = "1"
            }
            "1180"-> {//取电盒
                name = mContext.getString(R.string.cardPower)
                type = "card"
                deviceChannel = "1"
            }
            "1181"-> {//强电继电器
                name = mContext.getString(R.string.OnOffSwitch)
                type = "relaySwitch"
                deviceChannel = "1"
            }
            "1190"-> {//门磁传感器
                name = mContext.getString(R.string.DoorSensorTitle)
                type = "doorSensor"
                deviceChannel = "1"
            }
            "1191"-> {//红外传感器
                name = mContext.getString(R.string.IRSensorTitle)
                type = "IRSensor"
                deviceChannel = "1"
            }
            "1192"-> {//紧急按钮
                name = mContext.getString(R.string.SOS)
                type = "SOS"
                deviceChannel = "1"
            }
            "1193"-> {//户外门传感器
                name = mContext.getString(R.string.outerDoorSensor)
                type = "outSideDoor"
                deviceChannel = "1"
            }
            "1194"-> {//门窗控制模块
                name = mContext.getString(R.string.curtainControl)
                type = "curtainCtrl"
                deviceChannel = "1"
            }
            "1195"-> {//空气检测器
                name = mContext.getString(R.string.airDetector)
                type = "8IN1Sensor"
                deviceChannel = "1"
            }
            "1196"-> {//红外转发器
                name = mContext.getString(R.string.infraredRepeater)
                type = "IrRepeater"
                deviceChannel = "1"
            }
            "1197"-> {//4路开关模块
                name = mContext.getString(R.string.FourSwitchModule)
                type = "4SwitchModule"
                deviceChannel = "4"
            }
            else -> {
                // Only type is cleared for an unknown cid, so the result still carries an empty
                // name, an empty model and keyNum "1". Callers can test for type "" to detect an
                // unknown device.
                type = ""
            }
        }

        // model goes into deviceData and the channel count into keyNum, always as strings such as
        // "8" for an eight-way panel.
        return DeviceBean(deviceData = model,deviceType = type, deviceTypeName = name, keyNum = deviceChannel)
    }

     /**
     * 根据设备id获取设备
     */
    fun getDeviceById(deviceId: String, deviceData: String): DeviceBean {

        val name: String
        val deviceChannel: String
        val deviceType: String
        // deviceId must have at least two characters, or substring throws
        // StringIndexOutOfBoundsException.
        val typeCode = deviceId.substring(0, 2)
        // This is read before any branch, so every call needs deviceData of at least four
        // characters, even for types that never use className2.
        val className2 = deviceData.substring(2, 4)
        // Type codes are compared ignoring case, so "b2" and "B2" both take the panel branch; any
        // code not listed ends in the empty-description else.
        if (typeCode.equals("01", true) || typeCode.equals("08", true) || typeCode.equals("03", true)) {
            //灯具
            name = mContext.getString(R.string.lampsLanterns)
            deviceChannel = ""
            deviceType = "light"
        } else if (typeCode.equals("B0", true)) {
            //窗帘
            name = mContext.getString(R.string.curtain)
            deviceChannel = ""
            deviceType = "curtain"
        } else if (typeCode.equals("B1", true) || typeCode.equals("0F", true)) {
            name = mContext.getString(R.string.OnOffSwitch)
            deviceChannel = ""
            deviceType = "panel"
        } else if (typeCode.equals("B2", true)) {
            //面板
            name = mContext.getString(R.string.switchPanel)
            // Only the panel branch reads characters 4 to 6, so only panels need deviceData of at
            // least six characters. "42" means eight ways and "43" six; this comparison is
            // case-sensitive, unlike the type-code checks.
            val className3 = deviceData.substring(4, 6)
            if ("42" == className3) {
                //8路面板
                deviceChannel = "8" + ""
            } else {
                val className4 = deviceData.substring(4, 6)
                deviceChannel = if ("43" == className4) {
                    //6路面板
                    "6" + ""
                } else {
                    // Otherwise the way count is the decimal value of characters 2 to 4: "03"
                    // gives "3". A non-digit pair such as "0A" throws NumberFormatException.
                    Integer.parseInt(className2).toString() + ""
                }
            }
            deviceType = "panel"
        } else if (typeCode.equals("B6", true)) {
            // Within B6 the second byte of deviceData picks the device, compared ignoring case:
            // "04" is a power card box and "81" a thermostat. Anything else yields empty fields.
            if ("04".equals(className2, true)) {
                //取电盒
                name = mContext.getString(R.string.cardPower)
                deviceChannel = ""
                deviceType = "card"
            } else if ("81".equals(className2, true)) {
                //温控器
                name = mContext.getString(R.string.temp)
                deviceChannel = ""
                deviceType = "tempCtrl"
            } else {
                name = ""
                deviceChannel = ""
                deviceType = ""
            }
        } else if (typeCode.equals("C0", true)) {
            // For C0 it is the first two characters of deviceData, not deviceId, that decide: "01"
            // is a door contact and "02" an infrared sensor, both compared exactly.
            val baseinfo = deviceData.substring(0, 2)
            if ("01" == baseinfo) {
                //门磁
                name = mContext.getString(R.string.doorContact)
                deviceChannel = ""
                deviceType = "doorSensor"
            } else {
                val baseinfo2 = deviceData.substring(0, 2)
                if ("02" == baseinfo2) {
                    //红外
                    name = mContext.getString(R.string.infrared)
                    deviceChannel = ""
                    deviceType = "IRSensor"
                } else {
                    name = ""
                    deviceChannel = ""
                    deviceType = ""
                }
            }

        } else if (typeCode.equals("A3", true)) {
            //人体感应器
            name = mContext.getString(R.string.humanPresenceSensor)
            deviceChannel = ""
            deviceType = "peopleExist"
        } else {
            name = ""
            deviceChannel = ""
            deviceType = ""
        }
        // deviceId is stored as both the MAC and the id, and deviceChannel is always empty except
        // for panels.
        return DeviceBean(
                deviceMac = deviceId,
                deviceId = deviceId,
                deviceTypeName = name,
                deviceType = deviceType,
                keyNum = deviceChannel
        )
    }

    /**
     * 获取主机类型
     */
    fun getDeviceType2(typeCode: String): String {
        // Codes "3" and "11" both give curtainMotor, and "8" is not listed. Any unlisted code, "8"
        // included, is returned unchanged as its own display name.
        return when (typeCode) {
            "1" -> mContext.getString(R.string.lampsLanterns)
            "2" -> mContext.getString(R.string.panel)
            "3" -> mContext.getString(R.string.curtainMotor)
            "4" -> mContext.getString(R.string.temp)
            "5" -> mContext.getString(R.string.cardPower)
            "6" -> mContext.getString(R.string.IRSensorTitle)
            "7" -> mContext.getString(R.string.DoorSensorTitle)
            "9" -> mContext.getString(R.string.relay)
            "10" -> mContext.getString(R.string.panelDry)
            "11" -> mContext.getString(R.string.curtainMotor)
            "12" -> mContext.getString(R.string.smartBed)
            "13" -> mContext.getString(R.string.strongElectric485Panel)
            "14" -> mContext.getString(R.string.weakCurrent485Panel)
            "15" -> mContext.getString(R.string.strongElectricMotor)
            "16" -> mContext.getString(R.string.dryContactMotor)
            "17" -> mContext.getString(R.string._485Motor)
            "18" -> mContext.getString(R.string.specialDryContact)
            "19" -> mContext.getString(R.string.infraredModule)
            "20" -> mContext.getString(R.string.airSnapshot)
            "21" -> mContext.getString(R.string.sofa)
            "22" -> mContext.getString(R.string.doorLock)
            "23" -> mContext.getString(R.string.humanSensor)
            else -> typeCode
        }
    }

    /**
     * 获取设备类型图片
     */
    fun getDeviceTypeImg(type: String): Int {
        // Keys are the type strings produced above, such as "light" and "panel", plus the literals
        // "6" and "7". Any other type, for example "IRSensor" or "", falls back to
        // device_type_other.
        return when (type) {
            "light" -> R.mipmap.device_type_1
            "panel" -> R.mipmap.device_type_2
            "curtain" -> R.mipmap.device_type_3
            "tempCtrl" -> R.mipmap.device_type_4
            "card" -> R.mipmap.device_type_5
            "6" -> R.mipmap.device_type_6
            "7" -> R.mipmap.device_type_7
            else -> R.mipmap.device_type_other
        }
    }

    /**
     * 根据类型获取open图片
     */
    fun getOpenTypeImg(type: String): Int {
        // "5" has no picture of its own, so it and every unknown type reuse open_1.
        return when (type) {
            "1" -> R.mipmap.open_1
            "2" -> R.mipmap.open_2
            "3" -> R.mipmap.open_3
            "4" -> R.mipmap.open_4
            "6" -> R.mipmap.open_6
            else -> R.mipmap.open_1
        }
    }

    /**
     * 获取房间背景图
     */
    fun getRoomBg(type: String): Int {
        // Room types "1" to "6" each have their own background; any other value, including "",
        // shows app_paper_1.
        return when (type) {
            "1" -> R.drawable.app_paper_1
            "2" -> R.drawable.app_paper_2
            "3" -> R.drawable.app_paper_3
            "4" -> R.drawable.app_paper_4
            "5" -> R.drawable.app_paper_5
            "6" -> R.drawable.app_paper_6
            else -> R.drawable.app_paper_1
        }
    }

}
