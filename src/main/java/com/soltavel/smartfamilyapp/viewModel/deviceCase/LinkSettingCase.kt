/*
 * Reads, adds and updates a link-setting record through the HTTP API and reports the results
 * through LiveData fields. Each public method forwards to a private one that sends the request and
 * subscribes a BaseObserver. A code of 1 posts the payload to the field for that operation. Any
 * other code, or an onFailure error, posts a message to linkSettingDataFailed, which all three
 * operations share.
 */
package com.soltavel.smartfamilyapp.viewModel.deviceCase

import androidx.lifecycle.MutableLiveData

import com.soltavel.smartfamilyapp.model.bean.LinkSettingBean
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils

import java.util.HashMap

class LinkSettingCase {
    /**
     * Holds the record fetched by linkConfigId; add and update post only the server's returned
     * string to their own fields.
     */
    val linkSettingData = MutableLiveData<LinkSettingBean>()
    val addLinkSettingData = MutableLiveData<String>()
    val upLinkSettingData = MutableLiveData<String>()
    /**
     * Single failure channel for get, add and update, so a message here does not say which
     * operation produced it.
     */
    val linkSettingDataFailed = MutableLiveData<String>()

    fun addLinkGateWay(bean: LinkSettingBean) {
        addLinkGateWayData(bean)
    }

    fun upLinkGateWay(bean: LinkSettingBean) {
        upLinkGateWayData(bean)
    }

    fun getLinkGateWay(linkConfigId: String) {
        getLinkGateWayData(linkConfigId)
    }

    private fun getLinkGateWayData(linkConfigId: String) {
        // The read sends only the linkConfigId in a map, with no home id, unlike add and update.
        val map = HashMap<String, String>()
        map["linkConfigId"] = linkConfigId
        RetrofitHelper.api.getLinkGateWay(map).map { it }
            .compose(ObserverSet.applySchedulers(object :
                BaseObserver<ResponseData<LinkSettingBean>>() {
                override fun onSuccess(bean: ResponseData<LinkSettingBean>) {
                    if (1 == bean.code) {
                        linkSettingData.postValue(bean.data)
                    } else {
                        linkSettingDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    linkSettingDataFailed.postValue(e.message)
                }
            }))
    }

    private fun addLinkGateWayData(bean: LinkSettingBean) {
        // Add and update both need a current home; if Utils.home.id is null, the !! throws
        // NullPointerException before any request is sent.
        RetrofitHelper.api.addLinkGateWay(Utils.home.id!!, bean)
            .map { it }
            .compose(ObserverSet.applySchedulers(object :
                BaseObserver<ResponseData<String>>() {
                override fun onSuccess(bean: ResponseData<String>) {
                    // Only code 1 counts as success, as in the read; its data string goes to
                    // addLinkSettingData.
                    if (1 == bean.code) {
                        addLinkSettingData.postValue(bean.data)
                    } else {
                        linkSettingDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    linkSettingDataFailed.postValue(e.message)
                }

            }))
    }

    private fun upLinkGateWayData(bean: LinkSettingBean) {
        // Sends the same bean type as add; the two differ only in the API method called and the
        // success field posted to.
        RetrofitHelper.api.upLinkGateWay(Utils.home.id!!, bean)
            .map { it }
            .compose(ObserverSet.applySchedulers(object :
                BaseObserver<ResponseData<String>>() {
                override fun onSuccess(bean: ResponseData<String>) {
                    if (1 == bean.code) {
                        upLinkSettingData.postValue(bean.data)
                    } else {
                        linkSettingDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    linkSettingDataFailed.postValue(e.message)
                }
            }))
    }
}
