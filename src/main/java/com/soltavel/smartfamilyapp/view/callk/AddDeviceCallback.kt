/*
 * Four optional overloads of onDeviceModel, one per device control message type, each with an
 * empty default body; the argument's static type picks which overload is called.
 */
package com.soltavel.smartfamilyapp.view.callk

import com.soltavel.smartfamilyapp.model.bean.device.MsgControlCurtain
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlLight
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlPanel
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlTempCtrl

interface AddDeviceCallback {
    fun onDeviceModel(bean: MsgControlLight){}
    fun onDeviceModel(bean: MsgControlPanel){}
    fun onDeviceModel(bean: MsgControlCurtain){}

    fun onDeviceModel(bean: MsgControlTempCtrl){}
}
