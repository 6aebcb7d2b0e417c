/*
 * One listener holding many unrelated result hooks, each with an empty default body, so an
 * implementer overrides only what its caller invokes and the rest do nothing. In the code shown,
 * ColorDialog reports through onColor and GatewaySettingDialog through onName, so a dialog and its
 * host must agree on the method that carries the result.
 */
package com.soltavel.smartfamilyapp.view.callk

import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.GatewayBean
import com.soltavel.smartfamilyapp.model.bean.RoomBean
import com.soltavel.smartfamilyapp.model.bean.device.TempGroupBean
import com.soltavel.smartfamilyapp.model.bean.smart.Product
import com.soltavel.smartfamilyapp.model.bean.smart.Room
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartTimeBean

interface NameCallback {

    fun onSmart(type: Int, bean: SmartBean){}

    fun onDeviceModel(position:Int, bean: SmartDeviceBean){}

    fun onResultDevice(bean: SmartDeviceBean){}

    fun onResultScene(scene: SmartBean){}

    fun onResultType(position: Int){}

    fun onDeviceModelList(position: Int, list: ArrayList<SmartDeviceBean>){}

    fun onResultMoreScene(scene: ArrayList<SmartBean>){}

    fun onUpDeviceRoom(roomBean: RoomBean){}

    fun onDeviceName(name: String){}

    /**
     * GatewaySettingDialog calls this with the bssid from a successful EspTouch result, not with a
     * name.
     */
    fun onName(name: String){}

    fun onBody(body: String){}

    fun onTempGroup(list: ArrayList<TempGroupBean>){}

    fun onGateWay(bean: GatewayBean){}

    fun onProduct(bean: Product){}

    fun onRoom(bean: Room){}

    fun onHeadUrl(url: String){}

    fun onDevice(bean: DeviceBean){}

    fun onWeek(week: String, weekStr: String){}

    fun onTemp(position: Int, body: String){}

    /**
     * ColorDialog passes back the position it was started with and the hex text built by
     * RGBUtil.convertRGBtoHexColor.
     */
    fun onColor(position: Int, color: String){}

    fun onFactorTime(bean: SmartTimeBean){}
    fun onFactorDevice(bean: SmartDeviceBean){}

    fun onFactorType(factorType: String){}

    fun onPhone(phone: String) {}
}
