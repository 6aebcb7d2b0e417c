/*
 * Lists, adds and deletes timers for a device over the network and publishes each outcome through
 * its own LiveData field. Public methods forward to private ones that send the request through
 * RetrofitHelper.api, with a BaseObserver passed to ObserverSet.applySchedulers. On code 1 the
 * payload is posted; otherwise the message goes to timerDataFailed, which all three requests
 * share. Add and delete send the current home id, so Utils.home.id has to be set before them,
 * while listing sends only the device id.
 */
package com.soltavel.smartfamilyapp.viewModel.timerCase

import androidx.lifecycle.MutableLiveData
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.bean.TimerBean
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils

class TimerCase {

    val timerData = MutableLiveData<ArrayList<TimerBean>>()
    /**
     * Hold the string payload returned by a successful add or delete, not a timer list; timerData
     * is not updated by add or delete and changes only when a getTimerList call succeeds.
     */
    val addTimerData = MutableLiveData<String>()
    val delTimerData = MutableLiveData<String>()
    val timerDataFailed = MutableLiveData<String?>()


    fun getTimerList(deviceId:String){
        getTimerListData(deviceId)
    }

    fun addTimer(bean:TimerBean){
        addTimerData(bean)
    }
    fun delTimer(timerId:String){
        delTimerData(timerId)
    }



    private fun getTimerListData(deviceId:String){

        RetrofitHelper.api.getMattressTimerList(deviceId).map { it }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<TimerBean>>>() {
            override fun onSuccess(bean: ResponseData<ArrayList<TimerBean>>) {
                if (1==bean.code){
                    timerData.postValue(bean.data)
                }else{
                    timerDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                timerDataFailed.postValue(e.message)
            }
        }))


    }
    /**
     * Shares its name with the addTimerData field. Inside, addTimerData.postValue refers to the
     * field, and the observer's own bean parameter shadows the TimerBean argument.
     */
    private fun addTimerData(bean:TimerBean){
        RetrofitHelper.api.addMattressTimer(Utils.home.id!!, bean).map { it }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
            override fun onSuccess(bean: ResponseData<String>) {
                if (1==bean.code){
                    addTimerData.postValue(bean.data)
                }else{
                    timerDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                timerDataFailed.postValue(e.message)
            }
        }))
    }
    private fun delTimerData(timerId:String){
        RetrofitHelper.api.delMattressTimer(Utils.home.id!!, timerId).map { it }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
            override fun onSuccess(bean: ResponseData<String>) {
                if (1==bean.code){
                    delTimerData.postValue(bean.data)
                }else{
                    timerDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                timerDataFailed.postValue(e.message)
            }
        }))
    }







}
