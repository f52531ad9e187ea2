/*
 * Drives the bills report screen between its view and repository. On attach the view is told to
 * init. Each fetch first shows a progress dialog, then asks the repository, and on success or
 * error dismisses the dialog before passing the data or the ApiError to the view. Every callback
 * goes through view()?, so a reply that arrives once no view is attached changes nothing. detach
 * cancels the repository's requests before the base class lets go of the view.
 */
package com.selbera.lcoapp.android.ui.home.more.report.bills.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class BillReportPresenter @Inject constructor(private val repository: BillsReportContract.Repository) :
    PresenterImpl<BillsReportContract.View>(), BillsReportContract.Presenter {

    override fun attach(view: BillsReportContract.View) {
        super.attach(view)
        view()?.init()
    }

    override fun getBillsYearAndMonth() {
        view()?.showProgressDialog()
        repository.getBillsYearAndMonth({ yearAndMonth ->
            view()?.apply {
                dismissProgressDialog()
                // mapValues keeps every key and copies each list into a MutableList, because the
                // view's setter takes Map<String, MutableList<String>>. For example, a key mapped
                // to two strings stays a two-element list.
                setBillsYearAndMonth(yearAndMonth.mapValues { it.value.toMutableList() })
            }
        }, {
            view()?.apply {
                dismissProgressDialog()
                apiError(it)
            }
        })
    }

    override fun getBillReport(folderPath: String) {
        view()?.showProgressDialog()
        repository.getBillReport(folderPath, {
            view()?.apply {
                dismissProgressDialog()
                setBillReports(it)
            }
        }, {
            view()?.apply {
                dismissProgressDialog()
                apiError(it)
            }
        })
    }

    override fun detach() {
        // Cancelling first stops pending calls before super.detach runs.
        repository.cancel()
        super.detach()
    }
}
