/*
 * Declares the view, presenter and repository roles for loading ticket pages of a given type. The
 * presenter takes a page request and the repository fetches it, answering through callbacks. The
 * presenter then hands each result or error to the view along with its page number.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp

import com.selbera.lcoapp.android.model.Ticket
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

class MqTicketContract {
    interface View : BaseView {
        fun init()

        fun mQTicketsList(page: Int, ticket: Ticket?)

        fun apiError(page: Int, apiError: ApiError)
    }

    interface Presenter : BasePresenter<View> {
        fun getMqTickets(page: Int, customerId: String?, ticketId: String?, ticketType: String)
    }

    interface Repository : BaseRepository<Presenter> {
        fun getMqTickets(
            page: Int,
            customerId: String?,
            ticketId: String?,
            ticketType: String,
            success: (pageNo: Int, ticket: Ticket?) -> Unit,
            error: (pageNo: Int, apiError: ApiError) -> Unit
        )
    }
}
