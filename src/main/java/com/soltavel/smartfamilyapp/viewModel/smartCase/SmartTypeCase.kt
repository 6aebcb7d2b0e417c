/*
 * Requests a DSmartDeviceTypeBean for the current home, filtered by a type string, and publishes
 * the reply through two LiveData fields: one for the payload and one for error messages.
 * getSmartType forwards to getRoomByHomeId, which sends the homeId and type map. It posts
 * bean.data when the response code is 1, and otherwise posts the server or exception message.
 */
package com.soltavel.smartfamilyapp.viewModel.smartCase

import androidx.lifecycle.MutableLiveData
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.bean.smart.DSmartDeviceTypeBean
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils

class SmartTypeCase {

    val typeData = MutableLiveData<DSmartDeviceTypeBean>()
    val typeDataFailed = MutableLiveData<String?>()


    fun getSmartType( type:String){
        getRoomByHomeId(type)
    }




    private fun getRoomByHomeId(type:String){
        val map1 = HashMap<String, String>()
        // Utils.home.id must be non-null here, or this throws before the request starts.
        map1["homeId"] = Utils.home.id!!
        map1["type"] = type
        RetrofitHelper.api.getRoomByHomeId( map1).map { it }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<DSmartDeviceTypeBean>>() {
            override fun onSuccess(bean: ResponseData<DSmartDeviceTypeBean>) {
                if (1==bean.code){
                    typeData.postValue(bean.data)
                }else{
                    typeDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                typeDataFailed.postValue(e.message)
            }
        }))

    }

}
