/*
 * Uploads a local file as a multipart request through a Retrofit service after checking that the
 * device is online, deriving the file part's media type from its extension and sending a fixed
 * "YES" part alongside it. Outcomes reach the caller through success and error callbacks.
 */
package com.selbera.lcoapp.android.api.request.handler

import android.content.Context
import android.net.Uri
import android.util.Log
import com.selbera.lcoapp.android.api.request.service.FileUploadService
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.enqueue
import com.melvebex.api.parseError
import com.melvebex.arc.inject.scope.AppContext
import com.melvebex.core.extensions.isOnline
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Retrofit
import java.io.File
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class FileUploadApiHandler @Inject constructor(retrofitProvider: Provider<Retrofit>,
                                               @AppContext private val context: Context)
    : BaseApiHandler(retrofitProvider) {


    /**
     * Replaced on every upload and kept on the singleton between calls.
     */
    private var compressBody: RequestBody? = null

    /**
     * Created on first use from the base handler's Retrofit instance.
     */
    private val fileUploadService by lazy { retrofit.create(FileUploadService::class.java) }

    fun signatureUpload(input: File, success: (Success) -> Unit, error: (ApiError) -> Unit): Call<ApiResponse<Success>>? {


        // When offline, the error callback runs immediately and nothing is enqueued.
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }

        val sourceUri = Uri.fromFile(input)
        val fileBody = RequestBody.create(getContentType(sourceUri), input)
        compressBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "YES")

        val contentBody = MultipartBody.Part.createFormData("uploadfile", input.name, fileBody)



        val call = fileUploadService.signatureUpload(compressBody!!, contentBody)
        // A response whose data is null reaches neither callback.
        call.enqueue({ response ->

            response.data?.let {
                success(it)
            }
        }, { error(ApiError.authError()) }, { error(it) }, { parseError(retrofit, it) })

        return call
    }


    private fun getContentType(source: Uri): MediaType? {
        val path = source.toString()
        val type = path.substring(path.lastIndexOf(".") + 1).toLowerCase(Locale.ENGLISH)

        return when (type) {

            "pdf" -> {
                Log.d("", ".pdf")
                ("application/pdf".toMediaTypeOrNull())
            }
            "png", "jpeg", "jpg" -> {
                ("image/$type".toMediaTypeOrNull())
            }
            else -> ("image/*".toMediaTypeOrNull())
        }

    }
}
