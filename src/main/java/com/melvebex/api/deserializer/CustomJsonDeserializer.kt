/*
 * Converts a response JSON element into an ApiResponse with Gson, so it is meant to be registered
 * as a type adapter for ApiResponse. The item type is the first type argument of the requested
 * type. Arrays become a list of items, and string primitives become one item. Objects become
 * either an ApiError or one item, depending on ApiConfig.errorCondition.
 */
package com.melvebex.api.deserializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.config.ApiConfig

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

@Deprecated(
    level = DeprecationLevel.ERROR,
    message = "Usage will be remove in the future release",
    replaceWith = ReplaceWith(
        "DefaultApiResponseDeserializer",
        "com.melvebex.api.deserializer.DefaultApiResponseDeserializer"
    )
)
open class CustomJsonDeserializer<T>(body: (GsonBuilder.() -> GsonBuilder) = { this }) :
    JsonDeserializer<ApiResponse<T>> {

    // The Gson instance is built once, when the deserializer is constructed, by applying body to a
    // fresh GsonBuilder. Any adapters the items need must therefore come from body.
    private val gson: Gson = body(GsonBuilder()).create()

    override fun deserialize(
        element: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ApiResponse<T> {
        // extract object which we want to return after parsing
        val resultType: Type? =
            if (typeOfT is ParameterizedType) typeOfT.actualTypeArguments[0] else null

        // create result instance depend on json element type
        return when {
            // Each array entry is parsed on its own, so for example a two-entry array yields an
            // ApiResponse holding a two-item list.
            element.isJsonArray -> ApiResponse<T>(element.asJsonArray.map {
                gson.fromJson<T>(
                    it,
                    resultType
                )
            })
            element.isJsonObject -> {
                val jsonObject = element.asJsonObject
                // The error check runs before any data parsing, so an object that matches the
                // condition is never parsed as T.
                if (ApiConfig.errorCondition(jsonObject)) {
                    // initialize error object
                    ApiResponse<T>(gson.fromJson(element, ApiError::class.java))
                } else {
                    //initialize data object
                    ApiResponse<T>(gson.fromJson<T>(element, resultType))
                }
            }
            else -> {
                // only string primitives are accepted
                if (!(element as JsonPrimitive).isString) {
                    // Numeric and boolean primitives are rejected here.
                    throw JsonParseException("Unsupported type of monument element")
                }
                ApiResponse<T>(gson.fromJson<T>(element, resultType))
            }
        }
    }
}
