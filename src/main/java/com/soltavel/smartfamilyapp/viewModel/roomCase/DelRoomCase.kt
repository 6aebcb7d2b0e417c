/*
 * Deletes one room by id within the home held in Utils.home. A reply with code 1 posts its data to
 * roomData; any other reply, or a ResponseException, posts a message to roomDataFailed.
 */
package com.soltavel.smartfamilyapp.viewModel.roomCase

import androidx.lifecycle.MutableLiveData
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils
import io.reactivex.Observable

//删除房间用例
class DelRoomCase {

    //房间数据
    val roomData: MutableLiveData<String> = MutableLiveData()
    //房间请求失败信息
    val roomDataFailed: MutableLiveData<String>  = MutableLiveData()

    fun delRoom(roomId: String){
        delRoomData(roomId)
    }

    /**
     * The !! on Utils.home.id throws NullPointerException when no home id is set, so delRoom fails
     * before any request is built.
     */
    private fun delRoomData(roomId: String) {
        val addDeviceBean: Observable<ResponseData<String>> =
            RetrofitHelper.api.delRoom(Utils.home.id!!, roomId)

        addDeviceBean
            .map { t -> t }
            .compose(ObserverSet.applySchedulers(object :
                BaseObserver<ResponseData<String>>() {
                override fun onSuccess(bean: ResponseData<String>) {
                    // Any code other than 1, such as 0, counts as a rejection and surfaces only
                    // through roomDataFailed.
                    if (1 == bean.code) {
                        roomData.postValue(bean.data)
                    } else {
                        roomDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    roomDataFailed.postValue(e.message)
                }
            }))
    }
}
