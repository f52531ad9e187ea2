/*
 * Holds a failed request's code and text, read from JSON under either of two key names, with
 * factory helpers for common client-side errors.
 */
package com.melvebex.api

import com.google.gson.annotations.SerializedName
import java.net.HttpURLConnection

// A failed request: an HTTP or server error code and a reason to show
class ApiError(
    @SerializedName(value = "errorcode", alternate = ["code"]) val code: Int = 0,
    @SerializedName(value = "error", alternate = ["reason"]) private val error: String? = null,
    val message: String? = null
) {
    /**
     * Text to show: error, else message, else an empty string, so callers never get null.
     */
    val reason: String get() = error ?: message ?: ""

    companion object {
        @JvmStatic
        fun authError() = ApiError(HttpURLConnection.HTTP_UNAUTHORIZED, "Session expired. Please login again.")

        /**
         * Leaves code at 0.
         */
        @JvmStatic
        fun noInternet() = ApiError(error = "No internet connection")

        @JvmStatic
        fun error(reason: String?) = ApiError(error = reason)

        @JvmStatic
        fun error(code: Int = 0, reason: String? = null, message: String? = null) = ApiError(code, reason, message)
    }
}
