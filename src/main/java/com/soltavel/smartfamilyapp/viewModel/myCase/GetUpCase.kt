/*
 * Adds, deletes and lists get-up entries for the current home, with every request scoped by
 * Utils.home.id. That id must be non-null before any call, or the !! throws. Each public method
 * only forwards to a private one, which sends the API request and posts the result to its own
 * LiveData when the reply code is 1. All three operations share getUpDataFailed, so an observer of
 * it cannot tell which request failed.
 */
package com.soltavel.smartfamilyapp.viewModel.myCase

import androidx.lifecycle.MutableLiveData
import com.soltavel.smartfamilyapp.model.bean.GetUpBean
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils

class GetUpCase {

    val addGetUpData = MutableLiveData<String>()
    val delGetUpData = MutableLiveData<String>()
    val selectGetUpData = MutableLiveData<ArrayList<GetUpBean>>()
    val getUpDataFailed = MutableLiveData<String?>()


    fun addGetUp(bean: GetUpBean) {
        addGetUpData(bean)
    }

    fun delGetUp(sleepModeId: String) {
        delGetUpData(sleepModeId)
    }

    fun selectGetUp() {
        selectGetUpData()
    }

    private fun addGetUpData(bean: GetUpBean) {
        // Overwrites the caller's bean homeId with the current home before sending, so the id in
        // the request path matches the one in the body.
        bean.homeId = Utils.home.id!!
        RetrofitHelper.api.addGetUp(Utils.home.id!!, bean)
                .map { it }
                .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
                    override fun onSuccess(bean: ResponseData<String>) {
                        if (1 == bean.code) {
                            addGetUpData.postValue(bean.data)
                        } else {
                            getUpDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        getUpDataFailed.postValue(e.message)
                    }
                }))
    }

    private fun delGetUpData(sleepModeId: String) {
        val params = HashMap<String, String>()
        // The entry to delete is identified only by sleepModeId in the map; the home id is passed
        // as a separate argument.
        params["sleepModeId"] = sleepModeId
        RetrofitHelper.api.delGetUp(Utils.home.id!!, params)
                .map { it }
                .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
                    override fun onSuccess(bean: ResponseData<String>) {
                        if (1 == bean.code) {
                            delGetUpData.postValue(bean.data)
                        } else {
                            getUpDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        getUpDataFailed.postValue(e.message)
                    }
                }))

    }

    private fun selectGetUpData() {
        val params = HashMap<String, String>()
        // Listing sends the home id inside the parameter map, whereas add and delete pass it as a
        // separate argument.
        params["homeId"] = Utils.home.id!!
        RetrofitHelper.api.selectGetUp(params)
                .map { it }
                .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<GetUpBean>>>() {
                    override fun onSuccess(bean: ResponseData<ArrayList<GetUpBean>>) {
                        if (1 == bean.code) {
                            // postValue hands the list to the main thread; if two replies post
                            // before it runs, observers see only the later one.
                            selectGetUpData.postValue(bean.data)
                        } else {
                            getUpDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        getUpDataFailed.postValue(e.message)
                    }
                }))

    }
}
