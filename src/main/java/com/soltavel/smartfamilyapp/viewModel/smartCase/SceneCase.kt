/*
 * Scene requests for the current home are sent here and each result is published through LiveData.
 * Each public method only forwards to a private method, which builds the request (often a string
 * map), calls RetrofitHelper.api, wraps it with ObserverSet.applySchedulers and a BaseObserver,
 * and posts the outcome. A response counts as success only when code equals 1, and its data goes
 * to that request's own LiveData. Any other code posts the server msg, and a transport error posts
 * the exception message, both to the one shared sceneDataFailed. Most calls read Utils.home.id
 * with !!, so a home must be set before calling them.
 */
package com.soltavel.smartfamilyapp.viewModel.smartCase

import androidx.lifecycle.MutableLiveData

import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.bean.smart.MsgScene
import com.soltavel.smartfamilyapp.model.bean.smart.SmartBean
import com.soltavel.smartfamilyapp.model.bean.smart.SmartId
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils

import java.util.ArrayList

class SceneCase {
    /**
     * Both addScene and upScene post here, so an observer cannot tell from this LiveData alone
     * which request produced a value.
     */
    val sceneData = MutableLiveData<SmartId>()
    /**
     * Holds the data string returned by upSceneRoom on success.
     */
    val sceneRoomData = MutableLiveData<String>()
    /**
     * Set by syncScene, which sends one scene's conditionType, sceneId and policyActionId.
     */
    val sceneSyncData = MutableLiveData<SmartId>()
    /**
     * Set by syncSceneAll with the list returned for the current home and the given type.
     */
    val sceneSyncAllData = MutableLiveData<ArrayList<SmartId>>()
    val sceneDelData = MutableLiveData<SmartId>()
    val sceneListData = MutableLiveData<ArrayList<SmartBean>>()
    val sceneDetailData = MutableLiveData<MsgScene>()
    /**
     * Shared by every request in this class, so screens should observe it next to the specific
     * LiveData they use. postValue keeps only the latest value until the main thread runs, so two
     * quick failures may show as one.
     */
    val sceneDataFailed = MutableLiveData<String>()
    /**
     * Only updateSceneSort posts to this LiveData.
     */
    val sceneDataSuccess = MutableLiveData<String>()

    //增加情景模式
    fun addScene(bean: MsgScene) {
        addSceneData(bean)
    }

    //修改情景模式
    fun upScene(bean: MsgScene) {
        upSceneData(bean)
    }

    //修改情景设备所在房间
    fun upSceneRoom(roomId: String, sceneId: String) {
        upSceneRoomData(roomId, sceneId)
    }

    //上下线情景
    fun syncScene(conditionType: String, sceneId: String, policyActionId: String) {
        // The three arguments go into a map unchanged, and no home id is added for this request.
        syncOnClick(conditionType, sceneId, policyActionId)
    }

    //获取当前家庭-上下线情景集合
    fun syncSceneAll(type:String){
        syncSceneAllData(type)
    }

    //获取情景列表
    fun getSceneList(sceneName: String, roomId: String, isShow: String) {
        // The isShow argument is sent under the key "isHide", and sceneType is always fixed in the
        // private method.
        getSceneListData(sceneName, roomId, isShow)
    }

    //获取情景详情
    fun getSceneDetail(sceneId: String) {
        getSceneDetailData(sceneId)
    }

    //删除情景
    fun delScene(sceneId: String) {
        delSceneData(sceneId)
    }

    //修改情景排序
    fun updateSceneSort(bean: List<SmartBean>) {
        updateSceneSortData(bean)
    }

    /**
     * 添加情景
     */
    private fun addSceneData(bean: MsgScene) {
        // The home id and the bean are passed as separate arguments. If Utils.home.id is null, !!
        // throws here, before any request is made.
        RetrofitHelper.api.addOnClick(Utils.home.id!!, bean)
            .map {
                it
            }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<SmartId>>() {
                override fun onSuccess(bean: ResponseData<SmartId>) {
                    // Only code 1 counts as success. Any other code, including a well-formed error
                    // reply, sends bean.msg to sceneDataFailed instead of sceneData.
                    if (1 == bean.code) {
                        sceneData.postValue(bean.data)
                    } else {
                        sceneDataFailed.postValue(bean.msg)
                    }
                }

                // Called for errors that produce no usable response. Only the exception's message
                // is kept.
                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    sceneDataFailed.postValue(e.message)
                }

            }))
    }

    /**
     * 修改情景
     */
    private fun upSceneData(bean: MsgScene) {
        RetrofitHelper.api.upOnClick(Utils.home.id!!, bean)
            .map {
                it
            }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<SmartId>>() {
                override fun onSuccess(bean: ResponseData<SmartId>) {
                    if (1 == bean.code) {
                        sceneData.postValue(bean.data)
                    } else {
                        sceneDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    sceneDataFailed.postValue(e.message)
                }

            }))
    }

    /**
     * 修改情景设备所在房间
     */
    private fun upSceneRoomData(roomId: String, sceneId: String) {
        // The key names must match what upOnClickRoom's request expects. The home id is not in
        // this map; it is passed as a separate argument.
        val map = hashMapOf<String, String>()
        map["roomId"] = roomId
        map["sceneId"] = sceneId

        RetrofitHelper.api.upOnClickRoom(Utils.home.id!!, map)
            .map {
                it
            }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
                override fun onSuccess(bean: ResponseData<String>) {
                    if (1 == bean.code) {
                        // On success the returned data string is published, not the roomId that
                        // was sent.
                        sceneRoomData.postValue(bean.data)
                    } else {
                        sceneDataFailed.postValue(bean.msg)
                    }
                }


                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    sceneDataFailed.postValue(e.message)
                }

            }))
    }

    /**
     *修改情景名称
     */

    private fun upSceneNameData(policyActionId: String, sceneName: String) {
        val map = hashMapOf<String, String>()
        map["policyActionId"] = policyActionId
        map["sceneName"] = sceneName
        RetrofitHelper.api.upSmartName(Utils.home.id!!, map)
            .map {
                it
            }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
                override fun onSuccess(bean: ResponseData<String>) {
                    if (1 != bean.code) {
                        sceneDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    sceneDataFailed.postValue(e.message)
                }

            }))
    }

    /**
     * 获取情景列表
     */
    private fun getSceneListData(sceneName: String, roomId: String, isShow: String) {
        val map = hashMapOf<String, String>()
        // Unlike add, update and delete, the list request puts the home id inside the parameter
        // map rather than passing it as its own argument.
        map["homeId"] = Utils.home.id!!
        map["sceneName"] = sceneName
        map["roomId"] = roomId
        // Every list request sends this same fixed sceneType value, whatever the caller passes.
        map["sceneType"] = "2"
        map["isHide"] = isShow

        RetrofitHelper.api.getOnClickList(map)
            .map {
                it
            }.compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<SmartBean>>>() {
                override fun onSuccess(bean: ResponseData<ArrayList<SmartBean>>) {
                    if (1 == bean.code) {
                        // The list is posted as returned, with no sorting or filtering here. Local
                        // filtering by name or room relies on the sceneName and roomId sent above.
                        sceneListData.postValue(bean.data)
                    } else {
                        sceneDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    sceneDataFailed.postValue(e.message)
                }

            }))
    }

    /**
     * 获取情景详情
     */
    private fun getSceneDetailData(sceneId: String) {
        // Only the sceneId is sent, so this is one of the calls that does not read Utils.home and
        // cannot fail on a missing home id.
        RetrofitHelper.api.getOnClickDetail(sceneId)
            .map {
                it
            }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<MsgScene>>() {
                override fun onSuccess(bean: ResponseData<MsgScene>) {
                    if (1 == bean.code) {
                        // A successful detail result lands in sceneDetailData, while failures
                        // share sceneDataFailed with every other request.
                        sceneDetailData.postValue(bean.data)
                    } else {
                        sceneDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    sceneDataFailed.postValue(e.message)
                }

            }))
    }

    private fun syncOnClick(conditionType: String, sceneId: String, policyActionId: String) {
        val map = hashMapOf<String, String>()
        map["conditionType"] = conditionType
        map["sceneId"] = sceneId
        map["policyActionId"] = policyActionId
        // No homeId is sent for a single-scene sync, unlike syncSceneAllData below.
        RetrofitHelper.api.syncOnClick(map)
            .map {
                it
            }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<SmartId>>() {
                override fun onSuccess(bean: ResponseData<SmartId>) {
                    if (1 == bean.code) {
                        sceneSyncData.postValue(bean.data)
                    } else {
                        sceneDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    sceneDataFailed.postValue(e.message)
                }

            }))
    }


    //上下线情景
    private fun syncSceneAllData(type:String) {
        val map = hashMapOf<String, String>()
        // Unlike syncOnClick, the all-scenes sync is scoped by homeId plus conditionType, and the
        // type string is forwarded as given.
        map["homeId"] = Utils.home.id!!
        map["conditionType"] = type
        RetrofitHelper.api.syncSceneAll(map)
            .map {
                it
            }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<SmartId>>>() {
                override fun onSuccess(bean: ResponseData<ArrayList<SmartId>>) {
                    if (1 == bean.code) {
                        sceneSyncAllData.postValue(bean.data)
                    } else {
                        sceneDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    sceneDataFailed.postValue(e.message)
                }

            }))
    }
    //删除情景
    private fun delSceneData(sceneId: String) {
        // The delete is scoped to the current home id together with the sceneId.
        RetrofitHelper.api.delOnClick(Utils.home.id!!, sceneId)
            .map {
                it
            }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<SmartId>>() {
                override fun onSuccess(bean: ResponseData<SmartId>) {
                    if (1 == bean.code) {
                        // The SmartId returned by the server is what observers receive, not the
                        // sceneId string that was passed in.
                        sceneDelData.postValue(bean.data)
                    } else {
                        sceneDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    sceneDataFailed.postValue(e.message)
                }

            }))
    }
    /**
     * 修改情景排序
     */
    private fun updateSceneSortData(bean: List<SmartBean>) {
        // The list is sent exactly as passed, so the caller must put it in the desired order
        // before calling updateSceneSort.
        RetrofitHelper.api.updateSceneSort(Utils.home.id!!, bean)
            .map {
                it
            }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
                override fun onSuccess(bean: ResponseData<String>) {
                    if (1 == bean.code) {
                        // On success the server's data string goes to sceneDataSuccess, which no
                        // other method uses.
                        sceneDataSuccess.postValue(bean.data)
                    } else {
                        sceneDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    sceneDataFailed.postValue(e.message)
                }

            }))
    }

}
