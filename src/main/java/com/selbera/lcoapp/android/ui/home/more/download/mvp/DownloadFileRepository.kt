/*
 * Fetches the downloadable files through DownloadApiHandler and keeps the returned Retrofit call,
 * so that cancel, which the presenter calls on detach, can stop it.
 */
package com.selbera.lcoapp.android.ui.home.more.download.mvp

import com.selbera.lcoapp.android.api.request.handler.DownloadApiHandler
import com.selbera.lcoapp.android.model.Download
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl

import javax.inject.Inject

import retrofit2.Call

class DownloadFileRepository @Inject constructor(
    private val downloadApiHandler: DownloadApiHandler
) : RepositoryImpl<DownloadFileContract.Presenter>(), DownloadFileContract.Repository {

    /**
     * Only the latest call is kept, so a second request replaces the first and cancel reaches only
     * the second; before the first request it is null and cancel does nothing.
     */
    private var downloadFile: Call<ApiResponse<Download>>? = null

    override fun getPdfToDownload(success: (List<Download>) -> Unit, error: (ApiError) -> Unit) {
        downloadFile = downloadApiHandler.getPdfFilesToDownload(success, error)
    }

    override fun cancel() {
        this.downloadFile?.cancel()
    }
}
