/*
 * Drives the download screen. Attaching a view runs the base attach and then the view's init.
 * getPdfToDownload shows progress and asks the repository; on either outcome it hides the progress
 * before delivering the files or the error. Detach cancels the pending request.
 */
package com.selbera.lcoapp.android.ui.home.more.download.mvp

import com.melvebex.arc.base.PresenterImpl

import javax.inject.Inject

class DownloadFilePresenter @Inject constructor(
    private val repository: DownloadFileContract.Repository
) : PresenterImpl<DownloadFileContract.View>(), DownloadFileContract.Presenter {

    override fun attach(view: DownloadFileContract.View) {
        super.attach(view)
        view()?.init()
    }

    override fun getPdfToDownload() {
        view()?.showProgressDialog()
        repository.getPdfToDownload(
            success = { downloadList ->
                view()?.let { view ->
                    view.dismissProgressDialog()
                    view.setDownloadPdf(downloadList)
                }
            },
            error = { apiError ->
                view()?.let { view ->
                    view.dismissProgressDialog()
                    view.apiError(apiError)
                }
            })
    }

    override fun detach() {
        super.detach()
        repository.cancel()
    }
}
