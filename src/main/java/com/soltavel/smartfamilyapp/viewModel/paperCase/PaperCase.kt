/*
 * Fetches the paper list on each getPaper call and publishes the result through two LiveData
 * fields. The request goes through RetrofitHelper.api with ObserverSet.applySchedulers and a
 * BaseObserver. A reply with code 1 posts its data to paperData. Any other code posts its msg to
 * paperDataFailed, and a transport failure posts the exception message to the same field.
 */
package com.soltavel.smartfamilyapp.viewModel.paperCase

import androidx.lifecycle.MutableLiveData

import com.soltavel.smartfamilyapp.model.bean.PaperBean
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper

import java.util.ArrayList

class PaperCase {
    val paperData = MutableLiveData<ArrayList<PaperBean>>()
    val paperDataFailed = MutableLiveData<String>()

    fun getPaper() {
        getPaperList()
    }

    private fun getPaperList() {
        // The request takes no arguments, so unlike XiDuCase it needs no home id to be set first.
        RetrofitHelper.api.getPaperList()
            .map {
                it
            }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<PaperBean>>>() {
                override fun onSuccess(bean: ResponseData<ArrayList<PaperBean>>) {
                    if (bean.code == 1) {
                        paperData.postValue(bean.data)
                    } else {
                        paperDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    paperDataFailed.postValue(e.message)
                }

            }))

    }
}
