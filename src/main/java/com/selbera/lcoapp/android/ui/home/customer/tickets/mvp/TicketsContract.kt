/*
 * Declares the roles for the main ticket screen. The view shows progress, ticket pages, close
 * results and errors. The presenter offers three requests: filtered ticket pages, ticket pages by
 * type, and closing a ticket. The repository carries them out and reports through success and
 * error callbacks. Page requests carry their page number back through both callbacks, while
 * closing a ticket carries none.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.mvp

import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.Ticket
import com.melvebex.api.ApiError
import com.melvebex.arc.base.BasePresenter
import com.melvebex.arc.base.BaseRepository
import com.melvebex.arc.base.BaseView

class TicketsContract {
    interface View : BaseView {
        fun init()

        fun showProgressDialog()

        fun dismissProgressDialog()

        fun ticketsList(page: Int, ticket: Ticket?)

        fun mQTicketsList(page: Int, ticket: Ticket?)

        fun statusOfClosedTicket(ticket: Success?)

        /**
         * Receives failures from all three requests, together with the page number each one
         * concerns.
         */
        fun apiError(page: Int, apiError: ApiError)
    }

    interface Presenter : BasePresenter<View> {
        fun getTickets(
            page: Int,
            fromDate: String?,
            toDate: String?,
            can: String?,
            status: String?,
            ticketId: String?
        )

        fun getMqTickets(
            page: Int,
            customerId: String?,
            ticketId: String?,
            ticketType: String
        )

        fun closeTicket(ticketId: String?, description: String)
    }

    interface Repository : BaseRepository<Presenter> {
        fun getTickets(
            page: Int,
            fromDate: String?,
            toDate: String?,
            can: String?,
            status: String?,
            ticketId: String?,
            success: (pageNo: Int, ticket: Ticket?) -> Unit,
            error: (pageNo: Int, apiError: ApiError) -> Unit
        )

        fun getMqTickets(
            page: Int,
            customerId: String?, ticketId: String?,
            ticketType: String,
            success: (pageNo: Int, ticket: Ticket?) -> Unit,
            error: (pageNo: Int, apiError: ApiError) -> Unit
        )

        /**
         * Has no page parameter, so its error callback carries only the ApiError.
         */
        fun closeTicket(
            ticketId: String?,
            description: String,
            success: (success: Success?) -> Unit,
            error: (apiError: ApiError) -> Unit
        )
    }
}
