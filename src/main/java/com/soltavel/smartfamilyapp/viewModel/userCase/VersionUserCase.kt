/*
 * Requests update information for the "Android" platform and publishes it through two LiveData
 * fields. A response with code 1 posts its VersionBean to versionData. Any other code posts the
 * server msg to versionDataFailed, and a transport error posts the exception message there.
 */
package com.soltavel.smartfamilyapp.viewModel.userCase

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.bean.VersionBean
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper

/**
 * The Observable returned by compose is not stored, and this suppression covers that unused result
 * for the whole class.
 */
@SuppressLint("CheckResult")
class VersionUserCase {
    val versionData = MutableLiveData<VersionBean>()

    /**
     * Receives either the server msg or an exception message.
     */
    val versionDataFailed = MutableLiveData<String?>()

    fun getVersionCode() {
        getVersionData_2()
    }

    private fun getVersionData_2(){
        RetrofitHelper.api.getOtaUpdateInfo("Android")
            .map { t: ResponseData<VersionBean> -> t }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<VersionBean>>() {
                override fun onSuccess(bean: ResponseData<VersionBean>) {
                    // Only code 1 counts as success.
                    if (1 == bean.code) {
                        versionData.postValue(bean.data)
                    } else {
                        versionDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    versionDataFailed.postValue(e.message)
                }
            }))

    }
}
