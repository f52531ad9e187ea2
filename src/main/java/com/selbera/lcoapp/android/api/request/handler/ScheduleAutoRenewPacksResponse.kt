/*
 * Parses a raw body by hand and routes it to exactly one of two callbacks. A body containing the
 * marker is deserialized with Gson into a SubscribePack for success. Any other body is read as a
 * JSON error object and reported through error.
 */
package com.selbera.lcoapp.android.api.request.handler

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selbera.lcoapp.android.model.SubscribePack
import com.melvebex.api.ApiError
import okhttp3.ResponseBody
import org.json.JSONObject

class ScheduleAutoRenewPacksResponse(private val success: (SubscribePack) -> Unit, private val error: (ApiError) -> Unit):
        (ResponseBody) -> Unit{
    override fun invoke(response: ResponseBody) {
        // string() consumes the body, so it is read exactly once here and then reused for both
        // branches.
        val responseString = response.string()

        // A delimited body carries the scheduled pack in its last segment; otherwise it is an error object.
        if(responseString.contains("/r/n")) {
            val responses = responseString.split("/r/n").toList()
            val gson = Gson()

            // Only the last segment is parsed. For example, "x/r/ny" splits into ["x","y"] and
            // Gson parses "y".
            val response = gson.fromJson<SubscribePack>(
                responses[responses.size-1], object : TypeToken<SubscribePack>() {}.type
            )

            success(response)
        }else{
            // JSONObject throws if the body is not JSON. getInt and getString throw if errorcode
            // or error is absent.
            val jsonObject = JSONObject(responseString)
            error(ApiError.error(jsonObject.getInt("errorcode"),jsonObject.getString("error")))
        }
    }
}
