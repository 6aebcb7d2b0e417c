/*
 * Two optional hooks, empty by default, passing time values as strings.
 */
package com.soltavel.smartfamilyapp.view.callk

interface TimerCallback {

    fun onTimer(type:String , time: String, temp: String){}
    fun onTime(hour: String, time: String, min:String){}
}
