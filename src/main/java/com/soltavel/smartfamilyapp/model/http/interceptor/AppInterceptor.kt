/*
 * Signs each outgoing request body and, for requests to the app's API host, adds the token, the
 * signature and the language code as headers before passing the request on; other requests go
 * through unchanged. The signature is an MD5 of a fixed salt, the body text and the token, so it
 * stays an empty string when there is no body or the body is blank.
 */
package com.soltavel.smartfamilyapp.model.http.interceptor

import com.soltavel.smartfamilyapp.utils.MD5Utils
import com.soltavel.smartfamilyapp.utils.Utils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException

class AppInterceptor :Interceptor{
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var signStr = ""
        val body :RequestBody? = request.body
        val token = Utils.getToken()
        if (body!=null){
            val buffer = Buffer()
            body.writeTo(buffer)
            val param = buffer.readUtf8()
            if (param.isNotBlank()){
                //对请求体签名
                signStr = MD5Utils.MD5("SIGN_SALT_PLACEHOLDER"+ param +token)
            }
        }

        val host = request.url.host

        // The test is a substring check of the request host against the same base URL string that
        // RetrofitHelper uses.
        if("http://home.vendor.example:9080/".contains(host)){

            val urlBuilder = request.url.newBuilder()
            val build = urlBuilder.build()

            val newBuilder:Request.Builder = request.newBuilder()
            newBuilder.addHeader("token",token)
            newBuilder.header("ConnectionAlive",signStr)
            newBuilder.header("Accept-Language",Utils.getLanguageCode())
            newBuilder.method(request.method,body)
            newBuilder.url(build)
            val newRequest = newBuilder.build()
            return chain.proceed(newRequest)
        }

        return chain.proceed(chain.request())
    }

}
