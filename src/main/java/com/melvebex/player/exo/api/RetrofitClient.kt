/*
 * Builds the DrmService used for license requests. Its OkHttp client logs full request and
 * response bodies through Logger. It also re-sends a request answered with 307 or 308 to the
 * Location header. service() cuts the path off the license URL, so Retrofit gets only scheme and
 * host as its base URL.
 */
package com.melvebex.player.exo.api

import android.net.Uri

import com.melvebex.player.exo.Logger

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitClient {

    private fun retrofit(drmLicenseUrl: String): Retrofit {
        val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            Logger.logd(message)
        })
        logging.level = HttpLoggingInterceptor.Level.BODY

        // Create client that re-sends the request to the Location of 307/308 redirects
        val client = OkHttpClient.Builder()
            .addInterceptor(logging)
            .addInterceptor { chain: Interceptor.Chain ->
                val request = chain.request()
                var response = chain.proceed(request)

                // Only one redirect hop is followed. The rebuilt request keeps its method, headers
                // and body, so a POST license request is re-sent intact to the new location.
                if (response.code == 307 || response.code == 308) {
                    val location: String? = response.header("location") ?: response.header("Location")
                    if (!location.isNullOrEmpty()) {
                        val modifiedRequest: Request =
                            request.newBuilder().url(location).build()
                        // The first response must be closed before proceeding again; otherwise its
                        // connection stays held.
                        response.close()
                        response = chain.proceed(modifiedRequest)
                    }
                }
                // If the Location header is missing or empty, the 307/308 response is returned to
                // Retrofit as it is.
                response
            }
            .build()

        return Retrofit.Builder()
            .baseUrl(drmLicenseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun service(drmLicenseUrl: String): DrmService {
        var baseUrl = drmLicenseUrl
        val uri = Uri.parse(drmLicenseUrl)
        val path = uri?.path
        if (!path.isNullOrEmpty()) {
            baseUrl = drmLicenseUrl.replace(path, "")
        }
        return retrofit(baseUrl).create(DrmService::class.java)
    }

}
