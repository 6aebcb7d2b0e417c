/*
 * GroupCase sends the group requests for the current home and turns their results into LiveData
 * updates. Each public method hands off to a private one, which builds a Retrofit call, wraps a
 * BaseObserver with ObserverSet.applySchedulers, and posts the outcome. A response with code 1
 * posts its data to the matching field. Any other code, or a failed request, posts to the shared
 * groupDataFailed. Group detail and the assignable-device list both write groupDeviceData, and add
 * and update both write addGroupData, so observers cannot tell which call produced a value.
 */
package com.soltavel.smartfamilyapp.viewModel.groupCase

import androidx.lifecycle.MutableLiveData

import com.soltavel.smartfamilyapp.model.bean.DeviceBean
import com.soltavel.smartfamilyapp.model.bean.GroupBean
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils

/**
 * 分组用例
 */
class GroupCase {
    /**
     * Set only when the list call returns code 1; a failure leaves the previous list in place.
     */
    val groupData = MutableLiveData<ArrayList<GroupBean>>()
    /**
     * Both getGroupDetail and getGroupDeviceList post here, so whichever response arrives last is
     * the one observers see.
     */
    val groupDeviceData = MutableLiveData<ArrayList<DeviceBean>>()
    val addGroupData = MutableLiveData<String>()// 添加/修改分组返回
    val delGroupData = MutableLiveData<String>()// 删除分组返回
    /**
     * Error channel shared by all six requests; it carries the server's msg for a non-1 code, or
     * the exception message for a failed request.
     */
    val groupDataFailed = MutableLiveData<String>()// 接口返回失败

    /**
     * @description: 获取分组列表
     **/
    fun getGroupList() = getGroupListData()

    /**
     * @description: 获取分组中设备列表
     * @Param: [groupId] 分组id
     **/
    fun getGroupDetail(groupId: String) = getGroupDetailData(groupId)

    /**
     * @description: 添加分组
     * @Param: [bean]
     **/
    fun addGroup(bean: GroupBean) = addGroupData(bean)


    /**
     * @description: 获取待分配到分组中设备列表
     * @Param: [deviceData]
     **/
    fun getGroupDeviceList(deviceData: String) = getGroupDeviceListData(deviceData)


    /**
     * @description: 修改分组
     * @Param: [bean]
     **/
    fun upGroup(bean: GroupBean) = upGroupData(bean)

    /**
     * @description: 删除分组
     * @Param: [groupId] 分组id
     **/
    fun delGroup(groupId: String) = delGroupData(groupId)


    private fun getGroupListData() {
        val home = Utils.home

        // home.id!! throws before any request is made when the current home has no id, and the
        // other home-scoped calls do the same.
        RetrofitHelper.api.getGroupList(home.id!!).map {
            it
        }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<GroupBean>>>() {
            override fun onSuccess(bean: ResponseData<ArrayList<GroupBean>>) {
                // Code 1 is the only success value; for example, code 0 with msg "no home" posts
                // "no home" to groupDataFailed.
                if (1 == bean.code) {
                    groupData.postValue(bean.data)
                } else {
                    groupDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                // Only this failure path adds a prefix, so a message "timeout" is posted as
                // "Error: timeout" while the other calls would post just "timeout".
                groupDataFailed.postValue("Error: ${e.message}")
            }
        }))
    }

    /**
     * deviceData: 设备类型
     */
    private fun getGroupDeviceListData(deviceData: String) {
        val map = mutableMapOf<String, String>()
        val home = Utils.home

        // homeId and deviceData travel together as one parameter map, and deviceData narrows the
        // devices offered for the group.
        map["homeId"] = home.id!!
        map["deviceData"] = deviceData
        RetrofitHelper.api.getGroupDeviceList(map).map {
            it
        }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<DeviceBean>>>() {
            override fun onSuccess(bean: ResponseData<ArrayList<DeviceBean>>) {
                if (1 == bean.code) {
                    groupDeviceData.postValue(bean.data)
                } else {
                    groupDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                // e.message is posted as it is, so observers may receive null here.
                groupDataFailed.postValue(e.message)
            }
        }))
    }

    /**
     * @description: groupId: 分组id
     **/
    private fun getGroupDetailData(groupId: String) {
        // This is the only request not scoped by the current home's id.
        RetrofitHelper.api.getGroupDetail(groupId).map {
            it
        }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<DeviceBean>>>() {
            override fun onSuccess(bean: ResponseData<ArrayList<DeviceBean>>) {
                if (1 == bean.code) {
                    groupDeviceData.postValue(bean.data)
                } else {
                    groupDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                groupDataFailed.postValue(e.message)
            }

        }))
    }

    /**
     * @description: 添加分组
     **/
    private fun addGroupData(bean: GroupBean) {
        // The home id and the full GroupBean are sent together, so the bean does not need to carry
        // the home itself.
        RetrofitHelper.api.addGroup(Utils.home.id!!, bean).map {
            it
        }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
            override fun onSuccess(bean: ResponseData<String>) {
                if (1 == bean.code) {
                    addGroupData.postValue(bean.data)
                } else {
                    groupDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                groupDataFailed.postValue(e.message)
            }

        }))
    }

    private fun upGroupData(bean: GroupBean) {
        RetrofitHelper.api.upGroup(Utils.home.id!!, bean).map {
            it
        }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
            override fun onSuccess(bean: ResponseData<String>) {
                if (1 == bean.code) {
                    // Update success reuses addGroupData, so anything observing additions also
                    // fires after an edit.
                    addGroupData.postValue(bean.data)
                } else {
                    groupDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                groupDataFailed.postValue(e.message)
            }

        }))
    }

    /**
     * @description: groupId: 分组id
     **/
    private fun delGroupData(groupId: String) {
        RetrofitHelper.api.delGroup(Utils.home.id!!,groupId).map {
            it
        }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
            override fun onSuccess(bean: ResponseData<String>) {
                if (1 == bean.code) {
                    // This is the LiveData property, not the private function of the same name;
                    // Kotlin resolves it from the postValue call.
                    delGroupData.postValue(bean.data)
                } else {
                    groupDataFailed.postValue(bean.msg)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseException) {
                groupDataFailed.postValue(e.message)
            }

        }))
    }


}
