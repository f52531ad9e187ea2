/*
 * Declares a single Retrofit GET that lists downloadable files, filtered by the type query value
 * supplied.
 */
package com.selbera.lcoapp.android.api.request.service

import com.selbera.lcoapp.android.model.Download
import com.melvebex.api.ApiResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface DownloadService {
    @GET("lco/v1/downloadfile")
    fun getPdfFilesToDownload(@Query("type") types : String) : Call<ApiResponse<Download>>
}
