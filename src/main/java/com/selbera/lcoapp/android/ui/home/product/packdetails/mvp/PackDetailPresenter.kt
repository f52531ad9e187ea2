/*
 * Drives the pack detail screen. Attaching a view calls its init. A channel request shows progress
 * first, and either repository callback dismisses progress before binding the channels or passing
 * on the error. Detaching cancels the repository's pending call before the base class detaches.
 */
package com.selbera.lcoapp.android.ui.home.product.packdetails.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class PackDetailPresenter @Inject constructor(private val repository: PackDetailContract.Repository) :
    PresenterImpl<PackDetailContract.View>(),
    PackDetailContract.Presenter {
    override fun attach(view: PackDetailContract.View) {
        super.attach(view)
        view().let { it?.init() }
    }

    override fun getChannelList(planCode: String) {
        view()?.showProgress()
        repository.getChannelList(
            planCode,
            success = { channels ->
                view().let { it?.dismissProgress();it?.bindAdapter(channels) }
            },
            error = { apiError ->
                view().let { it?.dismissProgress();it?.error(apiError) }
            }
        )

    }

    override fun detach() {
        repository.cancel()
        super.detach()

    }
}
