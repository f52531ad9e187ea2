/*
 * Shows a progress dialog, asks the repository for one page of the schedule report, and on either
 * outcome dismisses the dialog before giving the view its rows or the error, together with the
 * requested page.
 */
package com.selbera.lcoapp.android.ui.home.more.report.schedulereport.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class ScheduleReportPresenter @Inject constructor(private val repository: ScheduleReportContract.Repository)
    : PresenterImpl<ScheduleReportContract.View>(),ScheduleReportContract.Presenter{

    override fun attach(view: ScheduleReportContract.View) {
        super.attach(view)
        // Runs init on each attach, after the base class has stored the view.
        view()?.init()
    }

    override fun getScheduleReport(status:String, subscriberId: String,
                                   startDate: String,endDate: String, page: Int) {
        view()?.showProgressDialog()
        repository.getScheduleReport(status,subscriberId,startDate,endDate,page,
            success = {model ->
                view()?.let { view ->
                    view.dismissProgressDialog()
                    // A null data list reaches the view as an empty list, so it gets zero rows
                    // rather than null.
                    view.setScheduleReport(page,model.data ?: emptyList())
                }
            },
            error = {apiError ->
                view()?.let { view ->
                    view.dismissProgressDialog()
                    view.apiError(apiError,page)
                }
            })
    }


    override fun detach() {
        // Cancels the pending call before the base class detaches the view.
        repository.cancel()
        super.detach()
    }
}
