/*
 * Adds JSON, token and client-identity headers to every request that passes through it. It then
 * saves any Authorization header found on the response, so later requests send the new token.
 */
package com.rentato.merchant.qianshuashua.network

import com.rentato.merchant.qianshuashua.app.App
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils
import com.wzq.mvvmsmart.utils.getToken
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Date

class MyHeadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .header("Accept-Encoding", "")
        val token = getToken(App.context)
        if (token != null) {
            // addHeader appends rather than replaces, so a request that already carries
            // Authorization would send two values.
            requestBuilder.addHeader("Authorization",token)
        }
        requestBuilder.addHeader("AppBundleId", com.blankj.utilcode.util.AppUtils.getAppPackageName())
        requestBuilder.addHeader("AppVersion", com.blankj.utilcode.util.AppUtils.getAppVersionName())
        // Seconds since the epoch: milliseconds divided by 1000 with the remainder dropped, so
        // 1700000000999 becomes 1700000000.
        requestBuilder.addHeader("TimeStamp", (Date().time / 1000).toString()+"")
        requestBuilder.addHeader("SystemName", "Android")

        val response = chain.proceed(requestBuilder.build())
        val headerString = response.headers.toString()
        // Keep the token the server sends back for later requests
        if (headerString.contains("Authorization")) {
            // OkHttp returns the last Authorization value, matched case-insensitively, and that
            // value is stored through SharedPreferencesUtils.
            val token = response.headers["Authorization"]
            SharedPreferencesUtils.saveToken(App.context, token)
        }
        return response
    }
}
