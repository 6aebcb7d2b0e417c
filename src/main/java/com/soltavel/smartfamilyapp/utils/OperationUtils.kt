/*
 * Supplies string keys for scenes, card operations and device control types, plus localized label
 * arrays and remote-button image names for pickers and remote screens. Everything lives in one
 * object whose init block runs on first access: it takes the application context from App and
 * builds the fixed arrays once. Most getters and functions instead rebuild their arrays on every
 * call from mContext, so they follow whichever context getInstance set last. Several arrays share
 * positions with each other, so index i in one picks the matching entry in another.
 */
package com.soltavel.smartfamilyapp.utils

import android.content.Context
import com.soltavel.smartfamilyapp.App
import com.soltavel.smartfamilyapp.R
import java.util.LinkedList

/**
 * 常量
 */
object OperationUtils {
    //scene 定义
    const val SCENE = "scene"
    //亮度
    const val BRIGHTNESS = "brightness"
    //色温
    const val COLOR_TEMP = "colorTemp"
    //percentage
    const val PERCENTAGE = "percentage"
    //灯光控制
    const val LP_CTRL = "lpCtrl"
    //窗帘控制
    const val CURTAIN = "curtain"
    //温度控制
    const val TEMP_CTRL = "tempCtrl"


    //卡片操作
    const val CARD = "card"
    const val MOVE = "move"
    const val OPERATE = "operate"

    //卡片ID
    const val MODE = "mode"
    const val TURN = "turn"
    const val OPEN = "open"
    const val CLOSE = "close"
    const val STOP = "stop"
    const val TEMP = "temp"
    const val SPEED = "speed"
    const val DELAY = "delay"
    const val SPEED_AUTO = "auto"
    const val SPEED_HIGH = "high"
    const val SPEED_MIDDLE = "middle"
    const val SPEED_LOW = "low"
    const val MODE_HOT = "hot"
    const val MODE_COLD = "cold"
    const val MODE_WIND = "wind"
    const val MODE_PAUSE = "pause"
    const val MODE_PLAY = "play"

    //控件
    const val FZ = "fz"
    const val LIGHT = "light"
    const val HEAT_TEMP_SET = "heatTempSet"
    const val CURTAIN_CTRL = "curtainCtrl"
    const val RELAY_SWITCH = "relaySwitch"
    /**
     * Values are compared as exact, case-sensitive strings, so mixed forms such as RGB and
     * GateWayBle must be kept exactly as written.
     */
    const val RGB = "RGB"
    const val BED = "bed"
    const val GATEWAY = "gateway"
    const val PANEL = "panel"
    const val MUSIC_HOST = "musicHost"
    const val FAN_SWITCH = "fanSwitch"
    const val HEAT_SWITCH = "heatSwitch"
    const val SUPPLY_FAN_SPEED = "supplyFanSpeed"
    const val AIR_FRESHER = "airFresher"
    const val SENSOR_8IN1 = "8IN1Sensor"
    const val HEALTH_RADAR = "healthRadar"
    const val GATEWAY_BLE = "GateWayBle"
    const val GATEWAY_PLC = "GateWayPLC"
    const val SWITCH_MODULE = "4SwitchModule"
    const val IR_REPEATER = "IrRepeater"
    const val IR_CONDITION_GATEWAY = "airConditionGateway"
    const val OPEN_BTN = "openBtn"
    const val CLOSE_BTN = "closeBtn"
    const val IR_3IN1 = "3in1"
    const val IR_SENSOR = "IRSensor"
    const val OPEN_DOOR = "openCloseDoor"
    const val DOOR_SENSOR = "doorSensor"
    const val PEOPLE_EXIST = "peopleExist"

    //全局属性
    var mContext: Context
    //遥控器名称列表
    val deviceTypeCodeList: Array<String>
    //电视遥控列表图片名称
    val tvList: Array<String>
    //机顶盒遥控列表图片名称
    val tvBoxList: Array<String>
    //投影仪遥控列表图片名称
    val tvPjtList: Array<String>
    //遥控器控制支架对应的图片按钮
    val controlTopList: Array<String>
    /**
     * These direction and confirm arrays use the same positions as deviceTypeCodeList. See the
     * init block for how each index maps.
     */
    val controlBottomList: Array<String>
    val controlLeftList: Array<String>
    val controlRightList: Array<String>
    val controlOkList: Array<String>
    //更多
    val moreList: Array<String>

    init {
        // The init block needs App.getInstance() to be ready on first access. Strings resolved
        // here are fixed for the process and do not follow later getInstance calls, unlike the
        // getter-based lists below.
        mContext = App.getInstance().applicationContext
        deviceTypeCodeList = arrayOf(
            mContext.getString(R.string.tv),
            mContext.getString(R.string.arc),
            mContext.getString(R.string.tvbox),
            mContext.getString(R.string.pjt)
        )
        // Blank entries at positions 1, 15 and 17 are slots with no image. Positions 24 to 27 hold
        // the four direction images that follow the keypad entries.
        tvList = arrayOf(
            "TV_Power",
            "",
            "TV_Mute",
            "TV_1",
            "TV_2",
            "TV_3",
            "TV_4",
            "TV_5",
            "TV_6",
            "TV_7",
            "TV_8",
            "TV_9",
            "TV_ChAdd",
            "TV_0",
            "TV_VolAdd",
            "",
            "V_Res",
            "",
            "TV_ChRed",
            "TV_Menu",
            "TV_VolRed",
            "TV_Back",
            "TV_Home",
            "TV_AV_TV",
            "TV_Up",
            "TV_Left",
            "TV_Right",
            "TV_Down"
        )
        // The twelve entries line up one-to-one with itemTvBoxList. For example, index 2 is
        // TVBOX_Lead, labelled GUIDE.
        tvBoxList = arrayOf(
            "TVBOX_Wait",
            "",
            "TVBOX_Lead",
            "TVBOX_1",
            "TVBOX_2",
            "TVBOX_3",
            "TVBOX_4",
            "TVBOX_5",
            "TVBOX_6",
            "TVBOX_7",
            "TVBOX_8",
            "TVBOX_9"
        )
        // The twelve entries line up one-to-one with itemPjtList. For example, index 8 is
        // PJT_Quit, labelled exit.
        tvPjtList = arrayOf(
            "PJT_On",
            "",
            "PJT_Off",
            "PJT_Computer",
            "PJT_Video",
            "PJT_SignalSource",
            "PJT_Mute",
            "PJT_Menu",
            "PJT_Quit",
            "PJT_Auto",
            "PJT_Pause",
            "PJT_MCD"
        )
        // Index follows deviceTypeCodeList: 0 tv, 1 arc, 2 tvbox, 3 pjt. Index 1 is blank, so the
        // arc type gets no direction image. The same layout holds for the bottom, left, right and
        // OK arrays.
        controlTopList = arrayOf(
            "TV_Up",
            "",
            "TVBOX_Up",
            "PJT_Up"
        )
        controlBottomList = arrayOf(
            "TV_Down",
            "",
            "TVBOX_Down",
            "PJT_Down"
        )
        controlLeftList = arrayOf(
            "TV_Left",
            "",
            "TVBOX_Left",
            "PJT_Left"
        )
        controlRightList = arrayOf(
            "TV_Right",
            "",
            "TVBOX_Right",
            "PJT_Right"
        )
        controlOkList = arrayOf(
            "TV_Comfirm",
            "",
            "TVBOX_Comfirm",
            "PJT_Confirm"
        )
        // Menu actions are edit, sync and delete at indexes 0 to 2. Like deviceTypeCodeList, they
        // are resolved only once.
        moreList = arrayOf(
            mContext.getString(R.string.edit),
            mContext.getString(R.string.sync),
            mContext.getString(R.string.delete)
        )
    }

    private var operation: OperationUtils? = null

    /**
     * Always returns this object, since the nullable field only ever holds this. Its real effect
     * is to replace mContext, so later getXxx calls resolve their strings through the application
     * context of the one passed here. That context is kept until the next call.
     */
    fun getInstance(context: Context): OperationUtils {
        if (operation == null) {
            operation = this
        }
        // Storing applicationContext rather than the passed context keeps this process-wide object
        // from holding on to a shorter-lived context such as an Activity.
        mContext = context.applicationContext
        return operation!!
    }

    //性别
    val listGender: Array<String> get() {
        // As a getter, this builds a new array on each access from the current mContext. Index 0
        // is male and index 1 is female.
        return arrayOf(
            mContext.getString(R.string.male),
            mContext.getString(R.string.female)
        )
    }

    //角色
    fun getListRole(): Array<String> {
        // Role labels come in the order homeowner, admin, family. A new array is built on every
        // call.
        return arrayOf(
            mContext.getString(R.string.homeowner),
            mContext.getString(R.string.admin),
            mContext.getString(R.string.family)
        )
    }

    //遥控器种类
    val deviceTypeList: Array<String> get() {
        // Positions match deviceTypeCodeList and the control arrays: 0 television, 1 air, 2
        // set-top box, 3 projector.
        return arrayOf(
            mContext.getString(R.string.television),
            mContext.getString(R.string.air),
            mContext.getString(R.string.topBox),
            mContext.getString(R.string.projector)
        )
    }

    //序号
    val noList: Array<String> get() {
        return arrayOf(
            mContext.getString(R.string.numberOne),
            mContext.getString(R.string.numberTwo),
            mContext.getString(R.string.numberThree)
        )
    }

    //开、关
    fun getOpenList(): Array<String> {
        // Index 0 is open and index 1 is close. getOpenList2, getOpenList3 and getOpenListMusic
        // keep these two first and add extra choices from index 2 on.
        return arrayOf(
            mContext.getString(R.string.open),
            mContext.getString(R.string.close)
        )
    }
    //未选、选中
    val isSelectList: Array<String> get() {
        // Index 0 is the unselected label and index 1 the selected one, so a false/true state maps
        // to 0/1.
        return arrayOf(
            mContext.getString(R.string.unSelect),
            mContext.getString(R.string.select)
        )
    }
    /**
     * 开、关、反转
     */
    fun getOpenList2(): Array<String> {
        // Index 2 adds reversal after open and close.
        return arrayOf(
            mContext.getString(R.string.open),
            mContext.getString(R.string.close),
            mContext.getString(R.string.reversal)
        )
    }

    /**
     * 开、关、停止
     */
    fun getOpenList3(): Array<String> {
        // Index 2 adds stop after open and close, the same actions as the OPEN, CLOSE and STOP
        // keys.
        return arrayOf(
            mContext.getString(R.string.open),
            mContext.getString(R.string.close),
            mContext.getString(R.string.stop)
        )
    }

    //音响
    fun getOpenListMusic(): Array<String> {
        // Pause is at index 2 and play at index 3, after open and close.
        return arrayOf(
            mContext.getString(R.string.open),
            mContext.getString(R.string.close),
            mContext.getString(R.string.pause),
            mContext.getString(R.string.play)
        )
    }

    //移动触发器
    fun getPersonList(): Array<String> {
        // Index 0 means someone is moving and index 1 means no one is.
        return arrayOf(
            mContext.getString(R.string.someoneMove),
            mContext.getString(R.string.unmannedMove)
        )
    }

    //空调模式列表
    fun getModelList(): Array<String> {
        // Order is heating, cooling, then air circulation.
        return arrayOf(
            mContext.getString(R.string.tempHot),
            mContext.getString(R.string.tempCold),
            mContext.getString(R.string.improveAirCirculation)
        )
    }

    //空调风速列表
    fun getSpeedList(): Array<String> {
        // Positions run low, middle, high, auto. This is the reverse of the order in which
        // SPEED_AUTO to SPEED_LOW are declared, so a picked index cannot be mapped to a key by
        // declaration order.
        return arrayOf(
            mContext.getString(R.string.lowSpeed),
            mContext.getString(R.string.middleSpeed),
            mContext.getString(R.string.highSpeed),
            mContext.getString(R.string.auto)
        )
    }

    //1V3
    fun getSpinner1V3(): LinkedList<String> {
        // A fresh LinkedList is returned on each call, so the caller may add or remove entries
        // without touching any shared list. The three lamp-road labels sit at indexes 0 to 2.
        val list = listOf(
            mContext.getString(R.string.lampRoadOne),
            mContext.getString(R.string.lampRoadTwo),
            mContext.getString(R.string.lampRoadThree)
        )
        return LinkedList(list)
    }

    //1V5
    fun getSpinner1V5(): LinkedList<String> {
        // Same as getSpinner1V3, but with five lamp-road labels at indexes 0 to 4.
        val list = listOf(
            mContext.getString(R.string.lampRoadOne),
            mContext.getString(R.string.lampRoadTwo),
            mContext.getString(R.string.lampRoadThree),
            mContext.getString(R.string.lampRoadFour),
            mContext.getString(R.string.lampRoadFive)
        )
        return LinkedList(list)
    }

    //灯光列表
    fun getLightList(): Array<String> {
        return arrayOf(
            mContext.getString(R.string.spotlight),
            mContext.getString(R.string.RGBCWLightStrip),
            mContext.getString(R.string.RGBLightStrip),
            mContext.getString(R.string.CWLightStrip),
        )
    }


    //电视遥控图片命名,和电视遥控图片列表顺序一一对应
    // 电视遥控图片名字
    val itemTvList: ArrayList<String> get() {
        // Positions 0 to 23 match tvList. For example, 0 on_off goes with TV_Power, 3 to 11 are
        // digits 1 to 9 for TV_1 to TV_9, 12 and 14 are plus signs for TV_ChAdd and TV_VolAdd, and
        // 18 and 20 use symbol for TV_ChRed and TV_VolRed. The channel and volume labels at 15 and
        // 17 fill tvList's blank slots. tvList's direction images at 24 to 27 have no label here.
        return arrayListOf(
            mContext.getString(R.string.on_off),
            "",
            mContext.getString(R.string.mute),
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            mContext.getString(R.string.symbolAdd),
            "0",
            mContext.getString(R.string.symbolAdd),
            mContext.getString(R.string.channel),
            "-/-",
            mContext.getString(R.string.volume),
            mContext.getString(R.string.symbol),
            mContext.getString(R.string.menu),
            mContext.getString(R.string.symbol),
            mContext.getString(R.string.Return),
            mContext.getString(R.string.Home),
            "AV/TV"
        )
    }

    // 空调遥控图片名字
    val itemArcList: ArrayList<String> get() {
        // Labels run on_off, a blank slot, close, then cold, hot and wind modes at 3 to 5, and
        // low, middle and high wind speed at 6 to 8.
        return arrayListOf(
            mContext.getString(R.string.on_off),
            "",
            mContext.getString(R.string.close),
            mContext.getString(R.string.tempCold),
            mContext.getString(R.string.tempHot),
            mContext.getString(R.string.tempWind),
            mContext.getString(R.string.lowWindSpeed),
            mContext.getString(R.string.middleWindSpeed),
            mContext.getString(R.string.highWindSpeed)
        )
    }

    // 机顶盒遥控图片名字
    val itemTvBoxList: ArrayList<String> get() {
        // Index 0 on_off pairs with TVBOX_Wait, index 2 GUIDE pairs with TVBOX_Lead, and the
        // digits sit at indexes 3 to 11.
        return arrayListOf(
            mContext.getString(R.string.on_off),
            "",
            mContext.getString(R.string.GUIDE),
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9"
        )
    }

    // 投影仪遥控图片名字
    val itemPjtList: ArrayList<String> get() {
        // Index 0 openTemp pairs with PJT_On, 2 closeTemp with PJT_Off, and 11 brightness with
        // PJT_MCD. Index 1 is the blank slot in both arrays.
        return arrayListOf(
            mContext.getString(R.string.openTemp),
            "",
            mContext.getString(R.string.closeTemp),
            mContext.getString(R.string.computer),
            mContext.getString(R.string.video),
            mContext.getString(R.string.signalSource),
            mContext.getString(R.string.mute),
            mContext.getString(R.string.menu),
            mContext.getString(R.string.exit),
            mContext.getString(R.string.auto),
            mContext.getString(R.string.pause),
            mContext.getString(R.string.brightness)
        )
    }
}
