/*
 * Wraps the sub-user endpoints so callers get results through callbacks instead of handling
 * Retrofit calls directly. Each public method first checks connectivity: when offline it reports a
 * no-internet error and returns null. Otherwise it builds a call from the lazily created service,
 * enqueues it, and returns the call. Unauthorized responses become auth errors, and network
 * failures are passed through unchanged. Only the update method builds its own request body.
 */
package com.selbera.lcoapp.android.api.request.handler

import android.content.Context

import com.selbera.lcoapp.android.api.request.service.SubUserService
import com.selbera.lcoapp.android.db.PreferenceManager
import com.selbera.lcoapp.android.model.SubUser
import com.selbera.lcoapp.android.model.SubUserData
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiError
import com.melvebex.api.ApiResponse
import com.melvebex.api.enqueue
import com.melvebex.api.parseError
import com.melvebex.arc.inject.scope.AppContext
import com.melvebex.core.extensions.isOnline

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class SubUserApiHandler @Inject constructor(
    retrofitProvider: Provider<Retrofit>,
    @AppContext private val context: Context, private var preferenceManager: PreferenceManager
) : BaseApiHandler(retrofitProvider) {

    /**
     * Built on first use, so constructing the handler does not create the service.
     */
    private val subUserService by lazy {
        retrofit.create(SubUserService::class.java)
    }


    fun getSubUserLastId(
        success: (SubUserData) -> Unit, error: (ApiError) -> Unit
    ): Call<ApiResponse<SubUserData>>? {
        // The offline check runs before any call is built, and the error callback runs
        // synchronously, so it fires before this method returns null.
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }

            val call = subUserService.getSubUserLastId()
            // When the response data is null, return@enqueue leaves the lambda, so neither success
            // nor error is invoked for that response.
            call.enqueue(success = { success(it.data ?: return@enqueue) },
                unauthorized = { error(ApiError.authError()) },
                networkError = { error(it) }, parsedError = { parseError(retrofit, it) })
            // The returned call lets the caller cancel the request while it is in flight.
            return call

    }

    fun addSubUserDetails(
        subUserName: String,
        subUserMail: String,
        subUserMobile:String,
        subUserPwd:String,
        subUserConfirmPwd:String,
        subUserContactName:String,
        subUserPermission:String,
        success: (Success) -> Unit, error: (ApiError) -> Unit
    ): Call<ApiResponse<Success>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }

        // All seven Strings are passed positionally in the service's parameter order, so swapping
        // two of them still compiles but sends the values in the wrong fields.
        val call = subUserService.addSubUserDetails(subUserName,subUserMail,subUserMobile,subUserPwd,subUserConfirmPwd,subUserContactName,subUserPermission)
        call.enqueue(success = { success(it.data ?: return@enqueue) },
            unauthorized = { error(ApiError.authError()) },
            networkError = { error(it) }, parsedError = { parseError(retrofit, it) })
        return call

    }

    fun getSubUsersList(
        page: Int,
        fromDate: String?,
        toDate: String?,
        subUserFrCode:String,
        status: String?,
        success: (SubUserData) -> Unit, error: (ApiError) -> Unit
    ): Call<ApiResponse<SubUserData>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }

            // The page and the filters are forwarded as given; nullable filters are not checked
            // here.
            val call = subUserService.getSubUsersList(page, fromDate, toDate,subUserFrCode, status)
            call.enqueue(success = { success(it.data ?: return@enqueue) },
                unauthorized = { error(ApiError.authError()) },
                networkError = { error(it) }, parsedError = { parseError(retrofit, it) })
            return call

    }

    fun getSubUserDetails(
        subUserId: String?,
        success: (SubUser) -> Unit, error: (ApiError) -> Unit
    ): Call<ApiResponse<SubUser>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }

            // subUserId may be null and is passed on without a check.
            val call = subUserService.getSubUserDetails(subUserId)
            call.enqueue(success = { success(it.data ?: return@enqueue) },
                unauthorized = { error(ApiError.authError()) },
                networkError = { error(it) }, parsedError = { parseError(retrofit, it) })
            return call

    }

    fun updateSubUserDetails(
        subUserName: String,
        subUserMail: String,
        subUserMobile:String,
        subUserContact:String,
        permissions:String,
        status:String,
        subUserId:String,
        success: (Success) -> Unit, error: (ApiError) -> Unit
    ): Call<ApiResponse<Success>>? {
        if (!context.isOnline()) {
            error(ApiError.noInternet())
            return null
        }


        // Only non-empty fields are sent in the update body
        val jsonObject = JSONObject()

        // An empty string means "leave unchanged", so the key is omitted rather than sent blank.
        if (subUserName.length > 0){
            jsonObject.put("subuserfrcode",subUserName)
        }

        if (subUserMail.length > 0){
            jsonObject.put("subuseremail",subUserMail)
        }

        if (subUserMobile.length > 0){
            jsonObject.put("subusermobile",subUserMobile)
        }

        if (subUserContact.length > 0){
            jsonObject.put("subusercontactname",subUserContact)
        }

        if (permissions.length > 0){
            jsonObject.put("useraccess",permissions)
        }
        // For example, if only status is "1" and every other field is empty, the body is
        // {"userstatus":"1"}; if all fields are empty, the body is {}.
        if (status.length > 0){
            jsonObject.put("userstatus",status)
        }
        // The JSON is sent as the raw request body with an explicit UTF-8 JSON media type, rather
        // than as form fields.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toString())

        // The id goes to the service as a separate argument and is never put in the JSON body.
        val call = subUserService.updateSubUserDetails(subUserId,body)
        call.enqueue(success = { success(it.data ?: return@enqueue) },
            unauthorized = { error(ApiError.authError()) },
            networkError = { error(it) }, parsedError = { parseError(retrofit, it) })
        return call

    }
}
