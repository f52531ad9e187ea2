/*
 * Wraps the TicketService endpoints in callback-style calls that list, create and close tickets,
 * load categories, and page a second ticket list by customer and type. Each public method first
 * checks connectivity through the application Context. When offline, it reports
 * ApiError.noInternet() to the error callback at once and returns null without building a request.
 * Otherwise it creates the Retrofit Call, enqueues it through the shared enqueue helper and
 * returns that same Call to the caller. Auth failures become ApiError.authError(), other errors
 * pass through unchanged, and parse failures go to parseError with the retrofit instance.
 */
package com.selbera.lcoapp.android.api.request.handler

import android.content.Context
import com.selbera.lcoapp.android.api.request.service.TicketService
import com.selbera.lcoapp.android.model.Category
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.Ticket
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.enqueue
import com.melvebex.api.parseError
import com.melvebex.arc.inject.scope.AppContext
import com.melvebex.core.extensions.isOnline
import com.melvebex.core.jsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Provider

class TicketApiHandler @Inject constructor(
    retrofitProvider: Provider<Retrofit>,
    @AppContext private val context: Context
) : BaseApiHandler(retrofitProvider) {

    /**
     * Created on first use from the retrofit inherited from BaseApiHandler, so the service is only
     * built when the first request runs.
     */
    private val ticketService by lazy { retrofit.create(TicketService::class.java) }

    fun getListOfTickets(
        page: Int?,
        fromDate: String?,
        toDate: String?,
        can: String?,
        status: String?,
        ticketId: String?,
        success: (data: Ticket) -> Unit,
        error: (error: ApiError) -> Unit
    ): Call<ApiResponse<Ticket>>? {
        if (!context.isOnline()) {
            error.invoke(ApiError.noInternet())
            // A null return means no request was made, and the error callback has already run
            // synchronously on the calling thread.
            return null
        }
        // apply enqueues the call asynchronously and still returns the Call itself, so the caller
        // can keep it, for example to cancel it later.
        return ticketService.tickets(page, fromDate, toDate, can, status, ticketId).apply {
            // When a successful response carries null data, neither the success nor the error
            // callback is invoked.
            enqueue(
                success = { it.data?.let { success.invoke(it) } },
                authError = { error.invoke(ApiError.authError()) },
                error = { error.invoke(it) },
                parseError = { parseError(retrofit, it) }
            )
        }
    }

    fun closeTicket(
        ticketId: String?,
        description: String,
        success: (data: Success) -> Unit,
        error: (error: ApiError) -> Unit
    ): Call<ApiResponse<Success>>? {
        if (!context.isOnline()) {
            error.invoke(ApiError.noInternet())
            return null
        }
        // The body is a JSON object with only a description field, for example
        // {"description":"resolved"}, sent as application/json together with the ticket id.
        val json = jsonObject {
            put("description", description)
        }
        val requestBody =
            json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        return ticketService.closeTicket(ticketId, requestBody).apply {
            enqueue(
                success = { it.data?.let { success.invoke(it) } },
                authError = { error.invoke(ApiError.authError()) },
                error = { error.invoke(it) },
                parseError = { parseError(retrofit, it) }
            )
        }
    }

    fun getCategory(
        success: (data: List<Category>) -> Unit,
        error: (error: ApiError) -> Unit
    ): Call<ApiResponse<Category>>? {
        if (!context.isOnline()) {
            error.invoke(ApiError.noInternet())
            return null
        }
        return ticketService.getCategory().apply {
            // Success hands on the response's list rather than its data, so the callback receives
            // List<Category> while the Call stays typed as ApiResponse<Category>.
            enqueue(
                success = { success(it.list) },
                authError = { error.invoke(ApiError.authError()) },
                error = { error.invoke(it) },
                parseError = { parseError(retrofit, it) }
            )
        }
    }

    fun createTicket(
        categoryId: String,
        description: String,
        subCategoryId: String,
        customerNo: String,
        categoryName: String,
        categoryOrigin: String,
        subCategoryName: String,
        subSubCategoryId: String,
        subSubCategoryName: String,
        success: (data: Success) -> Unit,
        error: (error: ApiError) -> Unit
    ): Call<ApiResponse<Success>>? {
        if (!context.isOnline()) {
            error.invoke(ApiError.noInternet())
            return null
        }

        return ticketService.createTicket(
            categoryId,
            description,
            subCategoryId,
            customerNo,
            categoryName,
            categoryOrigin,
            subCategoryName,
            subSubCategoryId,
            subSubCategoryName
        ).apply {
            // A successful response with null data is handed on as an empty Success, which the
            // screen treats as not created.
            enqueue(
                success = { success(it.data ?: Success()) },
                authError = { error.invoke(ApiError.authError()) },
                error = { error.invoke(it) },
                parseError = { parseError(retrofit, it) }
            )
        }
    }

    /**
     * Requests one page of tickets for the given customer, ticket and type, and passes page
     * through unchanged.
     */
    fun getMqTicketsList(
        customerId: String?,
        ticketId: String?,
        ticketType: String,
        page: Int,
        success: (data: Ticket) -> Unit,
        error: (error: ApiError) -> Unit
    ): Call<ApiResponse<Ticket>>? {
        if (!context.isOnline()) {
            error.invoke(ApiError.noInternet())
            return null
        }
        // Page size of 5 tickets per request
        return ticketService.mQTicketDetails(
            customerId,
            ticketId,
            ticketType,
            page,
            5
        ).apply {
            // As in getListOfTickets, a null data field on success results in no callback at all.
            enqueue(
                success = { it.data?.let { success.invoke(it) } },
                authError = { error.invoke(ApiError.authError()) },
                error = { error.invoke(it) },
                parseError = { parseError(retrofit, it) }
            )
        }
    }
}
