/*
 * Wraps three remote calls on the current home's XiDu entries (fetch by type, add and delete) and
 * reports what happens through LiveData fields that observers watch. Each public method forwards
 * to a private one. That method builds the request from Utils.home.id, sends it through
 * RetrofitHelper.api with ObserverSet.applySchedulers and a BaseObserver, and posts the outcome. A
 * reply counts as success only when its code is 1, and then its data goes to that operation's own
 * field. A reply with any other code posts its msg, and a transport failure posts its message,
 * both to the shared xiDuDataFailed.
 */
package com.soltavel.smartfamilyapp.viewModel.myCase

import androidx.lifecycle.MutableLiveData

import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.bean.XiDuBean
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils

import java.util.ArrayList
import java.util.HashMap

class XiDuCase {
    val xiDuData = MutableLiveData<ArrayList<XiDuBean>>()
    val addXiDuData = MutableLiveData<String>()
    val delXiDuData = MutableLiveData<String>()
    /**
     * All three operations post to this one field, so it alone does not show which request failed.
     */
    val xiDuDataFailed = MutableLiveData<String>()

    fun getXiDuData(type: Int) {
        getXiDuInfo(type)
    }

    fun addXiDuData(roomId: String, type: Int, cuid: String) {
        addXiDuInfo(roomId, type, cuid)
    }

    fun delXiDuData(id: String) {
        delXiDuInfo(id)
    }

    private fun getXiDuInfo(type: Int) {
        val map = HashMap<String, String>()
        // The !! throws before any request is sent if no home id is set, so a home must be chosen
        // before calling.
        map["homeId"] = Utils.home.id!!
        map["type"] = type.toString()
        RetrofitHelper.api.getXiDuInfo(map)
            .map {
                it
            }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<XiDuBean>>>() {
                override fun onSuccess(bean: ResponseData<ArrayList<XiDuBean>>) {
                    // Example: a reply with code 0 posts its msg to xiDuDataFailed and leaves
                    // xiDuData unchanged.
                    if (bean.code == 1) {
                        // postValue works from any thread, but if several values are posted before
                        // the main thread runs, observers see only the last.
                        xiDuData.postValue(bean.data)
                    } else {
                        xiDuDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    xiDuDataFailed.postValue(e.message)
                }
            }))

    }

    private fun addXiDuInfo(roomId: String, type: Int, cuid: String) {
        val map = HashMap<String, String>()
        map["homeId"] = Utils.home.id!!
        map["roomId"] = roomId
        map["type"] = type.toString()
        map["cuid"] = cuid
        // The home id is sent twice: as its own argument and as homeId inside the map.
        RetrofitHelper.api.addXiDuInfo(Utils.home.id!!, map)
            .map {
                it
            }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
                override fun onSuccess(bean: ResponseData<String>) {
                    if (bean.code == 1) {
                        addXiDuData.postValue(bean.data)
                    } else {
                        xiDuDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    xiDuDataFailed.postValue(e.message)
                }

            }))

    }

    private fun delXiDuInfo(id: String) {
        // Delete sends no map, only the home id and the entry id.
        RetrofitHelper.api.delXiDuInfo(Utils.home.id!!, id)
            .map {
                it
            }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
                override fun onSuccess(bean: ResponseData<String>) {
                    if (bean.code == 1) {
                        delXiDuData.postValue(bean.data)
                    } else {
                        xiDuDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    xiDuDataFailed.postValue(e.message)
                }

            }))
    }
}
