/*
 * Checks which callback an enqueued call reaches for each kind of server answer: success bodies,
 * bodies that carry an error member, 401 responses with and without an auth callback, other HTTP
 * errors and lost connections. Each test queues canned responses, fires calls through the lazily
 * built service, and writes callback output into log as strings, which is then compared as a
 * whole.
 */
package com.melvebex.api

import com.google.common.util.concurrent.MoreExecutors
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.melvebex.api.config.ApiConfig
import com.melvebex.api.config.MelvebexApiSdk
import com.melvebex.api.deserializer.DefaultApiResponseDeserializer
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/**
 * Routing of enqueue results, through the real ApiResponseDeserializer, on a same-thread dispatcher. Under Robolectric
 * because OkHttp failures reach kotlin's addSuppressed, which outside the sandbox breaks android.os.Build for later tests.
 */
@RunWith(RobolectricTestRunner::class)
class EnqueueTest {
    class Item(val name: String? = null)

    interface Service {
        @GET("item")
        fun item(): Call<ApiResponse<Item>>
    }

    @get:Rule
    val server = MockWebServer()
    private val log = mutableListOf<String>()
    private val retrofit by lazy {
        // The deserializer is registered for exactly the ApiResponse<Item> type, so Gson sends
        // that wrapper through the deserializer under test.
        val gson = GsonBuilder()
            .registerTypeAdapter(object : TypeToken<ApiResponse<Item>>() {}.type, DefaultApiResponseDeserializer<Item>())
            .create()
        // The direct executor and the inline callback executor make each enqueue finish before it
        // returns, so log can be checked right after the calls.
        Retrofit.Builder().baseUrl(server.url("/"))
            .client(OkHttpClient.Builder().dispatcher(Dispatcher(MoreExecutors.newDirectExecutorService())).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .callbackExecutor { it.run() }
            .build()
    }
    private val service by lazy { retrofit.create(Service::class.java) }

    @Before
    fun config() {
        // Any JSON body with an error member counts as an error, which is how the first 200 answer
        // in the first test reaches the error callback instead of success.
        MelvebexApiSdk.setApiConfig(ApiConfig.create { it.has("error") })
    }

    private fun answer(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    private fun ApiError.text() = "error $code $reason"

    /**
     * Expects a list in data: per the first test, an array body gives every name and a single
     * object gives a one-item list.
     */
    private fun callList() = service.item().enqueue(
        success = { log += "list " + it.data.orEmpty().joinToString { item -> item.name.orEmpty() } },
        error = { log += it.text() },
        failure = { log += "failure " + it.code },
        parseError = { parseError(retrofit, it) }
    )

    @Test
    fun bodiesGoToSuccessOrToErrorWhenTheyHoldAnError() {
        answer(200, """{"error":"Plan not found","errorcode":1000,"status":"failure"}""")
        answer(200, """[{"name":"a"},{"name":"b"}]""")
        answer(200, """{"name":"c"}""")
        answer(200, """{"name":"d"}""")
        service.item().enqueue({ log += "data " + it.data?.name }, null, { log += it.text() }, { parseError(retrofit, it) })
        callList()
        callList()
        service.item().enqueue({ log += "data " + it.data?.name }, null, { log += it.text() }, { parseError(retrofit, it) })
        assertEquals(listOf("error 1000 Plan not found", "list a, b", "list c", "data d"), log)
    }

    @Test
    fun unauthorizedGoesToTheAuthCallbackWhoseRetrySendsTheCallAgain() {
        answer(401, """{"error":"Session expired","errorcode":401}""")
        answer(200, """{"name":"again"}""")
        answer(401, """{"error":"Session expired","errorcode":401}""")
        service.item().enqueue(
            resultListener = { log += "data " + it.data?.name },
            authError = { log += "auth"; it.retry() },
            retryRequest = { log += it.text() },
            parseError = { parseError(retrofit, it) }
        )
        // Login passes no auth callback: the 401 reaches error, parsed from the body.
        service.item().enqueue(
            resultListener = { log += "data " + it.data?.name },
            retryRequest = { log += it.text() },
            parseError = { parseError(retrofit, it) }
        )
        assertEquals(listOf("auth", "data again", "error 401 Session expired"), log)
        // Three requests show that the retry from the auth callback really went back to the
        // server.
        assertEquals(3, server.requestCount)
    }

    @Test
    fun otherHttpErrorsAreParsedAndTransportFailuresGoToFailure() {
        answer(500, """{"error":"Server busy","errorcode":"7"}""")
        answer(502, "<html>Bad gateway</html>")
        service.item().enqueue(
            onSuccess = { log += "data" },
            onNetworkError = { log += it.text() },
            errorParser = { retrofit.parseError<Map<String, String>>(it) }
        )
        callList()
        // With the server gone, the call gets no HTTP answer at all, and the failure callback sees
        // code 0.
        server.shutdown()
        callList()
        // The HTML 502 body cannot be parsed, so its error carries the status and a generic
        // reason, while the errorcode given as the string 7 still reads as the code.
        assertEquals(listOf("error 7 Server busy", "error 502 Server Error", "failure 0"), log)
    }
}
