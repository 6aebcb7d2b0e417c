/*
 * Loads rooms from RetrofitHelper.api in three ways: the room list for a home and the current
 * user, a second per-home list, and a single room by id. Each public getter hands off to a private
 * method whose BaseObserver posts the result to its own LiveData when code is 1. That way
 * roomData, roomNumberData and roomDetailData fill independently. Failures from all three
 * requests, whether a non-1 code or a ResponseException, share roomDataFailed, so an observer of
 * it cannot tell which request failed. LiveData keeps only the latest value, so a repeated call
 * replaces the earlier result.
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
import java.util.ArrayList

//房间列表获取用例
class RoomCase {

    //房间数据
    val roomData: MutableLiveData<ArrayList<RoomBean>> = MutableLiveData()
        //房间数据
    val roomNumberData: MutableLiveData<ArrayList<RoomBean>> = MutableLiveData()
    //房间详情数据
    val roomDetailData: MutableLiveData<RoomBean> = MutableLiveData()

    //房间请求失败信息
    val roomDataFailed: MutableLiveData<String>  = MutableLiveData()

    fun getRoomList(familyId: String){
        getRoom(familyId)
    }

    fun getRoomListNumber(familyId: String){
        getRoomNumber(familyId)
    }

    fun getRoomById(roomId: String){
        getRoomDetail(roomId)
    }

    /**
     * Unlike the other two requests, this one sends a query map holding both the home id and the
     * id returned by Utils.getId(). The list is therefore requested per user as well as per home.
     */
    private fun getRoom(familyId: String) {
        val map = HashMap<String, String>()
        map["homeId"] = familyId
        map["userId"] = Utils.getId()
        val roomList: Observable<ResponseData<ArrayList<RoomBean>>> =
            RetrofitHelper.api.getRoomList(map)

        roomList
            .map { t -> t }
            .compose(ObserverSet.applySchedulers(object :
                BaseObserver<ResponseData<ArrayList<RoomBean>>>() {
                override fun onSuccess(bean: ResponseData<ArrayList<RoomBean>>) {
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
     * Takes the family id directly as the argument rather than in a map. Its result goes to
     * roomNumberData, not roomData, so observers of the two lists never receive each other's
     * replies.
     */
    private fun getRoomNumber(familyId: String) {
        val roomList: Observable<ResponseData<ArrayList<RoomBean>>> =
            RetrofitHelper.api.getRoomListNumber(familyId)

        roomList
            .map { t -> t }
            .compose(ObserverSet.applySchedulers(object :
                BaseObserver<ResponseData<ArrayList<RoomBean>>>() {
                override fun onSuccess(bean: ResponseData<ArrayList<RoomBean>>) {
                    if (1 == bean.code){
                        roomNumberData.postValue(bean.data)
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
     * This request is not scoped to Utils.home; it sends only the room id. A successful reply
     * replaces the single RoomBean held in roomDetailData.
     */
    private fun getRoomDetail(roomId: String) {
        val roomListById: Observable<ResponseData<RoomBean>> =
            RetrofitHelper.api.getRoomById(roomId)

        roomListById
            .map { t -> t }
            .compose(ObserverSet.applySchedulers(object :
                BaseObserver<ResponseData<RoomBean>>() {
                override fun onSuccess(bean: ResponseData<RoomBean>) {
                    if (1 == bean.code){
                        roomDetailData.postValue(bean.data)
                    }else{
                        roomDataFailed.postValue(bean.msg)
                    }
                }
                // A ResponseException goes to roomDataFailed here, and roomDetailData keeps
                // whatever room it last received.
                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    roomDataFailed.postValue(e.message)
                }
            }))
    }

}
