/*
 * Wraps four remote calls about temporary groups for the current home and publishes their results
 * through LiveData fields. Each public method forwards to a private method. That method builds the
 * request from Utils.getHome().id, sends it through RetrofitHelper.api and subscribes a
 * BaseObserver wrapped by ObserverSet.applySchedulers. A response with code 1 posts its data to
 * that call's own LiveData. Any other code, or a transport failure, posts a message to
 * tempGroupDataFailed, which all four calls share. The calls need no particular order, and because
 * LiveData keeps the latest posted value, an observer that subscribes late still receives it.
 */
package com.soltavel.smartfamilyapp.viewModel.groupCase

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.bean.device.AddTempGroupBean
import com.soltavel.smartfamilyapp.model.bean.device.MsgTempGroupContent
import com.soltavel.smartfamilyapp.model.bean.device.TempGroupBean
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils

//临时群组
class TempGroupCase {
    /**
     * Uses the getTempGroupList endpoint and fills tempGroupListData, not tempGroupData.
     */
    fun getTempGroupList(){
        getGroupTempListData()
    }
    fun getTempGroup(){
        getTempGroupData_2()
    }
    fun addTempGroup(bean: AddTempGroupBean){
        addTempGroupData(bean)
    }
    fun delTempGroup(tempGroupId:String){
        delTempGroupData(tempGroupId)
    }
    /**
     * tempGroupData and tempGroupListData hold the same element type but are filled from different
     * endpoints: getTempList and getTempGroupList.
     */
    val tempGroupData = MutableLiveData<ArrayList<TempGroupBean>>()
    val tempGroupListData = MutableLiveData<ArrayList<TempGroupBean>>()
    val addTempGroupData = MutableLiveData<ArrayList<MsgTempGroupContent>>()
    val delTempGroupData = MutableLiveData<String>()
    /**
     * Holds only the most recent failure from whichever call posted last, so one call's error can
     * overwrite another's.
     */
    val tempGroupDataFailed = MutableLiveData<String>()


    /**
     * 群组广播临时群组列表查询
     */
    @SuppressLint("CheckResult")
    private fun getGroupTempListData(){
        val map = HashMap<String,String>()
        // The !! operator throws a NullPointerException synchronously, before any request is sent,
        // if the current home has no id.
        map["homeId"] = Utils.getHome().id!!
        val tempGroupList = RetrofitHelper.api.getTempGroupList(map)
        tempGroupList.map { it }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<TempGroupBean>>>(){
            override fun onSuccess(bean: ResponseData<ArrayList<TempGroupBean>>) {
                // Only code 1 counts as success. For example, a response with code 0 posts
                // bean.msg to the failure field and leaves tempGroupListData unchanged.
                if (1 == bean.code){
                    tempGroupListData.postValue(bean.data)
                }else{
                    tempGroupDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                // Only this call adds the "Error: " prefix; the other three post the exception
                // message as it is.
                tempGroupDataFailed.postValue("Error: ${e.message}")
            }

        }))
    }

    /**
     * Retrofit 查询临时群组
     */
    @SuppressLint("CheckResult")
    private fun getTempGroupData_2(){
        val map = HashMap<String,String>()
        map["homeId"] = Utils.getHome().id!!
        val tempList = RetrofitHelper.api.getTempList(map)
        tempList.map { it }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<TempGroupBean>>>(){
            override fun onSuccess(bean: ResponseData<ArrayList<TempGroupBean>>) {
                if (1 == bean.code){
                    tempGroupData.postValue(bean.data)
                }else{
                    tempGroupDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                tempGroupDataFailed.postValue(e.message)
            }

        }))
    }

    /**
     * Retrofit 添加临时群组
     */
    @SuppressLint("CheckResult")
    private fun addTempGroupData(bean: AddTempGroupBean){
        // Here the home id is passed as its own argument next to the request body, not inside a
        // map.
        val observable = RetrofitHelper.api.addTempGroup(Utils.getHome().id!!,bean)
        observable.map { it }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<MsgTempGroupContent>>>(){
            override fun onSuccess(bean: ResponseData<ArrayList<MsgTempGroupContent>>) {
                if (1 == bean.code){
                    addTempGroupData.postValue(bean.data)
                }else{
                    tempGroupDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                tempGroupDataFailed.postValue(e.message)
            }

        }))
    }

    /**
     * 删除某一临时群组
     */
    @SuppressLint("CheckResult")
    private fun delTempGroupData(tempGroupId:String){
        val map = HashMap<String,String>()
        // The map carries only the group id, and the home id is passed separately.
        map["tempGroupId"] = tempGroupId
        val observable = RetrofitHelper.api.delTempGroup(Utils.getHome().id!!,map)
        observable.map { it }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>(){
            override fun onSuccess(bean: ResponseData<String>) {
                if (1 == bean.code){
                    // Posts the string the server returned, not the tempGroupId that was passed
                    // in.
                    delTempGroupData.postValue(bean.data)
                }else{
                    tempGroupDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                tempGroupDataFailed.postValue(e.message)
            }

        }))
    }


}
