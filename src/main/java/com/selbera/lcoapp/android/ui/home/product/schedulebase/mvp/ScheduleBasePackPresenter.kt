/*
 * Drives the schedule base pack screen. Each public call shows a progress dialog and forwards to
 * the repository. On either callback it dismisses the dialog and hands the result or error to the
 * view. Every callback goes through view()?.run, so a result that arrives when no view is attached
 * is dropped. attach and detach bracket the view's lifetime: init fires on attach, and all pending
 * repository calls are cancelled on detach.
 */
package com.selbera.lcoapp.android.ui.home.product.schedulebase.mvp

import com.selbera.lcoapp.android.model.Packs
import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class ScheduleBasePackPresenter @Inject constructor(
    var repository: ScheduleBasePackContract.Repository
) : PresenterImpl<ScheduleBasePackContract.View>(), ScheduleBasePackContract.Presenter {

    override fun schedulePlans(
        subscriberNo: String,
        scheduleType: String,
        selectedPacksList: List<Packs>,
        scheduleDate: String
    ) {
        view()?.showProgressDialog()
        repository.schedulePlans(subscriberNo, scheduleType, selectedPacksList, scheduleDate, success = {
            view()?.run {
                dismissProgressDialog()
                scheduleSuccess(it)
            }
        }, error = {
            view()?.run {
                dismissProgressDialog()
                // Schedule and deactivate failures both carry page 0 and an empty type, so the
                // view cannot tell these two apart by those values.
                error(it, 0, "")
            }
        })
    }

    override fun deactivatePack(planId: String, type: String, subscriberId: String) {
        view()?.showProgressDialog()
        repository.deactivatePack(planId, type, subscriberId, success = {
            view()?.run {
                dismissProgressDialog()
                deactivatePack(it)
            }
        }, error = {
            view()?.run {
                dismissProgressDialog()
                error(it, 0, "")
            }
        })
    }

    override fun getPacks(page: Int, pageType: String, query: String) {
        view()?.showProgressDialog()
        repository.getPacks(
            page,
            pageType,
            query,
            success = { packsApi ->
                view()?.run {
                    dismissProgressDialog()
                    // The requested page is echoed back alongside the packs, so the view knows
                    // which page the list belongs to.
                    bindAdapter(page, packsApi, pageType, null)
                }
            },
            error = {
                view()?.run {
                    dismissProgressDialog()
                    error(it, page, "")
                }
            })
    }

    override fun getScheduledChangePack(subscriberId: String, pageType: String) {
        view()?.showProgressDialog()
        repository.getScheduledChangePack(
            subscriberId,
            pageType,
            success = { subscriberPacks ->
                view()?.run {
                    dismissProgressDialog()
                    getScheduledChangePack(subscriberPacks, pageType)
                }
            },
            error = {
                view()?.run {
                    dismissProgressDialog()
                    // The "SCHEDULE" tag marks this failure as coming from the scheduled-change
                    // lookup rather than from the pack list.
                    error(it, 0, "SCHEDULE")
                }
            })
    }

    override fun attach(view: ScheduleBasePackContract.View) {
        super.attach(view)
        // init runs after super.attach so that view() already returns the newly attached view.
        view()?.init()
    }

    override fun detach() {
        // Outstanding requests are cancelled before super.detach releases the view reference.
        repository.cancel()
        super.detach()
    }
}
