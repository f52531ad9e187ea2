/*
 * Declares a multipart upload that sends a RequestBody part named compress alongside a file part
 * and reads back an ApiResponse of Success.
 */
package com.selbera.lcoapp.android.api.request.service

import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FileUploadService {
    @Multipart
    @POST("lco/v1/fileupload")
    fun signatureUpload(@Part("compress") body: RequestBody, @Part file: MultipartBody.Part) : Call<ApiResponse<Success>>
}
