/*
 * Declares two POST calls, each to an absolute URL given per call. One sends a prebuilt body and
 * parses the JSON reply into DrmLicense. The other sends octet-stream bytes with caller headers
 * and query parameters and returns the raw body.
 */
package com.melvebex.player.exo.api

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface DrmService {
    @POST
    fun acquireLicense(
        @Url url: String,
        @Body body: RequestBody
    ): Call<DrmLicense>

    @POST
    @Headers("Content-Type: application/octet-stream")
    fun acquireLicense(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @QueryMap queryMap: Map<String, String>,
        @Body data: RequestBody
    ): Call<ResponseBody>
}
