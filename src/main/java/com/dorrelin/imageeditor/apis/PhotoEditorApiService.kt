/*
 * Builds the Retrofit client for the sticker endpoints. It uses an OkHttp client that logs full
 * request and response bodies, Gson to decode JSON into the response classes, and RxJava 2 so that
 * calls return Observables. Each call to apis() builds a new client and a new proxy.
 */
package com.dorrelin.imageeditor.apis

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object PhotoEditorApiService {
    /**
     * Relative paths in PhotoEditorApis resolve against this base, which Retrofit requires to end
     * with a slash.
     */
    private const val SERVER_URL = "https://stickers.example/common/apis/"

    fun apis(): PhotoEditorApis {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        val httpClient = OkHttpClient.Builder().addInterceptor(interceptor)

        val builder = Retrofit.Builder()
            .baseUrl(SERVER_URL)
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        val retrofit = builder.build()
        return retrofit.create(PhotoEditorApis::class.java)
    }

}
