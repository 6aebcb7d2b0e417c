/*
 * Sends add, update and reorder requests for rooms through RetrofitHelper.api, each scoped to the
 * home id held in Utils.home. Each public method hands off to a private one that builds the
 * Observable and passes a BaseObserver to ObserverSet.applySchedulers. That observer posts the
 * server's data to roomData when code is 1, and the server's msg to roomDataFailed otherwise. A
 * ResponseException also goes to roomDataFailed, as its message. All three requests share these
 * two LiveData, so a posted value does not show which request produced it.
 */
package com.soltavel.smartfamilyapp.viewModel.roomCase

import androidx.lifecycle.MutableLiveData
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.bean.RoomBean
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils
import io.reactivex.Observable

//创建房间用例
class AddRoomCase {
    //房间数据
    val roomData: MutableLiveData<String> = MutableLiveData()
    //房间请求失败信息
    val roomDataFailed: MutableLiveData<String>  = MutableLiveData()

    fun addRoom(homeId: String,homeName: String){
        addRoomData(homeId, homeName)
    }

    fun updateRoom(bean: RoomBean) {
        updateRoomData(bean)
    }

    fun updateRoomSort(bean: List<RoomBean>) {
        updateRoomSortData(bean)
    }

    /**
     * The body carries homeId plus the homeName argument under the key roomName, while the path
     * argument comes from Utils.home.id. The !! throws NullPointerException if that id is null,
     * before any request is built.
     */
    private fun addRoomData(homeId: String, homeName: String) {
        val map = HashMap<String, String>()
        map["homeId"] = homeId
        map["roomName"] = homeName
        val addDeviceBean: Observable<ResponseData<String>> =
            RetrofitHelper.api.addRoom(Utils.home.id!!,map)

        addDeviceBean
            .map { t -> t }
            .compose(ObserverSet.applySchedulers(object :
                BaseObserver<ResponseData<String>>() {
                override fun onSuccess(bean: ResponseData<String>) {
                    // Only code 1 counts as success. For example, a reply with code 0 posts its
                    // msg to roomDataFailed and leaves roomData unchanged.
                    if (1 == bean.code){
                        roomData.postValue(bean.data)
                    }else{
                        roomDataFailed.postValue(bean.msg)
                    }
                }
                // Errors delivered as ResponseException take this path instead of onSuccess, and
                // their message lands in the same LiveData as server rejections.
                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    roomDataFailed.postValue(e.message)
                }
            }))
    }

    /**
     * Sends the whole RoomBean as the update body and handles the reply the same way as
     * addRoomData.
     */
    private fun updateRoomData(bean: RoomBean) {
        val addDeviceBean: Observable<ResponseData<String>> =
            RetrofitHelper.api.updateRoom(Utils.home.id!!,bean)

        addDeviceBean
            .map { t -> t }
            .compose(ObserverSet.applySchedulers(object :
                BaseObserver<ResponseData<String>>() {
                override fun onSuccess(bean: ResponseData<String>) {
                    if (1 == bean.code){
                        roomData.postValue(bean.data)
                    }else{
                        roomDataFailed.postValue(bean.msg)
                    }
                }
                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    roomDataFailed.postValue(e.message)
                }
            }))
    }

    /**
     * Sends the list exactly as given, so even an empty list is sent as a request.
     */
    private fun updateRoomSortData(bean: List<RoomBean>) {
        val addDeviceBean: Observable<ResponseData<String>> =
            RetrofitHelper.api.updateRoomSort(Utils.home.id!!,bean)

        addDeviceBean
            .map { t -> t }
            .compose(ObserverSet.applySchedulers(object :
                BaseObserver<ResponseData<String>>() {
                override fun onSuccess(bean: ResponseData<String>) {
                    if (1 == bean.code){
                        roomData.postValue(bean.data)
                    }else{
                        roomDataFailed.postValue(bean.msg)
                    }
                }
                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    roomDataFailed.postValue(e.message)
                }
            }))
    }
}
