/*
 * Builds Retrofit services with five-minute connect, write and read timeouts and an interceptor
 * that adds the secret header, without logging. getApiService takes any URL, while getRestService
 * always targets NODE_CONNECTION. Each returns null when the URL lacks "http".
 */
package com.ralnelor.adrandomvideocall.mmutils

import com.elrevan.callinglivetalk.APP_SECRET_VALUE
import com.elrevan.callinglivetalk.NODE_CONNECTION
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

fun getApiService(url: String): mm_ApiInterface? {
    var service: mm_ApiInterface? = null

    // getRestClient repeats this check, so for a URL without "http" both layers return null.
    if (url.contains("http")) {

        try {
            val restClient = getRestClient(url)
            if (restClient != null) {
                service = restClient.create(mm_ApiInterface::class.java)
            }
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        }

    }
    return service
}

fun getRestClient(baseUrl: String): Retrofit? {
    var retrofit: Retrofit? = null


    if (baseUrl.contains("http")) {


        /*Adds the app secret header to every request*/
        val interceptor: Interceptor = Interceptor { chain ->
            val request: Request = chain.request()

            val builder: Request.Builder = request.newBuilder()
            // The header value is read per request, so changes to APP_SECRET_VALUE reach clients
            // that were already built.
            builder.header(APP_SECRET, APP_SECRET_VALUE).method(request.method, request.body)
            chain.proceed(builder.build())
        }


        // Five minutes applies separately to connecting, to each write and to each read.
        val client = OkHttpClient.Builder().connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(interceptor)
            .build()

        retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(client)
            .build()
    }
    return retrofit
}


fun getRestService(): mm_ApiInterface? {
    // Read at call time, so an empty or unparsed node URL yields a null service.
    val url: String = NODE_CONNECTION

    var service: mm_ApiInterface? = null


    // getRestClient is called twice: the first result is only a null check and is discarded, so
    // two OkHttp clients are built per call.
    if (getRestClient(url) != null) {
        try {

            val retrofit = getRestClient(url)
            if (retrofit != null) {
                service = retrofit.create(mm_ApiInterface::class.java)
            }
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        }

    }
    return service
}
