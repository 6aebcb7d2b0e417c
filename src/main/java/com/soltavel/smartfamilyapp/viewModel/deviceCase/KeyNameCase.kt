/*
 * Loads the key names of one room device and saves a renamed key through the HTTP API, reporting
 * every outcome through LiveData fields that a caller observes. Each public method forwards to a
 * private one that sends the request and subscribes a BaseObserver. A response with code 1 posts
 * its data to that request's own success field. Any other code, or an error passed to onFailure,
 * posts a message to the failure field that both requests share.
 */
package com.soltavel.smartfamilyapp.viewModel.deviceCase

import androidx.lifecycle.MutableLiveData

import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.bean.device.DeviceKeyBean
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils

import java.util.ArrayList
import java.util.HashMap

class KeyNameCase {
    /**
     * Holds the last key list loaded; postValue lets the callbacks set it from any thread, and if
     * several posts arrive quickly only the latest reaches observers.
     */
    val keyNameData = MutableLiveData<ArrayList<DeviceKeyBean>>()
    val upKeyNameData = MutableLiveData<String>()
    /**
     * Shared by both requests, so a message here does not say whether the load or the rename
     * failed.
     */
    val keyNameDataFailed = MutableLiveData<String>()

    fun getKeyName(roomDeviceId: String) {
        getKeyNameData(roomDeviceId)
    }

    fun upKeyName(id:String,roomDeviceId:String,keyNumName:String){
        upKeyNameData(id,roomDeviceId,keyNumName)
    }

    private fun getKeyNameData(roomDeviceId: String) {
        RetrofitHelper.api.getKeyName(roomDeviceId)
            .map { it }
            .compose(ObserverSet.applySchedulers(object :
                BaseObserver<ResponseData<ArrayList<DeviceKeyBean>>>() {
                override fun onSuccess(bean: ResponseData<ArrayList<DeviceKeyBean>>) {
                    // The server marks success with code 1; any other value, for example 0, sends
                    // msg to the failure field and leaves keyNameData unchanged.
                    if (1 == bean.code) {
                        keyNameData.postValue(bean.data)
                    } else {
                        keyNameDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    keyNameDataFailed.postValue(e.message)
                }
            }))
    }

    private fun upKeyNameData(id:String,roomDeviceId:String,keyNumName:String){
        // The key's id, new name and device id travel as a string map alongside the home id.
        val map= HashMap<String,String>()
        map["id"]=id
        map["keyNumName"]=keyNumName
        map["roomDeviceId"]=roomDeviceId
        // Utils.home.id is asserted non-null, so calling this before a home is set throws
        // NullPointerException before any request is made.
        RetrofitHelper.api.upKeyName(Utils.home.id!!,map)
            .map { it }
            .compose(ObserverSet.applySchedulers(object :
                BaseObserver<ResponseData<String>>() {
                override fun onSuccess(bean: ResponseData<String>) {
                   if (1==bean.code){
                       upKeyNameData.postValue(bean.data)
                   }else{
                       keyNameDataFailed.postValue(bean.msg)
                   }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    keyNameDataFailed.postValue(e.message)
                }
            }))
    }
}
