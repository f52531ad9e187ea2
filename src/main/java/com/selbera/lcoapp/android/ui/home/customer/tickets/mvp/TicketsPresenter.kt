/*
 * Drives the ticket screen. Each request shows the progress dialog and hands the call to the
 * repository. Either callback then dismisses the dialog before passing the result or error to the
 * view. Callbacks reach the view through view(), so nothing is delivered when no view is attached.
 * Detaching asks the repository to cancel before the view is released.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class TicketsPresenter @Inject constructor(
    private val repository: TicketsContract.Repository
) : PresenterImpl<TicketsContract.View>(), TicketsContract.Presenter {

    override fun attach(view: TicketsContract.View) {
        super.attach(view)
        view()?.init()
    }

    override fun getTickets(
        page: Int,
        fromDate: String?,
        toDate: String?,
        can: String?,
        status: String?,
        ticketId: String?
    ) {
        // Shown before the request starts; both callbacks below dismiss it, so a failed request
        // does not leave the dialog open.
        view()?.showProgressDialog()
        repository.getTickets(
            page,
            fromDate,
            toDate,
            can,
            status,
            ticketId,
            { pageNo, ticket ->
                with(view()) {
                    this?.dismissProgressDialog()
                    this?.ticketsList(pageNo, ticket)
                }
            },
            { pageNo, apiError ->
                with(view()) {
                    this?.dismissProgressDialog()
                    this?.apiError(pageNo, apiError)
                }
            }
        )
    }

    override fun getMqTickets(page: Int, customerId: String?, ticketId: String?, ticketType: String) {
        view()?.showProgressDialog()
        repository.getMqTickets(
            page,
            customerId,
            ticketId,
            ticketType,
            { pageNo, ticket ->
                with(view()) {
                    this?.dismissProgressDialog()
                    this?.mQTicketsList(pageNo, ticket)
                }
            },
            { pageNo, apiError ->
                with(view()) {
                    this?.dismissProgressDialog()
                    this?.apiError(pageNo, apiError)
                }
            }
        )
    }

    override fun closeTicket(ticketId: String?, description: String) {
        view()?.showProgressDialog()
        repository.closeTicket(
            ticketId, description,
            { success ->
                with(view()) {
                    this?.dismissProgressDialog()
                    this?.statusOfClosedTicket(success)
                }
            },
            { apiError ->
                with(view()) {
                    this?.dismissProgressDialog()
                    // The view's error method takes a page number, and closing a ticket has none,
                    // so 0 is passed.
                    this?.apiError(0, apiError)
                }
            }
        )
    }

    override fun detach() {
        // Cancels the repository's pending work before the base class detaches the view.
        repository.cancel()
        super.detach()
    }
}
