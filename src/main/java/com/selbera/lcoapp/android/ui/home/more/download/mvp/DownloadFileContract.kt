/*
 * Defines the MVP contract for the download screen: the presenter asks the repository for files
 * through getPdfToDownload, the repository answers through its success or error callback, and the
 * presenter passes the result to the View between showProgressDialog and dismissProgressDialog.
 */
package com.selbera.lcoapp.android.ui.home.more.download.mvp

import com.selbera.lcoapp.android.model.Download
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

interface DownloadFileContract {

    interface View : BaseView {
        fun init()
        fun showProgressDialog()
        fun dismissProgressDialog()
        fun apiError(apiError: ApiError)
        fun setDownloadPdf(downloadPdfList: List<Download>)
    }

    interface Presenter : BasePresenter<View> {
        fun getPdfToDownload()
    }

    interface Repository : BaseRepository<Presenter> {
        fun getPdfToDownload(success: (List<Download>) -> Unit, error: (ApiError) -> Unit)
    }
}
