/*
 * Builds Retrofit services for the socket base URL held in APP_SOCKET_CONNECTION. Each call
 * creates a new OkHttp client with a logging interceptor and a header interceptor, wrapped in a
 * new Retrofit instance. getRetrofitClient returns null unless the URL contains "http", and
 * getApiClientService then returns null too. The instance holder works separately and is only read
 * and written through setInstance.
 */
package com.ralnelor.adrandomvideocall.mmutils

import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.elrevan.callinglivetalk.APP_SECRET_VALUE
import com.elrevan.callinglivetalk.APP_SOCKET_CONNECTION
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
    companion object {
        private var apiClient: ApiClient? = null
        val instance: ApiClient?
            get() = apiClient

        fun getApiClientService(): mm_ApiInterface? {
            // The global is read on every call, so a URL updated by the config job takes effect on
            // the next call; nothing is cached between calls.
            val retrofit = getRetrofitClient(APP_SOCKET_CONNECTION)
            var service: mm_ApiInterface? = null

            if (retrofit != null) {
                try {
                    service = retrofit.create(mm_ApiInterface::class.java)
                } catch (ex: NullPointerException) {
                    ex.printStackTrace()
                }
            }
            return service
        }


        /*For Api Call*/
        fun getRetrofitClient(baseUrl: String): Retrofit? {

            /*Show log value*/
            val loggingInterceptor: LoggingInterceptor =
                LoggingInterceptor.Builder().setLevel(Level.BASIC).log(4).log(1).request("Request")
                    .response("Response").build()


            if (baseUrl.contains("http")) {

                /*Adds the app secret header to every request*/

                val interceptor: Interceptor = Interceptor { chain ->
                    val request: Request = chain.request()

                    // APP_SECRET_VALUE is read as each request is sent, not when the client is
                    // built; header() replaces any existing app_secret header, and method/body are
                    // copied unchanged.
                    val builder: Request.Builder = request.newBuilder()
                    builder.header(APP_SECRET, APP_SECRET_VALUE).method(request.method, request.body)
                    chain.proceed(builder.build())
                }


                // Application interceptors run in the order added, so the logger sees the request
                // before the secret header is attached.
                val client = OkHttpClient.Builder().addInterceptor(loggingInterceptor).addInterceptor(interceptor).build()


                return Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(baseUrl).client(client)
                    .build()
            }


            return null

        }


        fun setInstance(apiClient: ApiClient?) {
            ApiClient.apiClient = apiClient
        }
    }
}
