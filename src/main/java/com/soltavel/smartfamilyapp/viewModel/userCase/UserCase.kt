/*
 * Wraps three user-related HTTP calls (update, fetch and logout) and publishes their outcomes
 * through the LiveData fields below. Each call goes through RetrofitHelper.api and
 * ObserverSet.applySchedulers with a BaseObserver. A response code of 1 posts the payload to the
 * matching success field, while any other code posts the server's msg, and a transport failure
 * posts the exception message, both to a failure field. Update and fetch share userDataFailed, so
 * an observer of that field cannot tell which call failed.
 */
package com.soltavel.smartfamilyapp.viewModel.userCase

import androidx.lifecycle.MutableLiveData

import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.bean.UserInfoBean
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils

import java.util.HashMap

/**
 * 用户相关业务类
 */
class UserCase {
    /**
     * Set only by getUserInfo, and only when the response code is 1.
     */
    val userInfoData = MutableLiveData<UserInfoBean>()

    /**
     * Receives the payload string of a successful updateUser.
     */
    val userData = MutableLiveData<String?>()

    /**
     * Shared failure channel for updateUser and getUserInfo: it holds either the server msg or the
     * exception message.
     */
    val userDataFailed = MutableLiveData<String?>()

    val userLogOutData = MutableLiveData<String?>()

    /**
     * Holds the server msg when the code is not 1, or the exception message on a transport error.
     */
    val userLogOutDataFailed = MutableLiveData<String?>()

    fun updateUser(bean: UserInfoBean){
        updateUserData(bean)
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(userId: String){
        getUserData(userId)
    }

    /**
     * 注销用户信息
     */
    fun logoutAccount(){
        val map = HashMap<String, String>()
        // The id comes from Utils.getId(), so logout needs no argument from the caller.
        map["userId"] = Utils.getId()
        // The map step passes each response through unchanged, and compose attaches the observer.
        RetrofitHelper.api.logoutAccount(map)
            .map { t: ResponseData<String?> -> t }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String?>>() {
                override fun onSuccess(bean: ResponseData<String?>) {
                    // Only code 1 counts as success; for example, a response with code 0 posts its
                    // msg to userLogOutDataFailed.
                    if (1 == bean.code) {
                        userLogOutData.postValue(bean.data)
                    } else {
                        userLogOutDataFailed.postValue(bean.msg)
                    }
                }
                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    userLogOutDataFailed.postValue(e.message)
                }
            }))

    }

    /**
     * Results are delivered through postValue, which LiveData accepts from any thread.
     */
    private fun updateUserData(bean: UserInfoBean){
        RetrofitHelper.api.updateUser(bean)
            .map { t: ResponseData<String?> -> t }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String?>>() {
                override fun onSuccess(bean: ResponseData<String?>) {
                    if (1 == bean.code) {
                        userData.postValue(bean.data)
                    } else {
                        userDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    userDataFailed.postValue(e.message)
                }
            }))
    }

    private fun getUserData(userId: String){
        RetrofitHelper.api.getUserInfo(userId)
            .map { t: ResponseData<UserInfoBean> -> t }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<UserInfoBean>>() {
                // The same code-1 rule applies here, but failures go to userDataFailed, the field
                // updateUser also uses.
                override fun onSuccess(bean: ResponseData<UserInfoBean>) {
                    if (1 == bean.code) {
                        userInfoData.postValue(bean.data)
                    } else {
                        userDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    userDataFailed.postValue(e.message)
                }
            }))
    }
}
