/*
 * Runs the eKYC report screen's single request. It shows a progress dialog, asks the repository
 * for the page, then dismisses the dialog and passes the data or the error to the view. If the
 * view has detached, the callbacks do nothing. Detaching also cancels the request that is in
 * flight.
 */
package com.selbera.lcoapp.android.ui.home.more.report.ekyc.mvp

import com.melvebex.arc.base.PresenterImpl

import javax.inject.Inject

class KycReportPresenter @Inject constructor(
    private val repository: KycReportContract.Repository
) : PresenterImpl<KycReportContract.View>(), KycReportContract.Presenter {

    override fun attach(view: KycReportContract.View) {
        super.attach(view)
        // Runs after super.attach, so view() is already set when init is called.
        this.view()?.init()
    }

    override fun getEKycReports(
        subscriberId: String,
        startDate: String,
        endDate: String,
        pageNumber: Int
    ) {
        view()?.showProgressDialog()
        repository.getEKycReports(
            subscriberId,
            startDate,
            endDate,
            pageNumber,
            success = { eKycReport ->
                view()?.let {
                    it.dismissProgressDialog()
                    // Null data from the response becomes an empty list, so the view always gets a
                    // list.
                    it.setKycReport(pageNumber, eKycReport.data ?: emptyList())
                }
            },
            error = { apiError ->
                view()?.let {
                    it.dismissProgressDialog()
                    it.apiError(apiError, pageNumber)
                }
            }
        )
    }

    override fun detach() {
        // Cancels the pending request before the view reference is dropped.
        repository.cancel()
        super.detach()
    }
}
