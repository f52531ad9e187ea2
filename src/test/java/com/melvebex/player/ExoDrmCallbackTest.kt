/*
 * Runs ExoDrmCallback against a local HTTP server to check both shapes of licence request. The
 * server records the path, token header and body of each request. It answers JSON requests with an
 * object whose body field holds a base64 licence, and all other requests with raw text. One
 * callback is set to FORM_DATA and one to the default, and both send the same challenge for the
 * same media.
 */
package com.melvebex.player

import android.app.Application
import android.util.Base64
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.melvebex.player.core.drm.DrmAuthenticator
import com.melvebex.player.core.drm.DrmInfo
import com.melvebex.player.core.drm.DrmRequestFormat
import com.melvebex.player.core.drm.DrmRequestInfo
import com.melvebex.player.core.media.Media
import com.melvebex.player.exo.drm.ExoDrmCallback
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ExoDrmCallbackTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system pick a free port, which is read back when the URL is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<Triple<String, String?, ByteArray>>()

    @After
    fun stop() = server.stop(0)

    @Test
    fun licenceRequestsGoToTheLicenceUrlWithTheConfiguredBody() {
        server.createContext("/licence") { exchange ->
            val body = exchange.requestBody.readBytes()
            requests += Triple(exchange.requestURI.toString(), exchange.requestHeaders.getFirst("token"), body)
            val reply = if (exchange.requestHeaders.getFirst("Content-Type")!!.startsWith("application/json"))
                """{"body":"${Base64.encodeToString("json-licence".toByteArray(), Base64.NO_WRAP)}"}""" else "raw-licence"
            exchange.sendResponseHeaders(200, reply.length.toLong())
            exchange.responseBody.use { it.write(reply.toByteArray()) }
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/licence"
        initPlayerComponent(context, DrmInfo(url))
        val media = Media<String>("1", null, null, null, null)
        val authenticator = object : DrmAuthenticator<String> {
            // The token is built from the media id, so media "1" gives "t-1" in both requests.
            override fun authorize(media: Media<String>) = mapOf<String, Any>("token" to "t-${media.id}")
            override fun query(media: Media<String>): Map<String, String>? = null
        }
        val challenge = ExoMediaDrm.KeyRequest(byteArrayOf(1, 2, 3), "")

        val formLicence = ExoDrmCallback(DefaultHttpDataSource.Factory(), DrmInfo(url, DrmRequestInfo("challenge", DrmRequestFormat.FORM_DATA)), media, authenticator)
            .executeKeyRequest(C.WIDEVINE_UUID, challenge)
        val bodyLicence = ExoDrmCallback(DefaultHttpDataSource.Factory(), DrmInfo(url), media, authenticator)
            .executeKeyRequest(C.WIDEVINE_UUID, challenge)

        assertEquals("json-licence", String(formLicence))
        assertEquals("raw-licence", String(bodyLicence))
        // The form request puts the token and the base64 challenge into a JSON body, and the
        // base64 licence in the reply is decoded back to its text.
        val (formPath, _, formBody) = requests[0]
        val json = JSONObject(String(formBody))
        assertEquals("/licence", formPath)
        assertEquals("t-1", json.getString("token"))
        assertArrayEquals(byteArrayOf(1, 2, 3), Base64.decode(json.getString("challenge"), Base64.DEFAULT))
        // The default shape sends the token as a header and the challenge as raw bytes. The bytes
        // are turned into lists because Triple equality would compare arrays by identity.
        assertEquals(Triple("/licence", "t-1", listOf<Byte>(1, 2, 3)), requests[1].let { Triple(it.first, it.second, it.third.toList()) })
    }
}
