package com.solrivel.cookieparty.network

import com.solrivel.cookieparty.network.interceptor.HeadInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend's address. It points at this machine (the backend stand-in, stubs/server); the
 * system property api.base.url, or assigning this, points it elsewhere.
 */
var apiBaseUrl: String = System.getProperty("api.base.url", "http://127.0.0.1:8080/")

private var service: Pair<String, ApiService>? = null

/** The backend's API for [apiBaseUrl], every request carrying HeadInterceptor's headers. */
val apiService: ApiService
    @Synchronized get() = service?.takeIf { it.first == apiBaseUrl }?.second
        ?: Retrofit.Builder().baseUrl(apiBaseUrl)
            .client(OkHttpClient.Builder().addInterceptor(HeadInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java).also { service = apiBaseUrl to it }

@JvmName("apiServiceInstance")
fun getApiService(): ApiService = apiService
