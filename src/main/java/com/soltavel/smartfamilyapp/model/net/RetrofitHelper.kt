/*
 * Lazily builds one OkHttpClient, one Retrofit builder and one Api service, then hands out the
 * same Api on every later call. getApi reads the builders property, which first creates the
 * client, so the client, the builder and the service are created in that order on first use and
 * then cached in the nullable fields.
 */
package com.soltavel.smartfamilyapp.model.net

import android.util.Log
import com.soltavel.smartfamilyapp.model.http.api.Api
import com.soltavel.smartfamilyapp.model.http.interceptor.AppInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitHelper {
    private var builder: Retrofit.Builder? = null
    private var okHttpClient: OkHttpClient? = null
    private var mApi: Api? = null
    /**
     * Exposed to Java as api() and simply delegates to getApi.
     */
    @get:JvmName("api") val api: Api get() = getApi()

    private fun initOkHttp() {
        if (okHttpClient == null) {
            val httpBuilder = OkHttpClient.Builder()
            // Interceptors run in the order they are added, so the logger sees the request after
            // AppInterceptor has added its headers, and it masks the token header.
            httpBuilder.addInterceptor(AppInterceptor())
            //开启日志拦截器
            val logInterceptor =
                HttpLoggingInterceptor { Log.e("Okhttp", "retrofitBack = $it") }
            logInterceptor.level = HttpLoggingInterceptor.Level.BODY
            logInterceptor.redactHeader("token")
            httpBuilder.addInterceptor(logInterceptor)
            httpBuilder.connectTimeout(60L, TimeUnit.SECONDS)
            httpBuilder.readTimeout(60L, TimeUnit.SECONDS)
            httpBuilder.writeTimeout(60L, TimeUnit.SECONDS)
            httpBuilder.retryOnConnectionFailure(true)
            okHttpClient = httpBuilder.build()
        }
    }

    private val builders: Retrofit.Builder
        get() {
            initOkHttp()
            if (builder == null) {
                builder = Retrofit.Builder()
                    .client(okHttpClient!!)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            }
            return builder!!
        }

    fun getApi(): Api {
        if (mApi == null) {
            mApi = builders
                .baseUrl("http://home.vendor.example:9080/")
                .build()
                .create(Api::class.java)
        }
        return mApi as Api
    }
}
