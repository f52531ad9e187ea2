/*
 * Drives the OSD screen. On attach it sets up the view and loads the banners. Each request shows a
 * dialog and calls the repository, and whichever callback fires dismisses that dialog before it
 * passes the result or error to the view.
 */
package com.selbera.lcoapp.android.ui.home.more.device.osd.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class OsdPresenter @Inject constructor(private val repository: OsdContract.Repository) :
        PresenterImpl<OsdContract.View>(), OsdContract.Presenter {

    override fun attach(view: OsdContract.View) {
        super.attach(view)
        view()?.run {
            init()
            getOsdBanner()
        }
    }

    override fun getOsdBanner() {
        view()?.showProgressDialog()
        repository.getOsdBanner({
            view()?.run {
                dismissProgressDialog()
                osdBanner(it)
            }
        }, {
            view()?.run {
                dismissProgressDialog()
                apiError(it)
            }
        })
    }

    override fun osdStatus(canNo: String, msg: String) {
        // Uses the OSD dialog pair, not the banner pair, so each request dismisses only its own
        // dialog.
        view()?.showOsdProgressDialog()
        repository.osdStatus(canNo, msg, {
            view()?.run {
                dismissOsdProgressDialog()
                osdSuccess(it)
            }
        }, {
            view()?.run {
                dismissOsdProgressDialog()
                apiError(it)
            }
        })
    }
}
