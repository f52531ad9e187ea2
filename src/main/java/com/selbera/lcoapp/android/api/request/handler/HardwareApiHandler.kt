/*
 * Wraps the HardwareService endpoints in callback-style methods that each follow one path: check
 * context.isOnline, build a Retrofit call, enqueue it, then return it. When offline, error
 * receives ApiError.noInternet() at once and null is returned, so callers must handle a null Call.
 * The enqueue extension routes each reply to onResult, onAuthError or onServerError, and auth
 * failures are reported as ApiError.authError(). The returned Call lets a caller cancel the
 * pending request.
 */
package com.selbera.lcoapp.android.api.request.handler

import android.content.Context
import com.selbera.lcoapp.android.api.request.service.HardwareService
import com.selbera.lcoapp.android.model.Replace
import com.selbera.lcoapp.android.model.Retrack
import com.selbera.lcoapp.android.model.StbDetails
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.enqueue
import com.melvebex.api.parseError
import com.melvebex.arc.inject.scope.AppContext
import com.melvebex.core.extensions.isOnline
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit

class HardwareApiHandler @Inject constructor(retrofitProvider: Provider<Retrofit>, @AppContext private val context: Context) :
    BaseApiHandler(retrofitProvider) {
    /**
     * Built on first use from the inherited retrofit, so the service proxy is created once per
     * handler instance.
     */
    private val hardwareService: HardwareService by lazy {
        retrofit.create(HardwareService::class.java)
    }

    fun retrackStatus(
        canNo: String?,
        success: (Retrack?) -> Unit,
        error: (ApiError) -> Unit,
    ): Call<ApiResponse<Retrack>>? {
        // The connectivity check runs before any call is built, so while offline no request is
        // made and the caller gets null instead of a Call.
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = hardwareService.retrack(canNo)
        // success receives it.data unchanged, which may be null because this callback accepts a
        // nullable Retrack.
        call.enqueue(
            onResult = { success(it.data) },
            onAuthError = { error(ApiError.authError()) },
            onServerError = { error(it) },
            onParseError = { retrofit.parseError(it) }
        )
        return call
    }

    fun getStbDetails(
        canNo: String?,
        success: (StbDetails) -> Unit,
        error: (ApiError) -> Unit,
    ): Call<ApiResponse<StbDetails>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = hardwareService.stbDetails(canNo)
        // success runs only when response.data is non-null, because this callback takes a non-null
        // StbDetails.
        call.enqueue(
            onResult = { response ->
                response.data?.let { success(it) }
            },
            onAuthError = { error(ApiError.authError()) },
            onServerError = { error(it) },
            onParseError = { retrofit.parseError(it) }
        )
        return call
    }

    fun replace(
        customerNo: String,
        stbNo: String,
        smcNo: String,
        type: String,
        entityId: String,
        customerCan: String,
        stbItemCode: String,
        smcItemCode: String,
        newSlNo: String,
        newSmcNo: String,
        qualityStatus: String,
        success: (Replace?) -> Unit,
        error: (ApiError) -> Unit,
    ): Call<ApiResponse<Replace>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        // Arguments go in by position in the order HardwareService.replace declares, so reordering
        // either side would swap String values without any compile error.
        val call = hardwareService.replace(
            customerNo,
            stbNo,
            smcNo,
            type,
            entityId,
            customerCan,
            stbItemCode, smcItemCode, newSlNo, newSmcNo, qualityStatus
        )
        call.enqueue(
            onResult = { success(it.data) },
            onAuthError = { error(ApiError.authError()) },
            onServerError = { error(it) },
            onParseError = { retrofit.parseError(it) }
        )
        return call
    }

    fun osdStatus(
        canNo: String,
        msg: String,
        success: (Success) -> Unit,
        error: (ApiError) -> Unit,
    ): Call<ApiResponse<Success>>? {
        if (!context.isOnline) {
            error(ApiError.noInternet())
            return null
        }
        val call = hardwareService.osd(canNo, msg)
        // As in getStbDetails, success is called only when response.data is present, matching its
        // non-null Success parameter.
        call.enqueue(
            onResult = { response ->
                response.data?.let { success(it) }
            },
            onAuthError = { error(ApiError.authError()) },
            onServerError = { error(it) },
            onParseError = { retrofit.parseError(it) }
        )
        return call
    }
}
