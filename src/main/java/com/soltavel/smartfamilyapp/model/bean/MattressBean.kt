/*
 * Holds one device's state as nullable strings: deviceId, deviceMac, bed_key, LED and operate,
 * plus paired left and right values for mode, nowtemp, settemp, temp, time, elapsedtime, HR, RR
 * and Body_State. The class is Serializable, so the whole object can be passed through Java
 * serialization. A field left out of the constructor call stays null, so every reader must
 * null-check before use.
 */
package com.soltavel.smartfamilyapp.model.bean

import java.io.Serializable

class MattressBean : Serializable {
     var deviceId : String? = null
    var deviceMac : String? = null
     var bed_key : String? = null
    var left_mode : String? = null
    var right_mode : String? = null
    var left_nowtemp : String? = null
    var right_nowtemp : String? = null
    var left_settemp : String? = null
    var right_settemp : String? = null
     var left_temp : String? = null
     var right_temp : String? = null
    var left_time : String? = null
    var right_time : String? = null
    /**
     * LED and operate are single values, not split into left and right like most other fields.
     */
    var LED : String? = null
    var operate : String? = null
    var left_HR : String? = null
    var left_RR : String? = null
    var right_HR : String? = null
    var right_RR : String? = null
    /**
     * Left_Body_State and Right_Body_State begin with a capital letter, unlike the other side
     * fields; code that maps these by name must use this exact casing.
     */
    var Left_Body_State : String? = null
    var Right_Body_State : String? = null
    var left_elapsedtime : String? = null
    var right_elapsedtime : String? = null


    /**
     * All 23 parameters default to null and are copied one-to-one into the same-named properties.
     * Because so many parameters share one type, named arguments keep a value from landing in the
     * other side's field.
     */
    constructor(deviceId:String? = null,deviceMac:String? = null,bed_key:String? = null,left_mode:String? = null,right_mode:String? = null
                ,left_nowtemp:String? = null,right_nowtemp:String? = null,left_settemp:String? = null,right_settemp:String? = null
                ,left_temp:String? = null,right_temp:String? = null,left_time:String? = null,right_time:String? = null
                ,LED:String? = null,operate:String? = null,left_HR:String? = null,left_RR:String? = null,right_HR:String? = null
                ,right_RR:String? = null,Left_Body_State:String? = null,Right_Body_State:String? = null,left_elapsedtime:String? = null
                ,right_elapsedtime:String? = null
    ){

        this.deviceId=deviceId
        this.deviceMac=deviceMac
        this.bed_key=bed_key
        this.left_mode=left_mode
        this.right_mode=right_mode
        this.left_nowtemp=left_nowtemp
        this.right_nowtemp=right_nowtemp
        this.left_settemp=left_settemp
        this.right_settemp=right_settemp
        this.left_temp=left_temp
        this.right_temp=right_temp
        this.left_time=left_time
        this.right_time=right_time
        this.LED=LED
        this.operate=operate
        this.left_HR=left_HR
        this.left_RR=left_RR
        this.right_HR=right_HR
        this.right_RR=right_RR
        this.Left_Body_State=Left_Body_State
        this.Right_Body_State=Right_Body_State
        this.left_elapsedtime=left_elapsedtime
        this.right_elapsedtime=right_elapsedtime
    }
}
