/*
 * Fetches a home's smart devices and a device's models over the network, then publishes the
 * results through LiveData fields for observers to read. Each public method forwards to a private
 * one. That method builds the request, hands a BaseObserver to ObserverSet.applySchedulers, and in
 * the callbacks posts either the payload or an error message. Both requests report problems into
 * the same failure field, so an observer of it cannot tell which call failed.
 */
package com.soltavel.smartfamilyapp.viewModel.smartCase

import androidx.lifecycle.MutableLiveData
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.bean.ResponsePaperData
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartDeviceModelBeanBean
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils

class SmartDeviceCase {

    val deviceData = MutableLiveData<ResponsePaperData<SmartDeviceBean>>()
    val deviceModelData = MutableLiveData<ArrayList<SmartDeviceModelBeanBean>>()
    /**
     * Receives the server message when the code is not 1, or the exception message when the
     * request fails, for both requests; it is nullable so a missing message can still be posted.
     */
    val deviceDataFailed = MutableLiveData<String?>()


    fun getSmartDevice(productId:String,roomId:String, type:String, page:String){
        getSmartDeviceData(productId,roomId, type,page)
    }

    fun getSmartDeviceModel(deviceId:String){
        getSmartDeviceModelData(deviceId)
    }




    private fun getSmartDeviceData(productId:String,roomId:String, type:String, page:String){
        val map1 = HashMap<String, String>()
        // Throws NullPointerException before any request is sent if Utils.home.id is null, so the
        // home id has to be set before this is called.
        map1["homeId"] = Utils.home.id!!
        map1["productId"] = productId
        map1["roomId"] = roomId
        map1["type"] = type
        map1["page"] = page
        // The page size is fixed at 100 rather than taken from the caller.
        map1["pageSize"] = "100"
        RetrofitHelper.api.getSmartDevice( map1).map { it }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ResponsePaperData<SmartDeviceBean>>>() {
            override fun onSuccess(bean: ResponseData<ResponsePaperData<SmartDeviceBean>>) {
                // Only a code of 1 counts as success; any other code sends bean.msg to the failure
                // field, even if data is present.
                if (1==bean.code){
                    deviceData.postValue(bean.data)
                }else{
                    deviceDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                deviceDataFailed.postValue(e.message)
            }
        }))
    }
    private fun getSmartDeviceModelData(deviceId:String){
        RetrofitHelper.api.getSmartDeviceModel(deviceId).map { it }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<SmartDeviceModelBeanBean>>>() {
            override fun onSuccess(bean: ResponseData<ArrayList<SmartDeviceModelBeanBean>>) {
                if (1==bean.code){
                    deviceModelData.postValue(bean.data)
                }else{
                    deviceDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                deviceDataFailed.postValue(e.message)
            }
        }))
    }
}
