/*
 * Fetches paged status records for one device, from either an infrared sensor or a door sensor,
 * and hands the outcome to observers through two LiveData fields. Each public method forwards to a
 * private one that packs its four arguments into a string map under the keys deviceMac, page,
 * pageSize and date. That method then calls the matching RetrofitHelper.api endpoint and
 * subscribes a BaseObserver. Both request kinds write into the same pair of fields, so an observer
 * cannot tell which request a value came from.
 */
package com.soltavel.smartfamilyapp.viewModel.deviceCase

import androidx.lifecycle.MutableLiveData

import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.bean.ResponsePaperData
import com.soltavel.smartfamilyapp.model.bean.device.SensorBean
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper

import java.util.HashMap

class SensorCase {

    /**
     * Receives the page from any response whose code is 1, whether it answered the infrared
     * request or the door request.
     */
    val sensorData = MutableLiveData<ResponsePaperData<SensorBean>>()
    /**
     * Receives the server's msg when code is not 1, or the exception message when the request
     * fails; both request kinds share it.
     */
    val sensorDataFailed = MutableLiveData<String>()

    fun getIRSensorByMac(deviceMac:String,page:String,pageSize:String,startTime:String){
        getIRSensorData(deviceMac, page,pageSize,startTime)
    }

    fun getDoorSensorByMac(deviceMac:String,page: String,pageSize: String,time: String) {
        getDoorSensorData(deviceMac, page,pageSize, time)
    }

    private fun getIRSensorData(deviceMac: String,page: String,pageSize: String,startTime: String) {
        val map = HashMap<String,String>()
        map["deviceMac"] = deviceMac
        map["page"] = page
        map["pageSize"] = pageSize
        // The start time is sent under the key date, the same key the door request uses for its
        // time.
        map["date"] = startTime
        val api = RetrofitHelper.api.getIRSensorStatus(map)
        api.map { it }
            .compose(ObserverSet.applySchedulers(object: BaseObserver<ResponseData<ResponsePaperData<SensorBean>>>(){
                override fun onSuccess(bean: ResponseData<ResponsePaperData<SensorBean>>) {
                    // Only code 1 counts as success; any other code, e.g. 0, leaves sensorData
                    // unchanged and posts the server message to sensorDataFailed.
                    if (1 == bean.code){
                        sensorData.postValue(bean.data)
                    }else{
                        sensorDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    sensorDataFailed.postValue(e.message)
                }

            }))
    }

    private fun getDoorSensorData(deviceMac: String,page: String,pageSize: String,time: String) {
        val map = HashMap<String,String>()
        map["deviceMac"] = deviceMac
        map["page"] = page
        map["pageSize"] = pageSize
        map["date"] = time
        val api = RetrofitHelper.api.getDoorSensorStatus(map)
        api.map { it }
            .compose(ObserverSet.applySchedulers(object: BaseObserver<ResponseData<ResponsePaperData<SensorBean>>>(){
                override fun onSuccess(bean: ResponseData<ResponsePaperData<SensorBean>>) {
                    if (1 == bean.code){
                        // postValue delivers on the main thread later; if both requests finish
                        // before it runs, observers see only the value posted last.
                        sensorData.postValue(bean.data)
                    }else{
                        sensorDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    sensorDataFailed.postValue(e.message)
                }

            }))
    }
}
