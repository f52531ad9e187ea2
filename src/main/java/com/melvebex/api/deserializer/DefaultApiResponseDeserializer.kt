package com.melvebex.api.deserializer

import com.google.gson.GsonBuilder

/**
 * Default implementation of [ApiResponseDeserializer] which will use default error type
 *
 */
class DefaultApiResponseDeserializer<T>(body: (GsonBuilder.() -> GsonBuilder) = { this }) :
    ApiResponseDeserializer<T>(body) {

    // Null means ApiError is parsed by Gson's default mapping, with no custom adapter.
    override val errorTypeAdapter: ApiErrorDeserializer?
        get() = null
}
