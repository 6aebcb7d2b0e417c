/*
 * Loads the family list for a user, reads one family, deletes a family and requests a home's
 * status, publishing outcomes through LiveData fields. Each public method forwards to a private
 * one that calls one RetrofitHelper.api endpoint and subscribes a BaseObserver. Response code 1
 * means success and sends the data to a field chosen by the operation: familyData for the list,
 * familyDetailData for one family, familyResultData for a delete. Any other code posts the server
 * msg to the shared familyDataFailed, and a failed request posts the exception message there.
 * Deletion needs Utils.home.id to be set beforehand.
 */
package com.soltavel.smartfamilyapp.viewModel.familyCase

import androidx.lifecycle.MutableLiveData

import com.soltavel.smartfamilyapp.model.bean.FamilyBean
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper
import com.soltavel.smartfamilyapp.utils.Utils

import java.util.ArrayList

class FamilyCase {
    /**
     * Holds the list returned for the user id last passed to getFamilyList.
     */
    val familyData = MutableLiveData<ArrayList<FamilyBean>>()

    val familyDetailData = MutableLiveData<FamilyBean>()

    /**
     * Receives the string the server returns after a successful delete.
     */
    val familyResultData = MutableLiveData<String>()

    /**
     * All four requests post their failures here, so an observer cannot tell which one failed
     * without tracking what it last asked for.
     */
    val familyDataFailed = MutableLiveData<String>()

    fun getFamilyList(userId: String){
        getFamily(userId)
    }

    fun getFamilyById(familyId: String) {
        getFamilyDetail(familyId)
    }

    fun delFamily(familyId: String) {
        delFamilyData(familyId)
    }

    fun getStatusByHomeId(familyId: String) {
        getStatusByHomeIdData(familyId)
    }
    private fun getStatusByHomeIdData(homeId: String) {
        val api = RetrofitHelper.api.getStatusByHomeId(homeId)
        api.map { it }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {

                override fun onSuccess(bean: ResponseData<String>) {

                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    familyDataFailed.postValue(e.message)
                }
            }))
    }

    private fun getFamily(userId: String) {
        val api = RetrofitHelper.api.getFamilyList(userId)
        api.map { it }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<ArrayList<FamilyBean>>>() {

                override fun onSuccess(bean: ResponseData<ArrayList<FamilyBean>>) {
                    // Only code 1 counts as success; e.g. code 0 leaves familyData unchanged and
                    // posts the server msg to familyDataFailed.
                    if (1 == bean.code){
                        familyData.postValue(bean.data)
                    }else{
                        familyDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    familyDataFailed.postValue(e.message)
                }
            }))
    }

    private fun getFamilyDetail(familyId:String) {
        val api = RetrofitHelper.api.getFamilyById(familyId)
        api.map { it }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<FamilyBean>>() {

                override fun onSuccess(bean: ResponseData<FamilyBean>) {
                    // The same code-1 rule applies here, so a rejected lookup leaves the
                    // previously shown detail in familyDetailData.
                    if (1 == bean.code){
                        familyDetailData.postValue(bean.data)
                    }else{
                        familyDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    familyDataFailed.postValue(e.message)
                }
            }))
    }

    private fun delFamilyData(familyId: String) {
        // The request names the current home's id as well as the family to delete; Utils.home.id
        // must be set, or the !! throws NullPointerException before any request is sent.
        val api = RetrofitHelper.api.delFamily(Utils.home.id!!,familyId)
        api.map { it }
            .compose(ObserverSet.applySchedulers(object : BaseObserver<ResponseData<String>>() {

                override fun onSuccess(bean: ResponseData<String>) {
                    if (1 == bean.code){
                        // postValue delivers on the main thread later, so observers see the delete
                        // result after this callback returns, not during it.
                        familyResultData.postValue(bean.data)
                    }else{
                        familyDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    familyDataFailed.postValue(e.message)
                }
            }))
    }
}
