/*
 * The presenter shows a progress dialog and requests one report page through the repository.
 * Either callback dismisses the dialog before passing the data or the error to the view, along
 * with the requested page. Each callback reaches the view through view()?, so it does nothing when
 * that returns null.
 */
package com.selbera.lcoapp.android.ui.home.more.report.modifiedcustomer.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class ModifiedCustomerReportPresenter@Inject constructor(repository: ModifiedCustomerContract.Repository) : PresenterImpl<ModifiedCustomerContract.View>(), ModifiedCustomerContract.Presenter{
    private val repository: ModifiedCustomerContract.Repository = repository

    override fun attach(view: ModifiedCustomerContract.View)
    {
        super.attach(view)
        view()?.init()
    }

    override fun getModifiedCustomerReports(
        frCode: String,
        status: String,
        startDate: String,
        endDate: String,
        page: Int
    ) {
        view()?.showProgressDialog()
        repository.getModifiedCustomerReports(frCode,status,startDate,endDate,page,
            {modifiedCustomerReport->
                view()?.run {
                    dismissProgressDialog()
                    // A null data field is delivered as an empty list, so the view always gets a
                    // non-null list for the page.
                    setModifiedCustomerReport(page,modifiedCustomerReport.data?: listOf())
                }},
            { apiError ->
                view()?.run {
                    dismissProgressDialog()
                    apiError(apiError, page) }
            })

    }

    override fun detach() {
        // Cancels the pending request through the repository before the base detach runs.
        repository.cancel()
        super.detach()
    }
}
