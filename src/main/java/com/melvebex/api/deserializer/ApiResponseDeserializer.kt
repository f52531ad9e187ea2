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
import java.util.Date

/**
 * Base implementation of [ApiResponseDeserializer] which gives a way to provide custom error type
 *
 */
abstract class ApiResponseDeserializer<T>(private val body: (GsonBuilder.() -> GsonBuilder) = { this }) :
    JsonDeserializer<ApiResponse<T>> {

    abstract val errorTypeAdapter: ApiErrorDeserializer?

    private fun createGson(): Gson =
        GsonBuilder().body().apply {
            // Registered after body() runs, so this Date adapter overrides any Date adapter that
            // body() set.
            registerTypeAdapter(Date::class.java, DateDeserializer())
            // With no error adapter, ApiError is mapped by Gson's default field mapping.
            errorTypeAdapter?.let { registerTypeAdapter(ApiError::class.java, it) }
        }.create()

    /**
     * Method responsible to perform high level deserialization
     *
     * @param element full json object
     * @param typeOfT Since whole response wrapped in object it will return this type of object
     * @param context useless
     * @return [ApiResponse] either data or [ApiError]
     */
    override fun deserialize(
        element: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ApiResponse<T> {
        // A new Gson is built on every call, so errorTypeAdapter is read again for each response.
        val gson = createGson()
        // extract object which we want to return after parsing
        val resultType: Type? =
            if (typeOfT is ParameterizedType) typeOfT.actualTypeArguments[0] else null

        // create result instance depend on json element type
        return when {
            // Each array item is parsed as resultType on its own. For ApiResponse<Video>,
            // resultType is Video and the result holds a list of Video.
            element.isJsonArray -> ApiResponse<T>(element.asJsonArray.map {
                gson.fromJson<T>(
                    it,
                    resultType
                )
            })
            element.isJsonObject -> {
                val jsonObject = element.asJsonObject
                // Objects matching ApiConfig's error condition become an ApiError, and all other
                // objects are parsed as data.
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
                    // Number and boolean primitives are rejected here.
                    throw JsonParseException("Unsupported type of monument element")
                }
                ApiResponse<T>(gson.fromJson<T>(element, resultType))
            }
        }
    }
}
