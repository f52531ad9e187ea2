/*
 * Retries an asynchronous Retrofit call by enqueueing a fresh clone with the same callback.
 */
package com.melvebex.api

import retrofit2.Call
import retrofit2.Callback

class AuthEnqueueHandler<T>(
        private val call: Call<T>,
        private val callback: Callback<T>
) : AuthHandler<T> {
    override fun retry() {
        call.clone().enqueue(callback)
    }
}
