/*
 * Generic response deserializer that passes its GsonBuilder customization to the base class and
 * uses ErrorDeserializer for error bodies.
 */
package com.selbera.lcoapp.android.api.deserializer

import com.google.gson.GsonBuilder
import com.melvebex.api.deserializer.ApiErrorDeserializer
import com.melvebex.api.deserializer.ApiResponseDeserializer

class IMCLDeserializer<T>(body: (GsonBuilder.() -> GsonBuilder) = { this }) :
    ApiResponseDeserializer<T>(body) {
    // Each access returns a new ErrorDeserializer.
    override val errorTypeAdapter: ApiErrorDeserializer
        get() = ErrorDeserializer()
}
