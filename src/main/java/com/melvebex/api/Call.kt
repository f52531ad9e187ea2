/*
 * Extensions that enqueue or execute a Retrofit call and sort each outcome into success,
 * auth-error, error or failure callbacks, plus helpers that turn an error body into ApiError.
 * Every enqueue overload ends in route, which hands each HTTP response to deliver and each
 * transport failure to toApiError. execute shares deliver, so both paths apply the same rules. The
 * parseError argument decides how non-success responses become ApiError, and Retrofit.parseError
 * fits that slot.
 */
package com.melvebex.api

import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection

/*
 * Runs a call and routes its result: a body → success, unless it is an ApiResponse holding an error;
 * HTTP 401 → authError (when given); other HTTP errors → error(parseError(response));
 * a transport failure (a cancel among them) → failure.
 */
private fun <T> Call<T>.route(
    success: (T) -> Unit,
    authError: ((AuthHandler<T>) -> Unit)?,
    error: (ApiError) -> Unit,
    failure: (ApiError) -> Unit,
    parseError: (Response<*>) -> ApiError
): Call<T> {
    enqueue(object : Callback<T> {
        // The auth callback gets an AuthEnqueueHandler made from this call and this callback;
        // without an auth callback, a 401 goes to parseError like other errors.
        override fun onResponse(call: Call<T>, response: Response<T>) =
            deliver(response, success, authError?.let { { it(AuthEnqueueHandler(call, this)) } }, error, parseError)

        override fun onFailure(call: Call<T>, t: Throwable) = failure(t.toApiError())
    })
    return this
}

private fun <T> deliver(
    response: Response<T>,
    success: (T) -> Unit,
    authError: (() -> Unit)?,
    error: (ApiError) -> Unit,
    parseError: (Response<*>) -> ApiError
) {
    val body = response.body()
    when {
        // A 2xx with a null body, such as 204, skips this branch and reaches parseError. An
        // ApiResponse flagged as an error goes to error with its own ApiError or, if that is null,
        // one holding only the HTTP code.
        response.isSuccessful && body != null ->
            if (body is ApiResponse<*> && body.isError) error(body.error ?: ApiError.error(response.code())) else success(body)
        response.code() == HttpURLConnection.HTTP_UNAUTHORIZED && authError != null -> authError()
        else -> error(parseError(response))
    }
}

/**
 * An exception without a message is reported by its simple class name, e.g.
 * SocketTimeoutException.
 */
private fun Throwable.toApiError() = ApiError.error(reason = message ?: javaClass.simpleName)

/**
 * Sends both HTTP errors and transport failures to the one error callback.
 */
fun <T> Call<T>.enqueue(
    success: (T) -> Unit,
    authError: ((AuthHandler<T>) -> Unit)? = null,
    error: (ApiError) -> Unit,
    parseError: (Response<*>) -> ApiError
): Call<T> = route(success, authError, error, error, parseError)

/** Delivers the list of a list response, or its single object as a one-item list. */
@JvmName("enqueueList")
fun <T> Call<ApiResponse<T>>.enqueue(
    g1: Unit = Unit,
    success: (ApiResponse<List<T>>) -> Unit,
    error: (ApiError) -> Unit,
    failure: (ApiError) -> Unit,
    parseError: (Response<*>) -> ApiError
): Call<ApiResponse<T>> =
    route({ success(ApiResponse<List<T>>(it.list.ifEmpty { listOfNotNull(it.data) })) }, null, error, failure, parseError)

/**
 * Raw body variant: no auth callback, so a 401 goes through parseError to error.
 */
@JvmName("enqueueBody")
fun Call<ResponseBody>.enqueue(
    g1b: Unit = Unit,
    success: (ResponseBody) -> Unit,
    error: (ApiError) -> Unit,
    failure: (ApiError) -> Unit,
    parseError: (Response<*>) -> ApiError
): Call<ResponseBody> = route(success, null, error, failure, parseError)

/**
 * The leading parameter has a default and is never read; a Kotlin call picks this overload by its
 * argument names. Like each G overload, it forwards to the base enqueue, so onNetworkError also
 * gets HTTP errors.
 */
@JvmName("enqueueG2")
fun <T> Call<T>.enqueue(
    g2: Byte = 0,
    onSuccess: (T) -> Unit,
    onAuthError: ((AuthHandler<T>) -> Unit)? = null,
    onNetworkError: (ApiError) -> Unit,
    errorParser: (Response<*>) -> ApiError
): Call<T> = enqueue(onSuccess, onAuthError, onNetworkError, errorParser)

@JvmName("enqueueG3")
fun <T> Call<T>.enqueue(
    g3: Short = 0,
    resultListener: (T) -> Unit,
    authError: ((AuthHandler<T>) -> Unit)? = null,
    retryRequest: (ApiError) -> Unit,
    parseError: (Response<*>) -> ApiError
): Call<T> = enqueue(resultListener, authError, retryRequest, parseError)

@JvmName("enqueueG4")
fun <T> Call<T>.enqueue(
    g4: Int = 0,
    success: (T) -> Unit,
    error: ((AuthHandler<T>) -> Unit)? = null,
    networkError: (ApiError) -> Unit,
    parsedError: (Response<*>) -> ApiError
): Call<T> = enqueue(success, error, networkError, parsedError)

@JvmName("enqueueG5")
fun <T> Call<T>.enqueue(
    g5: Long = 0,
    success: (T) -> Unit,
    unauthorized: ((AuthHandler<T>) -> Unit)? = null,
    networkError: (ApiError) -> Unit,
    parsedError: (Response<*>) -> ApiError
): Call<T> = enqueue(success, unauthorized, networkError, parsedError)

@JvmName("enqueueG7")
fun <T> Call<T>.enqueue(
    g7: Char = ' ',
    onResult: (T) -> Unit,
    onAuthError: ((AuthHandler<T>) -> Unit)? = null,
    onServerError: (ApiError) -> Unit,
    onParseError: (Response<*>) -> ApiError
): Call<T> = enqueue(onResult, onAuthError, onServerError, onParseError)

/** The synchronous twin of [enqueue]: runs the call on this thread and routes the result the same way. */
fun <T> Call<T>.execute(
    success: (T) -> Unit,
    authError: ((AuthHandler<T>) -> Unit)? = null,
    error: (ApiError) -> Unit,
    parseError: (Response<*>) -> ApiError
) {
    // Only an IOException becomes an error here; other exceptions from execute() propagate to the
    // caller.
    val response = try {
        execute()
    } catch (e: IOException) {
        return error(e.toApiError())
    }
    deliver(response, success, authError?.let { { it(AuthExecuteHandler(this, success, error, parseError)) } }, error, parseError)
}

/** Reads an error body as [ApiError] with the Retrofit's converter; without a readable body, the HTTP code and message. */
fun Retrofit.parseError(response: Response<*>): ApiError = parseErrorBody(response, ApiError::class.java)

/** Reads an error body as [E] (an ApiError or a map holding "error" and "errorcode"). */
@JvmName("parseErrorAs")
inline fun <reified E> Retrofit.parseError(response: Response<*>): ApiError =
    parseErrorBody(response, object : TypeToken<E>() {}.type)

@JvmName("parseErrorWith")
fun parseError(retrofit: Retrofit, response: Response<*>): ApiError = retrofit.parseError(response)

/**
 * PublishedApi lets the public inline parseErrorAs call this internal function from other modules.
 */
@PublishedApi
internal fun Retrofit.parseErrorBody(response: Response<*>, type: Type): ApiError {
    val parsed = try {
        // A missing error body or a converter exception both leave parsed null and fall back to
        // the HTTP code and message.
        response.errorBody()?.let { responseBodyConverter<Any>(type, arrayOf()).convert(it) }
    } catch (e: Exception) {
        null
    }
    return when (parsed) {
        is ApiError -> parsed
        is Map<*, *> -> ApiError.error(
            parsed["errorcode"]?.toString()?.toDoubleOrNull()?.toInt() ?: response.code(),
            parsed["error"]?.toString() ?: response.message()
        )
        else -> ApiError.error(response.code(), response.message())
    }
}
