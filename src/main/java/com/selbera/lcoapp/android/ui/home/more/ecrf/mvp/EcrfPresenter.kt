/*
 * Drives the profile lookup. Attaching calls init on the view. Each request shows progress, and
 * then the repository's success or error callback dismisses progress and hands the result to the
 * view.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.mvp

import com.melvebex.arc.base.PresenterImpl

import javax.inject.Inject

class EcrfPresenter @Inject constructor(private val repository: EcrfContract.Repository) :
    PresenterImpl<EcrfContract.View>(), EcrfContract.Presenter {

    override fun attach(view: EcrfContract.View) {
        super.attach(view)
        view()?.init()
    }

    override fun getProfileDetails(canNo: String) {
        view()?.showProgressDialog()
        repository.getProfileDetails(canNo, {
            view()?.apply {
                dismissProgressDialog()
                profileDetails(it)
            }
        }, {
            view()?.apply {
                dismissProgressDialog()
                apiError(it)
            }
        })
    }

    /**
     * Cancels the in-flight profile call before the view is released.
     */
    override fun detach() {
        repository.cancel()
        super.detach()
    }
}
