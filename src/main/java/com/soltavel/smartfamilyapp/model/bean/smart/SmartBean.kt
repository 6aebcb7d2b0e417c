/*
 * Flat serializable record that combines scene, policy, room, home and gateway identifiers with
 * timing fields, condition lists and state such as status and isSelect.
 */
package com.soltavel.smartfamilyapp.model.bean.smart

import java.io.Serializable
import java.util.ArrayList

/**
 * timeCondition and deviceCondition start as empty lists and are never null, so callers can add to
 * them directly, while content starts null and must be checked before use.
 */
class SmartBean(
    var name: String? = null,
    var sceneName: String? = null,
    var homeId: String? = null,
    var roomId: String? = null,
    var roomName: String? = null,
    var policyActionId: String? = null,
    var policySyncId: String? = null,
    var sceneSyncId: String? = null,
    var policyId: String? = null,
    var sceneId: String? = null,
    var conditionType: String? = null,
    var sceneType: String? = null,
    var week: String? = "7f",
    var time: String? = null,
    var timeType: String? = null,
    var gateWayMac: String? = null,
    var gateWayType: String? = null,
    var timeCondition: ArrayList<SmartTimeBean> = ArrayList(),
    var deviceCondition: ArrayList<SmartDeviceBean> = ArrayList(),
    var content: ArrayList<SmartDeviceBean>? = null,
    var status: String? = null,
    var imags: Int? = null,
    var isSelect: Boolean = false,
    var msgDetail: String? = null,
    var sort: String? = null,
    var isShow: String? = null,
    var isHide: String? = null
) : Serializable
