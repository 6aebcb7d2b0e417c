/*
 * Fetches a list of HeadBean items from the server with no parameters and publishes it to
 * observers. getHeadData_2 just forwards to the private request method. A reply with code 1 sets
 * headData; any other code posts the server message, and a request error posts the exception
 * message, both to headDataFailed.
 */
package com.soltavel.smartfamilyapp.viewModel.myCase

import androidx.lifecycle.MutableLiveData
import com.soltavel.smartfamilyapp.model.bean.HeadBean
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper

class HeadCase {
    val headData = MutableLiveData<ArrayList<HeadBean>>()
    val headDataFailed = MutableLiveData<String?>()


    fun getHeadData_2() {
        getHeadListData()
    }

    private fun getHeadListData() {
        RetrofitHelper.api.getHeadList()
                .map { it }
                .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<HeadBean>>>() {
                    override fun onSuccess(bean: ResponseData<ArrayList<HeadBean>>) {
                        // Only code 1 counts as success; every other code, including 0, is handled
                        // as a failure.
                        if (1 == bean.code) {
                            headData.postValue(bean.data)
                        } else {
                            headDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        headDataFailed.postValue(e.message)
                    }
                }))
    }


}
