/*
 * Runs the account requests (password login, verification-code sending, phone login, registration
 * and logout) through RetrofitHelper.api and publishes their outcomes into three LiveData fields.
 * Each public method forwards to a private one that builds the request, passes the response
 * unchanged through ObserverSet.applySchedulers with a BaseObserver, and checks the response code.
 * Code 1 counts as success; any other code, or a failure reported to onFailure, posts a message to
 * userDataFailed. The fields are shared by all requests, so an observer sees whichever value was
 * posted last.
 */
package com.soltavel.smartfamilyapp.viewModel.userCase

import androidx.lifecycle.MutableLiveData

import com.soltavel.smartfamilyapp.R
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.bean.UserInfoBean
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.blankj.utilcode.util.StringUtils

import io.reactivex.Observable

class LoginUserCase {
    /**
     * Filled by both password login and phone login with the response's data.
     */
    val userData = MutableLiveData<UserInfoBean>()
    /**
     * Receives failure text from every request here: the server's msg when code is not 1, or the
     * exception message from onFailure.
     */
    val userDataFailed = MutableLiveData<String>()
    /**
     * Carries three kinds of success string: the data from sendCode, the localized registration
     * text and the data from logout, so the value alone does not show which call produced it.
     */
    val codeData = MutableLiveData<String>()

    /**
     * None of the public methods returns anything; results arrive only through the LiveData
     * fields.
     */
    fun getUserInfo(userName: String, password: String) {
        login(userName, password)
    }

    fun sendCode(phoneNumber: String) {
        code(phoneNumber)
    }

    fun loginPhone(phoneNumber: String, code: String) {
        phoneLogin(phoneNumber, code)
    }

    fun registerAccount(account: String, password: String) {
        accountRegister(account, password)
    }

    fun outLogin(userId: String) {
        outLoginData(userId)
    }

    private fun login(userName: String, password: String) {
        val map = HashMap<String, String>()
        map["loginName"] = userName
        map["password"] = password
        // The credentials go to api.login as two separate arguments.
        var observable: Observable<ResponseData<UserInfoBean>> = RetrofitHelper.api.login(userName, password)
        // Identity map: each response reaches the observer unchanged.
        observable.map { it }
                .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<UserInfoBean>>() {
                    override fun onSuccess(bean: ResponseData<UserInfoBean>) {
                        // Only code 1 is success; for example code 0 posts bean.msg to
                        // userDataFailed and leaves userData unchanged.
                        if (1 == bean.code) {
                            userData.postValue(bean.data)
                        } else {
                            userDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        // Failure text shares the same field as server-side rejections, so the UI
                        // has one error stream.
                        userDataFailed.postValue(e.message)
                    }
                }))
    }

    private fun code(phoneNumber: String) {
        val map = HashMap<String, String>()
        map["phoneNumber"] = phoneNumber
        // The request carries the same three keys as phone login, with password and verifyCode
        // left empty.
        map["password"] = ""
        map["verifyCode"] = ""
        var observable: Observable<ResponseData<String>> = RetrofitHelper.api.sendCode(map)
        observable.map { it }
                .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
                    override fun onSuccess(bean: ResponseData<String>) {
                        if (1 == bean.code) {
                            // The server's data string is published, not anything built on the
                            // client.
                            codeData.postValue(bean.data)
                        } else {
                            userDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        userDataFailed.postValue(e.message)
                    }
                }))
    }

    /**
     * The userName parameter holds the phone number, sent under phoneNumber with a blank password
     * and the user-entered code as verifyCode.
     */
    private fun phoneLogin(userName: String, code: String) {
        val map = HashMap<String, String>()
        map["phoneNumber"] = userName
        map["password"] = ""
        map["verifyCode"] = code
        var observable: Observable<ResponseData<UserInfoBean>> = RetrofitHelper.api.phoneLogin(map)
        observable.map { it }
                .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<UserInfoBean>>() {
                    override fun onSuccess(bean: ResponseData<UserInfoBean>) {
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

    private fun accountRegister(userName: String, password: String) {
        val map = HashMap<String, String>()
        map["username"] = userName
        map["password"] = password
        // Only username and password carry values; mobile is sent empty.
        map["mobile"] = ""
        var observable: Observable<ResponseData<UserInfoBean>> = RetrofitHelper.api.accountRegister(map)
        observable.map { it }
                .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<UserInfoBean>>() {
                    override fun onSuccess(bean: ResponseData<UserInfoBean>) {
                        if (1 == bean.code) {
                            // The returned UserInfoBean is not published: codeData gets the
                            // registerSuccess resource string via StringUtils and userData is left
                            // untouched, so registering does not log the user in.
                            codeData.postValue(StringUtils.getString(R.string.registerSuccess))
                        } else {
                            userDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        userDataFailed.postValue(e.message)
                    }
                }))
    }

    private fun outLoginData(userId: String) {
        val map = HashMap<String, String>()
        // The server identifies the session to end by this id key.
        map["id"] = userId
        var observable: Observable<ResponseData<String>> = RetrofitHelper.api.outLogin(map)
        observable.map { it }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
                override fun onSuccess(bean: ResponseData<String>) {
                    if (1 == bean.code) {
                        // Success goes to codeData. userData is not cleared, so the last
                        // UserInfoBean stays in it after logout.
                        codeData.postValue(bean.data)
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
