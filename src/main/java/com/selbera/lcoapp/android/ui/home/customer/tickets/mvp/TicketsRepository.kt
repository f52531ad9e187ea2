/*
 * Fetches ticket lists and closes tickets through TicketApiHandler, keeping each Retrofit Call it
 * gets back so the presenter can abort pending requests with cancel. Both list queries store their
 * call in the same field. A second list request therefore replaces the reference to the first, and
 * cancel reaches only the latest one. The page number is captured in the callbacks so the
 * presenter knows which page each answer or error belongs to.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.mvp

import com.selbera.lcoapp.android.api.request.handler.TicketApiHandler
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.Ticket
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import com.melvebex.core.extensions.isNull
import javax.inject.Inject
import retrofit2.Call

class TicketsRepository @Inject constructor(
    private val customerApiHandler: TicketApiHandler
) : RepositoryImpl<TicketsContract.Presenter>(), TicketsContract.Repository {

    private var ticket: Call<ApiResponse<Ticket>>? = null
    private var closeTicket: Call<ApiResponse<Success>>? = null

    override fun getTickets(
        page: Int, fromDate: String?, toDate: String?, can: String?,
        status: String?,
        ticketId: String?,
        success: (Int, Ticket?) -> Unit, error: (Int, ApiError) -> Unit) {
        // Starts empty, so the handler gets an empty subscriber id whenever the isNull check skips
        // the assignment below.
        var subscriberId = ""
        // A literal "null" subscriber id is sent as empty
        if (!can.isNull()) subscriberId = if (can.equals("null", true)) "" else can.orEmpty()
        // Wrapping both callbacks captures page, so with page 3 a reply arrives as success(3,
        // ticket) even though the handler's callbacks carry only the result.
        ticket = customerApiHandler.getListOfTickets(page, fromDate, toDate, subscriberId, status,
            ticketId,
            {success(page, it) }, {error(page, it)})
    }

    override fun getMqTickets(
        page: Int,
        customerId: String?,
        ticketId: String?,
        ticketType: String,
        success: (Int, Ticket?) -> Unit, error: (Int, ApiError) -> Unit) {
        ticket = customerApiHandler.getMqTicketsList(customerId, ticketId, ticketType,
            page, {success(page, it)}, {error(page, it)})
    }

    override fun closeTicket(
        ticketId: String?,
        description: String,
        success: (Success?) -> Unit,
        error: (ApiError) -> Unit
    ) {
        closeTicket = customerApiHandler.closeTicket(ticketId, description, success, error)
    }

    /**
     * Safe-call cancels skip requests that were never started; after a second list query only the
     * newest list call is cancelled.
     */
    override fun cancel() {
        ticket?.cancel()
        closeTicket?.cancel()
    }
}
