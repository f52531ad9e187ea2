/*
 * Converts an auth failure on the raw ResponseBody call into ApiError.authError for the error
 * callback.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.melvebex.api.ApiError
import com.melvebex.api.AuthHandler
import okhttp3.ResponseBody

class ScheduleAutoRenewPacksAuthError(private val error: (ApiError) -> Unit) : (AuthHandler<ResponseBody>) -> Unit {
    override fun invoke(response: AuthHandler<ResponseBody>) {
        error(ApiError.authError())
    }
}
