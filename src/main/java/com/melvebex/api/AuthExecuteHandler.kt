/*
 * Retries a Retrofit call on a fresh clone through an execute helper, passing along the stored
 * success, error and parseError handlers.
 */
package com.melvebex.api

import retrofit2.Call
import retrofit2.Response

class AuthExecuteHandler<T>(
        private val call: Call<T>,
        private val success: (T) -> Unit,
        private val error: (ApiError) -> Unit,
        private val parseError: (Response<*>) -> ApiError
) : AuthHandler<T> {
    override fun retry() {
        call.clone().execute(success, error = error, parseError = parseError)
    }
}
