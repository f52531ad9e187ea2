/*
 * Connects the ticket view to its repository. Attaching the view triggers its init. Each page
 * request goes to the repository, and its success or error callback is passed on to the view, or
 * skipped when no view is attached.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp

import com.melvebex.arc.base.PresenterImpl
import javax.inject.Inject

class MqTicketPresenter @Inject constructor(private val repository: MqTicketContract.Repository) : PresenterImpl<MqTicketContract.View>(), MqTicketContract.Presenter {
    override fun getMqTickets(page: Int, customerId: String?, ticketId: String?, ticketType: String) {
        repository.getMqTickets(page, customerId, ticketId, ticketType, { pageNo, ticket ->
            view()?.mQTicketsList(pageNo, ticket)
        }, { pageNo, apiError ->
            view()?.apiError(pageNo, apiError)
        })
    }

    override fun attach(view: MqTicketContract.View) {
        super.attach(view)
        view()?.init()
    }
}
