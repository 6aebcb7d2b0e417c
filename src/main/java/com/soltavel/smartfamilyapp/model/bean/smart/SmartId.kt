package com.soltavel.smartfamilyapp.model.bean.smart

import com.soltavel.smartfamilyapp.model.bean.device.MsgControlBle
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlContent
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlInitList
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlcLink

import java.util.ArrayList

/**
 * Describe:  智能规则预创建绑定的id
 *  策略id，//场景id，//实际发送的消息
 */
class SmartId(
    var policySyncId: String? = null,
    var sceneSyncId: String? = null,
    var sendMsg: ArrayList<MsgControlBle>? = null,
    var sendMsgPLCInit: ArrayList<MsgControlInitList>? = null,
    var sendMsgPLCLink: ArrayList<MsgControlPlcLink>? = null,
    var sendMsgPLCSync: ArrayList<MsgControlContent>? = null,
    var gateWayMac: String? = null,
    var gateWayType: String? = null
)
