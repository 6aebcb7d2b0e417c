/*
 * Fetches the product list for a given type through the HTTP API and publishes it through
 * LiveData. getProduct forwards to getProductData, which subscribes a BaseObserver. Code 1 posts
 * the list to productData, while any other code or an onFailure error posts a message to
 * productDataFailed.
 */
package com.soltavel.smartfamilyapp.viewModel.deviceCase

import androidx.lifecycle.MutableLiveData

import com.soltavel.smartfamilyapp.model.bean.ProductBean
import com.soltavel.smartfamilyapp.model.bean.ResponseData
import com.soltavel.smartfamilyapp.model.http.ExceptionHandle
import com.soltavel.smartfamilyapp.model.http.observer.BaseObserver
import com.soltavel.smartfamilyapp.model.http.observer.ObserverSet
import com.soltavel.smartfamilyapp.model.net.RetrofitHelper

import java.util.ArrayList

class ProductCase {
    val productData = MutableLiveData<ArrayList<ProductBean>>()
    val productDataFailed = MutableLiveData<String>()

    fun getProduct(type: String) {
        getProductData(type)
    }

    private fun getProductData(type:String) {
        RetrofitHelper.api.getProductList(type)
            .map { it }
            .compose(ObserverSet.applySchedulers(object :
                BaseObserver<ResponseData<ArrayList<ProductBean>>>() {
                override fun onSuccess(bean: ResponseData<ArrayList<ProductBean>>) {
                    // Any code other than 1 posts the server's msg instead, so productData
                    // receives data only from responses the server marked successful.
                    if (1 == bean.code) {
                        productData.postValue(bean.data)
                    } else {
                        productDataFailed.postValue(bean.msg)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseException) {
                    // Transport and parsing errors arrive here already wrapped as
                    // ResponseException, so observers get only its message text.
                    productDataFailed.postValue(e.message)
                }
            }))
    }
}
