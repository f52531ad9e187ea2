/*
 * Fetches a page of tickets through the ticket API handler and keeps the returned Retrofit call so
 * that cancel can stop it.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket.mvp

import com.selbera.lcoapp.android.api.request.handler.TicketApiHandler
import com.selbera.lcoapp.android.model.Ticket
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.arc.base.RepositoryImpl
import javax.inject.Inject
import retrofit2.Call

class MqTicketRepository @Inject constructor(private val customerApiHandler: TicketApiHandler) : RepositoryImpl<MqTicketContract.Presenter>(), MqTicketContract.Repository{

    /**
     * Holds only the latest request, because each getMqTickets call replaces it, so cancel reaches
     * only that call.
     */
    private var ticket: Call<ApiResponse<Ticket>>? = null

    override fun getMqTickets(
                          page: Int,
                          customerId: String?,
                          ticketId: String?,
                          ticketType: String,
                          success: (pageNo: Int, ticket: Ticket?) -> Unit,
                          error: (pageNo: Int, apiError: ApiError) -> Unit
    ) {
        // The handler's callbacks carry only the result, so the requested page is captured here
        // and passed back with it; for example, a response for page 3 comes back tagged with 3.
        ticket = customerApiHandler.getMqTicketsList(customerId, ticketId, ticketType, page, { success.invoke(page, it) }, { error.invoke(page, it) })
    }

    override fun cancel() {
        ticket?.cancel()
    }
}
