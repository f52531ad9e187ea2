/*
 * Fetches DRM licenses through a Retrofit DrmService and returns them as raw bytes. One overload
 * turns a map into a JSON body and base64-decodes the "body" field of the JSON reply. The other
 * posts raw bytes with caller headers and query parameters and returns the reply bytes unchanged.
 * Both post to the license URL from the player config, and both wrap an HttpException in an
 * ExoPlaybackException.
 */
package com.melvebex.player.exo.api

import android.util.Base64

import com.google.android.exoplayer2.ExoPlaybackException
import com.melvebex.player.exo.PlayerComponent

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.HttpException

class DrmDataSource(drmLicenseUrl: String) {

    private val drmService: DrmService = RetrofitClient.service(drmLicenseUrl)

    fun acquireLicense(dataMap: Map<String, Any>): ByteArray {
        try {
            val localDataObject = JSONObject()
            for (entry in dataMap) {
                localDataObject.put(entry.key, entry.value)
            }
            val body = RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                localDataObject.toString()
            )
            // The !! throws if drmInfo or its licenseUrl is null. A null response body falls
            // through to the empty array returned at the end.
            val drmLicense =
                drmService.acquireLicense(PlayerComponent.getInstance().playerConfig.drmInfo?.licenseUrl!!, body)
                    .execute()?.body()
            if (drmLicense != null) {
                // The license arrives as base64 text in the JSON "body" field and is decoded here
                // into raw license bytes.
                return Base64.decode(drmLicense.body, Base64.DEFAULT)
            }
        } catch (e: HttpException) {
            throw ExoPlaybackException.createForUnexpected(e)
        }

        return ByteArray(0)
    }

    fun acquireLicense(
        headerMap: Map<String, String>,
        queryMap: Map<String, String>,
        byteArray: ByteArray
    ): ByteArray {
        try {
            val body = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), byteArray)
            val drmLicense =
                drmService.acquireLicense(
                    PlayerComponent.getInstance().playerConfig.drmInfo?.licenseUrl!!,
                    headerMap,
                    queryMap,
                    body
                )
                    .execute()?.body()
            // The response bytes are the license itself; a null body yields an empty array.
            return drmLicense?.bytes() ?: ByteArray(0)
        } catch (e: HttpException) {
            throw ExoPlaybackException.createForUnexpected(e)
        }
    }
}
