/*
 * Tests ProductApiHandler against a MockWebServer. Its Retrofit client uses the app's Gson
 * converter, runs each call on a direct executor and delivers callbacks inline. Because of this,
 * the handler's success or error callback has already run when the handler call returns, and the
 * test can check log right away. The ApiConfig set before each test decides what counts as an
 * error answer.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.google.common.util.concurrent.MoreExecutors
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.melvebex.api.config.ApiConfig
import com.melvebex.api.config.MelvebexApiSdk
import com.selbera.lcoapp.android.injection.module.GsonModule
import com.selbera.lcoapp.android.model.Packs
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
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import java.net.URLDecoder

/** Requests and answers of ProductApiHandler, against a mock portal. */
@RunWith(RobolectricTestRunner::class)
class ProductApiHandlerTest {
    @get:Rule
    val server = MockWebServer()
    /**
     * Lazy, so the handler and its base URL are built inside a test, after the rule has started
     * the server.
     */
    private val handler by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .client(OkHttpClient.Builder().dispatcher(Dispatcher(MoreExecutors.newDirectExecutorService())).build())
            .addConverterFactory(GsonModule().run { providesGsonFactory(providesGson()) }).callbackExecutor { it.run() }.build()
        ProductApiHandler({ retrofit }, RuntimeEnvironment.getApplication())
    }
    private val log = mutableListOf<String>()
    private val pack = Gson().fromJson("""{"planid":"P1","contractno":7}""", Packs::class.java)

    @Before
    fun config() {
        // A JSON answer holding an "error" key counts as an error.
        MelvebexApiSdk.setApiConfig(ApiConfig.create { it.has("error") })
    }

    @Test
    fun cancelSendsTheSubscriberNumberWithoutAnUpperCasePrefix() {
        server.enqueue(MockResponse().setBody("""{"lcoid":"501"}"""))
        // The CAN prefix is given in upper case, and only the digits after it should reach the
        // portal.
        handler.cancelPacks("CAN30020001", listOf(pack), { log += "cancelled" }, { log += it.reason })
        // The body is form-encoded with a JSON array under planlist, so it is decoded and the
        // prefix removed before parsing.
        val form = URLDecoder.decode(server.takeRequest().body.readUtf8(), "UTF-8")
        val pack = JsonParser.parseString(form.removePrefix("planlist=")).asJsonArray[0].asJsonObject
        assertEquals("30020001", pack["subscriberid"].asString)
        assertEquals(listOf("cancelled"), log)
    }

    @Test
    fun scheduleReportsAnAnswerThatIsNoJsonAsAnError() {
        server.enqueue(MockResponse().setBody("<html>Service Unavailable</html>"))
        // An HTML body can't be parsed as JSON, and it has to end in the error callback, not in a
        // crash or in success.
        handler.scheduleAutoRenewPacks("30010003", "501", "RENEW", listOf(pack), null, { log += "scheduled" }, { log += "error" })
        assertEquals(listOf("error"), log)
    }
}
