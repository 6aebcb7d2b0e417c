/*
 * Wraps the smart-scene server calls. Each public method hands its arguments to a private method,
 * which builds a request through RetrofitHelper.getApi() and subscribes a BaseObserver using
 * ObserverSet.applySchedulers. Nothing is returned to the caller. Results arrive through the
 * LiveData fields: a response with code 1 posts its data to that request's own field, while any
 * other code or any transport failure posts a message to the shared smartDataFailed. Every request
 * except getSmartDetail reads Utils.getHome().id with a non-null assertion, so a null home id
 * throws before any request is built.
 */
package com.soltavel.smartfamilyapp.viewModel.smartCase

import androidx.lifecycle.MutableLiveData

import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.bean.ResponsePaperData
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartId
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils

class SmartCase {

    /**
     * Receives the data of a successful upSmartName call. The field name does not say this, so
     * check here before reusing it for another request.
     */
    val smartData = MutableLiveData<String>()
    /**
     * Receives the SmartId returned by a successful upSmart. A successful addSmart goes to
     * smartIdData instead.
     */
    val smartUpData = MutableLiveData<SmartId>()
    /**
     * Receives the string returned when upSmartStatus succeeds.
     */
    val smartUpStatsData = MutableLiveData<String>()
    /**
     * Receives the SmartId returned by a successful delSmart.
     */
    val smartDelData = MutableLiveData<SmartId>()
    val smartIdData = MutableLiveData<SmartId>()
    /**
     * Receives getSmartList pages for every condition type except "3".
     */
    val smartListData = MutableLiveData<ResponsePaperData<SmartBean>>()
    /**
     * Receives getSmartList pages only when the condition type is exactly "3".
     */
    val smartPanelListData = MutableLiveData<ResponsePaperData<SmartBean>>()
    val smartDetailData = MutableLiveData<SmartBean>()
    /**
     * Shared by all seven requests for both server-side rejections and transport errors. An
     * observer of this field alone cannot tell which request failed. postValue keeps only the
     * latest pending value, so two failures close together may reach observers as one message.
     */
    val smartDataFailed = MutableLiveData<String>()

    fun addSmart(bean: SmartBean) {
        addSmartData(bean)
    }

    fun upSmart(bean: SmartBean) {
        upSmartData(bean)
    }

    fun upSmartStatus(sceneId: String, status: String) {
        upSmartStatsData(sceneId, status)
    }

    fun upSmartName(policyActionId: String, sceneName: String) {
        upSmartNameData(policyActionId, sceneName)
    }

    fun getSmartList(deviceId: String, type: String, sceneName: String, page: String) {
        getSmartListData(deviceId, type, sceneName, page)
    }

    fun getSmartDetail(policyActionId: String) {
        getSmartDetailData(policyActionId)
    }

    fun delSmart(policyActionId: String) {
        delSmartData(policyActionId)
    }

    private fun addSmartData(bean: SmartBean) {
        RetrofitHelper.getApi()
            .addSmart(Utils.getHome().id!!, bean)
            .map { it }
            .compose(
                ObserverSet.applySchedulers(object : BaseObserver<ResponseData<SmartId>>() {
                    override fun onSuccess(bean: ResponseData<SmartId>) {
                        // Only code 1 counts as success. Any other code sends the server's msg to
                        // smartDataFailed and leaves smartIdData untouched.
                        if (1 == bean.code) {
                            smartIdData.postValue(bean.data)
                        } else {
                            smartDataFailed.postValue(bean.msg)
                        }
                    }

                    // Transport or parsing errors, already wrapped as ResponseException, take the
                    // same failure field as a rejected code.
                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        smartDataFailed.postValue(e.message)
                    }
                })

            )
    }

    private fun upSmartData(bean: SmartBean) {
        RetrofitHelper.getApi()
            .upSmart(Utils.getHome().id!!, bean)
            .map { it }
            .compose(
                ObserverSet.applySchedulers(object : BaseObserver<ResponseData<SmartId>>() {
                    override fun onSuccess(bean: ResponseData<SmartId>) {
                        if (1 == bean.code) {
                            smartUpData.postValue(bean.data)
                        } else {
                            smartDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        smartDataFailed.postValue(e.message)
                    }
                })

            )
    }

    private fun upSmartStatsData(sceneId: String, status: String) {
        // The status update is sent as a string map with the keys sceneId and status. The home id
        // goes as a separate argument.
        val params = HashMap<String, String>()
        params["sceneId"] = sceneId
        params["status"] = status
        RetrofitHelper.getApi()
            .upSmartStats(Utils.getHome().id!!, params)
            .map { it }
            .compose(
                ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
                    override fun onSuccess(bean: ResponseData<String>) {
                        if (1 == bean.code) {
                            smartUpStatsData.postValue(bean.data)
                        } else {
                            smartDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        smartDataFailed.postValue(e.message)
                    }
                })

            )
    }

    private fun upSmartNameData(policyActionId: String, sceneName: String) {
        // The rename keys the scene by policyActionId, while the status update keys it by sceneId.
        val params = HashMap<String, String>()
        params["policyActionId"] = policyActionId
        params["sceneName"] = sceneName
        RetrofitHelper.getApi()
            .upSmartName(Utils.getHome().id!!, params)
            .map { it }
            .compose(
                ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
                    override fun onSuccess(bean: ResponseData<String>) {
                        if (1 == bean.code) {
                            smartData.postValue(bean.data)
                        } else {
                            smartDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        smartDataFailed.postValue(e.message)
                    }
                })

            )
    }

    private fun getSmartListData(deviceId: String, type: String, sceneName: String, page: String) {
        val params = HashMap<String, String>()
        // Unlike the other requests, the list request carries the home id inside the parameter map
        // rather than as its own argument.
        params["homeId"] = Utils.getHome().id!!
        params["roomDeviceId"] = deviceId
        params["conditionType"] = type
        params["sceneName"] = sceneName
        params["page"] = page
        // The page size is fixed here, so the caller only chooses which page to fetch. Each
        // response holds at most 20 entries per page if the server honours pageSize.
        params["pageSize"] = "20"
        RetrofitHelper.getApi()
            .getSmartList(params)
            .map { it }
            .compose(
                ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ResponsePaperData<SmartBean>>>() {
                    override fun onSuccess(bean: ResponseData<ResponsePaperData<SmartBean>>) {
                        if (1 == bean.code) {
                            // Condition type "3" results go to the panel list
                            if (type != "3") {
                                // The match is an exact string comparison. A type of "3" goes to
                                // smartPanelListData, while "03" or " 3" lands here in
                                // smartListData.
                                smartListData.postValue(bean.data)
                            } else {
                                smartPanelListData.postValue(bean.data)
                            }
                        } else {
                            smartDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        smartDataFailed.postValue(e.message)
                    }
                })

            )
    }

    private fun getSmartDetailData(policyActionId: String) {
        // The detail lookup uses only policyActionId. It does not read the current home, so it
        // works even when no home id is set.
        RetrofitHelper.getApi()
            .getSmartDetail(policyActionId)
            .map { it }
            .compose(
                ObserverSet.applySchedulers(object : BaseObserver<ResponseData<SmartBean>>() {
                    override fun onSuccess(bean: ResponseData<SmartBean>) {
                        if (1 == bean.code) {
                            smartDetailData.postValue(bean.data)
                        } else {
                            smartDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        smartDataFailed.postValue(e.message)
                    }
                })

            )
    }

    private fun delSmartData(policyActionId: String) {
        // Deletion passes the home id and the policyActionId as two separate arguments rather than
        // as a map.
        RetrofitHelper.getApi()
            .delSmart(Utils.getHome().id!!, policyActionId)
            .map { it }
            .compose(
                ObserverSet.applySchedulers(object : BaseObserver<ResponseData<SmartId>>() {
                    override fun onSuccess(bean: ResponseData<SmartId>) {
                        if (1 == bean.code) {
                            // On success the SmartId from the response is posted, not the id that
                            // was passed in.
                            smartDelData.postValue(bean.data)
                        } else {
                            smartDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        smartDataFailed.postValue(e.message)
                    }
                })

            )
    }
}
