/*
 * Fetches the notice list through RetrofitHelper.api and publishes it through two LiveData fields.
 * The public getNoticeList forwards to loadNoticeList, which hands the response to a BaseObserver
 * via ObserverSet.applySchedulers; code 1 posts the list, anything else posts a message.
 */
package com.soltavel.smartfamilyapp.viewModel.userCase

import androidx.lifecycle.MutableLiveData

import com.soltavel.smartfamilyapp.model.bean.NoticeBean
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper

import java.util.ArrayList

class NoticeCase {
    /**
     * Holds the list from the most recent successful fetch; a later failure does not clear it.
     */
    val noticeData = MutableLiveData<ArrayList<NoticeBean>>()
    val noticeDataFailed = MutableLiveData<String>()

    fun getNoticeList() {
        loadNoticeList()
    }

    private fun loadNoticeList() {
        val noticeList = RetrofitHelper.api.getNoticeList()
        noticeList.map { it }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<NoticeBean>>>() {
                override fun onSuccess(bean: ResponseData<ArrayList<NoticeBean>>) {
                    // Only code 1 counts as success; other codes send the server's msg to
                    // noticeDataFailed.
                    if (1 == bean.code) {
                        noticeData.postValue(bean.data)
                    } else {
                        noticeDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    // Failure messages share noticeDataFailed with server rejections, so observers
                    // handle both the same way.
                    noticeDataFailed.postValue(e.message)
                }
            }))
    }

}
