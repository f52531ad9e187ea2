/*
 * Drives the report screen. Attaching a view calls its init. Each fetch shows a progress dialog,
 * and each repository callback dismisses it before passing on the report rows or the error, along
 * with the requested page.
 */
package com.selbera.lcoapp.android.ui.home.more.report.stbreplacement.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class StbReplacementReportPresenter @Inject constructor(
    private val repository: StbReplacementReportContract.Repository
) : PresenterImpl<StbReplacementReportContract.View>(), StbReplacementReportContract.Presenter {
    override fun attach(view: StbReplacementReportContract.View) {
        super.attach(view)
        // This runs after super.attach so that view() can return the view just attached; the safe
        // call skips init if it does not.
        view().run { this?.init() }
    }

    override fun getStbReplacementReport(
        status: String,
        subscriberId: String,
        page: Int,
        startDate: String,
        endDate: String
    ) {
        view()?.showProgressDialog()
        repository.getStbReplacementReport(
            status,
            subscriberId,
            page,
            startDate,
            endDate,
            {
                view()?.run {
                    dismissProgressDialog()
                    // A null data list becomes an empty list, so the view always gets a list for
                    // the page it asked for.
                    setStbReplacementReport(page, it.data.orEmpty())
                }
            },
            {
                view()?.run {
                    dismissProgressDialog()
                    apiError(it, page)
                }
            })
    }

    override fun detach() {
        // Any request still in flight is cancelled before the view reference is dropped.
        repository.cancel()
        super.detach()
    }
}
