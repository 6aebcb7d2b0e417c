/*
 * Requests an OnlineBean for the current home and publishes it to observers. getOnLineData_2
 * forwards to the private getHeadNumData, which passes Utils.home.id straight to the API. A reply
 * with code 1 fills onLineData, while a different code or an exception fills onLineDataFailed with
 * the message.
 */
package com.soltavel.smartfamilyapp.viewModel.myCase

import androidx.lifecycle.MutableLiveData
import com.soltavel.smartfamilyapp.model.bean.OnlineBean
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils

class OnLineNumCase {
    val onLineData = MutableLiveData<OnlineBean>()
    val onLineDataFailed = MutableLiveData<String?>()


    fun getOnLineData_2() {
        getHeadNumData()
    }

    private fun getHeadNumData() {
        RetrofitHelper.api
                .getOnLineNum(Utils.home.id!!)
                .map { it }
                .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<OnlineBean>>() {
                    override fun onSuccess(bean: ResponseData<OnlineBean>) {
                        if (1 == bean.code) {
                            onLineData.postValue(bean.data)
                        } else {
                            onLineDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        onLineDataFailed.postValue(e.message)
                    }
                }))
    }
}
