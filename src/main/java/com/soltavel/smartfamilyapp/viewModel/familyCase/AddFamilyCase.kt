/*
 * Sends a FamilyBean to the server to create a family or update one, and reports the result
 * through two LiveData fields. Each public method forwards to a private one that subscribes a
 * BaseObserver to the matching RetrofitHelper.api call. A response code of 1 posts the returned
 * string to familyData. Any other code posts the server msg to familyDataFailed, and a failed
 * request posts the exception message there. Adding and updating share both fields.
 */
package com.soltavel.smartfamilyapp.viewModel.familyCase

import androidx.lifecycle.MutableLiveData

import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils

import java.util.HashMap

class AddFamilyCase {

    /**
     * Holds the string the server returns after a successful add or update; observers cannot tell
     * which of the two produced it.
     */
    val familyData = MutableLiveData<String>()

    val familyDataFailed = MutableLiveData<String>()

    fun addFamily(bean:FamilyBean){
        addFamilyData(bean)
    }

    fun updateFamily(bean: FamilyBean) {
        updateFamilyData(bean)
    }

    private fun addFamilyData(bean: FamilyBean) {
        val map = HashMap<String,String>()
        map["type"] = "Android"
        // The bean itself is the request body for the add.
        val api = RetrofitHelper.api.addFamily(bean)
        api.map { it }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {

                override fun onSuccess(bean: ResponseData<String>) {
                    if (1 == bean.code){
                        // postValue delivers on the main thread later; if two results are posted
                        // before it runs, observers see only the last.
                        familyData.postValue(bean.data)
                    }else{
                        familyDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    familyDataFailed.postValue(e.message)
                }
            }))
    }

    /**
     * The family id comes from the bean when it is present, else from Utils.home.id; if both are
     * null, the !! throws NullPointerException before any request is made.
     */
    private fun updateFamilyData(bean: FamilyBean) {
        // The path names the family being edited (the current one until its detail has loaded).
        val api = RetrofitHelper.api.updateFamily(bean.id ?: Utils.home.id!!, bean)
        api.map { it }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {

                override fun onSuccess(bean: ResponseData<String>) {
                    if (1 == bean.code){
                        familyData.postValue(bean.data)
                    }else{
                        familyDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    familyDataFailed.postValue(e.message)
                }
            }))
    }
}
