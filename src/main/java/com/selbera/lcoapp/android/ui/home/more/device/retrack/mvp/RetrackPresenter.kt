/*
 * Drives the retrack screen: attaching sets up the view and starts the banner load. Each request
 * shows its own progress indicator, then dismisses it before passing the result or ApiError to the
 * view. Detaching cancels the repository's pending calls before the base class releases the view.
 */
package com.selbera.lcoapp.android.ui.home.more.device.retrack.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class RetrackPresenter @Inject constructor(private val repository: RetrackContract.Repository) :
        PresenterImpl<RetrackContract.View>(),
        RetrackContract.Presenter {
    override fun attach(view: RetrackContract.View) {
        super.attach(view)
        // init is called before getRetrackBanner, so the view is prepared before the first
        // progress call reaches it.
        view()?.apply {
            init()
            getRetrackBanner()
        }
    }

    override fun retrack(canNo: String) {
            view()?.showProgressDialog()

        // Both callbacks read view() again when the response arrives and skip the update if it
        // returns null.
        repository.retrack(canNo, {
            view()?.apply {
                dismissProgressDialog()
                retrackSuccess(it)
            }
        }, {
            view()?.apply {
                dismissProgressDialog()
                apiError(it)
            }
        })
    }

    override fun getRetrackBanner() {
        view()?.showBannerProgressDialog()
        repository.getRetrackBanner({
            view()?.apply {
                dismissBannerProgressDialog()
                retrackBanner(it)
            }
        }, {
            view()?.apply {
                dismissBannerProgressDialog()
                apiError(it)
            }
        })
    }

    override fun detach() {
        // Pending retrack and banner calls are cancelled while the view is still attached, before
        // the base detach runs.
        repository.cancel()
        super.detach()
    }


}
