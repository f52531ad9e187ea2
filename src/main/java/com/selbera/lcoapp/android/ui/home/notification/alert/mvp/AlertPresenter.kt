/*
 * Links the alert View to the repository. Banner and alert-message requests show a progress
 * dialog, and either callback dismisses it before passing on the result or error. Every View call
 * goes through view()?, so callbacks that arrive after detach do nothing. updateAlert runs without
 * a progress dialog and only reports success.
 */
package com.selbera.lcoapp.android.ui.home.notification.alert.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class AlertPresenter @Inject constructor(private val repository: AlertContract.Repository) :
    PresenterImpl<AlertContract.View>(), AlertContract.Presenter {

    override fun attach(view: AlertContract.View) {
        super.attach(view)
        // init runs as soon as the View is attached, before any request can call back into it.
        view()?.init()
    }

    override fun getBannerImage(bannerType: String) {
        view()?.showProgressDialog()
        repository.getBannerImage(bannerType, success = {
            view()?.dismissProgressDialog()
           view()?.setBannerImage(it)
        }, error = {
            view()?.dismissProgressDialog()
            view()?.apiError(0,it)
        })
    }

    override fun getAlertMessages(alertType: String, page: Int) {
        view()?.showProgressDialog()
        repository.getAlertMessages(alertType,page, success = {p, it ->
            view()?.dismissProgressDialog()
            view()?.setAlertMessages(p,it)
        }, error = {p, it ->
            view()?.dismissProgressDialog()
            view()?.apiError(p,it)
        })
    }

    override fun updateAlert(alertId: String, pageType: String) {
        repository.updateAlert(alertId,  success = {
            view()?.setUpdateAlert(it,pageType)
        }, error = {
        })
    }


    override fun detach() {
        // Pending calls are cancelled first, while the presenter is still attached.
        repository.cancel()
        super.detach()
    }
}
