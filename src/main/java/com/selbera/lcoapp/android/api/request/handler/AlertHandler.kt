/*
 * Loads alert messages from AlertService and reports the outcome through callbacks. It returns the
 * Call so the caller can cancel it.
 */
package com.selbera.lcoapp.android.api.request.handler

import android.content.Context
import com.selbera.lcoapp.android.api.request.service.AlertService
import com.selbera.lcoapp.android.model.Alerts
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

class AlertHandler @Inject constructor(
    retrofitProvider: Provider<Retrofit>,
    @AppContext private val context: Context
) : BaseApiHandler(retrofitProvider) {

    private val alertService: AlertService by lazy {
        retrofit.create(AlertService::class.java)
    }


    fun alertMessages(
        success: (Alerts) -> Unit,
        error: (ApiError) -> Unit
    ): Call<ApiResponse<Alerts>>? {

        // When the device is offline, error fires at once with noInternet and no request is made.
        if (!isOnline(context)) {
            error(ApiError.noInternet())
            return null
        }

        val alertMessages = alertService.getAlertMessages()

        // The four handlers cover success, auth failure, an ApiError, and parsing a raw error
        // response with Retrofit. If data is null, success is skipped and no callback fires.
        alertMessages.enqueue(
            { success(it.data ?: return@enqueue) },
            { error(ApiError.authError()) },
            { error(it) },
            { retrofit.parseError(it) }
        )

        return alertMessages

    }

}
