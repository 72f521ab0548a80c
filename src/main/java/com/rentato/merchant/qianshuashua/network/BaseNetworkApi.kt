/*
 * Builds Retrofit services over an OkHttpClient with 30-second connect, read and write timeouts
 * and retry on connection failure. Subclasses add to both builders through the two abstract hooks.
 */
package com.rentato.merchant.qianshuashua.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

abstract class BaseNetworkApi {
    
    /**
     * Each call creates a new client and a new Retrofit instance, so two services made here share
     * no connection pool.
     */
    fun <T> createService(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(createOkHttpClient())
        return configureRetrofit(retrofitBuilder).build().create(serviceClass)
    }

    private fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        // The hook runs after the defaults are set, so a subclass can change these timeouts.
        return configureHttpClient(builder).build()
    }

    abstract fun configureHttpClient(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder
}
