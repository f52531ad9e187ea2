/*
 * Fetches a list of downloadable files through DownloadService and reports the outcome through
 * callbacks.
 */
package com.selbera.lcoapp.android.api.request.handler

import android.content.Context
import com.selbera.lcoapp.android.api.request.service.DownloadService
import com.selbera.lcoapp.android.model.Download
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.enqueue
import com.melvebex.api.parseError
import com.melvebex.arc.inject.scope.AppContext
import com.melvebex.core.extensions.isOnline
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit

class DownloadApiHandler @Inject constructor(
    retrofitProvider: Provider<Retrofit>,
    @AppContext private val context: Context
) : BaseApiHandler(retrofitProvider) {

    private val downloadService: DownloadService by lazy {
        retrofit.create(DownloadService::class.java)
    }

    /**
     * success receives the response's list field rather than a single Download. If the device is
     * offline, null is returned.
     */
    fun getPdfFilesToDownload(
        success: (List<Download>) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<Download>>? {

        if (!isOnline(context)) {
            error(ApiError.noInternet())
            return null
        }

        // The service is always called with the fixed argument "MP4".
        val call = downloadService.getPdfFilesToDownload("MP4")

        // The error paths match AlertHandler: auth failure maps to authError, an ApiError is
        // passed straight through, and raw error bodies are parsed with Retrofit.
        call.enqueue(
            { success(it.list) },
            { error(ApiError.authError()) },
            { error(it) },
            { retrofit.parseError(it) }
        )

        return call

    }
}
