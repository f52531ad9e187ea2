/*
 * Maps an error JSON body to an ApiError by reading it into the Error model and passing on its
 * errorCode and error fields.
 */
package com.selbera.lcoapp.android.api.deserializer

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.selbera.lcoapp.android.model.Error
import com.melvebex.api.ApiError
import com.melvebex.api.deserializer.ApiErrorDeserializer

class ErrorDeserializer : ApiErrorDeserializer() {

    override fun deserialize(json: JsonElement): ApiError {
        // A fresh Gson with default settings is built on every call, so no custom type adapters
        // apply here.
        val gson = GsonBuilder().create()
        val error = gson.fromJson(json, Error::class.java)


        return ApiError.error(error.errorCode, error.error)
    }
}
