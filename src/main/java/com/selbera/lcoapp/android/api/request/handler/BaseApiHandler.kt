/*
 * Base class for API handlers that holds one Retrofit instance and a shared page size.
 */
package com.selbera.lcoapp.android.api.request.handler

import javax.inject.Provider
import retrofit2.Retrofit

open class BaseApiHandler(retrofitProvider: Provider<Retrofit>) {
    /**
     * The provider is read once, when the handler is constructed.
     */
    protected val retrofit: Retrofit = retrofitProvider.get()

    companion object {
        const val PAGE_COUNT = 15
    }

}
