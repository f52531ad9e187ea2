/*
 * Fetches DRM provisioning responses and license keys for ExoPlayer on behalf of one media item.
 * Provisioning goes through executePost, which POSTs to the server-supplied URL and follows a
 * bounded number of 307/308 redirects by hand. Key requests first collect headers from the
 * DrmAuthenticator for the media. They then either put the Base64 challenge into those headers
 * (FORM_DATA) or build headers with a scheme-specific Content-Type and send the raw challenge as
 * the body. Both paths go through the shared DrmDataSource.
 */
package com.melvebex.player.exo.drm

import android.net.Uri
import android.util.Base64
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.upstream.DataSourceInputStream
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import com.melvebex.player.core.drm.DrmAuthenticator
import com.melvebex.player.core.drm.DrmInfo
import com.melvebex.player.core.drm.DrmRequestFormat
import com.melvebex.player.core.media.Media
import com.melvebex.player.exo.api.DrmDataSource
import java.io.IOException
import java.util.UUID

class ExoDrmCallback<T>(
    private val dataSourceFactory: HttpDataSource.Factory,
    private val drmInfo: DrmInfo,
    private val media: Media<T>,
    private val drmAuthenticator: DrmAuthenticator<T>
) : MediaDrmCallback {

    /**
     * Built once from the license URL in drmInfo and reused by every key request of this callback.
     */
    private val drmDataSource: DrmDataSource = DrmDataSource(drmInfo.licenseUrl)

    /**
     * Extra headers for non-FORM_DATA key requests. Every access locks on this map, and
     * LinkedHashMap keeps the headers in the order they were set.
     */
    private val keyRequestProperties: MutableMap<String, String> = LinkedHashMap()

    /**
     * Overwrites a request property that is added to key requests executed by the instance.
     *
     * @param name The name of the property to override.
     * @param value The value to be associated with the property.
     */
    fun setKeyRequestProperty(name: String, value: String) {
        Assertions.checkNotNull(name)
        Assertions.checkNotNull(value)
        synchronized(keyRequestProperties) {
            keyRequestProperties.put(name, value)
        }
    }

    /**
     * Clears a request property that is added to key requests executed by the instance.
     *
     * @param name The name of the property to clear.
     */
    fun clearKeyRequestProperty(name: String) {
        Assertions.checkNotNull(name)
        synchronized(keyRequestProperties) {
            keyRequestProperties.remove(name)
        }
    }

    /**
     * Clears all request properties that are added to key requests executed by the instance.
     */
    fun clearAllKeyRequestProperties() {
        synchronized(keyRequestProperties) { keyRequestProperties.clear() }
    }

    override fun executeProvisionRequest(
        uuid: UUID,
        request: ExoMediaDrm.ProvisionRequest
    ): ByteArray {
        // The provisioning challenge is decoded as UTF-8 and appended to the default URL as the
        // signedRequest parameter, so the POST carries no body and no extra headers.
        val url = request.defaultUrl + "&signedRequest=" + Util.fromUtf8Bytes(request.data)
        return executePost(dataSourceFactory, url, null, null)
    }

    override fun executeKeyRequest(
        uuid: UUID,
        request: ExoMediaDrm.KeyRequest
    ): ByteArray {
        // toMutableMap copies the authenticator's headers, so the additions and clearing below
        // leave the returned map untouched.
        val extraHeaders = drmAuthenticator.authorize(media).toMutableMap()
        return if (drmInfo.drmRequestInfo.format == DrmRequestFormat.FORM_DATA) {
            val encodedChallenge: String =
                Base64.encodeToString(request.data, Base64.DEFAULT)
            // In FORM_DATA mode the challenge travels as a Base64 value under requestDataKey, next
            // to the auth headers, instead of as a request body.
            extraHeaders[drmInfo.drmRequestInfo.requestDataKey] = encodedChallenge
            drmDataSource.acquireLicense(extraHeaders)
        } else {
            val filteredResponse = HashMap<String, String>()
            // PlayReady gets XML and ClearKey gets JSON; any other scheme gets an opaque binary
            // type.
            val contentType = if (C.PLAYREADY_UUID == uuid) {
                "text/xml"
            } else if (C.CLEARKEY_UUID == uuid) {
                "application/json"
            } else {
                "application/octet-stream"
            }
            filteredResponse["Content-Type"] = contentType

            if (C.PLAYREADY_UUID == uuid) {
                filteredResponse["SOAPAction"] =
                    "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense"
            }
            // Copy order decides precedence. Custom properties are copied after Content-Type and
            // SOAPAction, and authenticator headers after them, so a later key with the same name
            // replaces an earlier one. For example, a Content-Type set through
            // setKeyRequestProperty replaces the default.
            synchronized(keyRequestProperties) { filteredResponse.putAll(keyRequestProperties) }
            if (extraHeaders.isNotEmpty()) synchronized(extraHeaders) {
                for ((key, value) in extraHeaders)
                    filteredResponse[key] = value.toString()
                extraHeaders.clear()
            }
            // The raw challenge bytes form the body, and a null query from the authenticator is
            // sent as an empty map.
            drmDataSource.acquireLicense(
                filteredResponse,
                drmAuthenticator.query(media) ?: emptyMap(),
                request.data
            )
        }
    }

    companion object {

        /**
         * With the post-increment check, counts 0 to 4 pass, so five redirects are followed and
         * the sixth 307/308 response is rethrown.
         */
        private const val MAX_MANUAL_REDIRECTS = 5

        @Throws(IOException::class)
        private fun executePost(
            dataSourceFactory: HttpDataSource.Factory,
            url: String,
            httpBody: ByteArray?,
            requestProperties: Map<String, String>?
        ): ByteArray {
            // One data source serves the whole redirect chain, so the request properties set here
            // apply to every hop.
            val dataSource = dataSourceFactory.createDataSource()
            if (requestProperties != null) {
                for ((key, value) in requestProperties) {
                    dataSource.setRequestProperty(key, value)
                }
            }
            var url = url
            var manualRedirectCount = 0
            while (true) {
                val dataSpec =
                    DataSpec(
                        Uri.parse(url),
                        DataSpec.HTTP_METHOD_POST,
                        httpBody,
                        0,
                        0,
                        C.LENGTH_UNSET.toLong(),
                        null,
                        DataSpec.FLAG_ALLOW_GZIP
                    )
                val inputStream = DataSourceInputStream(dataSource, dataSpec)
                try {
                    // Reads the whole response. A non-success status surfaces as
                    // InvalidResponseCodeException, which is handled below.
                    return Util.toByteArray(inputStream)
                } catch (e: HttpDataSource.InvalidResponseCodeException) {
                    // Follow 307 and 308 redirects manually, up to MAX_MANUAL_REDIRECTS times.
                    val manuallyRedirect = ((e.responseCode == 307 || e.responseCode == 308)
                        && manualRedirectCount++ < MAX_MANUAL_REDIRECTS)
                    val redirectUrl = if (manuallyRedirect) getRedirectUrl(e) else null
                    if (redirectUrl == null) {
                        throw e
                    }
                    url = redirectUrl
                } finally {
                    // Runs on success, redirect and failure alike, so each attempt's stream is
                    // closed before the next try or the return.
                    Util.closeQuietly(inputStream)
                }
            }
        }

        /**
         * Returns the first Location value, or null when the header is absent or empty, in which
         * case executePost rethrows the original error.
         */
        private fun getRedirectUrl(exception: HttpDataSource.InvalidResponseCodeException): String? {
            val headerFields = exception.headerFields
            if (headerFields != null) {
                val locationHeaders = headerFields["Location"]
                if (locationHeaders != null && !locationHeaders.isEmpty()) {
                    return locationHeaders[0]
                }
            }
            return null
        }
    }
}
