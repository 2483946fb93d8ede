/*
 * Builds a Retrofit service for interaction configs against a base URL, decoding JSON with a
 * lenient kotlinx serializer over an OkHttp client. The service is created lazily, and newInstance
 * reuses the same serializer and client for another URL.
 */
package com.calnotro.android.remote

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class InteractionRetrofitClient(
    private val url: String,
    private val json: Json = Json {
        encodeDefaults = true
        explicitNulls = false

        /**
         * Keys the models do not declare are skipped instead of failing decoding.
         */
        ignoreUnknownKeys = true

        prettyPrint = false
        isLenient = true

        allowSpecialFloatingPointValues = true
        useAlternativeNames = true
    },
    private val okhttpClient: OkHttpClient = OkHttpClient.Builder().build(),
) {
    // Built on first apiService access, so Retrofit's rejection of a base URL without a trailing
    // slash surfaces there, not at construction.
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(
                json.asConverterFactory("application/json".toMediaType())
            )
            .client(okhttpClient)
            .build()
    }

    val apiService: InteractionApiService by lazy {
        retrofit.create(InteractionApiService::class.java)
    }

    fun newInstance(url: String) : InteractionRetrofitClient {
        return InteractionRetrofitClient(
            url = url,
            json = json,
            okhttpClient = okhttpClient
        )
    }

}
