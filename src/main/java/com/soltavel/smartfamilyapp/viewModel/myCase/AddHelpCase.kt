/*
 * Sends a help message for a user to the server and reports the result through two LiveData fields
 * that callers observe. addHelp builds a parameter map and subscribes to the API call. A reply
 * with code 1 goes to helpData; otherwise the server's message or the exception message goes to
 * helpDataFailed.
 */
package com.soltavel.smartfamilyapp.viewModel.myCase

import androidx.lifecycle.MutableLiveData
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper

class AddHelpCase {

    val helpData = MutableLiveData<String>()
    val helpDataFailed = MutableLiveData<String?>()


    fun addHelp(userId: String, content: String) {
        addHelpData(userId, content)
    }

    private fun addHelpData(userId: String, content: String) {
        val params = HashMap<String, String>()
        params["content"] = content
        params["userId"] = userId

        RetrofitHelper.api.addHelp(params)
                .map { it }
                .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
                    override fun onSuccess(bean: ResponseData<String>) {
                        // Any reply code other than 1 goes to the failure channel, so observers
                        // see server rejections and request errors in the same place.
                        if (1 == bean.code) {
                            helpData.postValue(bean.data)
                        } else {
                            helpDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        helpDataFailed.postValue(e.message)
                    }
                }))
    }

}
