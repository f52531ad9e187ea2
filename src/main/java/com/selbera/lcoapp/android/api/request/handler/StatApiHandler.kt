/*
 * Wraps the stat endpoints of StatService so callers get results through success and error
 * callbacks instead of handling Retrofit calls directly. Every public method follows one path:
 * check connectivity with the app context, build the call from the lazily created service, enqueue
 * it with four callbacks, and return the Call. When offline, the error callback runs at once with
 * ApiError.noInternet() and the method returns null without creating a request. The service is
 * built from the retrofit instance supplied by BaseApiHandler.
 */
package com.selbera.lcoapp.android.api.request.handler

import android.content.Context
import com.selbera.lcoapp.android.api.request.service.StatService
import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.Credit
import com.selbera.lcoapp.android.model.DashBoardExpiryDetails
import com.selbera.lcoapp.android.model.SummaryDetails
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.enqueue
import com.melvebex.api.parseError
import com.melvebex.arc.inject.scope.AppContext
import com.melvebex.core.extensions.isOnline
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

/**
 *  Handler class to access the stat APIs of [StatService]
 */
@Singleton
class StatApiHandler @Inject constructor(
    retrofitProvider: Provider<Retrofit>,
    @AppContext private val context: Context
) : BaseApiHandler(retrofitProvider) {
    /**
     * Created on first use, so the base handler's retrofit is first read when a request is made,
     * not when the handler is constructed.
     */
    private val statService: StatService by lazy { retrofit.create(StatService::class.java) }

    /**
     * The returned Call lets the caller keep hold of the request; a null return means the offline
     * error has already been delivered synchronously.
     */
    fun graphCreditDetails(success: (credit: Credit) -> Unit, error: (error: ApiError) -> Unit): Call<ApiResponse<Credit>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }
        val request = statService.getCredits()
        // If the response has no data, neither success nor error is invoked. The second callback
        // is reported as ApiError.authError(), the third forwards its ApiError unchanged, and the
        // fourth hands the error body to retrofit.parseError.
        request.enqueue({ apiResponse ->
            apiResponse.data?.let { success(it) }
        }, {
            error(ApiError.authError())
        }, {
            error(it)
        }, { bodyError ->
            retrofit.parseError(bodyError)
        })
        return request
    }

    fun graphSummaryDetails(
        success: (summary: SummaryDetails) -> Unit,
        error: (error: ApiError) -> Unit
    ): Call<ApiResponse<SummaryDetails>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }
        val request = statService.getSummaryDetails()
        request.enqueue({ apiResponse ->
            apiResponse.data?.let { success(it) }
        }, {
            error(ApiError.authError())
        }, {
            error(it)
        }, { bodyError ->
            retrofit.parseError(bodyError)
        })
        return request
    }

    fun getBannerImages(
        type: String,
        success: (response: List<Banners>) -> Unit,
        error: (error: ApiError) -> Unit
    ): Call<ApiResponse<Banners>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }
        // The second and third arguments are fixed at 1 and "APP"; only type comes from the
        // caller.
        val request = statService.getLcoBanners(type,1,"APP")
        request.enqueue({
            // Passes the response's list rather than its data field, so this is the one success
            // path without a null check on data.
            success(it.list)
        }, {
            error(ApiError.authError())
        }, {
            error(it)
        }, { bodyError ->
            retrofit.parseError(bodyError)
        })
        return request
    }

    fun getExpiryDetails(
        success: (DashBoardExpiryDetails) -> Unit,
        error: (error: ApiError) -> Unit
    ): Call<ApiResponse<DashBoardExpiryDetails>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }
        val request = statService.getDashBoardExpiryDetails()
        request.enqueue({ apiResponse ->
            apiResponse.data?.let { success(it) }
        }, {
            error(ApiError.authError())
        }, {
            error(it)
        }, { bodyError ->
            retrofit.parseError(bodyError)
        })
        return request
    }

    /**
     * Same Credit model and callback handling as graphCreditDetails, but fetched from the revenue
     * endpoint.
     */
    fun getRevenueDetails(
        success: (Credit) -> Unit,
        error: (error: ApiError) -> Unit
    ): Call<ApiResponse<Credit>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }
        val request = statService.getDashBoardRevenueDetails()
        request.enqueue({ apiResponse ->
            apiResponse.data?.let { success(it) }
        }, {
            error(ApiError.authError())
        }, {
            error(it)
        }, { bodyError ->
            retrofit.parseError(bodyError)
        })
        return request
    }
}
