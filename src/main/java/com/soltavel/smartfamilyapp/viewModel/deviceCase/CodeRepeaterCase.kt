/*
 * Wraps six server requests about infrared code tables and IR repeater devices, and publishes each
 * result through LiveData fields that observers read. Each public method forwards its arguments to
 * a private method. The private method packs them into a string map, calls the matching endpoint
 * on RetrofitHelper.getApi() and subscribes through ObserverSet.applySchedulers with an inline
 * BaseObserver. A response with code 1 posts its data to the field for that request. Any other
 * code, and any request error, posts a message to the one shared codeDataFailed field.
 */
package com.soltavel.smartfamilyapp.viewModel.deviceCase

import androidx.lifecycle.MutableLiveData
import com.soltavel.smartfamilyapp.model.bean.RemoteControlBtBean
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import io.reactivex.Observable

/**
 * Holds no request state apart from the LiveData fields, so calls may overlap, and each one writes
 * only to its own result field or to codeDataFailed.
 */
class CodeRepeaterCase {

    val codeListData = MutableLiveData<ArrayList<RemoteControlBtBean>>()
    val codeInfoData = MutableLiveData<ArrayList<RemoteControlBtBean>>()
    val syncIrRepeaterData = MutableLiveData<ArrayList<MsgControlPlc>>()
    /**
     * Unlike the other result fields, this one carries a String, because the unsync endpoint
     * returns plain string data rather than a list.
     */
    val unSyncIrRepeaterData= MutableLiveData<String>()
    val irControlTestData= MutableLiveData<ArrayList<MsgControlPlc>>()
    val irRepeaterControlData= MutableLiveData<ArrayList<MsgControlPlc>>()
    /**
     * All six requests share this failure channel, so an observer cannot tell which request
     * failed. It gets either the server's msg or the exception message.
     */
    val codeDataFailed = MutableLiveData<String>()


    /**
     * The public methods add nothing to the private ones; they only forward the same arguments in
     * the same order.
     */
    fun getCodeInfoList(brandName: String, irType: String) {
        getCodeInfoListData(brandName, irType)
    }

    fun getCodeInfo(deviceMac: String) {
        getCodeInfoData(deviceMac)
    }

    /**
     * Sync and unsync take the same four parameters and build identical maps. They differ only in
     * the endpoint called and in the field that receives success.
     */
    fun syncIrRepeaterCode(port: String, irType: String, codeTableId: String, deviceMac: String) {
        syncIrRepeaterCodeData(port, irType, codeTableId, deviceMac)
    }

    fun unSyncIrRepeaterCode(port: String, irType: String, codeTableId: String, deviceMac: String) {
        unSyncIrRepeaterCodeData(port, irType, codeTableId, deviceMac)
    }
    fun irControlTest(cmd: String, irType: String, codeTableId: String, mode: String, deviceMac: String) {
        irControlTestData(cmd, irType, codeTableId, mode, deviceMac)
    }
    fun irRepeaterControl(cmd: String, irType: String, port: String, mode: String, deviceMac: String) {
        irRepeaterControlData(cmd, irType, port, mode, deviceMac)
    }

    private fun getCodeInfoData(deviceMac: String) {
        // The map keys are the request parameter names, so a misspelled key means a different
        // parameter is sent.
        val map = HashMap<String, String>()
        map.put("deviceMac", deviceMac)

        val loginUser = RetrofitHelper.getApi().getCodeInfo(map)
        // map { it } passes each response through unchanged. All response handling happens in the
        // observer below.
        loginUser.map { it }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<RemoteControlBtBean>>>() {
            override fun onSuccess(bean: ResponseData<ArrayList<RemoteControlBtBean>>) {
                // Only code 1 counts as success. For example, a response with code 0 and msg "x"
                // posts "x" to codeDataFailed, and its data is dropped.
                if (1 == bean.code) {
                    // postValue may be called from any thread. If several posts land before the
                    // main thread handles them, observers see only the latest value.
                    codeInfoData.postValue(bean.data)
                } else {
                    codeDataFailed.postValue(bean.msg)
                }
            }

            // Request and transport errors arrive here rather than in onSuccess, already wrapped
            // as ResponseException.
            override fun onFailure(e: ExceptionHandle.ResponseException) {
                codeDataFailed.postValue(e.message)
            }

        }))
    }

    private fun getCodeInfoListData(brandName: String, irType: String) {
        val map = HashMap<String, String>()
        map.put("brandName", brandName)
        map.put("irType", irType)

        val loginUser = RetrofitHelper.getApi().getCodeInfoList(map)
        loginUser.map { it }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<RemoteControlBtBean>>>() {
            override fun onSuccess(bean: ResponseData<ArrayList<RemoteControlBtBean>>) {
                // A success whose data is null still posts null to codeListData. Observers must
                // allow for a null list.
                if (1 == bean.code) {
                        codeListData.postValue(bean.data)
                } else {
                    codeDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                codeDataFailed.postValue(e.message)
            }

        }))
    }

    private fun syncIrRepeaterCodeData(port: String, irType: String, codeTableId: String, deviceMac: String) {
        val map = HashMap<String, String>()
        map.put("port", port)
        map.put("irType", irType)
        map.put("codeTableId", codeTableId)
        map.put("deviceMac", deviceMac)

        // Each element of the returned list is an MsgControlPlc, which is the same element type
        // used by the test and control requests.
        val beans: Observable<ResponseData<ArrayList<MsgControlPlc>>> = RetrofitHelper.getApi().syncIrRepeaterCode(map)
        beans.map { it }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<MsgControlPlc>>>() {
            override fun onSuccess(bean: ResponseData<ArrayList<MsgControlPlc>>) {
                if (1 == bean.code) {
                    syncIrRepeaterData.postValue(bean.data)
                } else {
                    codeDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                codeDataFailed.postValue(e.message)
            }

        }))
    }

    private fun unSyncIrRepeaterCodeData(port: String, irType: String, codeTableId: String, deviceMac: String) {
        val map = HashMap<String, String>()
        map.put("port", port)
        map.put("irType", irType)
        map.put("codeTableId", codeTableId)
        map.put("deviceMac", deviceMac)

        val beans: Observable<ResponseData<String>> = RetrofitHelper.getApi().unSyncIrRepeaterCode(map)
        beans.map { it }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
            override fun onSuccess(bean: ResponseData<String>) {
                if (1 == bean.code) {
                    // On success this posts the server's string data, not a list. On a non-1 code
                    // it falls through to the shared failure field like the other requests.
                    unSyncIrRepeaterData.postValue(bean.data)
                } else {
                    codeDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                codeDataFailed.postValue(e.message)
            }

        }))
    }

    /**
     * Unlike irRepeaterControlData, this request sends codeTableId and no port. It addresses a
     * code table directly instead of a synced repeater port.
     */
    private fun irControlTestData(cmd: String, irType: String, codeTableId: String, mode: String, deviceMac: String) {
        val map = HashMap<String, String>()
        map.put("cmd", cmd)
        map.put("irType", irType)
        map.put("codeTableId", codeTableId)
        map.put("mode", mode)
        map.put("deviceMac", deviceMac)

        val beans: Observable<ResponseData<ArrayList<MsgControlPlc>>> = RetrofitHelper.getApi().irControlTest(map)
        beans.map { it }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<MsgControlPlc>>>() {
            override fun onSuccess(bean: ResponseData<ArrayList<MsgControlPlc>>) {
                if (1 == bean.code) {
                    irControlTestData.postValue(bean.data)
                } else {
                    codeDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                codeDataFailed.postValue(e.message)
            }

        }))
    }


    /**
     * Sends port where irControlTestData sends codeTableId. Otherwise the two requests share their
     * cmd, irType, mode and deviceMac keys and their result type.
     */
    private fun irRepeaterControlData(cmd: String, irType: String, port: String, mode: String, deviceMac: String) {
        val map = HashMap<String, String>()
        map.put("cmd", cmd)
        map.put("irType", irType)
        map.put("port", port)
        map.put("mode", mode)
        map.put("deviceMac", deviceMac)

        val beans: Observable<ResponseData<ArrayList<MsgControlPlc>>> = RetrofitHelper.getApi().irRepeaterControl(map)
        beans.map { it }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<MsgControlPlc>>>() {
            override fun onSuccess(bean: ResponseData<ArrayList<MsgControlPlc>>) {
                if (1 == bean.code) {
                    irRepeaterControlData.postValue(bean.data)
                } else {
                    codeDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                codeDataFailed.postValue(e.message)
            }

        }))
    }

}
