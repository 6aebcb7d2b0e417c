/*
 * Wraps the family-member requests (list, add, delete, change role) and publishes their outcomes
 * through three LiveData fields that callers observe. Each public method hands off to a private
 * one that builds the request with RetrofitHelper and passes an inline BaseObserver through
 * ObserverSet.applySchedulers. A response counts as success only when its code is 1. Results go to
 * familyUserData for the list and to familyResultData for the three changes. Every failure,
 * whether a server code or a transport error, goes to familyUserDataFailed.
 */
package com.soltavel.smartfamilyapp.viewModel.familyCase

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.bean.UserInfoBean
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils

class FamilyUserCase {
    /**
     * Holds the member list from the last successful fetch; it is never cleared when a later fetch
     * fails.
     */
    val familyUserData: MutableLiveData<ArrayList<UserInfoBean>> = MutableLiveData()
    /**
     * Add, delete and role update all post their data string here, so an observer cannot tell from
     * this value alone which request succeeded.
     */
    val familyResultData = MutableLiveData<String>()
    /**
     * Failure channel shared by all four requests: it carries either the server's msg when the
     * code is not 1 or the exception message from onFailure.
     */
    val familyUserDataFailed = MutableLiveData<String>()


    fun getFamilyUser(homeId: String) {
        getFamilyUserList(homeId)
    }

    fun addFamilyUser(userId: String, homeId: String) {
        addFamilyUserData(userId, homeId)
    }

    fun delFamilyUser(userId: String, homeId: String) {
        delFamilyUserData(userId, homeId)
    }

    fun updateRole(userId: String, roleId: String, homeId: String) {
        updateRoleData(userId, roleId, homeId)
    }

    @SuppressLint("CheckResult")
    private fun getFamilyUserList(homeId: String) {
        RetrofitHelper.getApi()
                .getFamilyUser(homeId)
                .map { it }
                .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<UserInfoBean>>>() {
                    override fun onSuccess(bean: ResponseData<ArrayList<UserInfoBean>>) {
                        // Any code other than 1, for example 0, sends bean.msg to the failure
                        // LiveData and leaves familyUserData holding its previous list.
                        if (1 == bean.code) {//请求成功
                            // postValue can be called off the main thread; if two fetches complete
                            // before the main thread dispatches, observers may receive only the
                            // later list.
                            familyUserData.postValue(bean.data)
                        } else {
                            familyUserDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        familyUserDataFailed.postValue(e.message)
                    }
                }))
    }

    @SuppressLint("CheckResult")
    private fun delFamilyUserData(userId: String, homeId: String) {
        val map = HashMap<String, String>()
        map["userId"] = userId
        map["homeId"] = homeId
        // The path id comes from Utils.getHome(), while the body carries the homeId argument; the
        // !! throws NullPointerException before any request is sent if that id is null.
        RetrofitHelper.getApi()
                .delFamilyUser(Utils.getHome().id!!, map)
                .map { it }
                .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
                    override fun onSuccess(bean: ResponseData<String>) {
                        if (1 == bean.code) {//请求成功
                            familyResultData.postValue(bean.data)
                        } else {
                            familyUserDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        familyUserDataFailed.postValue(e.message)
                    }
                }))
    }

    @SuppressLint("CheckResult")
    private fun addFamilyUserData(userId: String, homeId: String) {
        val map = HashMap<String, String>()
        // The userId argument is sent under the key "mobile", not "userId".
        map["mobile"] = userId
        map["homeId"] = homeId
        // As with deletion, the path id is the current home from Utils.getHome(), not the homeId
        // argument.
        RetrofitHelper.getApi()
                .addFamilyUser(Utils.getHome().id!!, map)
                .map { it }
                .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
                    override fun onSuccess(bean: ResponseData<String>) {
                        if (1 == bean.code) {//请求成功
                            familyResultData.postValue(bean.data)
                        } else {
                            familyUserDataFailed.postValue(bean.msg)
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        familyUserDataFailed.postValue(e.message)
                    }
                }))
    }

    @SuppressLint("CheckResult")
    private fun updateRoleData(userId: String, roleId: String, homeId: String) {
        // The member's family goes in both body and path.
        val map = HashMap<String, String>()
        map["userId"] = userId
        map["homeId"] = homeId
        map["roleId"] = roleId
        // Unlike add and delete, the path id here is the homeId argument rather than
        // Utils.getHome().
        RetrofitHelper.getApi()
                .updateRole(homeId, map)
                .map { it }
                .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {
                    override fun onSuccess(bean: ResponseData<String>) {
                        if (1 == bean.code) {//请求成功
                            familyResultData.postValue(bean.data)
                        } else {
                            familyUserDataFailed.postValue(bean.msg)
                        }
                    }

                    // Transport or parsing errors land here and share the same failure LiveData as
                    // server-side rejections.
                    override fun onFailure(e: ExceptionHandle.ResponseException) {
                        familyUserDataFailed.postValue(e.message)
                    }
                }))
    }

}
