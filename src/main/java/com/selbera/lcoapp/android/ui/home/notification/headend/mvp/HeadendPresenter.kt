/*
 * Drives the headend screen. On attach it initialises the view and asks the repository for the
 * offer banner and the location list, and later for the details of a chosen location. Each request
 * shows progress, and its callback dismisses progress and then delivers either data or an
 * ApiError. If the view has gone by then, view() is null and the result is dropped. Detach cancels
 * outstanding calls before the view is released.
 */
package com.selbera.lcoapp.android.ui.home.notification.headend.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class HeadendPresenter @Inject constructor(private val repository: HeadendContract.Repository) :
    PresenterImpl<HeadendContract.View>(), HeadendContract.Presenter {

    override fun attach(view: HeadendContract.View) {
        super.attach(view)
        // super.attach must run first, so that view() returns this view for init and for the two
        // requests below.
        view()?.init()
        getBannerImage(OFFER)
        getHeadendLocations()
    }

    override fun getBannerImage(type: String) {
        view()?.showProgressDialog()
        repository.getBannerImage(type, { banners ->
            view()?.let {
                it.dismissProgressDialog()
                it.setBannerImage(banners)
            }
        }, { error ->
            view()?.let {
                it.dismissProgressDialog()
                it.apiError(error)
            }
        })
    }

    private fun getHeadendLocations() {
        view()?.showProgressDialog()
        repository.getHeadendLocations({ locations ->
            view()?.let {
                it.dismissProgressDialog()
                it.setHeadendLocations(locations)
            }
        }, { error ->
            view()?.let {
                it.dismissProgressDialog()
                it.apiError(error)
            }
        })
    }

    override fun getHeadendLocationDetails(location: String) {
        view()?.showProgressDialog()
        repository.getHeadendLocationDetails(location, { details ->
            view()?.let {
                it.dismissProgressDialog()
                it.setHeadendLocationDetails(details)
            }
        }, { error ->
            view()?.let {
                it.dismissProgressDialog()
                it.apiError(error)
            }
        })
    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }

    companion object {
        private const val OFFER = "OFFER"
    }
}
